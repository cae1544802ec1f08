package talvalix.V9TJC000.controllo;
import java.awt.Button;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.IOException;
import java.util.Vector;
import talvalix.V9TJS000.sicurezza.GestoreCertificato;
import talvalix.V9TJS000.sicurezza.GestoreFirma;
import talvalix.V9TJS000.sicurezza.GestoreFirmaException;
import talvalix.V9TJS000.sicurezza.GestoreKeyStoreException;
import talvalix.V9TJS000.sicurezza.GestoreKeystore;
import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.CreaLog;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.OptionManager;
import talvalix.V9TJU000.utility.PCorso;
import talvalix.V9TJU000.utility.Userinfo;

/**
 * The dialog is also its own Runnable: esegui starts it as the gauge thread.
 */
public class SeqAutenticaFileNew extends FileDialog implements ActionListener, WindowListener, Runnable {
	private String ambiente = "";

	private String codFisc = "";

	private boolean debugOn = true;

	private static String FS = File.separator;

	private Thread gauge = null;

	private Button ivjBAnnulla111 = null;

	private DErrore ivjDErrore11 = null;

	private String modelloAnno = "";

	private String nomeFile = "";

	private String nomeFileIn = "";

	private String nomeFileOut = "";

	private String nomeFileTemp = "fileappo";

	private String codFiscFile = "";

	private int seq = 0;

	private Thread t = null;

	private String testoPassword = null;

	private String testoDettagli = "";

	/**
	 * Static, so shared by all instances; creaRecord_A pads it in place.
	 */
	public static String codiceFornitura = "";

	private int lunghezzaRecordFile2 = 0;

	private OptionManager OM = new OptionManager();

	/**
	 * esegui writes the signed temporary file "fileappo" in this directory.
	 */
	private String pathMacro = new String(CurrentDirectory.getRoot() + "prog" + FS);

	private long lungFileCifrato = 0L;

	private boolean isGenerato = false;

	private Button ivjBAnnulla112 = null;

	private String hashFileInCalcolato = "";

	private String dataVersioneControllo = "";

	private String versioneControllo = "";

	private boolean hashFlag;

	private String fileDaAutenticare = "";

	private boolean fileFirmato;

	private GestoreFirma GF = null;

	private String nomeFileFirmato = "";

	private String tipoFornitore = "";

	private GestoreCertificato GC = null;

	private GestoreKeystore GK = null;

	private boolean pswErrata = true;

	private Button ivjBAnnulla1111 = null;

	private boolean firmaSmartCard = false;

	private Vector vCertificati = null;

	private int ritornoTasto = 0;

	boolean verificaXML = false;

	private String intestazioneST = "";

	/**
	 * On MAC every separator becomes ':' and the first character is dropped, so the path must
	 * start with a separator; e.g. "/a/b" becomes "a:b". On other systems the path is returned
	 * unchanged.
	 */
	public String convertPath(String path) {
		String convertedPath = new String(path);
		if (CostantiGlobali.SistemaOp.equals("MAC")) {
			String fs = new String(FS);
			convertedPath = path.replace(fs.charAt(0), ':');
			convertedPath = convertedPath.substring(1);
		}
		return convertedPath;
	}

	/**
	 * The header ends with the closing "A" and a CRLF on every platform.
	 */
	private String creaIntestazioneRecA() {
		String out = "";
		String intestazione = "A              " + tipoFornitore + codiceFornitura;
		String filler = calcolaFiller(1897, intestazione.length());
		return intestazione + filler + "A\r\n";
	}

