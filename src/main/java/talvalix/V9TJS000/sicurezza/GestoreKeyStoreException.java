package talvalix.V9TJS000.sicurezza;

/**
 * Errore nell'apertura del supporto con le chiavi dell'utente: 10 = password errata.
 */
public class GestoreKeyStoreException extends Exception {
	private int errornum;

	public GestoreKeyStoreException(int errornum, String messaggio) {
		super(messaggio);
		this.errornum = errornum;
	}

	/**
	 * Restituisce il numero dell'errore.
	 */
	public int getErrornum() {
		return errornum;
	}

	/**
	 * Restituisce il messaggio breve dell'errore.
	 */
	public String getMessaggio() {
		return getMessage();
	}
}
