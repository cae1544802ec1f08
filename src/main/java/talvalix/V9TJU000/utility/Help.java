package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.IOException;

/**
 * Apre una pagina di aiuto (un file .html, o un identificativo come 10.5.1 per cui si cerca il
 * file .html) con il comando "browser" delle opzioni, senza attendere che il browser finisca.
 */
public class Help {

	/**
	 * Visualizza la pagina: 0 se e' stata aperta, 1 se la pagina non esiste, 2 se il browser non
	 * si avvia.
	 */
	public static int visualizza(String path) {
		File pagina = new File(path);
		if (!pagina.isFile())
			pagina = new File(path + ".html");
		if (!pagina.isFile()) {
			LogError.getLogError().debug("Help: pagina non trovata " + path);
			return 1;
		}
		return apri(pagina.toURI().toString());
	}

	/**
	 * Apre l'indirizzo con il comando "browser" delle opzioni: 0 se il comando si e' avviato,
	 * altrimenti 2.
	 */
	public static int apri(String indirizzo) {
		String browser = new OptionManager().getOpzione("browser");
		if (browser.equals("")) 
			return 2;
		try {
			new ProcessBuilder(browser, indirizzo).redirectErrorStream(true)
					.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
			return 0;
		} catch (IOException e) {
			LogError.getLogError().debug("Help: il browser non si avvia " + e);
			return 2;
		}
	}
}