	private boolean creaListaCertificati() {
		boolean errore;
		errore = false;
		vCertificati = null;
		String item = "";
		try {
			GK = new GestoreKeystore(testoPassword);
			vCertificati = GK.getAllX509Firma();
			getList1().removeAll();
			pswErrata = true;
			// With more than one certificate the user picks one in DSceltaFirma. ritornoTasto is
			// read right after show(), so it must hold the pressed button by the time show()
			// returns: 1 returns false, 2 opens the environment dialog and 3 disposes this dialog.
			if (vCertificati.size() > 1) {
				for (int i = 0; i < vCertificati.size(); i++) {
					item = datiCertificato((GestoreCertificato) vCertificati.elementAt(i));
					getList1().select(0);
					getList1().add(item);
				}
				getDSceltaFirma().show();
				if (ritornoTasto == 1) {
					return false;
				} else if (ritornoTasto == 2) {
					getDSceltaAmbiente().show();
					return errore;
				} else if (ritornoTasto == 3) {
					this.dispose();
				}
				return errore;
			} else {
				GC = (GestoreCertificato) vCertificati.elementAt(0);
				avanti();
			}
		} catch (GestoreKeyStoreException gk) {
			((Window) (getDElaborazioneInCorso1())).dispose();
			((Component) (getDElaborazioneInCorso1())).setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			getDErrore11().cancellaRighe();
			getDErrore11().setRiga1("ATTENZIONE!");
			getDErrore11().setRiga2("Errore n. " + gk.getErrornum());
			getDErrore11().setRiga3(gk.getMessaggio());
			getDErrore11().setRiga4("");
			centra(getDErrore11(), 120, 30);
			// Error 10 is the only case that returns true. It clears pswErrata and does not
			// dispose this dialog.
			if (gk.getErrornum() == 10) {
				getDErrore11().setRiga3("Smart Card non correttamente");
				getDErrore11().setRiga4("inserita o PIN errato.");
				pswErrata = false;
				getDErrore11().show();
				return true;
			}
			getDErrore11().show();
			this.dispose();
		} catch (Exception e) {
			System.out.println("Eccezione: " + e);
			((Window) (getDElaborazioneInCorso1())).dispose();
			((Component) (getDElaborazioneInCorso1())).setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			getDErrore11().cancellaRighe();
			getDErrore11().setRiga1("ATTENZIONE!");
			getDErrore11().setRiga2("Errore n. : " + "888-AU");
			getDErrore11().setRiga3("Errore  nella  lettura  del ");
			getDErrore11().setRiga4("certificato  dell' utente.  ");
			centra(getDErrore11(), 120, 30);
			getDErrore11().show();
			this.dispose();
		}
		return false;
	}

