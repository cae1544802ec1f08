package talvalix.V9TJC000.controllo;

import java.util.Vector;

/**
 * Tracciato del file delle richieste di annullamento: un record A con il codice fornitura preso
 * dal prefisso (ANN15-... da ANN15, ANNAA-F24A0 da ANNAA), un record B per richiesta e il record Z
 * con il numero dei record B, ciascuno di 400 caratteri piu' CRLF.
 */
public class TracciatoTipoRichiestaG extends TracciatoTipoRichiesta {

	public TracciatoTipoRichiestaG(String prefisso) {
		DTipoRichiesta = prefisso.substring(0, 5);
	}

	/**
	 * anadem: [codice fiscale, nome file, descrizione, prefisso]; envir: una riga per richiesta
	 * [protocollo, codice fiscale, progressivo, voce scelta "TIPO - descrizione"].
	 */
	public String doTracciatoTipoRichiesta(Vector anadem, Vector envir) {
		try {
			String cf = (String) anadem.elementAt(0);
			if (cf.equals("") || envir.size() <= 0)
				return "";
			String tracciato = tipoRecordA(cf, "") + "\r\n";
			for (int i = 0; i < envir.size(); i++) {
				tracciato += tipoRecordB((Vector) envir.elementAt(i), i) + "\r\n";
			}
			return tracciato + tipoRecordZ(envir.size()) + "\r\n";
		} catch (Exception e) {
			return "";
		}
	}

	// record di dettaglio (B): protocollo, progressivo documento, codice fiscale, tipo documento
	public String tipoRecordB(Vector riga, int progressivo) {
		String cf = (String) riga.elementAt(1);
		if (cf.length() == 11)
			cf += DFillerCF;
		String record = "B" + DProgRecord + DFillerB1 + DTipoRichiesta + intToProgressive(progressivo)
				+ allineaZeri((String) riga.elementAt(0), 17) + allineaZeri((String) riga.elementAt(2), 6)
				+ cf + ((String) riga.elementAt(3)).substring(0, 5);
		return String.format("%-399s", record) + DTerminatore;
	}

	private String allineaZeri(String valore, int lunghezza) {
		return String.format("%" + lunghezza + "s", valore.trim()).replace(' ', '0');
	}
}
