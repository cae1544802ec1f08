package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Lettura SAX di una fornitura XML: elemento radice Fornitura con Intestazione (CodiceFornitura,
 * TipoFornitore, CodiceFiscaleFornitore), SpazioServizioTelematico e un Documento (CodiceFiscale)
 * per ogni dichiarazione.
 */
public class ReadXMLFileSAX {

	private String nomeFile;
	private GestioneIntestazioneXML intestazione;
	private boolean conIntestazione;
	private String spazioServizio;
	private Vector dichiarazioni;
	private String radice;

	public ReadXMLFileSAX(String nomeFile) {
		this.nomeFile = nomeFile;
	}

	private void leggi(DefaultHandler gestore) throws Exception {
		SAXParserFactory.newInstance().newSAXParser().parse(new File(nomeFile), gestore);
	}

	/**
	 * Restituisce true se il file inizia con '<'.
	 */
	public boolean isXML() throws IOException {
		FileInputStream in = new FileInputStream(nomeFile);
		int primo = in.read();
		in.close();
		return primo == '<';
	}

	/**
	 * Restituisce true se l'elemento radice del file e' Fornitura.
	 */
	public boolean absoluteXML() throws Exception {
		radice = null;
		try {
			leggi(new DefaultHandler() {
				public void startElement(String uri, String locale, String nome, Attributes attributi) throws SAXException {
					radice = nome;
					throw new SAXException("radice letta");
				}
			});
		} catch (SAXException e) {
		}
		return "Fornitura".equals(radice);
	}

	/**
	 * Legge tutta la fornitura: 0 = letta, -1 = manca l'intestazione, -2 = XML non ben formato.
	 */
	public int leggiIntestazione() throws XMLException {
		intestazione = new GestioneIntestazioneXML();
		conIntestazione = false;
		spazioServizio = "";
		dichiarazioni = new Vector();
		try {
			leggi(new Lettore());
		} catch (SAXException e) {
			return -2;
		} catch (Exception e) {
			throw new XMLException(e);
		}
		return conIntestazione ? 0 : -1;
	}

	/**
	 * Restituisce l'intestazione letta da leggiIntestazione.
	 */
	public GestioneIntestazioneXML getIntestazione() {
		return intestazione;
	}

	/**
	 * Restituisce il testo dello spazio servizio telematico, "" se manca.
	 */
	String getSpazioServizioTelematico() {
		return spazioServizio;
	}

	/**
	 * Restituisce, dopo leggiIntestazione, un Vector per documento con il codice fiscale in
	 * posizione 0. La fornitura XML ha un solo codice fornitura, quindi il parametro non filtra.
	 */
	public Vector getMultiDichiarazione(String codiceFornitura) {
		return dichiarazioni;
	}

	/**
	 * Raccoglie i testi degli elementi della fornitura.
	 */
	private class Lettore extends DefaultHandler {
		private StringBuffer testo = new StringBuffer();

		public void startElement(String uri, String locale, String nome, Attributes attributi) {
			testo.setLength(0);
			if (nome.equals("Intestazione"))
				conIntestazione = true;
		}

		public void characters(char[] caratteri, int inizio, int lunghezza) {
			testo.append(caratteri, inizio, lunghezza);
		}

		public void endElement(String uri, String locale, String nome) {
			String valore = testo.toString();
			if (nome.equals("CodiceFornitura"))
				intestazione.codiceFornitura = valore.trim();
			else if (nome.equals("TipoFornitore"))
				intestazione.tipoFornitore = valore.trim();
			else if (nome.equals("CodiceFiscaleFornitore"))
				intestazione.codiceFiscaleFornitore = valore.trim();
			else if (nome.equals("SpazioServizioTelematico"))
				spazioServizio = valore;
			else if (nome.equals("CodiceFiscale")) {
				Vector documento = new Vector();
				documento.addElement(valore.trim());
				dichiarazioni.addElement(documento);
			}
			testo.setLength(0);
		}
	}
}
