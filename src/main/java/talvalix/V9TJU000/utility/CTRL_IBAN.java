package talvalix.V9TJU000.utility;

import java.math.BigInteger;

/**
 * Controllo di un codice IBAN (ISO 13616, MOD 97-10).
 */
public class CTRL_IBAN {

	public CTRL_IBAN() {
	}

	/**
	 * Restituisce "0" se l'IBAN e' corretto, altrimenti un codice seguito dal messaggio da
	 * mostrare: "1" caratteri non ammessi, "2" cifre di controllo errate.
	 */
	public String isCorrect(String iban) {
		if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]+"))
			return "1Il codice IBAN contiene caratteri non ammessi.";
		StringBuffer numero = new StringBuffer();
		String riordinato = iban.substring(4) + iban.substring(0, 4);
		for (int i = 0; i < riordinato.length(); i++)
			numero.append(Character.digit(riordinato.charAt(i), 36));
		if (new BigInteger(numero.toString()).mod(BigInteger.valueOf(97)).intValue() != 1)
			return "2Il codice IBAN non e' corretto: verificare le cifre di controllo.";
		return "0";
	}
}
