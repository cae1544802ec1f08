package talvalix.V9TJU000.utility;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Hash di una fornitura XML: l'hash sta nello spazio servizio telematico (SST) e il CRC32 copre
 * tutto il file con il campo hash dell'SST letto come spazi.
 */
public class HashCodeManagerXML {

	private static final String TAG_SST = "<SpazioServizioTelematico>";
	private String nomeFile;
	private ReadXMLFileSAX lettore;
	private String spazioServizio = "";

	public HashCodeManagerXML(String nomeFile) {
		this.nomeFile = nomeFile;
		lettore = new ReadXMLFileSAX(nomeFile);
	}

	/**
	 * Il file e' sempre solo letto, in ogni modalita' (i chiamanti passano "AUTENTICA").
	 */
	public void setEnabledWriting(String modalita) {
	}

	/**
	 * Vedi ReadXMLFileSAX.leggiIntestazione.
	 */
	public int leggiIntestazione() throws XMLException {
		return lettore.leggiIntestazione();
	}

	public GestioneIntestazioneXML getIntestazione() {
		return lettore.getIntestazione();
	}

	/**
	 * Legge il file e restituisce il testo dell'SST, "" se manca.
	 */
	public String startUP() throws XMLException {
		lettore.leggiIntestazione();
		spazioServizio = lettore.getSpazioServizioTelematico();
		return spazioServizio;
	}

	/**
	 * Restituisce true se l'SST ha la lunghezza prevista.
	 */
	public boolean verificaLunghezzaSST(String sst) {
		return sst.length() == GestioneSpazioServizioTelematicoXML.LUNGHEZZA;
	}

	/**
	 * Restituisce l'hash registrato nell'SST letto da startUP.
	 */
	public String readHash() {
		int inizio = GestioneSpazioServizioTelematicoXML.INIZIO_HASH;
		return spazioServizio.substring(inizio, inizio + 8);
	}

	/**
	 * Restituisce il CRC32 del file, con il campo hash dell'SST (se c'e') letto come spazi.
	 */
	public String computeHash() throws IOException {
		byte[] dati = Files.readAllBytes(Paths.get(nomeFile));
		int inizio = new String(dati, "ISO-8859-1").indexOf(TAG_SST);
		if (inizio != -1)
			inizio += TAG_SST.length() + GestioneSpazioServizioTelematicoXML.INIZIO_HASH;
		return HashCodeManager.crc32(dati, inizio, inizio + 8);
	}

	/**
	 * Restituisce true se il flag controllato dell'SST letto da startUP vale "1".
	 */
	public boolean getHashFlag() {
		return new GestioneSpazioServizioTelematicoXML(spazioServizio).getFLAG_CONTROLLO_N().equals("1");
	}

	/**
	 * Nessuna risorsa da rilasciare: ogni metodo chiude i file che apre.
	 */
	public void finalize() {
	}
}
