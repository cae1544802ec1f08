package talvalix.V9TJU000.utility;

/**
 * Spazio servizio telematico (SST): testo di 41 caratteri a posizioni fisse.
 * 0-6 versione del modulo di controllo, 6-14 data (ddMMyyyy), 14 flag controllato ("1"),
 * 15-23 hash, 23 flag hash, 24 flag compilazione, 25-41 codice applicazione.
 */
public class GestioneSpazioServizioTelematicoXML {

	/** Hash registrato quando l'SST non e' leggibile: mai uguale a un hash calcolato. */
	public static final String HASHCODE = "        ";
	static final int LUNGHEZZA = 41;
	static final int INIZIO_HASH = 15;
	private static final String VUOTO = "                                         ";
	private StringBuffer sst = new StringBuffer(VUOTO);

	public GestioneSpazioServizioTelematicoXML() {
	}

	/**
	 * Legge un SST; un testo corto lascia vuoti i campi mancanti.
	 */
	public GestioneSpazioServizioTelematicoXML(String sst) {
		imposta(0, LUNGHEZZA, sst);
	}

	private String leggi(int inizio, int fine) {
		return sst.substring(inizio, fine).trim();
	}

	private void imposta(int inizio, int fine, String valore) {
		sst.replace(inizio, fine, (valore + VUOTO).substring(0, fine - inizio));
	}

	public String getVERSIONE_MODULO_CONTROLLO_N() {
		return leggi(0, 6);
	}

	public void setVERSIONE_MODULO_CONTROLLO_N(String valore) {
		imposta(0, 6, valore);
	}

	public String getDATA_MODULO_CONTROLLO_N() {
		return leggi(6, 14);
	}

	public void setDATA_MODULO_CONTROLLO_N(String valore) {
		imposta(6, 14, valore);
	}

	public String getFLAG_CONTROLLO_N() {
		return leggi(14, 15);
	}

	public void setFLAG_CONTROLLO_N(String valore) {
		imposta(14, 15, valore);
	}

	public void setHASHCODE_N(String valore) {
		imposta(INIZIO_HASH, INIZIO_HASH + 8, valore);
	}

	public void setFLAG_HASH_N(String valore) {
		imposta(23, 24, valore);
	}

	public String getFLAG_COMPILAZIONE_N() {
		return leggi(24, 25);
	}

	public void setFLAG_COMPILAZIONE_N(String valore) {
		imposta(24, 25, valore);
	}

	public void setCODICE_APPLICAZIONE_N(String valore) {
		imposta(25, 41, valore);
	}

	/**
	 * Restituisce il testo dell'SST (41 caratteri).
	 */
	public String toString() {
		return sst.toString();
	}
}
