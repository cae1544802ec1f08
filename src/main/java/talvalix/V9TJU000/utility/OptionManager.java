package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Opzioni dell'utente, lette da prog/opzioni.properties a ogni creazione.
 */
public class OptionManager {
	private static String FS = File.separator;
	private Properties opzioni = new Properties();

	public OptionManager() {
		try (FileInputStream in = new FileInputStream(CurrentDirectory.getRoot() + "prog" + FS + "opzioni.properties")) {
			opzioni.load(in);
		} catch (IOException e) {
			LogError.getLogError().debug("OptionManager: opzioni.properties non leggibile " + e);
		}
	}

	/**
	 * Restituisce il valore dell'opzione, "" se manca.
	 */
	public String getOpzione(String nome) {
		return opzioni.getProperty(nome, "").trim();
	}

	/**
	 * Restituisce la cartella del supporto con la chiave privata (UTENTE.KS), terminata dal
	 * separatore. Una cartella relativa si intende sotto prog.
	 */
	public String getFloppyJava() {
		String dir = getOpzione("floppyJava");
		File f = new File(dir);
		if (!f.isAbsolute())
			f = new File(CurrentDirectory.getRoot() + "prog", dir);
		String path = f.getAbsolutePath();
		return path.endsWith(FS) ? path : path + FS;
	}

	/**
	 * Restituisce true se l'utente e' abilitato agli invii massimi.
	 */
	public boolean getBigUtenti() {
		return Boolean.parseBoolean(getOpzione("bigUtenti"));
	}
}
