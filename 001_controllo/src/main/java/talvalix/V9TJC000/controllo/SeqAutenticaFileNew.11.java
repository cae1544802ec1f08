package talvalix.V9TJC000.controllo;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Label;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;
import talvalix.V9TJS000.sicurezza.GestoreCertificato;
import talvalix.V9TJS000.sicurezza.GestoreFirma;
import talvalix.V9TJS000.sicurezza.GestoreFirmaException;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DElaborazioneInCorso;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.DErroreTesto;
import talvalix.V9TJU000.utility.DInvia;
import talvalix.V9TJU000.utility.GestioneIntestazioneXML;
import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.ReadXMLFileSAX;
import talvalix.V9TJU000.utility.Userinfo;
import talvalix.V9TJU000.utility.XMLException;

public class SeqAutenticaFileNew extends FileDialog implements ActionListener, WindowListener, Runnable {
    private static String FS = File.separator;

	private Dialog ivjDAttenzione = null;
	private DErrore ivjDErrore11 = null;
	private Dialog ivjDFirmaInCorso = null;
	private DInvia ivjDInvia1 = null;
	private Label ivjLTesto21 = null;
	private Label ivjLTesto31 = null;
	private Label ivjLTesto41 = null;

	private String nomeEstensione = "";
	private String nomeF = "";
	private String nomeFile = "";
	private String nomeFileIn = "";
	private String nomeFileOut = "";
	private String nomeFileTemp = "fileappo";
	private int param1 = 0;
	private int seq = 0;
	private String testoDettagli = "";
	public static String codiceFornitura = "";
	private String testoLista = "";
	private Vector VHeader = null;
	private Vector VPage = null;
	private GestoreListaAutentica GLA= new GestoreListaAutentica();
	private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
	private String fileDaAutenticare = "";
	private boolean fileFirmato;
	private boolean fileConfig;
	private GestoreFirma GF = null;
	private DErroreTesto ivjDErroreTesto1 = null;
	private String fileInChiaro="";
	private GestoreCertificato CertificatoFileFirmato;
	private ReadXMLFileSAX XMLfile ;
	private String nomeFileFirmato ="";
	private int var;
	private boolean fileXMLGestito = false;

