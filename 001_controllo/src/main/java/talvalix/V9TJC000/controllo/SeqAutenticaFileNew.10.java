package talvalix.V9TJC000.controllo;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import talvalix.V9TJS000.sicurezza.GestoreCertificato;
import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.GestioneIntestazioneXML;
import talvalix.V9TJU000.utility.HashCodeManagerXML;
import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.PCorso;
import talvalix.V9TJU000.utility.Userinfo;

public class SeqAutenticaFileNew extends java.awt.FileDialog implements java.awt.event.ActionListener, java.awt.event.WindowListener, java.lang.Runnable {
	private java.lang.String ambiente = "";
	private boolean esci = false;
	private static String FS = File.separator;
	private java.awt.Dialog ivjDAttenzione = null;
	private talvalix.V9TJU000.utility.DErrore ivjDErrore11 = null;
	private java.awt.Label ivjLTesto11 = null;
	private java.awt.Label ivjLTesto21 = null;
	private java.awt.Label ivjLTesto31 = null;
	private java.awt.Label ivjLTesto41 = null;
	private java.awt.Label ivjLTesto51 = null;
	private java.awt.Label ivjLTesto61 = null;
	private String modelloAnno = "";
	private String nomeF = "";
	private String nomeFile = "";
	private String nomeFileIn = "";
	private String nomeFileOut = "";
	private String codFiscFile = "";
	private String tipoRec;
	private int param1 = 0;
	private int seq = 0;
	public static String codiceFornitura = "";
	private String testoLista = "";
	private int lunghezzaRecordFile = 0;
	private int lunghezzaRecordFile2 = 0;
	private int flagHelp = 0;
	private int contatore = 0;
	private GestoreListaAutentica GLA = new GestoreListaAutentica();
	private String dataVersioneControllo = "";
	private String versioneControllo = "";
	private boolean fileFirmato;
	private GestioneIntestazioneXML GI_XML;
	private String tipoFornitore = "";
	private GestoreCertificato GC = null;
	private boolean pswErrata = true;
	private boolean fileXMLGestito = false;
	private boolean firmaSmartCard = false;
	private java.util.Vector vCertificati = null;
	private HashCodeManagerXML hashXML = null;

