package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copia byte per byte di un file.
 */
public class FileCopy {
	private File origine;

	public FileCopy(String origine) {
		this.origine = new File(origine);
	}

	/**
	 * Copia il file in destinazione, sostituendola. Restituisce 0, o -1 se la copia non riesce.
	 */
	public int copyInto(String destinazione) {
		try {
			Files.copy(origine.toPath(), new File(destinazione).toPath(), StandardCopyOption.REPLACE_EXISTING);
			return 0;
		} catch (IOException e) {
			LogError.getLogError().debug("FileCopy: copia non riuscita " + e);
			return -1;
		}
	}
}