	private int ritornoTasto = 0;
/**
 * La funzione scriviListaCF scrive la lista dei CF per i quali dichiarare l'autenticazione
 */
private boolean scriviListaCF_XML(String nomeFileXML, String nomeFile) {
	System.out.println("****************** scriviListaCF_XML: inizio ");
	boolean lista=false;
	File f=new File("listaut");
	int numDich=0;
		GestioneIntestazioneXML Intestazione = null;
		// The file is deleted first because "rw" mode does not truncate, so a shorter new list
		// would keep the tail of the previous one.
		if (f.exists()) f.delete();
	String riga="";
	try
	{
			java.io.RandomAccessFile raf=new java.io.RandomAccessFile("listaut","rw");
			System.out.println("****************** scriviListaCF_XML: 1 ");
				XMLfile = new ReadXMLFileSAX(nomeFileXML);
			System.out.println("****************** scriviListaCF_XML: 2 ");
				Intestazione = new GestioneIntestazioneXML();
			System.out.println("****************** scriviListaCF_XML: 3 ");
				XMLfile.leggiIntestazione();
			System.out.println("****************** scriviListaCF_XML: 4 ");
				Intestazione = XMLfile.getIntestazione();
			System.out.println("****************** Intestazione:  "+Intestazione);
			System.out.println("****************** scriviListaCF_XML: 5 ");
				// codiceFornitura is static, so the value read here is shared by every instance
				// and is later used by setLunghezzaNomeFile.
				codiceFornitura = Intestazione.getCodiceFornitura().toString();
			System.out.println("****************** codiceFornitura:  "+codiceFornitura);
			System.out.println("****************** scriviListaCF_XML: 6 ");
			Vector VdatiDich = XMLfile.getMultiDichiarazione(codiceFornitura);
			System.out.println("****************** scriviListaCF_XML: 7 ");
			int numDichiarazioni = VdatiDich.size();
			System.out.println("****************** scriviListaCF_XML: 8 ");
			numDich=0;


			testoLista = "";
			testoLista = "\nElenco dei documenti di tipo \"" + codiceFornitura
				+ "\" presenti nel file :\n" + nomeFileXML;
			raf.writeBytes(testoLista+"\n");
			testoLista = "\n"+GLA.getTestata(codiceFornitura).trim();
			System.out.println("***************** numDich:"+numDichiarazioni);
			System.out.println("***************** testoLista:"+testoLista);
			raf.writeBytes(testoLista+"\n\n");
			for (int i=0; i<numDichiarazioni; i++) { 	// calcolare numero dichiarazioni
				//conta il numero di registrazioni
				String codiceFiscale = (String)((Vector)VdatiDich.elementAt(i)).elementAt(0);
				numDich++;
				lista=true;
				riga=codiceFiscale.trim();
				raf.writeBytes(riga+"\n");
			}
			testoLista = "";
			if (numDich>0)
			{
				if (numDich==1)
					testoLista = "\nE' stato individuato un solo documento.";
				else
					testoLista = "\nSono stati individuati "+numDich+" documenti.";
				raf.writeBytes(testoLista+"\n");
			}
			raf.close();
			// With zero documents the file is removed and false returned, so callers only ever
			// find listaut when it lists at least one entry.
			if (numDich==0) {
				f.delete();
				lista = false;
			}
		}
		catch (Throwable lE) {
			// Any failure while reading the XML or writing the list also removes listaut and
			// reports no list.
			f.delete();
			lista = false;
		}
		return lista;
  }
private void selezioneOk(){
		// Only ".dcm" and ".DCM" skip the warning; a mixed case like ".Dcm" goes through the "not
		// checked" dialog.
		if ((nomeEstensione.equals(".dcm")) || (nomeEstensione.equals(".DCM"))){
		    		impostaNomeFile();
		} else {
			getDAttenzione();
			cancellaRighe();
			ivjLTesto21.setText(
				"      Attenzione!      Il file   non  risulta  controllato.");
			ivjLTesto31.setText(
				"      Se  si desidera, comunque, procedere  nella ");
			ivjLTesto41.setText(
				"      elaborazione  premere  \"Continua\".            ");
			ivjDAttenzione.setModal(true);
			centra(ivjDAttenzione, 100, 30);
			ivjDAttenzione.show();
			// The modal dialog has returned here; 3 abandons the operation, 1 continues with
			// naming, anything else reopens this chooser.
			if (param1 == 3) {
				this.dispose();
				return;
			}
			if (param1 == 1) {
				impostaNomeFile();
			} else {
				this.show();
			}
		}
}
private void selOk(){
		((Dialog)getDElaborazioneInCorso1()).setTitle("Attendere ...");
		getDElaborazioneInCorso1().setLabel3Text("Preparazione");
		getDElaborazioneInCorso1().setLabel4Text("della  lista.");
		getDInserireNome().setVisible(false);
		// Set before start() so the new thread sees seq 3.
		seq = 3;
			new Thread(this).start();
		((Component)getDElaborazioneInCorso1()).setCursor(
			new Cursor(Cursor.WAIT_CURSOR));
			getDElaborazioneInCorso1().show();
		// Dropped once the blocking wait dialog returns, so it is not shown again.
		ivjDElaborazioneInCorso1 = null;
		getDFileGiganti1().setNomeFile("listaut");
		getDFileGiganti1().setFunzione("");
		((Dialog)getDFileGiganti1()).setTitle(getDInserireNome().getTitle());
		getDFileGiganti1().setSubHeader(VPage, VHeader);
		getDFileGiganti1().setHelp(
			System.getProperty("user.dir") + FS + "help" + FS + "10.5.1");
		getDFileGiganti1().show();
		// A return value of 2 brings the name dialog back instead of ending the flow.
		if (getDFileGiganti1().getRitorno() == 2)
			getDInserireNome().setVisible(true);
}

private void setLunghezzaNomeFile(){
		LogError.getLogError().debug("Autentica - setLunghezzaNomeFile: inizio ");
		nomeFile = getTIdentFile().getText().trim();

		// Default maximum name length is 26; it drops to 8 when the supply code's configured
		// length is "0", except for codes starting "XXXXX".
		var=26;
	/**
	 * Se per il codice fornitura la lunghezza nome file prevista e' "0" => max lunghezza nome file = 8
	 */
		if (!codiceFornitura.startsWith("XXXXX"))
			if (GLA.getLunghezzaNomeFile(codiceFornitura).equals("0"))
				var=8;

		if (!controllaNomeFile(nomeFile)) {
				getDErrore11();
				ivjDErrore11.cancellaRighe();
				ivjDErrore11.setRiga1("Il nome  del file  deve essere");
				ivjDErrore11.setRiga2("composto da 3 a " + var+ " caratteri");
				ivjDErrore11.setRiga3("di cui solo numeri e/o lettere");
				ivjDErrore11.setRiga4("non accentate.");
				((Dialog)ivjDErrore11).setModal(true);
				centra((Component)ivjDErrore11, 120, 30);
				getDErrore11().show();
				return;
		}

		// Accepted length is 3 to var inclusive, e.g. "ab" is rejected and "abc" accepted; the
		// content check above runs first and shows the same message.
		if ((nomeFile.trim().length() >= 3)
			&& (nomeFile.trim().length() <= (var))) {
			getDInserireNome().dispose();
			controllaEsistenzaFile();
		} else {
					getDErrore11();
					ivjDErrore11.cancellaRighe();
					ivjDErrore11.setRiga1("Il nome  del file  deve essere");
					ivjDErrore11.setRiga2("composto da 3 a " + var+ " caratteri");
					ivjDErrore11.setRiga3("di cui solo numeri e/o lettere");
					ivjDErrore11.setRiga4("non accentate.");
					((Dialog)ivjDErrore11).setModal(true);
					centra((Component)ivjDErrore11, 120, 30);
					getDErrore11().show();
		}
}
private void setRitorno(int ret) {
	ritornoTasto = ret;
}

public void show() {
	LogError.getLogError().debug("Autentica - show: inizio");
	this.setModal(true);
	centra(this, 80, 10);
	setTitle("Autentica - Scegli il file");
	File dir = new File("fileappo");
	File fl = new File("listaut");
	// Leftover temp and list files from an earlier run are removed before the chooser opens.
	if (dir.exists())
		dir.delete();
	if (fl.exists())
		fl.delete();
	// super.show() blocks until the user picks a file or cancels; on cancel getFile() is null and
	// nothing else happens.
	super.show();
	// Reset on every pass so a previous answer from the warning dialog is not reused.
	param1 = 0;
	if (getFile() != null) {
		String path = getDirectory() + getFile();
LogError.getLogError().debug("Autentica - show  path: "+path);
		nomeFileIn = path;
		int lunghezza = getFile().length();
		int nPoint = 0;
		String paroletta = getFile();
	    File f = new File(path);
        if (f.exists() == false || f.length() == 0) {
			((Dialog)getDErrore11()).setTitle("Errore");
			ivjDErrore11.cancellaRighe();
			ivjDErrore11.setRiga2("Il file selezionato non esiste");
			ivjDErrore11.setRiga3("oppure risulta vuoto.");
			((Dialog)ivjDErrore11).setModal(true);
				centra((Component)ivjDErrore11, 120, 30);
				this.ivjDErrore11.show();
				this.dispose();
				return;
        }
		// The extension is taken from the last dot, e.g. "dati.tar.dcm" gives name "dati.tar" and
		// extension ".dcm"; with no dot the extension stays empty.
		nPoint = paroletta.lastIndexOf(".");
		if (nPoint == -1)
			nPoint = lunghezza;
		nomeFile = getFile().substring(0, nPoint);
		nomeF = getFile();
		nomeEstensione = "";
		if (lunghezza > nPoint)
			nomeEstensione = getFile().substring(nPoint).trim();
		File conf = new File(Userinfo.getRicezione() + "user.cfg");
		fileFirmato = false;
		fileConfig = false;
		if (conf.exists()) {
			fileConfig = true;
			leggiFileConfig(Userinfo.getRicezione() + "user.cfg");
		}

		String str = CurrentDirectory.getRoot() + "prog";
		fileInChiaro=str+FS+"firmaTemp";
		nomeFileFirmato = "";
		boolean esito = true;
		try {
			GF = new GestoreFirma(str);
			System.out.println("fileInChiaro: "+fileInChiaro);
			System.out.println("path: "+path);
			CertificatoFileFirmato = GF.getFirmato(path, fileInChiaro);

			// For a signed file the extracted content in firmaTemp becomes the file to process,
			// while the original path is kept in nomeFileFirmato.
			if (CertificatoFileFirmato!=null){
				LogError.getLogError().debug("Autentica - show: file gia' firmato");
					fileFirmato = true;
					esito = controllaFileFirmato(fileInChiaro);
					nomeFileIn = fileInChiaro;
					nomeFileFirmato = path;
			}
			// Unsigned files keep esito true, so their structure is always checked; signed files
			// are checked only if their signature content passes.
			if  (esito)
					controllaStrutturaFile();
		} catch (GestoreFirmaException e) {
			LogError.getLogError().debug("Autentica - show: GestoreFirmaException");
			((Dialog)getDErroreTesto1()).setTitle("Errore");
			ivjDErroreTesto1.setTesto(
				"Attenzione!\n"
					+ e.getMessaggio()
					+ e.getDettaglio());
			centra((Component)ivjDErroreTesto1, 120, 30);
			ivjDErroreTesto1.show();
			this.dispose();
			return;
			}
	}
}
/**
 * Same selection and extension handling as show(), without reading user.cfg or detecting a
 * signature.
 */
public void shownew() {
	this.setModal(true);
	centra(this, 80, 10);
	setTitle("Autentica - Scegli il file");
	File dir = new File("fileappo");
	File fl = new File("listaut");
	if (dir.exists())
		dir.delete();
	if (fl.exists())
		fl.delete();
	super.show();
	param1 = 0;
	if (getFile() != null) {
		String path = getDirectory() + getFile();
		nomeFileIn = path;
		int lunghezza = getFile().length();
		int nPoint = 0;
		String paroletta = getFile();
	    File f = new File(path);
        if (f.exists() == false || f.length() == 0) {
			((Dialog)getDErrore11()).setTitle("Errore");
			ivjDErrore11.cancellaRighe();
			ivjDErrore11.setRiga2("Il file selezionato non esiste");
			ivjDErrore11.setRiga3("oppure risulta vuoto.");
			((Dialog)ivjDErrore11).setModal(true);
				centra((Component)ivjDErrore11, 120, 30);
				this.ivjDErrore11.show();
				this.dispose();
				return;
        }
		nPoint = paroletta.lastIndexOf(".");
		if (nPoint == -1)
			nPoint = lunghezza;
		nomeFile = getFile().substring(0, nPoint);
		nomeF = getFile();
		nomeEstensione = "";
		if (lunghezza > nPoint)
			nomeEstensione = getFile().substring(nPoint).trim();
		controllaStrutturaFile();
	}
}
	private void showPredisposto() {
		LogError.getLogError().debug("Autentica - showPredisposto: inizio ");
		del(nomeFileTemp);
		this.ivjDFirmaInCorso.setVisible(false);
		boolean Registrato = creaLogAutentica();
		this.getDInvia1();
		ivjDInvia1.setHelp(
			System.getProperty("user.dir") + FS + "help" + FS + "10.5.1");
		ivjDInvia1.setLabelTitoloText("Invia il file autenticato");
		ivjDInvia1.setLabel1Text("        ");
		// The experimental-transmission notice appears only when the checkbox is unchecked.
		if (!((this.getCheckbox1()).getState()))
				ivjDInvia1.setLabel1Text("                              TRASMISSIONE IN VIA SPERIMENTALE");
		ivjDInvia1.setLabel2Text(
			"    E' stato predisposto in formato previsto per la trasmissione");
		ivjDInvia1.setLabel3Text(
			"    all'Agenzia delle Entrate il file:                   ");
		ivjDInvia1.setLabel4Text("");
		ivjDInvia1.setLabel5Text("    " + nomeFileOut+".");
		ivjDInvia1.setLabel6Text("");
		ivjDInvia1.setLabel7Text(
			"    Per  connettersi  al Sito WEB  ed  effettuare  direttamente  l'invio");
		ivjDInvia1.setLabel8Text(
			"    premere \"Invia\", altrimenti premere \"Chiudi\".");
		ivjDInvia1.setLabel9Text("");
		if (Registrato) {
			ivjDInvia1.setLabel10Text(
				"    N.B. Per  verificare l'esito dell'operazione premere  \"Dettagli\"");
			ivjDInvia1.setLabel11Text(
				"    oppure consultare l'aiuto  utilizzando  il bottone \"?\".");
		} else {
			ivjDInvia1.setLabel10Text(
				"    ATTENZIONE! Il file di log non e' stato aggiornato. Per maggiori");
			ivjDInvia1.setLabel11Text(
				"    chiarimenti consultare l'aiuto  utilizzando  il bottone \"?\".");
			// With no log update the details text is emptied so "Dettagli" shows nothing stale.
			testoDettagli = "";
		}
		((Dialog)ivjDInvia1).setModal(true);

		centra((Component)ivjDInvia1, 70, 30);
		getDFirmaInCorso().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		Vector Vnomi = new Vector();
		Vnomi.addElement(nomeFileOut);
		getDInvia1().setListaFile(Vnomi);
		((Dialog)getDInvia1()).setTitle("Autentica singolo file - " + nomeF);
		getDInvia1().setFunz("ASF");
		getDInvia1().setDettagli(testoDettagli);
		getDInvia1().setDettaglioFile("");
		// The chooser is disposed before the modal send dialog opens.
		this.dispose();
		LogError.getLogError().debug("Autentica - showPredisposto: fine ");
		getDInvia1().show();
	}
private boolean verificaFileXMLGestito(String codFornitura ) throws Throwable, XMLException
{
	System.out.println("verificaFileXMLGestito : "+codiceFornitura);
	// Any exception from the lookup is swallowed, leaving the result false; only a record type of
	// "X" counts as handled.
	try
	{
		fileXMLGestito = false;
		if (GLA.getTipoRecord(codFornitura).equals("X"))
			fileXMLGestito=true;
		System.out.println("GLA.getTipoRecord(codiceFornitura): "+GLA.getTipoRecord(codFornitura));
	}
	catch (Throwable e)
	{
	}
	return fileXMLGestito;
}

public void windowActivated(WindowEvent windowEvent) {
			if (windowEvent.getSource() == getDMessaggio()) 
				conn20(windowEvent);
			if (windowEvent.getSource() == getDAttenzione()) 
				conn29(windowEvent);
			if (windowEvent.getSource() == getDSceltaAmbiente()) 
				conn27(windowEvent);
}
public void windowClosed(WindowEvent windowEvent) {}
public void windowClosing(WindowEvent e) {
				if (e.getSource() == this) 
					conn0(e);
				if (e.getSource() == getDMessaggio()) 
					conn15(e);
				if (e.getSource() == getDAttenzione()) 
					conn18(e);
				if (e.getSource() == getDSceltaAmbiente()) 
					conn24(e);
				if (e.getSource() == getDInserireNome()) 
					connEtoM6(e);
				if (e.getSource() == getDSceltaFirma()) 
					connEtoC8(e);

				// Closing the signature dialog runs both handlers, connEtoC8 before connEtoM4.
				if (e.getSource() == getDSceltaFirma()) 
					connEtoM4(e);
}
public void windowDeactivated(WindowEvent windowEvent) {}
public void windowDeiconified(WindowEvent windowEvent) {}
public void windowIconified(WindowEvent windowEvent) {}
public void windowOpened(WindowEvent windowEvent) {
					if (windowEvent.getSource() == getDInserireNome()) 
						connEtoM5(windowEvent);}

