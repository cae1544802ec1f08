package talvalix.V9TJU000.utility;

import java.io.File;

/**
 * Cartelle dell'utente sotto documenti e il suo identificativo.
 */
public class Userinfo {
	private static String FS = File.separator;

	private static String documenti(String cartella) {
		return CurrentDirectory.getRoot() + "documenti" + FS + cartella + FS;
	}

	/**
	 * Cartella dei file controllati e delle richieste di annullamento.
	 */
	public static String getDocControllati() {
		return documenti("controllati");
	}

	/**
	 * Cartella dei file autenticati (.ccf) da inviare.
	 */
	public static String getInvio() {
		return documenti("invio");
	}

	/**
	 * Cartella con user.cfg e il certificato iscrizio.att.
	 */
	public static String getRicezione() {
		return documenti("ricezione");
	}

	/**
	 * Identificativo dell'utente, dalle opzioni ("" se manca).
	 */
	public static String getIdentificativo() {
		return new OptionManager().getOpzione("identificativo");
	}
}
