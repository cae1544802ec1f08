package talvalix.V9TJU000.utility;

/**
 * Controllo del carattere di controllo (il sedicesimo) di un codice fiscale.
 */
public class U1CheckDigit {
	// valori dei caratteri in posizione dispari, per le cifre 0-9 e per le lettere A-Z
	private static final int[] DISPARI = { 1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16, 10, 22, 25, 24, 23 };
	private String codiceFiscale;

	public U1CheckDigit(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale.toUpperCase();
	}

	/**
	 * Restituisce true se il codice ha 16 caratteri e l'ultimo e' il carattere di controllo atteso.
	 */
	public boolean controllaCorrettezza() {
		if (codiceFiscale.length() != 16)
			return false;
		int somma = 0;
		for (int i = 0; i < 15; i++) {
			char c = codiceFiscale.charAt(i);
			int v;
			if (c >= '0' && c <= '9')
				v = c - '0';
			else if (c >= 'A' && c <= 'Z')
				v = c - 'A';
			else
				return false;
			// la posizione 1 (indice 0) e' dispari
			somma += i % 2 == 0 ? DISPARI[v] : v;
		}
		return codiceFiscale.charAt(15) == 'A' + somma % 26;
	}
}
