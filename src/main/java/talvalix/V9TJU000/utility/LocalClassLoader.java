package talvalix.V9TJU000.utility;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Carica le classi dai file .class di una cartella, dopo averle cercate nel classpath.
 */
public class LocalClassLoader extends URLClassLoader {

	public LocalClassLoader(String cartella) throws MalformedURLException {
		super(new URL[] { new File(cartella).getAbsoluteFile().toURI().toURL() });
	}
}
