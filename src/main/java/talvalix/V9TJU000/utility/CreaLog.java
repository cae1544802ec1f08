package talvalix.V9TJU000.utility;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Log delle autenticazioni: un record per riga, aggiunto al file nome.log della cartella di
 * lavoro.
 */
public class CreaLog {
	private String nomeFile;

	public CreaLog(String nomeLog) {
		nomeFile = nomeLog + ".log";
	}

	/**
	 * Aggiunge il record al log. Restituisce 0, o -1 se la scrittura non riesce; lancia
	 * IOException se il file non si apre.
	 */
	public int scriviFileLog(String record) throws IOException {
		PrintWriter log = new PrintWriter(new FileWriter(nomeFile, true));
		log.println(record);
		boolean errore = log.checkError();
		log.close();
		return errore ? -1 : 0;
	}
}