	private String leggiPrimoRecord(String nomeFileIn) throws Throwable {
		String valReturn;
		codiceFornitura = "";
		String SezFis = "";
		lunghezzaRecordFile = 0;
		lunghezzaRecordFile2 = 0;
		codFiscFile = "";
		versioneControllo = "";
		dataVersioneControllo = "";
		try {
			BufferedReader Flettore;
			String record, SezFisicaCodForn;
			FileReader Ffl = new FileReader(nomeFileIn);
			Flettore = new BufferedReader(Ffl);
			StringBuffer stb = new StringBuffer();
			record = Flettore.readLine();
			// This is taken before the empty check, so a first line shorter than 22 characters
			// throws. An empty file gives a null line, which also throws. Both go to the catch
			// below.
			SezFisicaCodForn = record.substring(17, 22);
			if (!record.equals("")) {
				// By default the code sits at columns 15-20. For the codes listed below it sits at
				// 17-22, and that position replaces it.
				codiceFornitura = record.substring(15, 20);
				if (SezFisicaCodForn.equals("73098") || SezFisicaCodForn.equals("UNI98") || SezFisicaCodForn.equals("75098") || SezFisicaCodForn.equals("76098") || SezFisicaCodForn.equals("77098") || SezFisicaCodForn.equals("76198") || SezFisicaCodForn.equals("SCE98") || SezFisicaCodForn.equals("IVA98")) {
					codiceFornitura = record.substring(17, 22);
				}

				codFiscFile = record.substring(GLA.getStart(codiceFornitura, 1), GLA.getEnd(codiceFornitura, 1)).trim();
				
				int start = GLA.getStart(codiceFornitura, 2);
				if (!(start==-1)) versioneControllo = record.substring(start, GLA.getEnd(codiceFornitura, 2)).trim();
				
				start = GLA.getStart(codiceFornitura, 3);
				if (!(start==-1)) dataVersioneControllo = record.substring(start, GLA.getEnd(codiceFornitura, 3)).trim();
				modelloAnno = codiceFornitura;
				lunghezzaRecordFile = record.length() + 2;
				// The two added bytes count a two-byte line terminator after each record.
				// leggiRecZ relies on this to find the last record. A second line that is missing
				// gives a null here, which throws and leads to the "unsupported document" warning.
				lunghezzaRecordFile2 = Flettore.readLine().length() + 2;
			}
			Flettore.close();
		} catch (Throwable e) {
			e.printStackTrace();
			getDAttenzione();
			cancellaRighe();
			flagHelp = 1;
			ivjLTesto41.setFont(new Font("dialog", Font.BOLD, 14));
			ivjLTesto31.setFont(new Font("dialog", Font.BOLD, 14));
			ivjLTesto11.setFont(new Font("dialog", Font.PLAIN, 14));
			ivjLTesto11.setText(new StringBuffer(" Attenzione! Il tipo di documento (").append(codiceFornitura).append(") contenuto nel file selezionato").toString());
			ivjLTesto21.setText(" non risulta gestito dalla versione corrente dell'applicazione \"Entratel\".");
			ivjLTesto31.setText(" Cio' potrebbe comportare lo scarto del file nel caso in cui non sia");
			ivjLTesto41.setText(" possibile effettuare l'invio per tale tipologia di documento. ");
			ivjLTesto51.setText(" Per autenticare comunque il file premere \"Continua\", altrimenti");
			ivjLTesto61.setText(" premere \"Annulla\".  Per ulteriori informazioni premere \"?\".");
			if (CostantiGlobali.SistemaOp.equals("MAC") || CostantiGlobali.SistemaOp.equals("AIX")) {
				getDAttenzione().setSize(600, 245);
			} else {
				getDAttenzione().setSize(550, 245);
			}
			ivjDAttenzione.setModal(true);
			centra(ivjDAttenzione,70,30);
			getDAttenzione().setTitle(new StringBuffer("Autentica singolo file - ").append(nomeF).toString());
			ivjDAttenzione.show();
			flagHelp = 0;
			// This restores the normal size after the wider warning was shown.
			if (CostantiGlobali.SistemaOp.equals("MAC") || CostantiGlobali.SistemaOp.equals("AIX")) {
				getDAttenzione().setSize(520, 245);
			} else {
				getDAttenzione().setSize(470, 245);
			}
			ivjLTesto41.setFont(new Font("dialog", Font.PLAIN, 14));
			ivjLTesto31.setFont(new Font("dialog", Font.PLAIN, 14));
			ivjLTesto11.setText("");
			getDAttenzione().dispose();
			// The return value tells callers how the warning ended. A value starting "00000" means
			// the warning was shown and the caller continues. param1 is read only after the modal
			// dialog closes. With 3 this dialog is closed. With 1 the value starts "XXXXX".
			// Otherwise the file dialog is shown again.
			valReturn = new StringBuffer("00000").append(codiceFornitura).toString();
			if (param1 == 3) {
				dispose();
				return valReturn;
			}
			if (param1 == 1) {
				valReturn = new StringBuffer("XXXXX").append(codiceFornitura).toString();
				return valReturn;
			}
			show();
			return valReturn;
		}
		return codiceFornitura;
	}

