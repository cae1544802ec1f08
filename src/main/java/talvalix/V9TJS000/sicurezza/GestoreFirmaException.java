package talvalix.V9TJS000.sicurezza;

/**
 * Errore nella firma, nella cifratura o nella verifica della firma di un file.
 */
public class GestoreFirmaException extends Exception {
	private int errornum;
	private String dettaglio;

	public GestoreFirmaException(int errornum, String messaggio, Exception causa) {
		super(messaggio, causa);
		this.errornum = errornum;
		dettaglio = causa == null ? "" : "\n" + causa;
	}

	/**
	 * Restituisce il numero dell'errore.
	 */
	public int getErrornum() {
		return errornum;
	}

	/**
	 * Restituisce il messaggio dell'errore, senza a capo finale.
	 */
	public String getMessaggio() {
		return getMessage();
	}

	/**
	 * Restituisce "" o, preceduto da un a capo, il dettaglio della causa.
	 */
	public String getDettaglio() {
		return dettaglio;
	}
}
