package talvalix.V9TJU000.utility;

/**
 * Errore di lettura di una fornitura XML (file non leggibile o parser non disponibile).
 */
public class XMLException extends Exception {

	public XMLException(Throwable causa) {
		super(causa);
	}
}
