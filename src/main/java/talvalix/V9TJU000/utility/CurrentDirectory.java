package talvalix.V9TJU000.utility;

import java.io.File;

/**
 * Radice dell'installazione: la cartella che contiene "prog", da cui il programma e' avviato.
 */
public class CurrentDirectory {

	/**
	 * Restituisce la radice dell'installazione, terminata dal separatore.
	 */
	public static String getRoot() {
		String dir = new File(System.getProperty("user.dir")).getAbsoluteFile().getParent();
		if (dir == null)
			dir = "";
		return dir.endsWith(File.separator) ? dir : dir + File.separator;
	}
}
