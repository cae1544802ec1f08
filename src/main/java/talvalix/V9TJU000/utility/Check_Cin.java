package talvalix.V9TJU000.utility;

/**
 * Controllo del CIN sulle coordinate bancarie italiane: ABI (5 cifre), CAB (5 cifre), conto
 * (12 caratteri) e CIN (una lettera).
 */
public class Check_Cin {
	private static final String CIFRE = "0123456789";
	private static final String LETTERE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ-. ";
	private static final int[] DISPARI = { 1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16, 10, 22, 25, 24, 23, 27, 28, 26 };

	public Check_Cin() {
	}

	/**
	 * Restituisce "0" se il CIN e' corretto, "2" se non corrisponde alle coordinate, "1" seguito
	 * dal messaggio se le coordinate non sono valide.
	 */
	public String isCorrect(String coordinate) {
		if (coordinate.length() != 23 || !coordinate.substring(0, 10).matches("[0-9]{10}") || !coordinate.substring(22).matches("[A-Z]"))
			return "1Le coordinate bancarie (ABI, CAB, conto, CIN) non sono corrette.";
		// il conto si calcola allineato a destra con zeri a sinistra
		String conto = coordinate.substring(10, 22).trim();
		String bban = coordinate.substring(0, 10) + "000000000000".substring(conto.length()) + conto;
		int somma = 0;
		for (int i = 0; i < 22; i++) {
			char c = bban.charAt(i);
			int v = CIFRE.indexOf(c) != -1 ? CIFRE.indexOf(c) : LETTERE.indexOf(c);
			if (v == -1)
				return "1Il numero di conto contiene caratteri non ammessi.";
			somma += i % 2 == 0 ? DISPARI[v] : v;
		}
		return LETTERE.charAt(somma % 26) == coordinate.charAt(22) ? "0" : "2";
	}
}