	private String leggiPrimoRecordXML(String nomeFileIn) throws Throwable, talvalix.V9TJU000.utility.XMLException {
		codiceFornitura = "";
		fileXMLGestito = false;
		esci = false;
		versioneControllo = "";
		dataVersioneControllo = "";
		// 9999 marks XML input, which has no fixed record length.
		lunghezzaRecordFile = 9999;
		lunghezzaRecordFile2 = 9999;
		try {
			hashXML = new HashCodeManagerXML(nomeFileIn);
			hashXML.setEnabledWriting("AUTENTICA");
			int esitoLeggiInt = hashXML.leggiIntestazione();
			System.out.println(new StringBuffer("esito leggi intestazione - autentica: ").append(esitoLeggiInt).toString());

			// Both failure codes set esci. With -2 the code is "00000" and with -1 it is empty, so
			// callers can tell them apart.
			if (esitoLeggiInt == -2) {
				getDErrore11().setTitle("Errore");
				ivjDErrore11.cancellaRighe();
				ivjDErrore11.setRiga1("Errore nella lettura del file in formato XML.");
				ivjDErrore11.setRiga2("Impossible effettuarne l'autenticazione.  Si");
				ivjDErrore11.setRiga3("consiglia di verificare che il contenuto del ");
				ivjDErrore11.setRiga4("file sia conforme alle specifiche tecniche.");
				((java.awt.Dialog) ivjDErrore11).setModal(true);
				centra(ivjDErrore11,120,30);
				ivjDErrore11.show();
				dispose();
				codiceFornitura = "00000";
				esci = true;
				return codiceFornitura;
			}

			if (esitoLeggiInt == -1) {
				getDErrore11().setTitle("Errore");
				ivjDErrore11.cancellaRighe();
				ivjDErrore11.setRiga1("Errore nella lettura del file in formato XML.");
				ivjDErrore11.setRiga2("Impossible effettuarne l'autenticazione.  Si");
				ivjDErrore11.setRiga3("consiglia di verificare che il contenuto del ");
				ivjDErrore11.setRiga4("file sia conforme alle specifiche tecniche.");
				((java.awt.Dialog) ivjDErrore11).setModal(true);
				centra(ivjDErrore11,120,30);
				ivjDErrore11.show();
				dispose();
				esci = true;
				codiceFornitura = "";
				return codiceFornitura;
			}

			GI_XML = new GestioneIntestazioneXML();
			GI_XML = hashXML.getIntestazione();
			codiceFornitura = GI_XML.getCodiceFornitura();
			codFiscFile = GI_XML.getCodiceFiscaleFornitore();
			tipoFornitore = GI_XML.getTipoFornitore();
			if (GLA.getTipoRecord(codiceFornitura).equals("X")) {
				fileXMLGestito = true;
			}
			modelloAnno = codiceFornitura;

		} catch (talvalix.V9TJU000.utility.XMLException exc) {
			System.out.println("eccezione durante la lettura dell'intestazione");
			exc.printStackTrace();
			codiceFornitura = "XXXXX00000";
			System.out.println(new StringBuffer("codiceFornitura: ").append(codiceFornitura).toString());
			return codiceFornitura;
		} catch (Throwable e) {
			// Other errors are only printed. codiceFornitura keeps whatever was assigned before
			// the failure.
			System.err.println(new StringBuffer("errore ").append(e).toString());
		}
		return codiceFornitura;
	}

	private String leggiRecZ() throws IOException {
		// Seeks to the start of the last record, at file length minus record length. For example,
		// a 5700-byte file with 1900-byte records gives position 3800. After leggiPrimoRecordXML
		// the length is 9999, so any shorter file gives a negative position and seek throws.
		long pos = (new File(nomeFileIn)).length() - (long) lunghezzaRecordFile;
		RandomAccessFile fls = new RandomAccessFile(nomeFileIn, "r");
		String str = "";
		String recZ;
		try {
			fls.seek(pos);
			recZ = fls.readLine();
			fls.close();
		} catch (IOException e) {
			fls.close();
			throw e;
		}
		return recZ;
	}