	private boolean creaLogAutentica() {
		LogError.getLogError().debug("Autentica - creaLogAutentica: inizio ");
		try {
			String idFilePrecedente = "";
			String idFileFirmato = "";
			String idFileCifrato = "";
			String infoSicurezza = "";
			String dataFornituraImposta = "";
			String dataFornituraFirma = "";
			String dataFornituraCifratura = "";
			String dataImpostaIn = "";
			long lungFileIn = 0;
			String dataImpostaIn_temp = new String();
			String dataImpostaOut_temp = new String();
			String lungFileIn_temp = new String();
			String lungFileOut_temp = new String();
			dataImpostaIn = impostaData(nomeFileIn);
			String dataImpostaOut = impostaData(nomeFileOut);

			String identificativoUtente = " ";
			String testoIdUtente = "";
			if (!Userinfo.getIdentificativo().trim().equals("")) {
				identificativoUtente = Userinfo.getIdentificativo().trim();
				testoIdUtente = "  (identificativo utente : " + identificativoUtente + ")";
			}

			String fileCifrato = nomeFileIn;
			if (fileFirmato)
				fileCifrato = nomeFileFirmato;
			int numeroProtocolloErario = 0;
			String infoProtocolloErario = "";
			// Documents are counted as B records only for non-XML supplies with one of these
			// prefixes. A count of 1 uses the singular "documento".
			if (!verificaXML && (codiceFornitura.startsWith("SCC") || codiceFornitura.startsWith("SCE") || codiceFornitura.startsWith("SCS") || codiceFornitura.startsWith("IVA") || codiceFornitura.startsWith("77") || codiceFornitura.startsWith("IVC") || codiceFornitura.startsWith("UNI") || codiceFornitura.startsWith("U50") || codiceFornitura.startsWith("U6") || codiceFornitura.startsWith("IRA") || codiceFornitura.startsWith("IVA") || codiceFornitura.startsWith("73") || codiceFornitura.startsWith("CNM"))) {
				numeroProtocolloErario = contaRecB(fileCifrato, "B");
				infoProtocolloErario = " (" + numeroProtocolloErario + " documenti)";
				if (numeroProtocolloErario == 1)
					infoProtocolloErario = " (" + numeroProtocolloErario + " documento)";
			}
			// The size shown is that of the signed file when fileFirmato is set.
			lungFileIn = new java.io.File(fileCifrato).length();
			String lungFileIn_string = aggiustaImporti(String.valueOf(lungFileIn));
			String lungFileIn_string_completa = lungFileIn_string.trim() + " bytes " + infoProtocolloErario;

			String lungFileCifrato_temp = aggiustaImporti(String.valueOf(lungFileCifrato));
			String lungFileCifrato_string = lungFileCifrato_temp.trim() + " bytes";

			String inSperimentale = " effettiva.";
			String tipoTrasmissione = "G";
			if (ambiente == "test") {
				tipoTrasmissione = "T";
				inSperimentale = " sperimentale.";
			}

			String filehash = "0";
			if (hashFlag)
				filehash = "1";

			String controlloModello = "XXXXX";
			String controlloCF = "XXXXXXXXXXXXXXXX";

			// Codes starting with XXXXX log placeholders for model and tax code, and the tax code
			// mismatch warning is dropped further down.
			if (!codiceFornitura.startsWith("XXXXX")) {
				controlloModello = modelloAnno;
				controlloCF = codFiscFile.trim();
			}

			// Fields are joined by '@', with one more after the last field. A value containing '@'
			// would shift every field after it.
			String stringaLog = nomeFileIn + "@" + dataImpostaIn + "@" + lungFileIn_string_completa + "@" + controlloModello + "@" + controlloCF.trim() + "@" + nomeFileOut + "@" + dataImpostaOut + "@" + lungFileCifrato_string + "@" + codFisc.trim() + "@" + tipoTrasmissione + "@" + identificativoUtente + "@" + hashFileInCalcolato + "@" + this.versioneControllo + "@" + this.dataVersioneControllo + "@" + filehash + "@";

			CreaLog creaLog = new CreaLog("faut");
			int scritto = creaLog.scriviFileLog(stringaLog);
			String codFiscDiff = "";
			if (!codFiscFile.trim().equals(codFisc.trim()))
				codFiscDiff = "\n\n ---------------------------------------------------------------------------------\n\n                      ATTENZIONE ! \n\n Il codice fiscale del fornitore (" + codFiscFile.trim() + ") presente sul\n record di testa del file da autenticare non risulta uguale a quello\n contenuto nel certificato dell'utente (" + codFisc.trim() + ").\n\n              CIO' POTREBBE COMPORTARE LO SCARTO DI TUTTO IL FILE.\n\n ---------------------------------------------------------------------------------\n";
			// testoDettagli is built even when the log write failed; the return value reports only
			// the write.
			testoDettagli = "\n In data " + dataImpostaOut + " e' stato selezionato per la predisposizione alla\n trasmissione il file\n";
			String testoFile = "\n              " + fileCifrato + "\n";
			testoDettagli += testoFile;
			String testoInfoIn;
			testoInfoIn = " \n del " + dataImpostaIn + ", di dimensione " + lungFileIn_string_completa + ", contenente \n";

			testoDettagli += testoInfoIn;

			String testoModello = " documenti non gestiti dalla versione corrente dell'applicazione \"Entratel\".\n Il file e' stato comunque predisposto per la trasmissione.\n\n";

			String testoCF = "";

			if (!codiceFornitura.startsWith("XXXXX")) {
				testoModello = " documenti di tipo " + modelloAnno + ".\n";
				testoCF = " Il codice fiscale presente nel file selezionato e': " + codFiscFile.trim() + "\n\n";
			} else
				codFiscDiff = "";

			testoDettagli += testoModello;
			testoDettagli += testoCF;
			String testoFileCifrato_1 = " E' stato creato il corrispondente file: \n";
			String testoFileCifrato_2 = "\n              " + nomeFileOut + "\n";
			String testoFileCifrato_3 = "\n di dimensione " + lungFileCifrato_string + ", predisposto da:\n              " + codFisc.trim() + testoIdUtente + "\n\n";
			testoDettagli += testoFileCifrato_1 + testoFileCifrato_2 + testoFileCifrato_3;
			String testoFinale = " Il file e' stato predisposto per effettuare una trasmissione in via" + inSperimentale + "\n\n";

			String testoVersioneCorrente = "";
			String testoVersioneControllo = "";
			String testoHashC = "";
			// versioneControllo must have at least five digits and dataVersioneControllo at least
			// four characters. Otherwise substring or Integer throws an exception that the
			// IOException catch does not handle. E.g. "010203" is shown as 1.2.3.
			if (!this.versioneControllo.trim().equals("")) {
				Integer intBig = new Integer(versioneControllo.substring(0, 2));
				Integer intRel = new Integer(versioneControllo.substring(2, 4));
				Integer intVre = new Integer(versioneControllo.substring(4));
				String day = dataVersioneControllo.substring(0, 2);
				String month = dataVersioneControllo.substring(2, 4);
				String anno = dataVersioneControllo.substring(4);
				testoVersioneControllo = " Il file e' stato controllato con la versione " + intBig.intValue() + "." + intRel.intValue() + "." + intVre.intValue() + " del " + day + "/" + month + "/" + anno + "\n";
				if (!filehash.equals("1"))
					testoVersioneCorrente = " ma dopo il controllo e' stato nuovamente modificato.\n";
			}

			if (!hashFileInCalcolato.equals(""))
				testoHashC = "\n Codice identificativo del file (Hash): " + this.hashFileInCalcolato;
			testoDettagli += testoFinale + testoVersioneControllo + testoVersioneCorrente + testoHashC + codFiscDiff;
			if (scritto == -1) {
				LogError.getLogError().debug("Autentica - creaLogAutentica: log record non scritto ");
				return false;
			} else {
				LogError.getLogError().debug("Autentica - creaLogAutentica: log record scritto ");
				return true;
			}
		} catch (IOException io) {
			LogError.getLogError().debug("Autentica - creaLogAutentica IOException: log record non scritto ");
			return false;
		}
	}

