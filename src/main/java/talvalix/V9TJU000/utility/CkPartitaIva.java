package talvalix.V9TJU000.utility;

/**
 * Controllo della cifra di controllo di una partita IVA.
 */
public class CkPartitaIva {

	public CkPartitaIva() {
	}

	/**
	 * Restituisce true se il valore ha 11 cifre e l'ultima e' la cifra di controllo attesa.
	 */
	public boolean controlPartIva(String piva) {
		if (!piva.matches("[0-9]{11}"))
			return false;
		int somma = 0;
		for (int i = 0; i < 10; i++) {
			int d = piva.charAt(i) - '0';
			if (i % 2 == 1)
				d = d * 2 > 9 ? d * 2 - 9 : d * 2;
			somma += d;
		}
		return (10 - somma % 10) % 10 == piva.charAt(10) - '0';
	}
}
