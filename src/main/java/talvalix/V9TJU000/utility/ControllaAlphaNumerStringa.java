package talvalix.V9TJU000.utility;

/**
 * Controlli sul testo dei campi: presenza, lunghezza e caratteri ammessi.
 */
public class ControllaAlphaNumerStringa {

	public ControllaAlphaNumerStringa() {
	}

	/**
	 * Restituisce true se il testo non e' vuoto.
	 */
	public boolean controllaNonZero(String testo) {
		return testo.length() > 0;
	}

	/**
	 * Restituisce true se il testo e' lungo esattamente lunghezza caratteri.
	 */
	public boolean controlla(String testo, int lunghezza) {
		return testo.length() == lunghezza;
	}

	/**
	 * Restituisce true se la lunghezza del testo e' maggiore di minimo e non supera massimo.
	 */
	public boolean controllaMinoreUguale1(String testo, int minimo, int massimo) {
		return testo.length() > minimo && testo.length() <= massimo;
	}

	/**
	 * Restituisce true se il testo contiene solo lettere non accentate e numeri.
	 */
	public boolean isRegularStringa(String testo) {
		return testo.matches("[A-Za-z0-9]*");
	}

	/**
	 * Restituisce true se il testo non e' vuoto e contiene solo cifre.
	 */
	public boolean isNumerique(String testo) {
		return testo.matches("[0-9]+");
	}
}