	private String creaRecord_A()
	{
	String out = "";
	String spazio = "              ";
	// tipoFornitore must be at most 2 characters for the same reason; e.g. "1" becomes "1 ", and
	// null becomes two spaces.
	if (tipoFornitore != null)
	tipoFornitore = tipoFornitore + spazio.substring(0, 2-tipoFornitore.length());
	else tipoFornitore = "  ";
	// codiceFornitura must be at most 5 characters, or substring gets a negative end and throws
	// StringIndexOutOfBoundsException. The padded value overwrites the static field, so it stays
	// padded for every instance; e.g. "ANN" becomes "ANN" plus two spaces.
	codiceFornitura = codiceFornitura+spazio.substring(0, 5-codiceFornitura.length());
	String persIniz = "A";
	out = persIniz + spazio + codiceFornitura + tipoFornitore + codFiscFile;
	String fillerA = calcolaFiller(1697, out.length());
	String fillerB = calcolaFiller(200, intestazioneST.length());
	String endSpace = "A";
	out = out + fillerA + intestazioneST + fillerB + endSpace;
	return out;
	}

	private String datiCertificato(GestoreCertificato gc) {
		String out = "";
		String statoCertificato = "";
		try {
			String informazione1 = gc.getCF();
			String separatore1 = "   ";
			int stato = gc.getValidityStatus();
			// Status codes other than 1, 2, 4 and 8 leave the status text empty; any exception
			// returns an empty string.
			switch (stato) {
				case 1:
					statoCertificato = "Non ancora valido";
					break;
				case 2:
					statoCertificato = "Valido";
					break;
				case 4:
					statoCertificato = "Sta per scadere";
					break;
				case 8:
					statoCertificato = "Scaduto";
					break;
			}
			out = informazione1 + separatore1 + statoCertificato;
			return out;
		} catch (Exception e1) {
			System.out.println("Eccezione: " + e1);
		}
		return out;
	}

	private void debugPrint(String str) {
		if (debugOn) {
			System.out.println(str + "\n");
		}
	}

	/**
	 * Returns true when the file does not exist, and false only if the delete fails.
	 */
	private boolean del(String filename) {
		java.io.File del = new java.io.File(filename);
		if (del.exists()) {
			return del.delete();
		}
		return true;
	}