	/**
	 * Legge dal file tipodic.txt il tipo dichiarazione associato al codice fornitura indicato.
	 */
	private String leggiTipoDich(String codiceFornitura) {
		String riga = "";
		String posII = "0";

		// The default "0" is returned when the file is missing, empty or unreadable.
		if (!(new File(new StringBuffer(String.valueOf(CurrentDirectory.getRoot())).append("prog").append(FS).append("tipodic.txt").toString())).exists()) {
			String valReturn = posII;
			return valReturn;
		}
		try {
			BufferedReader Flettore = null;
			FileReader Ffl = new FileReader(new StringBuffer(String.valueOf(CurrentDirectory.getRoot())).append("prog").append(FS).append("tipodic.txt").toString());
			Flettore = new BufferedReader(Ffl);
			StringBuffer stb = new StringBuffer();
			riga = Flettore.readLine();
			if (riga == null) {
				return posII;
			}
			while (riga != null) {
				// The key is the text before the first space, and the last matching line wins. A
				// line without a space, or a matching line shorter than 71 characters, throws. The
				// value found so far is then returned.
				if (codiceFornitura.equals(riga.substring(0, riga.indexOf(" "))))
					posII = riga.substring(70, 71);
				riga = Flettore.readLine();
			}
			Flettore.close();
		} catch (Throwable exc) {
			return posII;
		}
		return posII;
	}

	public static void main(String[] args) {
		try {
			SeqAutenticaFileNew axsfm = new SeqAutenticaFileNew(new Frame());
			axsfm.setModal(true);
			// If the class cannot be loaded, the error is ignored and the dialog opens anyway.
			try {
				Class WCloser = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
				Class[] methTypes = new Class[1];
				methTypes[0] = Window.class;
				Constructor ctor = WCloser.getConstructor(methTypes);
				Object[] methArgs = new Object[1];
				methArgs[0] = axsfm;
				ctor.newInstance(methArgs);
			} catch (Throwable e) {
			}
			axsfm.setVisible(true);
		} catch (Throwable throwable) {
			System.err.println("Exception occurred in main() of java.awt.FileDialog");
			throwable.printStackTrace(System.out);
		}
	}

	private void okLunghezzaFile() {
	}

	public void OkLunghezzaNome() {
		/*
		 * il nome del file non deve superare gli 8 caratteri
		 */
		int lf = nomeFile.length();
		// param1 is reset before the modal warning, so only a choice made while it is shown
		// counts. With 3 the dialog closes, with 1 processing goes on, and any other value reopens
		// the file dialog.
		param1 = 0;
		if (lf > 8) {
			getDAttenzione();
			cancellaRighe();
			ivjLTesto21.setText("      Attenzione!   Il nome  del file ha  una lunghezza");
			ivjLTesto31.setText("      superiore ad 8 caratteri.   Se  si  procede  nella");
			ivjLTesto41.setText("      elaborazione il nome del file che verr\u00e0 generato");
			ivjLTesto51.setText("      sar\u00e0  troncato  in:                              ");
			ivjLTesto61.setFont(new Font("dialog", Font.BOLD, 14));
			ivjLTesto61.setAlignment(java.awt.Label.CENTER);
			ivjLTesto61.setText(nomeFile.substring(0, 8));
			ivjDAttenzione.setModal(true);
			centra(ivjDAttenzione,100,30);
			getDAttenzione().setTitle(new StringBuffer("Autentica singolo file - ").append(nomeF).toString());
			ivjDAttenzione.show();
			if (param1 == 3) {
				dispose();
				return;
			}
			if (param1 != 1) {
				show();
				return;
			} else {
				controllaEsistenzaFile();
			}
		} else {
			controllaEsistenzaFile();
		}
	} 

	private void primaGauge(PCorso elem) {
		String esampi = "";
		String nome;
		if (nomeFile.length() > 30) {
			nome = nomeFile.substring(0, 30);
		} else {
			nome = nomeFile;
		}
		// The progress is based on time, not on work done: 65 steps of 300 ms each take about 19.5
		// seconds and stop at 64%.
		for (int i = 0; i < 65; i++) {
			elem.SetValue(i);
			esampi = new StringBuffer("Autenticazione del file ").append(nome).append(" in corso... ").append(i).append(" %").toString();
			getPCorso11().setCommento1(esampi);
			try {
				Thread.sleep(300);
			} catch (InterruptedException ex) {
			}
		}
	}

