package talvalix.V9TJU000.utility;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Log di debug: una riga con data e ora per messaggio, aggiunta al file debug.log della cartella
 * di lavoro. Non lancia eccezioni.
 */
public class LogError {
	private static LogError logError = new LogError();

	public static LogError getLogError() {
		return logError;
	}

	public synchronized void debug(String messaggio) {
		try (FileWriter fw = new FileWriter("debug.log", true)) {
			fw.write(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()) + " " + messaggio + System.lineSeparator());
		} catch (IOException e) {
			// il log non e' essenziale
		}
	}
}