	/**
	 * File.list returns null when f is not a readable directory, so a NullPointerException reaches
	 * the caller. On WIN a directory with more than one entry is rejected without checking names.
	 * Otherwise it is accepted only if it holds USEPRV.DER in any letter case.
	 */
	private boolean discoChiavePrivata(String f) throws NullPointerException {
		boolean ritorno = false;
		File fil = new File(f);
		String[] dirListing = fil.list();
		if (CostantiGlobali.SistemaOp.equals("WIN") && dirListing.length > 1) {
			ritorno = false;
		} else {
			for (int y = 0; y < dirListing.length; y++) {
				if (dirListing[y].toUpperCase().equals("USEPRV.DER")) {
					ritorno = true;
					break;
				}
			}
		}
		return ritorno;
	}

	/**
	 * Moves the bar from 65 to 99 percent in 35 steps of 300 ms, about 10.5 seconds. The name is
	 * cut to 30 characters and interrupts are ignored.
	 */
	private void dopoGauge(PCorso elaborazioneInCorso1) {
		String nomeFileM = "";
		if (nomeFile.length() > 30)
			nomeFileM = nomeFile.substring(0, 30);
		else
			nomeFileM = nomeFile;
		for (int i = 65; i < 100; i++) {
			elaborazioneInCorso1.SetValue(i);
			String comm = "Autenticazione del file " + nomeFileM + " in corso... " + i + " %";
			getPCorso11().setCommento1(comm);
			try {
				Thread.sleep(300);
			} catch (InterruptedException ie) {

			}
		}
	}

	private void elabora() {
	}

