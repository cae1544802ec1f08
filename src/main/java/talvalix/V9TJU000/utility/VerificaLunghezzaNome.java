package talvalix.V9TJU000.utility;

/**
 * Accorcia un nome di file da mostrare, conservandone la parte finale.
 */
public class VerificaLunghezzaNome {

	public VerificaLunghezzaNome() {
	}

	/**
	 * Restituisce il nome invariato se non supera massimo caratteri, altrimenti "..." seguito
	 * dagli ultimi caratteri, per un totale di massimo caratteri.
	 */
	public String controllaLunghezza(String nome, int massimo) {
		if (nome.length() <= massimo)
			return nome;
		return "..." + nome.substring(nome.length() - massimo + 3);
	}
}