 // Scrive data/ora corrente e versione alla posizione fissa 1755 del file da autenticare
 public void writeVersioneFI(String versione)
    throws Throwable
{
  // The version block always starts at byte offset 1755. RandomAccessFile "rw" overwrites bytes in
  // place and extends the file if it is shorter, so nothing after the written block moves.
  int i = 1755;
   String str1 = new String();
   TimeZone timezone = TimeZone.getTimeZone("Europe/Rome");
// This changes the JVM-wide default time zone, not just this formatter, so every later Date
// formatting in the process uses Europe/Rome.
TimeZone.setDefault(timezone);
   String str3 = "";
   Date date = new Date();
   // The timestamp is always 15 characters, e.g. "05031999 143007", and the version string follows
   // it with no separator.
   SimpleDateFormat simpledateformat = new SimpleDateFormat("ddMMyyyy HHmmss");
   String str4 = simpledateformat.format(date);
RandomAccessFile randomaccessfile=null;
try {
   randomaccessfile = new RandomAccessFile(fileDaAutenticare, "rw");
 String str2=randomaccessfile.readLine();
 randomaccessfile.seek(i);

 // writeBytes keeps only the low byte of each char, so the version must be single-byte text to
 // land unchanged.
 randomaccessfile.writeBytes(str4+versione);
 randomaccessfile.close();



 }catch (Throwable ex) {
	  ex.printStackTrace();
 } finally {
	// If opening failed the handle is still null; the resulting exception here is swallowed by the
	// inner catch, and closing an already closed file has no effect.
	try{ randomaccessfile.close();
      } catch (Throwable ex) {
	 }
 }

}

}