	private void esegui() {
		isGenerato = false;
		String mess = null;
		try {
			seq = 2;
			String record = impostaDati();
			if (record.trim().equals("")) {
				getDErroreTesto1().setTesto("Attenzione!\n" + "Errore durante la preparazione dei dati.\n" + "Errore n. AU-03");
				getDErroreTesto1().show();
				del(fileDaAutenticare);
				gauge.stop();
				t.stop();
				t = null;
				gauge = null;
				getDFirmaInCorso().dispose();
				return;
			}
			gauge = new java.lang.Thread(this);
			gauge.start();
			String fcifrato = nomeFileIn;
			nomeFileTemp = pathMacro + "fileappo";
			String userkey = OM.getFloppyJava() + "UTENTE.KS";
			boolean server = true;
			// A file that is already signed becomes the input, with an empty password and server
			// set to false.
			if (fileFirmato) {
				fcifrato = nomeFileFirmato;
				server = false;
				testoPassword = "";
			}
			// The record built by impostaDati is given to GF as header before makeSign.
			GF.setHeader(record);
			
			// The smart card path signs with the certificate GC chosen in creaListaCertificati.
			// The other path uses the UTENTE.KS keystore in the OptionManager floppy directory.
			if (firmaSmartCard)
				GF.makeSign(GC, testoPassword, fcifrato, nomeFileTemp);
			else {
				GF.makeSign(userkey, testoPassword, fcifrato, nomeFileTemp, server);
			}

			boolean lung = true;
			long dimensione = 0;
			String stringaTemp = "5,00 MB ";
			if (lunghezzaRecordFile2 < 1000) {
				dimensione = 2200000;
				stringaTemp = "2,00 MB ";
			} else {				
				dimensione = 5242880;				
			}
			// This value is only used when hashFlag is set, since the other branch assigns
			// dimensione again.
			if (codiceFornitura.equals("SUC13"))
				dimensione = 40*1048576;

			// ARCA0 is always checked against 5242880 bytes (5 x 1048576). The other codes depend
			// on hashFlag. With it set, the limit is 2200000 bytes for records shorter than 1000,
			// 5242880 otherwise, and 41943040 for SUC13. Without it, ANN codes get 2200000 and the
			// rest 3145728 (3 x 1048576).
			if (codiceFornitura.equals("ARCA0")) {
				lung = controllaLunghezza(5242880, this.nomeFileTemp);
			} else {
				if (this.hashFlag) {
					lung = controllaLunghezza(dimensione, this.nomeFileTemp);
				} else {
					if (codiceFornitura.startsWith("ANN")) {
						dimensione = 2200000;
						stringaTemp = "2,00 MB ";
						lung = controllaLunghezza(dimensione, this.nomeFileTemp);
					} else {
						dimensione = 3*1048576;
						stringaTemp = "3 MB ";
						lung = controllaLunghezza(dimensione, this.nomeFileTemp);
					}
				}

			}

			// On a size failure the signed temporary file is deleted before the modal error is
			// shown, and the input copy after it.
			if (!lung) {
				gauge.stop();

				getDErrore11().setTitle("Errore");
				getDErrore11().cancellaRighe();
				getDErrore11().setRiga2("Attenzione: il file non pu\u00f2 essere");
				getDErrore11().setRiga3("trasmesso perch\u00e9 ha una dimensione");
				String campoErr4 = new String();
				String campoErr5 = new String();
				String campoErr6 = new String();
				String lungFileCifrato_temp = aggiustaImporti(String.valueOf(lungFileCifrato));
				lungFileCifrato_temp = "(" + lungFileCifrato_temp.trim() + " bytes).";
				if (!hashFlag && !codiceFornitura.equals("ARCA0")) {
					campoErr4 = "superiore a " + stringaTemp + lungFileCifrato_temp;
				} else {
					campoErr4 = "superiore a " + stringaTemp + lungFileCifrato_temp;
				}

				getDErrore11().setRiga4(campoErr4);

				((Dialog) (getDErrore11())).setModal(true);
				centra(getDErrore11(), 120, 30);
				del(nomeFileTemp);
				getDErrore11().show();
				del(fileDaAutenticare);
				getDFirmaInCorso().dispose();

				return;
			}
			// isGenerato becomes true only once scriviHeaderNew completes. Every failure path in
			// esegui deletes fileDaAutenticare and disposes the signing dialog.
			try {
				scriviHeaderNew();
				isGenerato = true;
				del(fileDaAutenticare);
			} catch (IOException ioex) {
				ioex.printStackTrace();
				System.out.println("IO Exception");
				gauge.stop();
				del(nomeFileTemp);
				del(fileDaAutenticare);
				getDFirmaInCorso().dispose();
				return;
			}
		} catch (GestoreKeyStoreException gk) {
			gauge.stop();
			mess = "Attenzione!\n" + gk.getMessaggio() + "\nErrore n. " + gk.getErrornum();
			getDErroreTesto1().setTesto(mess);
			getDErroreTesto1().show();
			del(fileDaAutenticare);
			getDFirmaInCorso().dispose();
			return;
		} catch (GestoreFirmaException gf) {
			gauge.stop();
			mess = "Attenzione!\n" + gf.getMessaggio() + "\nErrore n. " + gf.getErrornum();
			getDErroreTesto1().setTesto(mess);
			getDErroreTesto1().show();
			del(fileDaAutenticare);
			getDFirmaInCorso().dispose();
			return;
		} catch (OutOfMemoryError em) {
			em.printStackTrace();
			gauge.stop();
			getDErrore11().cancellaRighe();
			getDErrore11().setRiga1("Memoria  insufficiente   per");
			getDErrore11().setRiga2("autenticare il file indicato.");
			getDErrore11().setRiga3("Errore n. AU-04.");
			getDErrore11().show();
			del(fileDaAutenticare);
			getDFirmaInCorso().dispose();
		}
	}

	private Button getBAnnulla111() {
		if (ivjBAnnulla111 == null) {
			try {
				ivjBAnnulla111 = new Button();
				ivjBAnnulla111.setName("BAnnulla111");
				ivjBAnnulla111.setLabel(" Annulla  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBAnnulla111;
	}

	private Button getBAnnulla1111() {
		if (ivjBAnnulla1111 == null) {
			try {
				ivjBAnnulla1111 = new Button();
				ivjBAnnulla1111.setName("BAnnulla1111");
				ivjBAnnulla1111.setLabel(" Annulla  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBAnnulla1111;
	}

	private Button getBAnnulla112() {
		if (ivjBAnnulla112 == null) {
			try {
				ivjBAnnulla112 = new Button();
				ivjBAnnulla112.setName("BAnnulla112");
				ivjBAnnulla112.setLabel("Annulla");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBAnnulla112;
	}

}
