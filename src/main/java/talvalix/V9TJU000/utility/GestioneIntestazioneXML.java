/*
 * Stores three header values of an XML supply: code in this package sets the fields directly, and
 * other callers read them through the getters.
 */
package talvalix.V9TJU000.utility;

/**
 * Intestazione di una fornitura XML, riempita da ReadXMLFileSAX.
 */
public class GestioneIntestazioneXML {

	/**
	 * The fields start as empty strings, so a getter returns "" instead of null for any field that
	 * was never set.
	 */
	String codiceFornitura = "";
	String tipoFornitore = "";
	String codiceFiscaleFornitore = "";

	public String getCodiceFornitura() {
		return codiceFornitura;
	}

	public String getTipoFornitore() {
		return tipoFornitore;
	}

	public String getCodiceFiscaleFornitore() {
		return codiceFiscaleFornitore;
	}
}