	public void run() {
		if (seq == 1)
			esegui();
		else if (seq == 2)
			aggiornaGauge();
		else if (seq == 3) {
			try {
				Thread.sleep(1000);
				if (fileXMLGestito) {
					scriviListaCF_XML(nomeFileIn, tipoRec);
				} else {
					scriviListaCF(nomeFileIn, tipoRec);
				}
				getDElaborazioneInCorso1().dispose();
				getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			} catch (Throwable exc) {
				getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		}

		// This is not chained to the branches above, but seq holds one value, so only one branch
		// runs.
		if (seq == 4) {
			try {
				int cont = 0;
				Thread.sleep(1000);
				boolean letturaCertifOK;
				if (firmaSmartCard) {
					letturaCertifOK = creaListaCertificati();
				} else {
					letturaCertifOK = leggiCertif();
				}
				getDElaborazioneInCorso1().dispose();
				getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				// If reading the certificates fails, processing stops here. The progress dialog
				// has already been closed.
				if (letturaCertifOK == false) {
					return;
				}
				if (pswErrata == false) {
					getInserisciDischetto1().setVisible(true);
					controllaBottoneSelezionato();
				} else
					avanti();
			} catch (Throwable exc) {
				getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		}

	}

	/**
	 * metodo per selezione certificato
	 */
	private void scegliSmartCard() {
		// An item must be selected. With no selection the index is -1 and elementAt throws.
		int scelta = getList1().getSelectedIndex();
		GC = (GestoreCertificato) vCertificati.elementAt(scelta);
		avanti();
	}

	private void scriviHeaderNew() throws IOException {
		LogError.getLogError().debug("Autentica - scriviHeaderNew: inizio ");
		int leng = (int) new File("fileappo").length();
		byte[] buffapp = new byte[leng];
		RandomAccessFile rafapp = new RandomAccessFile("fileappo", "r");
		rafapp.read(buffapp);
		byte[] intestazioneByte = new byte[leng + 10];
		String classe = "";
		String parte1 = "*";
		String parte2 = "*";
		String parte3 = "*";
		String tipoFirma = "*N";
		if (fileFirmato || firmaSmartCard) {
			tipoFirma = "FN";
		}

		if (ambiente == "test")
			parte1 = "T";

		// A 10-character value starting with "XXXXX" keeps its last five characters as the model.
		// The XML parse failure value "XXXXX00000" therefore becomes "00000".
		if(codiceFornitura.startsWith("XXXXX")) {
			if(codiceFornitura.length()==10) {
				modelloAnno = codiceFornitura.substring(5);
			}else{
				modelloAnno = "XXXXX";
			}
		}
		// The header must be exactly 10 bytes: five from modelloAnno, one each from parte1 to
		// parte3, and two from tipoFirma. For example, "ABCDE" + "T" + "*" + "*" + "FN" gives
		// "ABCDET**FN". A modelloAnno shorter than five characters makes the copy below overrun
		// tempBt.
		String testata = new StringBuffer(String.valueOf(modelloAnno)).append(parte1).append(parte2).append(parte3).append(tipoFirma).toString();
		LogError.getLogError().debug(new StringBuffer("Autentica - scriviHeaderNew: testata <").append(testata).append(">").toString());
		byte[] tempBt = testata.getBytes();
		for (int zz = 0; zz < 10; zz++) {
			intestazioneByte[zz] = tempBt[zz];
		}
		for (int zz = 0; zz < leng; zz++) {
			intestazioneByte[zz + 10] = buffapp[zz];
		}
		int lf = nomeFile.length();
		String nome = "";
		if (lf > 30) {
			nome = nomeFile.substring(0, 30);
		} else {
			nome = nomeFile;
		}
		// The name is cut to 30 characters, and any existing file with the same name is
		// overwritten.
		nomeFileOut = new StringBuffer(String.valueOf(Userinfo.getInvio())).append(nome).append(".ccf").toString();
		File fout = new File(nomeFileOut);
		FileOutputStream flsout = null;
		flsout = new FileOutputStream(fout);
		flsout.write(intestazioneByte, 0, leng + 10);
		flsout.close();
		rafapp.close();
		LogError.getLogError().debug("Autentica - scriviHeaderNew: fine ");
	}

	private boolean scriviListaCF(String fileXml, String tipoRec) {
		String record = "";
		boolean valorereturn = false;
		boolean fine = false;
		File ff = new File("listaut");
		// The list is rebuilt from scratch each time.
		if (ff.exists()) ff.delete();
		try {
			BufferedReader flin = new BufferedReader(new FileReader(fileXml));
			RandomAccessFile fls = new RandomAccessFile("listaut", "rw");
			String testoLst;
			record = flin.readLine();
			String tipoReperImposta;
			tipoReperImposta = "";
			testoLista = "";
			int cont = 0;
			testoLista = new StringBuffer("\nElenco dei documenti di tipo \"").append(codiceFornitura).append("\" presenti nel file :\n").append(fileXml).toString();
			fls.writeBytes(new StringBuffer(String.valueOf(testoLista)).append("\n").toString());
			// When contatore is -1, the count is not known in advance. It is written after the
			// scan from the records actually matched. The FTR, FRV, FR1 and FR2 codes always
			// report a single document.
			if (!(contatore == -1)) {
				if (contatore != 1 && !codiceFornitura.startsWith("FTR") && !codiceFornitura.startsWith("FRV") && !codiceFornitura.startsWith("FR1") && !codiceFornitura.startsWith("FR2"))
					testoLista = new StringBuffer("\nSono stati individuati ").append(contatore).append(" documenti.").toString();
				else
					testoLista = "\nE' stato individuato un solo documento.";
				fls.writeBytes(new StringBuffer(String.valueOf(testoLista)).append("\n").toString());
			}
			testoLista = new StringBuffer("\n").append((GLA.getTestata(codiceFornitura)).trim()).toString();
			fls.writeBytes(new StringBuffer(String.valueOf(testoLista)).append("\n\n").toString());
			while (record != null && !fine) {
				if (record.substring(0, 1).equals(tipoRec)) {
					testoLst = GLA.getDescrizione(record, codiceFornitura);
					cont++;
					valorereturn = true;
					fls.writeBytes(new StringBuffer(String.valueOf(testoLst.trim())).append("\n").toString());

				}
				// For these codes the scan stops at the first matching record, so at most one is
				// listed.
				if (codiceFornitura.startsWith("FTR") || codiceFornitura.startsWith("FR1") || codiceFornitura.startsWith("FR2")) {
					if (record.substring(0, 1).equals(tipoRec)) {
						fine = true;
					}
				}
				record = flin.readLine();
			}
			flin.close();
			testoLista = "";
			if (contatore == -1) {
				if (cont > 0) {
					if (cont == 1)
						testoLista = "\nE' stato individuato un solo documento.";
					else
						testoLista = new StringBuffer("\nSono stati individuati ").append(cont).append(" documenti.").toString();
					fls.writeBytes(new StringBuffer(String.valueOf(testoLista)).append("\n").toString());
				}
			}
			fls.close();
			// A list with no matching record is deleted, so no empty listaut remains. Any error,
			// including an empty line in the input, also deletes the list and returns false.
			if (cont == 0) {
				ff.delete();
				valorereturn = false;
			}
		} catch (Throwable exc) {
			ff.delete();
			valorereturn = false;
		}
		return valorereturn;
	}

}
