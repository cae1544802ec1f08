package talvalix.V9TJC000.controllo;

import java.util.Vector;

/**
 * Builds a request file made of one A header, one B line per envir row and one Z trailer, each
 * ending in "A" and CRLF. Any failure yields "" rather than a partial file.
 */
public class TracciatoTipoRichiesta {

	// dati fissi
	// Costanti A
	public  final static String
		DFillerA1 = "              ",
		DFillerA2 = "  ",
		DFillerA3 = 
			"                                                                                                                                                                                                                                                                                                                                                                         ",
		DTipoRecordA = "A",
		DProgRecord = "000",
		DProgRichiesta = "000000";
	
	private String codeFiscaleA= "";
	/**
	 * This is instance state. A non-empty request type passed to tipoRecordA replaces it for all
	 * later B and Z records and for later calls on the same object.
	 */
	String DTipoRichiesta = "CERVA";
	// costanti B
	public final  static String
		DFillerB1 = "           ",
		DFillerB2 = "  ",
		DFillerB3 = "                                                                                                                                                                                                                                                                                                                                                          ",
		DTipoRecordB = "B";
	private String codeFiscaleB="";
	private String partitaIVA="";
	// costanti Z
	public final  static String
		DTipoRecordZ = "Z",
		DFillerZ = 
			"                                                                                                                                                                                                                                                                                                                                                                                   ";
	// costanti Fisse
	public final  static String
		DFillerCF = "     ",
		DTerminatore = "A";

	// dati veri
	public String doTracciatoTipoRichiesta(Vector anadem, Vector envir) {
		try {// dichiarazione tracciato
			
			String cf = (String) anadem.elementAt(0);// cf richiedente

			if (cf.equals("")) return "";
			// dichira le variabili
			String sbtipoA = tipoRecordA(cf,"");

			String sbtipoB = "";		
			String sbtipoZ = "";
			
			if(sbtipoA.equals("")) return "";
			
			sbtipoA += "\r\n";
	
			// An empty envir yields "", so a file with no B records is never produced.
			if (envir.size() <= 0)
				return "";
			
			// Each envir row is a Vector with the tax code at 0 and the code at 1. Row index i
			// becomes progressive i + 1.
			for (int i = 0; i < envir.size(); i++) {
				Vector riga = (Vector) envir.elementAt(i);
				String codiFisca = (String) riga.elementAt(0);// codicefiscale

				String currCodice = (String) riga.elementAt(1);// valore prg
																	// codificato
				
				String recordB = tipoRecordB(codiFisca,currCodice,i);
			
				if (recordB.equals("")) return "";
				sbtipoB += recordB + "\r\n";
			}			
			// The trailer counts only B records, padded to eight digits: 3 rows give "00000003".
			sbtipoZ = tipoRecordZ(envir.size());
			sbtipoZ += "\r\n";
			if(sbtipoZ.equals("")) return "";		
			return sbtipoA+sbtipoB+sbtipoZ;

		} catch (Exception e) {
			e.toString();
			return "";
		}

	}

	/**
	 * Converte un intero in stringa formattata per produrre dei progressivi con
	 * 6 caratteri, partendo da num + 1. Es: num = 0 -> 000001, num = 99998 -> 099999
	 * 
	 * @param num
	 *            int -> numero da convertire in stringa
	 */
	public String intToProgressive(int num) {
		// Example: num 41 gives "000042". Results of six or more digits come back unpadded, so
		// 999999 gives "1000000" and widens the record.
		num = num + 1;
		String tmp = "" + num;
		int lunghezzaPattern = DProgRichiesta.length();
		int lunghezzaNum = tmp.length();
		if (lunghezzaNum >= lunghezzaPattern)
			return tmp;
		// Prepends 6 minus length zeros taken from DProgRichiesta.
		tmp = DProgRichiesta.substring(lunghezzaNum) + tmp;

		return tmp;
	}
	
	/**
	 * Converte un intero in stringa formattata con zeri a sinistra fino alla
	 * lunghezza di pattern. Es: num = 5, pattern = 00000000 -> 00000005
	 * 
	 * @param num
	 *            int -> numero da convertire in stringa
	 * @param pattern
	 *            String -> zeri di riempimento
	 */
	public String intToProgressive(int num, String pattern) {
	
		String tmp = "" + num;
		int lunghezzaPattern = pattern.length();
		int lunghezzaNum = tmp.length();
		if (lunghezzaNum >= lunghezzaPattern)
			return tmp;
		tmp = pattern.substring(lunghezzaNum) + tmp;

		return tmp;
	}

	// record di testa (A)
	public String tipoRecordA(String xcodeFiscale,String tipoRichiesta) {
		// stringa da ritornare
		if(xcodeFiscale==null) return "";
		// costruzione stringa 11 o 16 e spazi di riempimento
		if (xcodeFiscale.length()==11) 
		xcodeFiscale +=  DFillerCF;

		this.codeFiscaleA = xcodeFiscale;
		if (xcodeFiscale.length()==11)
		xcodeFiscale += DFillerCF;
		
		if(tipoRichiesta!=null && !tipoRichiesta.equals(""))
			this.DTipoRichiesta = tipoRichiesta;
		
		return "A" + DFillerA1 + DTipoRichiesta + DFillerA2 + this.codeFiscaleA + DFillerA3+DTerminatore;
	}

	// record di dettaglio (B)
	public String tipoRecordB(String xcodeFiscale, String xCodiceUnivoco,int progressivo) {  
		if(xcodeFiscale==null) return "";

		if (xcodeFiscale.length()==11)
			xcodeFiscale +=  DFillerCF;

		this.codeFiscaleB = xcodeFiscale;
		this.partitaIVA = xCodiceUnivoco;
		if(xCodiceUnivoco==null && !xCodiceUnivoco.equals(""))
			this.DTipoRichiesta = xCodiceUnivoco;		
		return "B" + DProgRecord + DFillerB1 + DTipoRichiesta + intToProgressive(progressivo) +this.codeFiscaleB
		+this.partitaIVA + DFillerB3+DTerminatore;
	}

	// record di coda (Z)
	public String tipoRecordZ(int totRecords) {
		if (totRecords<0) return "";

		return "Z" + DFillerA1 + DTipoRichiesta +  intToProgressive(totRecords,"00000000") + DFillerZ+DTerminatore;
	}
	

}
