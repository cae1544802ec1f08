/*
 * Runs a batch authentication of a list of files for telematic transmission. Each file is signed
 * and written, with a 10-byte header, as a .ccf file in the folder given by Userinfo.getInvio(),
 * and each outcome is appended to the text file elabric. The caller sets the list with
 * setListaFile and then calls show, which checks already-signed inputs against user.cfg and opens
 * the environment choice. OK there goes through chiamaAutenticaMF, either to a password prompt
 * whose certificate check runs on a thread with seq 4, or straight to the batch. The batch runs
 * esegui on a thread with seq 1, and esegui starts aggiornaGauge on a second thread with seq 2 to
 * drive the progress panel. The threads share plain fields: seq picks the work in run, per-file
 * fields are overwritten for every file, and isGenerato tells the gauge thread that the batch is
 * over so it can open the summary.
 */
package talvalix.V9TJC000.controllo;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import talvalix.V9TJG000.generale.VersioneApplicazione;
import talvalix.V9TJS000.sicurezza.GestoreCertificato;
import talvalix.V9TJS000.sicurezza.GestoreFirma;
import talvalix.V9TJS000.sicurezza.GestoreFirmaException;
import talvalix.V9TJS000.sicurezza.GestoreKeyStoreException;
import talvalix.V9TJS000.sicurezza.GestoreKeystore;
import talvalix.V9TJS000.sicurezza.InserisciDischetto;
import talvalix.V9TJU000.utility.CkPartitaIva;
import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.CreaLog;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DElaborazioneInCorso;
import talvalix.V9TJU000.utility.DErroreTesto;
import talvalix.V9TJU000.utility.DFileGiganti;
import talvalix.V9TJU000.utility.DInvia;
import talvalix.V9TJU000.utility.FileCopy;
import talvalix.V9TJU000.utility.GestioneIntestazioneXML;
import talvalix.V9TJU000.utility.GestioneSpazioServizioTelematicoXML;
import talvalix.V9TJU000.utility.HashCodeManagerXML;
import talvalix.V9TJU000.utility.Help;
import talvalix.V9TJU000.utility.LocalClassLoader;
import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.OptionManager;
import talvalix.V9TJU000.utility.PCorso;
import talvalix.V9TJU000.utility.ReadXMLFileSAX;
import talvalix.V9TJU000.utility.U1CheckDigit;
import talvalix.V9TJU000.utility.Userinfo;
import talvalix.V9TJU000.utility.VerificaLunghezzaNome;
import talvalix.V9TJU000.utility.XMLException;

/**
 * Finestra per l'autenticazione di piu' file da predisporre per la trasmissione telematica.
 */
public class SeqAutenticaFileMF extends FileDialog implements ActionListener, WindowListener, Runnable {
  /**
   * Either "gest" or "test", set by chiamaAutenticaMF from Checkbox1. Other methods compare it
   * with == against the literal "test". That works because the field only ever receives string
   * literals, which Java interns.
   */
  private java.lang.String ambiente = "";
  /**
   * Fiscal code of the authenticating user. controllaCF copies it from user.cfg when that file
   * exists, and otherwise from the cipher certificate. impostaDati, creaLogAutentica and the
   * outcome texts then read it for the current file.
   */
  private java.lang.String codFisc = "";
  /**
   * Read only by debugPrint.
   */
  private boolean debugOn = true;
  private boolean fine = false;
  /**
   * Set to true at the start of each batch and cleared when any creaLogAutentica call fails.
   * showPredisposto then shows a log warning instead of the hint to the details, and blanks
   * testoDettagli.
   */
  private boolean logCreato = true;
  private static String FS = File.separator;
  /**
   * Thread running aggiornaGauge, started by esegui after it sets seq to 2.
   */
  private java.lang.Thread gauge = null ;
  private static final boolean InternalHandler = false ;
  private java.awt.Button ivjBAnnulla111 = null;
  private java.awt.Button ivjBHelp12 = null;
  private java.awt.Button ivjBOk1 = null;
  private java.awt.Checkbox ivjCheckbox1 = null;
  private java.awt.Checkbox ivjCheckbox2 = null;
  private java.awt.CheckboxGroup ivjCheckboxGroup1 = null;
  private talvalix.V9TJU000.utility.DErrore ivjDErrore11 = null;
  private java.awt.Dialog ivjDFirmaInCorso = null;
  private talvalix.V9TJU000.utility.DInvia ivjDInvia1 = null;
  private java.awt.Dialog ivjDSceltaAmbiente = null;
  private java.awt.Label ivjLabel1 = null;
  private java.awt.Label ivjLabel111 = null;
  private java.awt.Label ivjLabel1111 = null;
  private java.awt.Label ivjLabel1112 = null;
  private java.awt.Label ivjLabel1114 = null;
  private java.awt.Label ivjLabel11141 = null;
  private java.awt.Label ivjLabel112 = null;
  private java.awt.Label ivjLabel1121 = null;
  private java.awt.Label ivjLabel1122 = null;
  private java.awt.Label ivjLabel121 = null;
  private java.awt.Label ivjLabel122 = null;
  private java.awt.Label ivjLabel22 = null;
  private java.awt.Label ivjLabel3 = null;
  private java.awt.Panel ivjPanel1 = null;
  private java.awt.Panel ivjPanel11 = null;
  private java.awt.GridLayout ivjPanel11GridLayout = null;
  private java.awt.Panel ivjPanel2 = null;
  private java.awt.FlowLayout ivjPanel2FlowLayout = null;
  private java.awt.Panel ivjPanel3 = null;
  private java.awt.Panel ivjPanel511 = null;
  private java.awt.Panel ivjPanel5111 = null;
  private talvalix.V9TJU000.utility.PCorso ivjPCorso11 = null;
  private java.lang.String modelloAnno = "";
  private java.lang.String nomeEstensione = "";
  /**
   * Base name of the current input, without its folder and last extension. scriviHeaderNew cuts it
   * to 30 characters for the output name, and the gauge messages of primaGauge and dopoGauge show
   * it.
   */
  private java.lang.String nomeF = "";
  private java.lang.String nomeFile = "";
  /**
   * Path of the file being processed, taken from listaFile by esegui. creaLogAutentica, leggiRecZ
   * and the error texts read it.
   */
  private java.lang.String nomeFileIn = "";
  /**
   * Full path of the .ccf that scriviHeaderNew builds for the current file. creaLogAutentica logs
   * it and esegui adds it to listaFileAutenticati.
   */
  private java.lang.String nomeFileOut = "";
  /**
   * Path of the signed output written by makeSign. esegui and aggiornaGauge both reset it to
   * pathMacro plus "fileappo", and the gauge thread takes the appearance of that file as the end
   * of signing for the current input.
   */
  private java.lang.String nomeFileTemp = "fileappo";
  /**
   * Fiscal code or VAT number read from the current file's header. controllaCF checks it formally
   * and compares it with codFisc.
   */
  private java.lang.String codFiscFile = "";
  /**
   * Record type that run passes to scriviListaCF when seq is 3.
   */
  private String tipoRec;
  /**
   * Result of the environment dialog, returned by getRitorno: 1 for OK, 2 for Annulla, 3 when that
   * window was closed.
   */
  private int param1 = 0;
  private byte[] rigaFile = null ;
  private static int RITARDO = 35 ;
  /**
   * Selects the branch of run: 1 runs esegui, 2 aggiornaGauge, 3 scriviListaCF, 4 the certificate
   * check. run tests it as soon as a thread begins, so it must be set before start. The seq 1
   * thread tests it again after esegui returns, when it already holds 2.
   */
  private int seq = 0 ;
  /**
   * Thread started by attivaThread to run esegui.
   */
  private Thread t = null;
  /**
   * Password or PIN typed in InserisciDischetto. It stays null until the prompt is confirmed, and
   * is then passed to GestoreKeystore and to makeSign for unsigned inputs.
   */
  private String testoPassword = null;
  private String tipoUte = "";
  /**
   * Details text built by creaLogAutentica for the file just authenticated and appended to that
   * file's elabric entry.
   */
  private String testoDettagli = "";
  /**
   * Supply code of the current file. Because it is static, it is shared by every instance.
   * leggiPrimoRecord and leggiPrimoRecordXML overwrite it for each file, and creaRecord_A pads it
   * to five characters.
   */
  public static String codiceFornitura = "";
  private String classe = "";
  private String testoLista = "";


  private String nomeGestoreClasse = "";
  private LocalClassLoader loader;
  /**
   * Length of the first record plus two for the CR LF that readLine drops, set by
   * leggiPrimoRecord. leggiFile1 and leggiRecZ use it as the record length.
   */
  private int lunghezzaRecordFile = 0;
  /**
   * Length of the second record plus two, or 9999 for a managed XML header. esegui raises the size
   * limit to 3 MB when it is 1000 or more.
   */
  private int lunghezzaRecordFile2 = 0;
  private talvalix.V9TJU000.utility.OptionManager OM = new OptionManager();
  private talvalix.V9TJU000.utility.ExecutorExt executor = null ;
  /**
   * Folder root/prog/ that holds fileappo, built once from CurrentDirectory.getRoot().
   */
  private String pathMacro = new String(CurrentDirectory.getRoot()+"prog"+FS);
  /**
   * Read only by help, where both branches open the same page.
   */
  private int flagHelp = 0;
  private boolean isUtenteInviiMax = false;
  /**
   * Byte length measured by the last controllaLunghezza call. The size messages and
   * creaLogAutentica reuse it.
   */
  private long lungFileCifrato = 0;
  /**
   * Cleared before each file and set to true by esegui only after every file and the totals are
   * handled. aggiornaGauge polls it to stop waiting and open the summary.
   */
  private boolean isGenerato = false;
  /**
   * Document count that scriviListaCF writes before the list. When it is -1, the number of listed
   * lines is written after the list instead.
   */
  private int contatore = 0;
  private talvalix.V9TJU000.utility.DFileGiganti ivjDFileGiganti1 = null;
  private Vector VHeader = null;
  private Vector VPage = null;


  /**
   * For each supply code, gives the column bounds read by leggiPrimoRecord, the record type tested
   * by leggiPrimoRecordXML, and the heading and line descriptions written by scriviListaCF.
   */
  private GestoreListaAutentica GLA = new GestoreListaAutentica();
  private talvalix.V9TJU000.utility.DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
  /**
   * Hash computed by controllaHashXML. It is "00000000" until a computation succeeds, and it goes
   * into the service space and the log record.
   */
  private java.lang.String hashFileInCalcolato = "";


  /**
   * Control-module date and version from the header, cleared for each file. creaLogAutentica turns
   * them into readable text.
   */
  private java.lang.String dataVersioneControllo = "";
  private java.lang.String versioneControllo = "";
  /**
   * Set to false only when controllaHashXML finds a stored hash that differs from a computed one
   * that is neither "00000000" nor blank.
   */
  private boolean hashFlag;
  private boolean flagExistsFileHash = false;
  private DAutenticaVers ivjDAutenticaVers1 = null;
  /**
   * Working copy root/prog/tempAut, rebuilt for each file by esegui. controllaHashXML, impostaDati
   * and impostaCoordinateBancarie read it.
   */
  private String fileDaAutenticare="";
  /**
   * Set by show to true only when every listed file is signed, and reset by esegui for each file
   * from the result of getFirmato.
   */
  private boolean fileFirmato;
  /**
   * True when user.cfg exists in the receive folder. Its CF_config and SEDE_config then take
   * precedence over the certificate in controllaCF, and without it a signed input is refused.
   */
  private boolean fileConfig;
  private  talvalix.V9TJS000.sicurezza.InserisciDischetto ivjInserisciDischetto1 = null;
  /**
   * Signature handler rooted at root/prog. show builds one to detect signed inputs, and esegui
   * builds a new one for each file, which also signs it.
   */
  private GestoreFirma GF = null;
  private talvalix.V9TJU000.utility.DErroreTesto ivjDErroreTesto1 = null;
  /**
   * Path root/prog/firmaTemp, where getFirmato places the content of a signed input. For such an
   * input, that content is what esegui authenticates.
   */
  private String fileInChiaro="";
  /**
   * Certificate of a signed input as returned by getFirmato, or null for an unsigned one.
   */
  private GestoreCertificato CertificatoFileFirmato;
  /**
   * CF and sede of that signer, split at the first "-" by controllaFileFirmato.
   */
  private String CF_fileFirmato = "";
  private String SEDE_fileFirmato = "";
  /**
   * Read by leggiFileConfig from user.cfg: columns 1 to 16 uppercased, and columns 18 to 20.
   */
  private String CF_config = "";
  private String SEDE_config = "";
  private String nomeFileFirmato = "";
  private int var;
  /**
   * CF and sede of the cipher certificate, split by leggiCertif. The sede is "000" when the
   * certificate CF has no "-".
   */
  private String cf_cert = "";
  private String sede_cert = "";
  /**
   * Office code placed right after the 16-character CF in the header that impostaDati builds.
   */
  private String sede = "";


  private String tipo_supp = "";
  /**
   * Certificate in use: the cipher certificate after leggiCertif, or the signing certificate
   * chosen on the smart card. controllaCF reads its CF and expiry date.
   */
  private GestoreCertificato GC = null;
  /**
   * Keystore opened either on the file UTENTE.KS or on the smart card.
   */
  private GestoreKeystore  GK = null;
  /**
   * Despite its name, true means the certificate was read and the flow can continue. run calls
   * avanti when it is true and reopens the password prompt when it is false.
   * controllaBottoneSelezionato clears it, and leggiCertif or creaListaCertificati set it again.
   */
  private boolean pswErrata = true;
  /**
   * Hash stored in the XML header. When the existing service space does not have the expected
   * length, it keeps the GestioneSpazioServizioTelematicoXML.HASHCODE default.
   */
  private String hashFileIn = "";
  private String hash_FlagContr = " ";
  private String flagSaldo = "0";
  /**
   * Empty unless leggiCertif finds the certificate status is 8. It then holds the end date, and
   * controllaCF returns a "1" warning for every file.
   */
  private String dataFineValidita = "";
private java.awt.Button ivjBAnnulla1111 = null;
private java.awt.Button ivjBHelp121 = null;
private java.awt.Button ivjBOk11 = null;
private java.awt.Dialog ivjDSceltaFirma = null;
private java.awt.Label ivjLabel11 = null;
private java.awt.Label ivjLabel11111 = null;
private java.awt.Label ivjLabel11121 = null;
private java.awt.Label ivjLabel111412 = null;
private java.awt.Label ivjLabel1211 = null;
private java.awt.Label ivjLabel222 = null;
private java.awt.Label ivjLabel31 = null;
private java.awt.List ivjList1 = null;
private java.awt.Panel ivjPanel112 = null;
private java.awt.Panel ivjPanel21 = null;
private java.awt.FlowLayout ivjPanel21FlowLayout = null;
private java.awt.Panel ivjPanel31 = null;
/**
 * When true, the certificate comes from the smart-card list and makeSign receives GC. Otherwise
 * the keystore file UTENTE.KS is used.
 */
private boolean firmaSmartCard = false;
/**
 * Signing certificates read from the smart card, in the same order as the rows of List1, so a row
 * index picks its certificate.
 */
private Vector vCertificati = null;
private java.awt.Label ivjLabel111111 = null;
private java.awt.GridLayout ivjPanel31GridLayout = null;
/**
 * Button pressed in DSceltaFirma: 1 OK, 2 Annulla, 3 window closed. The listeners set it before
 * the dialog is disposed, so creaListaCertificati can read it once the modal show returns.
 */
private int ritornoTasto = 0;
/**
 * Paths to authenticate, set by setListaFile. show and esegui read it, so it must be set before
 * show.
 */
private Vector listaFile = null;
/**
 * Output paths of authenticated files for DInvia. The prefix is "00-" when there was no remark,
 * "02-" for a remark on a TRA supply, and "01-" for any other remark.
 */
private Vector listaFileAutenticati = new Vector();
/**
 * Summary counters reset by esegui: totFile counts handled files, and fileOk and fileNok split
 * them by result.
 */
private int fileNok = 0;
private int fileOk = 0;
private int totFile = 0;
private int ritorno = 0;
private java.awt.Label ivjLabel11211 = null;


/**
 * True when ReadXMLFileSAX recognises the current file as XML. verificaXML_absolute decides
 * further whether its header is read as XML.
 */
boolean verificaXML = false;
 boolean verificaXML_absolute = false;
 /**
  * True only when the supply code in the XML header has record type "X" in GLA. In that case
  * creaRecord_A builds the header record and the fixed-width reading is skipped.
  */
 private boolean fileXMLGestito = false;
 private ReadXMLFileSAX XMLfile;
 private GestioneIntestazioneXML GI_XML;
 /**
  * Service space text built by controllaHashXML and padded to 200 characters in creaRecord_A.
  */
 private java.lang.String intestazioneST = "";
 private HashCodeManagerXML hashXML = null;
 /**
  * Supplier type from the XML header, padded to two characters by creaRecord_A.
  */
 private java.lang.String tipoFornitore = "";

/**
 * Only this constructor runs initialize, which wires the listeners and sets the start folder.
 */
public SeqAutenticaFileMF(Frame frame) {
	super(frame);
	initialize();
}

public SeqAutenticaFileMF(java.awt.Frame parent, java.lang.String title) {
	super(parent, title);
}

public SeqAutenticaFileMF(java.awt.Frame parent, java.lang.String title, int mode) {
	super(parent, title, mode);
}
/**
 * Implementazione delle action events del bottoni
 */
public void actionPerformed(ActionEvent e) {
	

	// Some sources drive two handlers, in this order. OK of the environment dialog records 1 and
	// hides it before chiamaAutenticaMF runs. OK of the certificate dialog records 1 before
	// scegliSmartCard. Annulla of that dialog records 2 before disposing it, so the value is
	// already set when the modal show in creaListaCertificati returns.
	if (e.getSource() == getBAnnulla111()) connEtoM1(e);
	if (e.getSource() == getBOk1()) conn25(e);
	if (e.getSource() == getBHelp12()) conn36(e);
	if (e.getSource() == getBOk1()) connEtoC5(e);
	if (e.getSource() == getBHelp121()) connEtoC3(e);
	if (e.getSource() == getBOk11()) connEtoC6(e);
	if (e.getSource() == getBAnnulla1111()) connEtoC7(e);
	if (e.getSource() == getBOk11()) connEtoC9(e);
	if (e.getSource() == getBAnnulla1111()) connEtoM10(e);

}
/**
 * Aggiorna il gauge durante l'autenticazione dei file
 */
private void aggiornaGauge() {

	// Runs on the seq 2 thread. For file j of n, the bar climbs slowly from 100/n*j toward
	// 90/n*(j+1), leaving early once fileappo exists. It then steps quickly to 100/n*(j+1), then
	// waits until fileappo exists or isGenerato is set.
	String percentuale = "";
	String messaggio = "";
	int size = listaFile.size();
	
	for (int i=0;i<size;i++)
		System.out.println("listaFile.size() (aggiornaGauge) :"+listaFile.elementAt(i));

	for (int j=0; j<size;j++)
	{
        nomeFileTemp=pathMacro+"fileappo";

        File xfirmato = new File(nomeFileTemp);
        boolean esito=false;
        // The integer division comes first. With 4 files, file 0 steps from 0 to 21 at 150 ms
        // each, because 90/4 is 22. It then goes from 22 to 24 at 30 ms each. With 3 files the
        // last file ends at 99, and the bar is set to 100 after the loop.
        int primo = 100/size*j;
        int secondo =  90/size*(j+1);
        int terzo = 100/size*(j+1);
        // Despite its name, percentuale holds the file name after the last separator, shown in the
        // progress message.
        percentuale = ((String) listaFile.elementAt(j)).substring(((String) listaFile.elementAt(j)).lastIndexOf(FS)+1);
        while ( primo < secondo )
        {
          if (esito)
            break;
          getPCorso11().SetValue(primo);
          messaggio = "Autenticazione del file "+percentuale+" in corso... "+primo+" %";
          getPCorso11().setCommento1(messaggio);
          if (xfirmato.exists())
              esito=true;
          primo++;
          try{   Thread.sleep( 150 );   }     catch (InterruptedException  e ){}
        }
        for (int i=primo; i<terzo; i++)
        {
            getPCorso11().SetValue(i);
            messaggio = "Autenticazione del file "+percentuale+" in corso... "+i+" %";
            getPCorso11().setCommento1(messaggio);
            try{   Thread.sleep( 30 );   }     catch (InterruptedException  e ){}
        }
        while (!esito)
        {
            if (xfirmato.exists() || isGenerato)
                esito = true;
            try{   Thread.sleep( 30 );   }     catch (InterruptedException  e ){}
        }
	}
	getPCorso11().SetValue( 100 );
	messaggio = "Autenticazione del file "+percentuale+" in corso... "+"100 %";
	getPCorso11().setCommento1(messaggio);

	// After the 100% step, waits one second and then polls isGenerato every 50 ms. The summary
	// therefore opens from this thread only after esegui has finished, and an interrupt skips it.
	try{  Thread.sleep( 1000 ); while(true)
                                     {
                                         if (isGenerato) break;

                                         Thread.sleep(50);
                                     }
                                   }
         catch (InterruptedException  e ){}

 	if (isGenerato)
		showPredisposto();
}
/**
 * Formatta l'importo allineandolo a destra con i separatori delle migliaia
 * @param importo java.lang.String
 */
private String aggiustaImporti(String importo) {

  // Right-aligns an integer in 21 characters, with a dot every three digits and the minus sign
  // just left of the first digit. "1234567" gives 12 spaces and "1.234.567". "-1234" gives 15
  // spaces and "-1.234". A blank input gives the "----" placeholder, and text that is not an
  // integer makes Long.valueOf throw NumberFormatException.
  String segno = " ";

  String valoreAssoluto = " ";

  String cifre = "";
  Long lImporto = new Long(0);

  if (importo.trim().length() == 0)
    return "                 ----";

  if (importo.trim().startsWith("-"))
  {
    valoreAssoluto = importo.trim().substring(1);
    segno = "-";
    lImporto = lImporto.valueOf(valoreAssoluto);
  }
  else
  {
    valoreAssoluto = importo.trim();
    lImporto = lImporto.valueOf(valoreAssoluto);
  }

  cifre = lImporto.toString();

  char[] p = new char[21];

  int cifreGruppo = 0;
  int j = cifre.length(); // Assumo lunghezza massima MS L = 21

  for (int i = 20;i >= 0;i--)
  {
    if (j > 0)
    {
      String  cifra = cifre.substring(j-1, j);
      p[i] = cifra.charAt(0);
      j = j-1;
      cifreGruppo = cifreGruppo + 1;
      // A dot is placed only when more digits remain, so "123" gets no leading dot. i moves one
      // extra step to leave room for it.
      if (cifreGruppo == 3 && j > 0)
      {
        i = i-1;
        p[i]  = '.';
        cifreGruppo = 0;
      }
    }
    else
      if (segno.equals("-"))
      {
        p[i] = '-';
        segno = " ";
        }
      else
        p[i] = ' ';
  }

  return new String(p);
}

private void attivaThread()
{
   // seq is set before start because the new thread reads it in run to choose esegui.
   seq = 1;
   t = new Thread( this );
   t.start();
}

private void avanti() {

	// Closes the certificate choice, and also the waiting dialog when a smart card is used, then
	// shows the progress dialog. That dialog is not made modal, so show returns and the
	// authentication thread starts right away.
	getDSceltaFirma().dispose();
	if ( firmaSmartCard ) {
		((Window) getDElaborazioneInCorso1()).dispose();
		((Component)getDElaborazioneInCorso1()).setCursor( new java.awt.Cursor( Cursor.DEFAULT_CURSOR ));
	}

	getDFirmaInCorso().setCursor( new java.awt.Cursor( Cursor.WAIT_CURSOR ));
	getDFirmaInCorso().setTitle("Autentica piu' file ");

	getDFirmaInCorso().show( );

	attivaThread( );
}
/**
 * Restituisce gli spazi che portano una stringa lunga lString alla lunghezza i
 * @return java.lang.String
 */
private String calcolaFiller(int i, int lString) {
  // Returns i minus lString spaces, or "" when lString is already i or more. For example,
  // calcolaFiller(1697, 38) gives 1659 spaces.
  String filler = "";
	for (int k = lString; k < i; k++)
		filler = filler + " ";

  return filler;
}
/**
 * Centra  a video  una finestra
 * @param c Component
 */
private void centra(Component c, int x, int y) {
  // Shrinks the height by the fraction CostantiGlobali.riduzione, then centres the window on the
  // screen and shifts it by x and y pixels. The height is reduced on every call, so calling it
  // twice on one window reduces it twice.
  Dimension d1 = Toolkit.getDefaultToolkit().getScreenSize();
  Dimension d2 = c.getSize();

  d2.height = (int)((double)d2.height*(1-CostantiGlobali.riduzione));

  c.setSize(d2.width,d2.height);
  c.setLocation((d1.width-d2.width)/2+x,(d1.height-d2.height)/2+y);
}

private void chiamaAutenticaMF() {

	// The two checkboxes share one group, so an unselected effective-transmission box means the
	// sperimentale one is chosen.
	ambiente = "gest";
	
	if ( !getCheckbox1().getState())
		ambiente = "test";


	// When not every file is signed, a password is needed: the modal prompt returns once the user
	// presses a button, and controllaBottoneSelezionato acts on it. When all files are signed, the
	// batch starts at once without reading any password.
	if (!fileFirmato)
	{
		getInserisciDischetto1().setSmartCard(false);
		getInserisciDischetto1().setHelp("help"+FS+"10.5.2");
		getInserisciDischetto1().setTitolo("Autentica piu' file");
		getInserisciDischetto1().show();

		controllaBottoneSelezionato();
	}
	else
	{
		getDFirmaInCorso().setCursor( new java.awt.Cursor( Cursor.WAIT_CURSOR ));
		getDFirmaInCorso().setTitle("Autentica piu' file");

		getDFirmaInCorso().show( );

		attivaThread( );
	}

}

private void conn0( WindowEvent arg1 ) {
	try {
		this.dispose();
	} catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
}
/**
 * Associa Checkbox1 al CheckboxGroup1
 */
private void conn21SetTarget() {
	try {
		getCheckbox1().setCheckboxGroup( getCheckboxGroup1() );
	} catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
}

/**
 * Closing the environment window records 3, which getRitorno then reports.
 */
private void conn24( WindowEvent arg1 ) {
	try {
		impostaParam(3);
		getDSceltaAmbiente().dispose();
	} catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
}

/**
 * OK records 1 and hides the environment dialog without disposing it, so it can be shown again
 * later. actionPerformed then continues with chiamaAutenticaMF.
 */
private void conn25( ActionEvent arg1 ) {
	try {
		impostaParam(1);
		getDSceltaAmbiente().setVisible(false);
	} catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
}

private void conn27( WindowEvent arg1 ) {
	try {
		getBOk1().requestFocus();
	} catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
}
/**
 * Associa Checkbox2 al CheckboxGroup1
 */
private void conn32SetTarget() {
	try {
		getCheckbox2().setCheckboxGroup( getCheckboxGroup1() );
	} catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
}

private void conn36( ActionEvent arg1 ) {
	try {
		help1();
	} catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
}
/**
 * connEtoC3:  (BHelp121.action.actionPerformed(java.awt.event.ActionEvent) --> SeqAutenticaFileMF.help()V)
 */
private void connEtoC3( ActionEvent arg1 ) {
	try {
		this.help();
	} catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
}
/**
 * connEtoC5:  (BOk1.action.actionPerformed(java.awt.event.ActionEvent) --> SeqAutenticaFileMF.chiamaAutenticaMF()V)
 */
private void connEtoC5( ActionEvent arg1 ) {
	try {
		this.chiamaAutenticaMF();
	} catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
}
/**
 * connEtoC6:  (BOk11.action.actionPerformed(java.awt.event.ActionEvent) --> SeqAutenticaFileMF.setRitorno()V)
 */
private void connEtoC6( ActionEvent arg1 ) {
	try {
		this.setRitorno(1);
	} catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
}
/**
 * connEtoC7:  (BAnnulla1111.action.actionPerformed(java.awt.event.ActionEvent) --> SeqAutenticaFileMF.setRitorno()V)
 */
private void connEtoC7( ActionEvent arg1 ) {
	try {
		this.setRitorno(2);
	} catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
}
/**
 * connEtoC8:  (DSceltaFirma.windowClosing(java.awt.event.WindowEvent) --> SeqAutenticaFileMF.setRitorno()V)
 */
private void connEtoC8( WindowEvent arg1 ) {
	try {
		this.setRitorno(3);
	} catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
}
/**
 * connEtoC9:  (BOk11.action.actionPerformed(java.awt.event.ActionEvent) --> SeqAutenticaFileMF.scegliSmartCard()V)
 */
private void connEtoC9( ActionEvent arg1 ) {
	try {
		this.scegliSmartCard();
	} catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
}
/**
 * connEtoM1:  (BAnnulla111.action.actionPerformed(java.awt.event.ActionEvent) --> DSceltaAmbiente.dispose()V)
 */
private void connEtoM1( ActionEvent arg1 ) {
	// Annulla records 2 and disposes the environment dialog, so the batch never starts.
	try {
		impostaParam(2);
		getDSceltaAmbiente().dispose();
	} catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
}
/**
 * connEtoM10:  (BAnnulla1111.action.actionPerformed(java.awt.event.ActionEvent) --> DSceltaFirma.dispose()V)
 */
private void connEtoM10( ActionEvent arg1 ) {
	try {
		getDSceltaFirma().dispose();
	} catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
}
/**
 * connEtoM4:  (DSceltaFirma.windowClosing(java.awt.event.WindowEvent) --> DSceltaFirma.dispose()V)
 */
private void connEtoM4( WindowEvent arg1 ) {
	try {
		getDSceltaFirma().dispose();
	} catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
}
/**
 * Conta le righe del file che iniziano con il tipo record indicato; -1 in caso di errore
 */
public int contaElementiListaCF(String nomeFileIn, String tipoRec){

	// Counts lines whose first character equals tipoRec, reading through a 500,000-character
	// buffer. A missing file, an empty line or any other error returns -1, so -1 means there is no
	// count rather than zero documents.
	BufferedReader brIn = null;

	int contatore = 0;
	try{
		 brIn =
			new BufferedReader(new FileReader(nomeFileIn),500000);

	  String tempLettura = brIn.readLine();

    while (tempLettura != null)
    {
        // Only a one-character tipoRec can match, since it is compared with the whole of
        // substring(0, 1).
        if (tempLettura.substring(0, 1).equals(tipoRec))
                    contatore = contatore + 1;
      tempLettura = brIn.readLine();
    }

     brIn.close();

    return contatore;
   }
   catch (Throwable e)
   {
   	try { brIn.close(); } catch (Throwable c) {}
   	return - 1;
   }
}

private void controllaBottoneSelezionato() {

	// Button 1 is OK: the password is kept, and the keystore or smart card is read on a seq 4
	// thread while the waiting dialog is shown. Any other button closes this window and the
	// prompt, and button 2 also reopens the environment choice.
	if (getInserisciDischetto1().getBottoneSelezionato() == 1) {

		// Lettura password scritta dall'utente
		testoPassword = getInserisciDischetto1().getPassword();
		// Cleared here; leggiCertif or creaListaCertificati set it again only once the certificate
		// is read, which lets run decide whether to prompt again.
		pswErrata = false;

		// Presenta finestra di attesa
		if ( firmaSmartCard ) {
			getDElaborazioneInCorso1().setLabel3Text("Controllo della");
			getDElaborazioneInCorso1().setLabel4Text("Smart Card.");
        }
        else
        {
            getDElaborazioneInCorso1().setLabel3Text("Controllo del");
            getDElaborazioneInCorso1().setLabel4Text("supporto.");
        }

		((Dialog)getDElaborazioneInCorso1()).setTitle("Attendere ...");
		// seq must be 4 before the thread starts. run then waits one second before reading the
		// certificate.
		seq = 4;
		new Thread( this ).start();
		((Component)getDElaborazioneInCorso1()).setCursor( new java.awt.Cursor( Cursor.WAIT_CURSOR ));
		getDElaborazioneInCorso1().show();
		// Dropping the reference makes the next getDElaborazioneInCorso1 call build a new waiting
		// dialog.
		ivjDElaborazioneInCorso1=null;
	}
	else {
		this.dispose();
		((Window)getInserisciDischetto1()).dispose();
		if (getInserisciDischetto1().getBottoneSelezionato() == 2)
			getDSceltaAmbiente().show();
	}

}
/**
 * Verifica il codice fiscale contenuto nel file da firmare con quello del certificato
 */
private String controllaCF() {



	// Returns a one-character code followed by a message. "0" means no remark; "1" is a warning
	// added to the file's outcome while the file is still authenticated; "9" is a refusal that
	// esegui records without authenticating. The checks run in order (smart-card CF, formal
	// validity of a different file CF, certificate expiry, then CF mismatch), and the first that
	// applies decides.
	boolean cfCorretto = true;

	String esito = "0" ;

	// Se esiste il file di configurazione prende CF e Sede da esso,
	// altrimenti dal certificato di cifratura
	if ( fileConfig )
	{
		// This also sets codFisc and sede for the rest of the file's processing, so it must run
		// before impostaDati and creaLogAutentica.
		codFisc = CF_config;
		sede = SEDE_config;
	}
	else
	{
		codFisc = cf_cert;
		sede = sede_cert;
	}
	// Se invio firmato con firma via sc, confronta cod fisc presente in sc con quello del certificato

	if ( firmaSmartCard ) 
	{
		String CF_cert = "";

		CF_cert = GC.getCF();

 		// This is a containment test: the smart-card CF passes when it includes codFisc anywhere,
 		// as "ABC-001" contains "ABC".
 		int index = CF_cert.indexOf( codFisc );

 		if  ( index == -1 )
 		{
 			esito = "9\n ATTENZIONE! Il codice fiscale presente nella smart Card non corrisponde con" ;
 			esito += "\n quello del certificato di cifratura.\n";
 			return esito;
 		}
 	}

 	// Se il codice fiscale del file e' diverso da quello dell'utente ne verifica la correttezza formale
 	if (!codFiscFile.equals(codFisc))
 		cfCorretto = controllaCodFisc(codFiscFile);

 	// cfCorretto stays true when the file CF equals the user's, so that case skips the check-digit
 	// test.
 	if (!cfCorretto)
 	{
 		esito = "9\n ATTENZIONE! Nel file selezionato il codice fiscale del fornitore risulta";
 		esito += "\n formalmente errato.\n";
 	}
 	else
 	{
 		if (!dataFineValidita.equals(""))
 		{
 			esito = "1\n ATTENZIONE! Il certificato dell'utente e' scaduto il "+GC.getEndValidity()+".";
 			esito += "\n Cio' potrebbe comportare lo scarto del file.\n";
 		}
 		else
 		{
 			if (!codFiscFile.equals(codFisc))
 			{
 				// For a supply code starting with "TRA", the warning speaks of the partita IVA in
 				// the header instead of the supplier's fiscal code.
 				if (codiceFornitura.startsWith("TRA"))
 				{
 					esito = "1\n ATTENZIONE! Verificare che la partita I.V.A. ("+codFiscFile.trim()+") presente sul";
 					esito += "\n record di testa del file da predisporre risulti congruente con il codice";
 					esito += "\n fiscale contenuto nel certificato dell'utente ("+codFisc.trim()+").";
 					esito += "\n La non corrispondenza di tali dati comportera' lo scarto del file.\n";
 				}
 				else
 				{
 					esito = "1\n ATTENZIONE! Il codice fiscale del fornitore ("+codFiscFile.trim()+") presente sul";
 					esito += "\n record di testa del file da predisporre non risulta uguale a quello contenuto";
 					esito += "\n nel certificato dell'utente ("+codFisc.trim()+").";
 					esito += "\n Cio' potrebbe comportare lo scarto del file.\n";
 				}
 			}
 		}

 	}


 	return esito;
}
/**
 * Verifica la correttezza formale di un codice fiscale o di una partita IVA
 */
private boolean controllaCodFisc(String cod) {

	U1CheckDigit U1obj;
	CkPartitaIva IVAobj;
	boolean valido = false;
    // A 16-character code goes to U1CheckDigit and an 11-character one to CkPartitaIva. Any other
    // length, or eleven zeros, is invalid without further checks.
    if ((cod.length() != 16) && (cod.length() != 11 || cod.equals("00000000000")))
	  valido=false;
	else
	{
	  if (cod.length() == 16)
	  {
		U1obj = new U1CheckDigit(cod);
		valido = U1obj.controllaCorrettezza();
	  }
	  else
	  {
		IVAobj = new CkPartitaIva();
		valido=IVAobj.controlPartIva(cod);
	  }
	}
	return valido;
}

private boolean controllaFileFirmato(String InNomeFile)
{
	// Accepts a signed input only when user.cfg exists and the signer is a principal office
	// matching it: sede "000", the same sede as SEDE_config, and a CF that contains CF_config.
	// Each refusal shows its reason and disposes this window, and show then stops.
	boolean controllato = false ;

	// Se il file inviato è firmato, devono essere indicati i parametri di autenticazione
	if (!fileConfig)
	{
		getDErroreTesto1().setTitle("Errore");
		ivjDErroreTesto1.setTesto("Attenzione!\n Il file selezionato risulta firmato.\nTuttavia l'utente non ha indicato\nle opzioni di autenticazione.\nE' necessario configurare tali opzioni\nmediante la funzione \"Opzioni autentica\" del\nmenu \"Operazioni\".");
		centra(ivjDErroreTesto1, 120, 30);
		ivjDErroreTesto1.show();
		this.dispose();
		return controllato;
	}
	else
	{
		// Reads user.cfg again so CF_config and SEDE_config are current for the comparisons below.
		leggiFileConfig(Userinfo.getRicezione()+"user.cfg");

		CF_fileFirmato = "";
		SEDE_fileFirmato = "";

  	String questoCF = CertificatoFileFirmato.getCF().trim().toUpperCase();
 		int index = questoCF.indexOf("-");
 		// The certificate CF may carry an office code after a dash. "ABC-001" gives CF "ABC" and
 		// sede "001", and no dash means sede "000".
 		if ( index != -1 )
 		{
 			CF_fileFirmato = questoCF.substring( 0, index );
 			SEDE_fileFirmato = questoCF.substring( (index+1) );
 		}
 		else
 		{
 			CF_fileFirmato = questoCF;
 			SEDE_fileFirmato = "000";
 		}
 		// This test comes first, so any signer whose sede is not "000" is refused even when
 		// user.cfg names the same sede.
 		if ( !SEDE_fileFirmato.trim().equals("000") )
 		{
			getDErroreTesto1().setTitle("Errore");
			ivjDErroreTesto1.setTesto("Attenzione!\nIl file selezionato risulta firmato da un utente\nche non e' definito come sede principale,\nma come sede secondaria (sede: "+SEDE_fileFirmato+").\nL'utente non puo' utilizzare questo certificato\nper firmare dei file che devono essere\npredisposti per la trasmissione telematica.");
			centra(ivjDErroreTesto1, 120, 30);
			ivjDErroreTesto1.show();
			this.dispose();
			return controllato;
 		}
 		if ( !SEDE_fileFirmato.trim().equals( SEDE_config ) )
 		{
 			// Visualizza finestra d'errore
			getDErroreTesto1().setTitle("Errore");
			ivjDErroreTesto1.setTesto("Attenzione!\nIl file selezionato risulta firmato.\nda un utente la cui sede\n("+SEDE_fileFirmato+") non corrisponde con\nquella presente nel certificato di\ncifratura ("+SEDE_config+").\nIl file non puo' essere predisposto per\nla trasmissione telematica.");
			centra(ivjDErroreTesto1, 120, 30);
			ivjDErroreTesto1.show();
			this.dispose();
			return controllato;
		}
 		// Another containment test: the signer's CF must include CF_config.
 		int index2 = CF_fileFirmato.indexOf( CF_config );
 		if  ( index2 == -1 )
 		{
 			// Visualizza finestra d'errore
			getDErroreTesto1().setTitle("Errore");
			ivjDErroreTesto1.setTesto("Attenzione!\nIl file selezionato risulta firmato.\nda un utente il cui codice fiscale\n("+CF_fileFirmato+") non corrisponde con\nquello presente nel certificato di\ncifratura ("+CF_config+").\nIl file non puo' essere predisposto per\nla trasmissione telematica.");
			centra(ivjDErroreTesto1, 120, 30);
			ivjDErroreTesto1.show();
			this.dispose();
			return controllato;
 		}
	}

	controllato = true;
	return controllato;
}
private boolean controllaHashXML()
{
	
	// Rebuilds the XML file's service space with a freshly computed hash. The flag written is "1"
	// only when the stored and computed hashes match. A computed value of "00000000" or blanks
	// gives " " and keeps hashFlag true. Any failure deletes the working copy, shows an error,
	// disposes the window and returns false.
	LogError.getLogError().debug("Autentica - controllaHashXML: inizio ");
boolean hashCalcolato = true;

intestazioneST = "";
String intestaz = "";
hashFileIn = GestioneSpazioServizioTelematicoXML.HASHCODE;
hashFileInCalcolato = "00000000";
hashFlag = true;

flagExistsFileHash = false;


VerificaLunghezzaNome verifica_L_Nome = new VerificaLunghezzaNome();
GestioneSpazioServizioTelematicoXML GSSXML_temp;


try {
		hashXML = new HashCodeManagerXML(fileDaAutenticare);
		hashXML.setEnabledWriting("AUTENTICA");

		intestaz = hashXML.startUP();

		if (hashXML.verificaLunghezzaSST(intestaz))
			hashFileIn = hashXML.readHash();
		hashFileInCalcolato = hashXML.computeHash();
		hashXML.finalize();

			

			LogError.getLogError().debug("Autentica - controllaHash: hashFlag inizio    <"+hashFlag+">");
			LogError.getLogError().debug("Autentica - controllaHash: hashFileIn         <"+hashFileIn+">");
			LogError.getLogError().debug("Autentica - controllaHash: hashFile Calcolo 1 <"+hashFileInCalcolato+">");
			LogError.getLogError().debug("Autentica - controllaHash: hash.getHashFlag() <"+hashXML.getHashFlag()+">");
		System.out.println("hashFlag inizio <"+hashFlag+">");
		System.out.println("hashFileIn         <"+hashFileIn+">");
		System.out.println("hashFile Calcolo 1 <"+hashFileInCalcolato+">");
		System.out.println("hash.getHashFlag() <"+hashXML.getHashFlag()+">");
		String temp_flag = "1";
		// The three tests run in this order, so a computed value of "00000000" or blanks overrides
		// a mismatch found just before.
		if (!hashFileInCalcolato.equals(hashFileIn))
		{
			System.out.println("hash diverso");
			temp_flag = " ";
			hashFlag = false;
		}
		if (hashFileInCalcolato.equals("00000000"))
		{
			System.out.println("hashFileInCalcolato: <"+hashFileInCalcolato+">");
			temp_flag = " ";
			hashFlag = true;
		}
		if (hashFileInCalcolato.trim().equals(""))
		{
			System.out.println("hashFileInCalcolato: <"+hashFileInCalcolato+">");
			hashFileInCalcolato = "        ";
			temp_flag = " ";
			hashFlag = true;
		}

VersioneApplicazione vApp = new VersioneApplicazione();
LogError.getLogError().debug("Autentica - controllaHashXML: versione Entratel  <"+vApp.getVersioneData()+">");
			// The new service space copies the control date, the version and the compile and
			// control flags from the old one, and replaces the hash flag, the hash and the
			// application code. versioneControllo and dataVersioneControllo are kept for the log.
			GestioneSpazioServizioTelematicoXML GSST1 = new GestioneSpazioServizioTelematicoXML();
		GSSXML_temp = new GestioneSpazioServizioTelematicoXML(intestaz);
			GSST1.setDATA_MODULO_CONTROLLO_N( "        " );
			GSST1.setDATA_MODULO_CONTROLLO_N( GSSXML_temp.getDATA_MODULO_CONTROLLO_N() );
			GSST1.setVERSIONE_MODULO_CONTROLLO_N( GSSXML_temp.getVERSIONE_MODULO_CONTROLLO_N() );
			versioneControllo = GSSXML_temp.getVERSIONE_MODULO_CONTROLLO_N();
			dataVersioneControllo = GSSXML_temp.getDATA_MODULO_CONTROLLO_N();
			GSST1.setFLAG_HASH_N( temp_flag );
			GSST1.setHASHCODE_N( hashFileInCalcolato );
			GSST1.setCODICE_APPLICAZIONE_N( vApp.getVersioneData() );


			GSST1.setFLAG_COMPILAZIONE_N( GSSXML_temp.getFLAG_COMPILAZIONE_N() );
			GSST1.setFLAG_CONTROLLO_N( GSSXML_temp.getFLAG_CONTROLLO_N() );

			intestazioneST = GSST1.toString();



			hashXML = null;



}catch ( Throwable e )
{
	e.printStackTrace();
	del(fileDaAutenticare);
	LogError.getLogError().debug("Autentica - controllaHashXML: Throwable");
	getDErrore11().setTitle("Errore");
	ivjDErrore11.cancellaRighe();
	ivjDErrore11.setRiga2("Attenzione! Errore nel calcolo");
	ivjDErrore11.setRiga3("dell'hash del file XML:");
	ivjDErrore11.setRiga4(verifica_L_Nome.controllaLunghezza(nomeFileIn, 57));
	centra(ivjDErrore11, 120, 30);
	ivjDErrore11.show();
	hashCalcolato = false;
	dispose();


}
return hashCalcolato;

}




/**
 * Verifica che la dimensione del file non superi la lunghezza indicata
 */
private boolean controllaLunghezza(long lunghezza, String nomeFile) {


	// Stores the size in lungFileCifrato so callers can print it. A size equal to the limit
	// passes, and a missing file has length 0 and passes too.
	File ese = new File(nomeFile);


	lungFileCifrato = ese.length();

	if (lungFileCifrato > lunghezza)
		return false;
	else
		return true;

}
/**
 * Converte il percorso nel formato MAC quando necessario
 * @param path java.lang.String
 */
public String convertPath(String path){

	// On a MAC system every separator becomes ':' and the first character is dropped, so "/a/b"
	// becomes "a:b". On other systems a copy of the path is returned unchanged.
	String pathTemp = new String(path);

	if(CostantiGlobali.SistemaOp.equals("MAC"))
		pathTemp = path.replace(FS.charAt(0), ':').substring(1);
	return pathTemp;
}

private boolean creaListaCertificati() {

	// Returns whether run should take over: true only after error 10, when pswErrata is false and
	// run reopens the prompt. Every other outcome returns false because the next step has already
	// happened: avanti for one certificate, scegliSmartCard's avanti after OK, the environment
	// choice after Annulla, or closing after an error.
	boolean annullato = false;
	vCertificati = null;
	String vCFText = "";

	try {
		// Leggo i certificati presenti nella smartCard
		GK = new GestoreKeystore( testoPassword );
		vCertificati = GK.getAllX509Firma();
		getList1().removeAll();
		pswErrata = true;
		// With several certificates the user chooses in the modal DSceltaFirma; a single
		// certificate is used directly. An empty list makes elementAt(0) throw, which ends in the
		// generic 888-AU error below.
		if (vCertificati.size() > 1) {
			for ( int i=0; i<vCertificati.size(); i++) {
				vCFText = datiCertificato( (GestoreCertificato)vCertificati.elementAt(i));
				getList1().select(0);
				getList1().add( vCFText );
			}

			getDSceltaFirma().show();
			// ritornoTasto was set by the button listener before the dialog closed.
			if ( ritornoTasto == 1 )			// Hanno premuto OK
				return false;
			else if ( ritornoTasto == 2 ) {		// Hanno premuto Annulla
				getDSceltaAmbiente().show();
				return false;
			}
			else if ( ritornoTasto == 3 ) {		// Hanno chiuso la finestra
				this.dispose();
				return false;
			}
		} else {
			GC = (GestoreCertificato)vCertificati.elementAt(0);
			avanti();
		}
		return annullato;

	}
	catch (GestoreKeyStoreException e) {
		((Window) getDElaborazioneInCorso1()).dispose();
		((Component)getDElaborazioneInCorso1()).setCursor( new java.awt.Cursor( Cursor.DEFAULT_CURSOR ));

		getDErrore11();
		ivjDErrore11.cancellaRighe();
		ivjDErrore11.setRiga1("ATTENZIONE!");
		ivjDErrore11.setRiga2( "Errore n. "+e.getErrornum());
		ivjDErrore11.setRiga3(e.getMessaggio());
		ivjDErrore11.setRiga4("");
		centra(ivjDErrore11, 120, 30);

		// Error 10 is shown as a card not inserted or a wrong PIN, and pswErrata false makes run
		// show the prompt again. Any other keystore error closes the window.
		if (e.getErrornum() == 10){
			ivjDErrore11.setRiga3( "Smart Card non correttamente" );
			ivjDErrore11.setRiga4( "inserita o PIN errato." );
			pswErrata = false;
			ivjDErrore11.show();
			return true;
		}
		else {
			ivjDErrore11.show();
			this.dispose();
			return false;
		}
	}
	catch ( Exception e ) {
		System.out.println("Eccezione: "+e);
		((Window) getDElaborazioneInCorso1()).dispose();
		((Component)getDElaborazioneInCorso1()).setCursor( new java.awt.Cursor( Cursor.DEFAULT_CURSOR ));
		getDErrore11();
		ivjDErrore11.cancellaRighe();
		ivjDErrore11.setRiga1("ATTENZIONE!");
		ivjDErrore11.setRiga2("Errore n. : 888-AU");
		ivjDErrore11.setRiga3("Errore  nella  lettura  del ");
		ivjDErrore11.setRiga4("certificato  dell' utente.  ");
		centra(ivjDErrore11, 120, 30);
		ivjDErrore11.show();
		this.dispose();
		return false;
	}

}
/**
 * Scrive il record di log dell'autenticazione e prepara il testo dei dettagli
 */
private boolean creaLogAutentica() {


	// Writes one "@"-separated record through CreaLog("faut"). Its fields are the input path, date
	// and size; the supply code and file CF; the output path, date and size; the user CF; the
	// environment (G or T); the user identifier; the hash; the control version and date; and the
	// control indicator. Also builds testoDettagli, and returns false when the log write fails.
	try {
	  String nomeFileIn = this.nomeFileIn;
	  String fill = " ";
	  String dataFile="";
	  String ind_controllo;

	  dataFile = impostaData(nomeFileIn);

	  String dataFileOut = impostaData(nomeFileOut);

	  String identificativo = " ";
	  // A blank identifier is logged as a single space, so that field is never empty between
	  // separators.
	  if (!Userinfo.getIdentificativo().trim().equals(""))
	  {
		  identificativo = Userinfo.getIdentificativo().trim();
	  }

	  File eseInput = new File(nomeFileIn);
	  // Sizes go through aggiustaImporti, so 1234567 bytes appear as "1.234.567 bytes".
	  String dimFileProc = aggiustaImporti(String.valueOf(eseInput.length()));
	  dimFileProc = dimFileProc.trim() + " bytes"+fill.trim();
	  String dimFileCifr = aggiustaImporti(String.valueOf(lungFileCifrato));
	  dimFileCifr = dimFileCifr.trim() + " bytes";

	  String ambienteSalvato = "G";
	  // G is for effective transmission and T for sperimentale, matching the environment chosen in
	  // chiamaAutenticaMF.
	  if (ambiente == "test")
	   	ambienteSalvato = "T";

	  ind_controllo = "1";
	  
	  // For a supply code starting with "XXXXX", the supply and CF fields are logged as runs of X.
	  String codiceFornituraDaPassare = "XXXXX";
	  String partitaIVASalvata = "XXXXXXXXXXXXXXXX";
	  if ( !codiceFornitura.startsWith("XXXXX") )
	  {
		codiceFornituraDaPassare = modelloAnno;
		partitaIVASalvata = codFiscFile.trim();
	  }
	  nomeFileIn  =  nomeFileIn+"@"+dataFile+"@"+dimFileProc+"@"+codiceFornituraDaPassare+"@"+partitaIVASalvata.trim()+"@";
	  nomeFileIn +=  nomeFileOut+"@"+dataFileOut+"@"+dimFileCifr+"@"+codFisc.trim()+"@"+ambienteSalvato+"@"+identificativo+"@";
	  nomeFileIn +=  hashFileInCalcolato+"@"+versioneControllo+"@"+dataVersioneControllo+"@"+ind_controllo+"@";


	  String nome = "faut";
	  CreaLog log = new CreaLog(nome);

	  int errore = log.scriviFileLog( nomeFileIn );
	  String testoDettagliStd = "";
	  String testoErrore = "";
	  // The second sentence depends on the supply. A known supply gets its type, while an "XXXXX"
	  // code gets a notice that its documents are not handled by the current version but the file
	  // was prepared anyway.
	  String testoDettagliStd1 =  " \n del " + dataFile + ", di dimensione " + dimFileProc + ", contenente documenti\n";
	  String testoDettagliStd2 =  " non gestiti dalla versione corrente dell'applicazione \"Entratel\".\n Il file e' stato comunque predisposto per la trasmissione.\n\n";

	  String testoStdXML = "";
	  if ( !codiceFornitura.startsWith("XXXXX") )
	  {
		testoDettagliStd2 =  " di tipo "+modelloAnno+".\n";
		testoStdXML = "";
	  }
	  else
	  	testoDettagliStd = "";
	  String testoDettagliStd3 =  " E' stato creato il corrispondente file: ";
	  String testoDettagliStd4 =  "" + nomeFileOut + "\n";
	  String testoDettagliStd5 =  " di dimensione " + dimFileCifr + ", predisposto da: " + codFisc.trim()+".\n\n";
	  String testoDettagliStd6 = "";
	  String testoSalvato = "";
	  String testoSalvato1 =  "";
	  String testHash = "";

	  if (!versioneControllo.equals( "" ) )
	  {
		  String vContr = "";
		  String nContr = "";
		  // The version is read as two digits, two digits, then the rest, with leading zeros
		  // dropped, so "012003" gives "1.20.3". The date is shown as its first two characters,
		  // the next two and the rest, joined by "/". A version shorter than five characters, or
		  // not numeric, throws out of this method.
		  vContr += Integer.valueOf( versioneControllo.substring( 0, 2 ) ).intValue();
		  nContr += Integer.valueOf( versioneControllo.substring( 2, 4 ) ).intValue();
		  nContr += ".";
		  nContr += Integer.valueOf( versioneControllo.substring( 4 ) ).intValue();
		  testoSalvato =  " Il file e' stato controllato con la versione "+ vContr + "."+ nContr + " del ";
		  testoSalvato +=  dataVersioneControllo.substring( 0, 2 )+"/"+ dataVersioneControllo.substring( 2, 4 )+"/"+ dataVersioneControllo.substring( 4 )+"\n";
		  if ( !ind_controllo.equals("1") )
		  	testoSalvato1 =  " ma dopo il controllo e' stato nuovamente modificato.\n";
		  else
		  	testoSalvato1 = "";

	  }

	  if ( !hashFileInCalcolato.equals( "" ) )
		testHash =  "\n Codice identificativo del file (Hash): "+hashFileInCalcolato;


	  testoDettagli =  testoDettagliStd + testoDettagliStd1 + testoDettagliStd2+ testoStdXML + testoDettagliStd3 + testoDettagliStd4 + testoDettagliStd5 + testoDettagliStd6 + testoSalvato + testoSalvato1+ testHash + testoErrore;

		if (errore == -1) {
			System.out.println("log record non scritto ");
			return false;
		}
		else
		{
			System.out.println("log record scritto ");
			return true;
		}
	}
	catch (IOException ex) {
		System.out.println("log record non scritto ");
		return false;
	}


}
/**
 * Builds a fixed-width record A for an XML file: "A", 14 spaces, the supply code padded to five,
 * the supplier type padded to two and the file CF. That is padded to 1697 characters, then
 * followed by the service space padded to 200 and a closing "A". With a 16-character CF the
 * leading part is 38 characters and the whole record is 1898. A supply code over five characters,
 * or a type over two, makes substring throw.
 */
private java.lang.String creaRecord_A( ) throws IOException {
	String RecA = "";
	// A failed hash has already been shown; impostaDati then refuses the file (AU-03).
	if ( !controllaHashXML() )
		throw new IOException( "hash del file XML non calcolato" );

      String Filler = "              ";

	if ( tipoFornitore != null )
		tipoFornitore = tipoFornitore + Filler.substring(0, 2 - tipoFornitore.length());
	else
		tipoFornitore = "  ";

	// Because codiceFornitura is static, the padded value replaces the shared one.
	codiceFornitura = codiceFornitura + Filler.substring(0, 5 - codiceFornitura.length());



	RecA = "A"+Filler	+ codiceFornitura + tipoFornitore + codFiscFile;


	String fillerFinale = calcolaFiller(1697, RecA.length());
	String fillerFinale2 = calcolaFiller(200, intestazioneST.length());

	RecA = RecA + fillerFinale+intestazioneST+fillerFinale2+"A";



	return RecA;
}
/**
 * Restituisce codice fiscale e stato di validita' del certificato
 */
private String datiCertificato( GestoreCertificato certificato ) {

	// Builds a list row for a certificate: its CF, three spaces and a status text. Statuses other
	// than 1, 2, 4 and 8 leave the text empty, and an exception returns whatever was built so far.
	String vCF = "";
	String Valido = "";

 	try {

  		String Filler = "   ";
  		switch ( certificato.getValidityStatus() ) {
			case 1: Valido = "Non ancora valido"; break;
			case 2: Valido = "Valido"; break;
			case 4: Valido = "Sta per scadere"; break;
			case 8: Valido = "Scaduto"; break;
		}
 		vCF = certificato.getCF() + Filler + Valido;

 		return vCF;
	}
	catch ( Exception e ) {
   		System.out.println("Eccezione: "+e);
	}
	return vCF;

}

private void debugPrint(String chunk) {
	if ( debugOn)
		System.out.println(chunk+"\n");
}

private boolean del(String nomeFile) {

   // Returns true when the file never existed, and otherwise the result of File.delete.
   File f = new File(nomeFile);

   if (f.exists())
   {
     return f.delete();
   }
   else
    return true;
}
/**
 * Controllo Esistenza della copia della chiave privata
 * @return boolean
 * @param nomeDrive java.lang.String
 */
private boolean discoChiavePrivata( String nomeDrive ) throws java.lang.NullPointerException{

   // Reports whether the folder holds a file named USEPRV.DER, in any letter case. On a WIN
   // system, a folder with more than one entry fails at once. A folder that cannot be listed gives
   // a null array, which throws NullPointerException as declared.
   File dir = new File(nomeDrive);
   String[] names = dir.list();
   boolean esiste = false;

   if (CostantiGlobali.SistemaOp.equals("WIN"))
   {
   	if (names.length > 1 )
   		return false;
   }

   for (int i = 0; i < names.length; i++) {
     if(names[i].toUpperCase().equals("USEPRV.DER") )
     {
       esiste = true;
       break;
     }
    }
   return esiste;
}
/**
 * Porta il gauge dal 65% al 99%
 * @param p PCorso
 */
private void dopoGauge(PCorso p) {

	String percentuale = "";
	String nomeFileTemp;

    // Messages show at most the first 30 characters of nomeFile. The 35 steps from 65 to 99, at
    // 300 ms each, take about 10.5 seconds.
    if (nomeFile.length() > 30)
      nomeFileTemp = nomeFile.substring(0, 30);
    else
      nomeFileTemp = nomeFile;

    int k = 65;
    for (int j=k; j < 100; j++ )
    {
       p.SetValue( j );
       percentuale = "Autenticazione del file "+nomeFileTemp+" in corso... "+j+" %";
       getPCorso11().setCommento1(percentuale);

       try{  Thread.sleep( 300 );   }     catch (InterruptedException  e  ){}

    }
}

private void elabora() {




}
/**
 * Autentica tutti i file della lista scrivendo l'esito nel file elabric
 */
private void esegui() {

	//Questa istruzione elimina, se esiste, un file chiamato "elabric" (generato dalla precedente elaborazione)
	File file_elab = new File("elabric");
	// The relative name resolves against the working directory. elabric receives one entry per
	// file, so the previous run's results are removed first.
	file_elab.delete();


 	listaFileAutenticati.removeAllElements();
    // Cleared before the gauge thread starts, so that thread cannot see a finished state left from
    // an earlier batch.
    isGenerato = false;
    logCreato = true;

    // seq becomes 2 before the gauge thread starts. This thread already chose esegui, so the
    // change does not affect it.
    seq = 2;

    gauge = new Thread( this );
    gauge.start();

    String path = CurrentDirectory.getRoot()+"prog";

    fileInChiaro = path+FS+"firmaTemp";
    fileDaAutenticare = CurrentDirectory.getRoot()+"prog"+FS+"tempAut";

	// Keystore file UTENTE.KS in the folder given by OM.getFloppyJava(), used for signing unless a
	// smart card is used.
	String keystoreUte = new String(OM.getFloppyJava()+"UTENTE.KS");

    nomeFileTemp=pathMacro+"fileappo";
    String codiceFornituraLetta = "";

	String ambienteLog = " effettiva";
	if (ambiente == "test")
	   	 ambienteLog = " sperimentale";
	  Date esitoCS = new Date();
	  SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
	  String dataOperazione = sdf.format(esitoCS);
	  // The heading with date, time and environment is written only with the first file's entry,
	  // because later iterations clear testoLog.
	  String testoLog =  "\n In data " + dataOperazione + " sono stati selezionati per la trasmissione in via\n" + ambienteLog + " i seguenti file:\n\n";
      testoLog = testoLog.toUpperCase();

      String testoEsito = "";

      totFile = 0;
      fileNok = 0;
      fileOk = 0;

      for ( int indiceFile=0; indiceFile<listaFile.size(); indiceFile=indiceFile+1 )
      {
	     try
  		 {

	       if (indiceFile > 0)
            testoLog = "";

	       nomeFileIn = (String) listaFile.elementAt(indiceFile);
		   // nomeFile is the text between the last separator and the last dot after it, or the
		   // whole name when it has no dot ("a" gives "a.ccf", as in AutenticatoreMF).
		   nomeFile = nomeFileIn.substring(nomeFileIn.lastIndexOf(FS)+1);
		   if (nomeFile.lastIndexOf(".") != -1)
		   	nomeFile = nomeFile.substring(0, nomeFile.lastIndexOf("."));

	       isGenerato = false;

	        // Each file gets a new GestoreFirma. Its getFirmato both detects a signature and
	        // leaves the signed content in fileInChiaro.
	        GF = new GestoreFirma( path );

	       // Verifica se il file inviato e' firmato
 		   CertificatoFileFirmato = GF.getFirmato( nomeFileIn, fileInChiaro );

   		   String nomeFileAutenticare = nomeFileIn;

		   fileFirmato = false;

 		   // A signed input is read and copied through its content in fileInChiaro, while the
 		   // signing step later still receives the original path nomeFileIn.
 		   if (CertificatoFileFirmato != null )
		   {
		      fileFirmato = true;
		      nomeFileAutenticare = fileInChiaro;
		   }

		   verificaXML = false;
		   verificaXML_absolute = false;
		   fileXMLGestito = false;

		   XMLfile = new ReadXMLFileSAX( nomeFileAutenticare );

		   verificaXML = XMLfile.isXML();

		   // A file's header is read as XML only when ReadXMLFileSAX reports both isXML and
		   // absoluteXML. leggiPrimoRecordXML then sets fileXMLGestito for supply types marked
		   // "X".
		   if ( verificaXML )
		   {
				verificaXML_absolute = XMLfile.absoluteXML();
				if ( verificaXML_absolute )
	    	  		codiceFornitura  = leggiPrimoRecordXML( nomeFileAutenticare );
		   }

	  	   // Any file without a managed XML header, XML or not, is read as fixed width. That
	  	   // overwrites codiceFornitura and the other header fields set just above.
	  	   if ( !fileXMLGestito )
		    	codiceFornituraLetta = leggiPrimoRecord( nomeFileAutenticare  );


		 // esitoCF is kept for the success branch, where the text of a "1" result is appended to
		 // the file's entry.
		 String esitoCF = controllaCF();

		 if (esitoCF.startsWith("9"))
		 {
	        testoEsito = "";
			testoEsito += "\n "+(indiceFile+1)+")  "+nomeFileIn+".\n Il file non e' stato autenticato.\n";
			testoEsito += esitoCF.substring(1);
			scriviFile(testoLog+testoEsito.toUpperCase());
			totFile = totFile + 1;
			fileNok = fileNok + 1;
		 }
		 else
		 {
		 	// tempAut is rebuilt for each file from its readable content (fileInChiaro for a
		 	// signed input), and every outcome below, success included, deletes it again.
		 	File fileCC = new File( fileDaAutenticare );
		 	if ( fileCC.exists() )
		 		fileCC.delete();

		 	// The copy is made from the readable content, fileInChiaro for a signed input.
		 	// copyInto returning -1 is the only copy failure reported.
		 	FileCopy fc = new FileCopy(nomeFileAutenticare);

		 	int esitoCopia = fc.copyInto( fileDaAutenticare );

		 	if (esitoCopia==-1)
		 	{
			 	System.out.println("Errore nella copia");
		        testoEsito = "";
				testoEsito += "\n "+(indiceFile+1)+")  "+nomeFileIn+".\n Il file non e' stato autenticato.\n";
				testoEsito += "Errore nella fase di creazione della copia del file.\n";
				scriviFile(testoLog+testoEsito.toUpperCase());
				totFile = totFile + 1;
				fileNok = fileNok + 1;

				del(fileDaAutenticare);
		 	}
		 	else
		 	{
		 		// impostaDati builds the header for setHeader: the user CF, the sede, the first
		 		// record and CR LF. An empty result means it failed.
		 		String intestazioneFILE =  impostaDati();

		 		// A blank header is reported as AU-03, counted as a failure, and the working copy
		 		// is removed.
		 		if (intestazioneFILE.trim().equals(""))
		 		{
		 	 		testoEsito = "";
					testoEsito += "\n "+(indiceFile+1)+")  "+nomeFileIn+".\n Il file non e' stato autenticato.\n";
					testoEsito += "Attenzione!\nErrore durante la preparazione dei dati.\nErrore n. AU-03\n";
					scriviFile(testoLog+testoEsito.toUpperCase());
					totFile = totFile + 1;
					fileNok = fileNok + 1;

					del(fileDaAutenticare);
			 	}
			 	else
			 	{
					String nomeFileFirmare = nomeFileIn;
 					// fileappo is deleted before signing, so the gauge thread's existence test
 					// reflects this file's signature.
 					File xfirmato = new File(nomeFileTemp);
 					if (xfirmato.exists())
 						xfirmato.delete();

       			 	String pwd = testoPassword;

					boolean readPsw = true;

					// For a signed input, the keystore file is passed with an empty password and
					// readPsw false. Unsigned inputs use the typed password, or GC when a smart
					// card is used.
					if ( fileFirmato )
					{
						nomeFileFirmare = nomeFileIn;
						readPsw = false;
						pwd = "";

					}


 					// The header must be set before makeSign, which writes the signed output to
 					// nomeFileTemp.
 					GF.setHeader( intestazioneFILE );

					if ( fileFirmato )
						GF.makeSign( keystoreUte, pwd, nomeFileFirmare, nomeFileTemp, readPsw );
					else
	       			    if (firmaSmartCard)
		 			        GF.makeSign( GC, testoPassword, nomeFileFirmare, nomeFileTemp );
	      			    else
	      			    	GF.makeSign( keystoreUte, pwd, nomeFileFirmare, nomeFileTemp, readPsw );
			       	    
			 	   		// The limit applies to the signed output. It is 2,200,000 bytes when the
			 	   		// second record is under 1000 characters, and 3,145,728 bytes otherwise. A
			 	   		// managed XML header sets that length to 9999, so it gets the larger
			 	   		// limit.
			 	   		long max = 2200000;
			 	   		String dim = "2,00";
						if (lunghezzaRecordFile2 < 1000)
						{
							max = 2200000;
							dim = "2,00";
						}
						else
						{
							max = (2*1024*1024) + (1024*1024);
							dim = "3,00";
						}

	       			 	// ARCA0 always gets the larger limit, whatever the record length.
	       			 	if  (codiceFornitura.equals("ARCA0"))
	       			 	{
				 			max = 2*1024*1024 + (1024 * 1024);
	       			 	 	dim = "3,00";
							if (!controllaLunghezza(max, nomeFileTemp))
							{
								String testoDettagliStd = "";
								String testoTemp = aggiustaImporti(String.valueOf(lungFileCifrato));
								testoTemp = "("+testoTemp.trim()+" bytes)."; ;
								String ambiente1 = "";
								String testoEsito2 = "\n "+(indiceFile+1)+")  "+nomeFileIn+".\n Il file non e' stato autenticato.\n";
								String testoDimensione =  " Il file non puo' essere trasmesso perche', una volta compresso, ha una\n dimensione superiore a "+dim+" MB circa "+testoTemp+"\n";
								scriviFile(testoLog+testoDettagliStd+ambiente1+testoEsito2.toUpperCase()+testoDimensione);
								totFile = totFile + 1;
								fileNok = fileNok + 1;
							    del(fileDaAutenticare);
							    // continue moves to the next file after recording the refusal and
							    // deleting the working copy.
							    continue;
	       			 		}
	       			 	}
	       			 	else
	       			 	{
			 	   			if (!controllaLunghezza(max, nomeFileTemp))
			 	   			{
								String testoDettagliStd = "";
								String testoTemp = aggiustaImporti(String.valueOf(lungFileCifrato));
								testoTemp = "("+testoTemp.trim()+" bytes)."; ;
								String ambiente1 = "";
								String testoEsito2 = "\n "+(indiceFile+1)+")  "+nomeFileIn+".\n Il file non e' stato autenticato.\n";
								String testoDimensione =  " Il file non puo' essere trasmesso perche', una volta compresso, ha una\n dimensione superiore a "+dim+" MB circa "+testoTemp+"\n";
								scriviFile(testoLog+testoDettagliStd+ambiente1+testoEsito2.toUpperCase()+testoDimensione);
								totFile = totFile + 1;
								fileNok = fileNok + 1;
							    del(fileDaAutenticare);
								continue;
							}
	       			 	}
	       		    
						try
						{
						   	// Writes the .ccf from fileappo. An existing output file makes it
						   	// throw IOException, which the catch below records as a header error.
						   	scriviHeaderNew();

						        testoEsito = "";
								testoEsito += "\n "+(indiceFile+1)+")  "+nomeFileIn+"\n";
								String testoEventuale = "";
								if ( esitoCF.startsWith("1") )
									testoEventuale = esitoCF.substring(1);

                                // A failed log write does not refuse the file; it only switches
                                // the summary to the log warning.
                                if ( !creaLogAutentica() )
                                	logCreato = false;

 				   	            scriviFile(testoLog+testoEsito.toUpperCase()+testoDettagli+testoEventuale);
								totFile = totFile + 1;
                                // testoEventuale keeps the literal "" unless esitoCF starts with
                                // "1", in which case substring returns a non-empty text. The
                                // identity test therefore tells the two cases apart.
                                if (testoEventuale == "") // non è stata opposta alcuna obiezione all'autenticazione
                                  listaFileAutenticati.addElement("00-"+nomeFileOut);
                                else
                                	if (codiceFornituraLetta.startsWith("TRA"))
                                		listaFileAutenticati.addElement("02-"+nomeFileOut);
                                	else
                                	  listaFileAutenticati.addElement("01-"+nomeFileOut);

                                del(fileDaAutenticare);
                                // fileOk is counted only after the entry is written and the output
                                // is listed.
                                fileOk = fileOk + 1;
						}
						catch (IOException e)
						{
								String testoDettagliOldStd = "";
								String testoEsito1 = "\n "+(indiceFile+1)+")  "+nomeFileIn+".\n Il file non e' stato autenticato.\n";
								String testoLog2 = testoLog+testoDettagliOldStd+testoEsito1.toUpperCase()+"Errore durante la preparazione della testata del file\n";

							try
							{
								scriviFile(testoLog2);

								}
						catch (IOException ioe)
						{
						}

						totFile = totFile + 1;
						fileNok = fileNok + 1;
							e.printStackTrace();
							System.out.println("IO Exception");
                            del(nomeFileTemp);
                            del(fileDaAutenticare);
						}
	      	 		}
		 		}
		 	}
      } catch ( GestoreKeyStoreException gke ) {
 				// Each catch below writes the file's refusal with its reason, counts it as failed
 				// and deletes the working copy, so one bad file does not stop the batch. A failure
 				// to write elabric in these catches is ignored.
 				String testoDettagliOldStd = "";
 				String testoEsito1 = "\n "+(indiceFile+1)+")  "+nomeFileIn+".\n Il file non e' stato autenticato.\n";
 				String errore = gke.getMessaggio()+"\nErrore n. "+gke.getErrornum()+"\n";
 				String testoLog2 = testoLog+testoDettagliOldStd+testoEsito1.toUpperCase()+errore;

				try
				{
					scriviFile(testoLog2);

				}
				catch (IOException ioe)
				{
				}
					totFile = totFile + 1;
					fileNok = fileNok + 1;

		 			System.out.println(" GestoreKeyStoreException ");
		            del(fileDaAutenticare);
     	 }
    	 catch (IOException e){
		        testoEsito = "";
				String testoDettagliOldStd = " ";
 				String testoEsito1 = "\n "+(indiceFile+1)+")  "+nomeFileIn+".\n Il file non e' stato autenticato.\n";
 				String testoLog2 = testoLog+testoDettagliOldStd+testoEsito1.toUpperCase()+" Errore generino. \n ";

				try
				{
					scriviFile(testoLog2);

				}
				catch (IOException ioe)
				{
				}
					totFile = totFile + 1;
					fileNok = fileNok + 1;
    			 	System.out.println(" IO Exception ");
    			 	del(fileDaAutenticare);
    	 }
    	 catch (GestoreFirmaException gfe)
    	 {
 				String testoDettagliOldStd = " ";
 				String testoEsito1 = "\n "+(indiceFile+1)+")  "+nomeFileIn+".\n Il file non e' stato autenticato.\n";
 				String errore = gfe.getMessaggio()+"\nErrore n."+gfe.getErrornum()+"\n";
 				String testoLog2 = testoLog+testoDettagliOldStd+testoEsito1.toUpperCase()+errore;

					try
					{
							scriviFile(testoLog2);

						}
					catch (IOException ioe)
					{
					}
						totFile = totFile + 1;
						fileNok = fileNok + 1;

	      	     	System.out.println("GestoreFirmaException");
    			 	del(fileDaAutenticare);
    	 }
    	 catch(OutOfMemoryError e)
    	 {
 				// OutOfMemoryError is caught before the general Throwable catch, so this file gets
 				// the AU-04 text.
 				String testoDettagliOldStd = "";
 				String testoEsito1 = "\n "+(indiceFile+1)+")  "+nomeFileIn+".\n Il file non e' stato autenticato.\n";
 				String testoLog2 = testoLog+testoDettagliOldStd+testoEsito1.toUpperCase()+"Memoria  insufficiente per autenticare il file indicato. Errore n. AU-04.\n";

					try
					{
							scriviFile(testoLog2);

						}
					catch (IOException ioe)
					{
					}
						totFile = totFile + 1;
						fileNok = fileNok + 1;

	      	     	System.out.println("OutOfMemoryError");
				 	del(fileDaAutenticare);
    	 }
    	 catch (Throwable e)
    	 {
 				String testoDettagliOldStd = "";
 				String testoEsito1 = "\n "+(indiceFile+1)+")  "+nomeFileIn+".\n Il file non e' stato autenticato.\n";
 				String testoLog2 = testoLog+testoDettagliOldStd+testoEsito1.toUpperCase()+"Errore generico\n";
                e.printStackTrace();

					try
					{
							scriviFile(testoLog2);

						}
					catch (IOException ioe)
					{
					}
						totFile = totFile + 1;
						fileNok = fileNok + 1;

    	 		del(fileDaAutenticare);
    	 }

    }

try
{
// The totals are appended once, after the loop, and only then is isGenerato set, which releases
// the gauge thread.
String testoDitta =  "\n\n --------------------------------------------------------------------------\n";
String testoD = "\n    Totale file selezionati per la predisposizione alla trasmissione :  "+totFile;
String testoDD = "\n    di cui   ";
String testo1 = "\n       -  predisposti per la trasmissione     :  "+fileOk;
String testo2 = "\n       -  non predisposti per la trasmissione :  "+fileNok+testoDitta;
scriviFile((testoDitta+testoD+testoDD+testo1+testo2).toUpperCase());
isGenerato = true;
} catch ( IOException e)
{
// aggiornaGauge polls isGenerato to stop waiting and open the summary, so it is set even when
// the totals cannot be written.
isGenerato = true;
}
}

private java.awt.Button getBAnnulla111() {
	// Each getter builds its component on the first call and keeps it in its field. A failure goes
	// to handleException, which ignores it and leaves the field null.
	if (ivjBAnnulla111 == null) {
		try {
			ivjBAnnulla111 = new java.awt.Button();
			ivjBAnnulla111.setName("BAnnulla111");
			ivjBAnnulla111.setLabel(" Annulla  ");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjBAnnulla111;
}

private java.awt.Button getBAnnulla1111() {
	if (ivjBAnnulla1111 == null) {
		try {
			ivjBAnnulla1111 = new java.awt.Button();
			ivjBAnnulla1111.setName("BAnnulla1111");
			ivjBAnnulla1111.setLabel(" Annulla  ");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjBAnnulla1111;
}

private java.awt.Button getBHelp12() {
	if (ivjBHelp12 == null) {
		try {
			ivjBHelp12 = new java.awt.Button();
			ivjBHelp12.setName("BHelp12");
			ivjBHelp12.setFont(new java.awt.Font("dialog", 0, 20));
			ivjBHelp12.setLabel("?");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjBHelp12;
}

private java.awt.Button getBHelp121() {
	if (ivjBHelp121 == null) {
		try {
			ivjBHelp121 = new java.awt.Button();
			ivjBHelp121.setName("BHelp121");
			ivjBHelp121.setFont(new java.awt.Font("dialog", 0, 20));
			ivjBHelp121.setLabel("?");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjBHelp121;
}

private java.awt.Button getBOk1() {
	if (ivjBOk1 == null) {
		try {
			ivjBOk1 = new java.awt.Button();
			ivjBOk1.setName("BOk1");
			ivjBOk1.setLabel("     OK     ");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjBOk1;
}

private java.awt.Button getBOk11() {
	if (ivjBOk11 == null) {
		try {
			ivjBOk11 = new java.awt.Button();
			ivjBOk11.setName("BOk11");
			ivjBOk11.setLabel("     OK     ");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjBOk11;
}

private java.awt.Checkbox getCheckbox1() {
	if (ivjCheckbox1 == null) {
		try {
			ivjCheckbox1 = new java.awt.Checkbox();
			ivjCheckbox1.setName("Checkbox1");
			ivjCheckbox1.setFont(new java.awt.Font("dialog", 0, 14));
			ivjCheckbox1.setLabel("File per la trasmissione effettiva");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjCheckbox1;
}

private java.awt.Checkbox getCheckbox2() {
	if (ivjCheckbox2 == null) {
		try {
			ivjCheckbox2 = new java.awt.Checkbox();
			ivjCheckbox2.setName("Checkbox2");
			ivjCheckbox2.setFont(new java.awt.Font("dialog", 0, 14));
			ivjCheckbox2.setLabel("File per la trasmissione in via sperimentale");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjCheckbox2;
}

private java.awt.CheckboxGroup getCheckboxGroup1() {
	if (ivjCheckboxGroup1 == null) {
		try {
			ivjCheckboxGroup1 = new java.awt.CheckboxGroup();
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjCheckboxGroup1;
}

private DAutenticaVers getDAutenticaVers1() {
	if (ivjDAutenticaVers1 == null) {
		try {
			// Built first on a new Frame. On WIN or AIX it is rebuilt with this dialog's parent
			// Frame as owner, and the first instance is dropped. Only the final instance is made
			// modal.
			ivjDAutenticaVers1 = new DAutenticaVers(new Frame());
			ivjDAutenticaVers1.setName("DAutenticaVers1");
			if ((CostantiGlobali.SistemaOp.equals("WIN")) || (CostantiGlobali.SistemaOp.equals("AIX")))
			{
				ivjDAutenticaVers1 = new DAutenticaVers((Frame)this.getParent());
				ivjDAutenticaVers1.setName("DAutenticaVers1");
			}
			ivjDAutenticaVers1.setModal(true);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjDAutenticaVers1;
}

private DElaborazioneInCorso getDElaborazioneInCorso1() {
	if (ivjDElaborazioneInCorso1 == null) {
		try {
			ivjDElaborazioneInCorso1 = new talvalix.V9TJU000.utility.DElaborazioneInCorso(new Frame());
			ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
			if ((CostantiGlobali.SistemaOp.equals("WIN")) || (CostantiGlobali.SistemaOp.equals("AIX")))
			{
				ivjDElaborazioneInCorso1 = new talvalix.V9TJU000.utility.DElaborazioneInCorso((Frame)this.getParent());
				ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
			}
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjDElaborazioneInCorso1;
}

private talvalix.V9TJU000.utility.DErrore getDErrore11() {

	if (ivjDErrore11 == null) {

		try {

			// Same pattern as the other dialog getters. Both the first instance and the rebuilt
			// one are made modal.
			ivjDErrore11 = new talvalix.V9TJU000.utility.DErrore(new Frame());
			ivjDErrore11.setName("DErrore11");
			ivjDErrore11.setModal( true );
			if ((CostantiGlobali.SistemaOp.equals("WIN")) || (CostantiGlobali.SistemaOp.equals("AIX")))
			{
				ivjDErrore11 = new talvalix.V9TJU000.utility.DErrore((Frame)this.getParent());
				ivjDErrore11.setName("DErrore11");
				ivjDErrore11.setModal( true );
			}
		}
		catch (java.lang.Throwable e) {
			handleException(e);
		}
	}

	return ivjDErrore11;

}

private DErroreTesto getDErroreTesto1() {
	if (ivjDErroreTesto1 == null) {
		try {
			ivjDErroreTesto1 = new talvalix.V9TJU000.utility.DErroreTesto(new Frame());
			ivjDErroreTesto1.setName("DErroreTesto1");
			if ((CostantiGlobali.SistemaOp.equals("WIN")) || (CostantiGlobali.SistemaOp.equals("AIX")))
			{
				ivjDErroreTesto1 = new talvalix.V9TJU000.utility.DErroreTesto((Frame)this.getParent());
				ivjDErroreTesto1.setName("DErroreTesto1");
			}
			ivjDErroreTesto1.setModal( true );
			ivjDErroreTesto1.setSize( 400, 250 );
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjDErroreTesto1;
}

private DFileGiganti getDFileGiganti1() {
	if (ivjDFileGiganti1 == null) {
		try {
			ivjDFileGiganti1 = new talvalix.V9TJU000.utility.DFileGiganti(new Frame());
			ivjDFileGiganti1.setName("DFileGiganti1");
			// Always rebuilt with the parent Frame as owner, so the instance built on a new Frame
			// is discarded.
			ivjDFileGiganti1 = new talvalix.V9TJU000.utility.DFileGiganti((Frame)this.getParent());
			ivjDFileGiganti1.setName("DFileGiganti1");
			ivjDFileGiganti1.setModal( true );
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjDFileGiganti1;
}

private java.awt.Dialog getDFirmaInCorso() {
	if (ivjDFirmaInCorso == null) {
		try {
			ivjDFirmaInCorso = new java.awt.Dialog(new Frame());
			ivjDFirmaInCorso.setName("DFirmaInCorso");
			ivjDFirmaInCorso.setLayout(new java.awt.BorderLayout());
			ivjDFirmaInCorso.setBackground(java.awt.Color.lightGray);
			ivjDFirmaInCorso.setBounds(80, 641, 460, 290);
			ivjDFirmaInCorso.setForeground(java.awt.Color.black);
			ivjDFirmaInCorso.setTitle("Autentica");
			// getDFirmaInCorso returns the field, already non-null here, so the panel goes to the
			// dialog just created. The second add below moves it, because an AWT component has
			// only one parent.
			getDFirmaInCorso().add(getPanel1(), "Center");
			// The dialog that is kept is this second one, owned by the parent Frame, with its own
			// bounds and title, and then centred.
			ivjDFirmaInCorso = new java.awt.Dialog((Frame)this.getParent());
			ivjDFirmaInCorso.setName("DFirmaInCorso");
			ivjDFirmaInCorso.setLayout(new java.awt.BorderLayout());
			ivjDFirmaInCorso.setBackground(java.awt.Color.lightGray);
			ivjDFirmaInCorso.setBounds(63, 501, 510, 290);
			ivjDFirmaInCorso.setForeground(java.awt.Color.black);
			ivjDFirmaInCorso.setTitle("Autentica piu'");
			getDFirmaInCorso().add("Center", getPanel1());
			centra(ivjDFirmaInCorso, 80, 20);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjDFirmaInCorso;
}

private DInvia getDInvia1() {
	if (ivjDInvia1 == null) {
		try {
			ivjDInvia1 = new talvalix.V9TJU000.utility.DInvia(new Frame());
			ivjDInvia1.setName("DInvia1");
			ivjDInvia1 = new talvalix.V9TJU000.utility.DInvia((Frame)this.getParent());
			ivjDInvia1.setName("DInvia1");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjDInvia1;
}

private java.awt.Dialog getDSceltaAmbiente() {
	if (ivjDSceltaAmbiente == null) {
		try {
			ivjDSceltaAmbiente = new java.awt.Dialog(new Frame());
			ivjDSceltaAmbiente.setName("DSceltaAmbiente");
			ivjDSceltaAmbiente.setLayout(new java.awt.BorderLayout());
			ivjDSceltaAmbiente.setBackground(java.awt.Color.lightGray);
			ivjDSceltaAmbiente.setBounds(74, 140, 441, 392);
			ivjDSceltaAmbiente.setModal(true);
			ivjDSceltaAmbiente.setTitle("Autentica");
			getDSceltaAmbiente().add(getLabel22(), "East");
			getDSceltaAmbiente().add(getLabel1(), "West");
			getDSceltaAmbiente().add(getPanel2(), "South");
			getDSceltaAmbiente().add(getPanel11(), "Center");
			getDSceltaAmbiente().add(getPanel3(), "North");
			// As in the other builders, the components are first added to the first dialog and
			// then moved to this second one, which is kept and made modal.
			ivjDSceltaAmbiente = new java.awt.Dialog((Frame)this.getParent());
			ivjDSceltaAmbiente.setName("DSceltaAmbiente");
			ivjDSceltaAmbiente.setLayout(new java.awt.BorderLayout());
			ivjDSceltaAmbiente.setBackground(java.awt.Color.lightGray);
			ivjDSceltaAmbiente.setBounds(74, 140, 465, 420);
			getDSceltaAmbiente().add("East", getLabel22());
			getDSceltaAmbiente().add("West", getLabel1());
			getDSceltaAmbiente().add("South", getPanel2());
			getDSceltaAmbiente().add("Center", getPanel11());
			getDSceltaAmbiente().add("North", getPanel3());
			ivjDSceltaAmbiente.setModal(true);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjDSceltaAmbiente;
}

private java.awt.Dialog getDSceltaFirma() {
	if (ivjDSceltaFirma == null) {
		try {
			ivjDSceltaFirma = new java.awt.Dialog(new Frame());
			ivjDSceltaFirma.setName("DSceltaFirma");
			ivjDSceltaFirma.setLayout(new java.awt.BorderLayout());
			ivjDSceltaFirma.setBackground(java.awt.Color.lightGray);
			ivjDSceltaFirma.setVisible(false);
			ivjDSceltaFirma.setModal(true);
			ivjDSceltaFirma.setBounds(920, 202, 403, 255);
			ivjDSceltaFirma.setTitle("Autentica");
			getDSceltaFirma().add(getLabel222(), "East");
			getDSceltaFirma().add(getLabel11(), "West");
			getDSceltaFirma().add(getPanel21(), "South");
			getDSceltaFirma().add(getPanel112(), "Center");
			getDSceltaFirma().add(getPanel31(), "North");
			// The kept dialog is owned by the parent Frame. setBounds through the getter acts on
			// it, because the field already points to it.
			ivjDSceltaFirma = new java.awt.Dialog((Frame)this.getParent());
			ivjDSceltaFirma.setName("DSceltaFirma");
			getDSceltaFirma().setBounds(74, 140, 480, 360);
			ivjDSceltaFirma.setLayout(new java.awt.BorderLayout());
			ivjDSceltaFirma.setBackground(java.awt.Color.lightGray);
			ivjDSceltaFirma.setVisible(false);
			ivjDSceltaFirma.setModal(true);
			ivjDSceltaFirma.setTitle("Autentica piu' file");
			getDSceltaFirma().add(getLabel222(), "East");
			getDSceltaFirma().add(getLabel11(), "West");
			getDSceltaFirma().add(getPanel21(), "South");
			getDSceltaFirma().add(getPanel112(), "Center");
			getDSceltaFirma().add(getPanel31(), "North");
			centra(getDSceltaFirma(), 80, 20);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjDSceltaFirma;
}

private InserisciDischetto getInserisciDischetto1() {
	if (ivjInserisciDischetto1 == null) {
		try {
			ivjInserisciDischetto1 = new talvalix.V9TJS000.sicurezza.InserisciDischetto(new Frame());
			ivjInserisciDischetto1.setName("InserisciDischetto1");
			ivjInserisciDischetto1 = new talvalix.V9TJS000.sicurezza.InserisciDischetto((Frame)this.getParent());
			ivjInserisciDischetto1.setName("InserisciDischetto1");
			ivjInserisciDischetto1.setModal( true );
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjInserisciDischetto1;
}

private java.awt.Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("   ");
			ivjLabel1.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel1;
}

private java.awt.Label getLabel11() {
	if (ivjLabel11 == null) {
		try {
			ivjLabel11 = new java.awt.Label();
			ivjLabel11.setName("Label11");
			ivjLabel11.setText("   ");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel11;
}

private java.awt.Label getLabel111() {
	if (ivjLabel111 == null) {
		try {
			ivjLabel111 = new java.awt.Label();
			ivjLabel111.setName("Label111");
			ivjLabel111.setText("   ");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel111;
}

private java.awt.Label getLabel1111() {
	if (ivjLabel1111 == null) {
		try {
			ivjLabel1111 = new java.awt.Label();
			ivjLabel1111.setName("Label1111");
			ivjLabel1111.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel1111.setText("sempre,  per  ogni documento  presente nel file,  una");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel1111;
}

private java.awt.Label getLabel11111() {
	if (ivjLabel11111 == null) {
		try {
			ivjLabel11111 = new java.awt.Label();
			ivjLabel11111.setName("Label11111");
			ivjLabel11111.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel11111.setText("     documento selezionato.");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel11111;
}

private java.awt.Label getLabel111111() {
	if (ivjLabel111111 == null) {
		try {
			ivjLabel111111 = new java.awt.Label();
			ivjLabel111111.setName("Label111111");
			ivjLabel111111.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel111111.setText("");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel111111;
}

private java.awt.Label getLabel1112() {
	if (ivjLabel1112 == null) {
		try {
			ivjLabel1112 = new java.awt.Label();
			ivjLabel1112.setName("Label1112");
			ivjLabel1112.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel1112.setText("Si ricorda che la trasmissione in via sperimentale genera");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel1112;
}

private java.awt.Label getLabel11121() {
	if (ivjLabel11121 == null) {
		try {
			ivjLabel11121 = new java.awt.Label();
			ivjLabel11121.setName("Label11121");
			ivjLabel11121.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel11121.setText("     Selezionare  il  certificato  con  cui  si  vuole  autenticare il");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel11121;
}

private java.awt.Label getLabel1114() {
	if (ivjLabel1114 == null) {
		try {
			ivjLabel1114 = new java.awt.Label();
			ivjLabel1114.setName("Label1114");
			ivjLabel1114.setText("       ");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel1114;
}

private java.awt.Label getLabel11141() {
	if (ivjLabel11141 == null) {
		try {
			ivjLabel11141 = new java.awt.Label();
			ivjLabel11141.setName("Label11141");
			ivjLabel11141.setText("       ");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel11141;
}

private java.awt.Label getLabel111412() {
	if (ivjLabel111412 == null) {
		try {
			ivjLabel111412 = new java.awt.Label();
			ivjLabel111412.setName("Label111412");
			ivjLabel111412.setText("       ");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel111412;
}

private java.awt.Label getLabel112() {
	if (ivjLabel112 == null) {
		try {
			ivjLabel112 = new java.awt.Label();
			ivjLabel112.setName("Label112");
			ivjLabel112.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel112.setText("Seleziona  il tipo  di  file da trasmettere. ");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel112;
}

private java.awt.Label getLabel1121() {
	if (ivjLabel1121 == null) {
		try {
			ivjLabel1121 = new java.awt.Label();
			ivjLabel1121.setName("Label1121");
			ivjLabel1121.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel1121.setText("N.B.  Per maggiori chiarimenti consultare l'aiuto utilizzando");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel1121;
}

private java.awt.Label getLabel11211() {
	if (ivjLabel11211 == null) {
		try {
			ivjLabel11211 = new java.awt.Label();
			ivjLabel11211.setName("Label11211");
			ivjLabel11211.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel11211.setText("");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel11211;
}

private java.awt.Label getLabel1122() {
	if (ivjLabel1122 == null) {
		try {
			ivjLabel1122 = new java.awt.Label();
			ivjLabel1122.setName("Label1122");
			ivjLabel1122.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel1122.setText("il bottone \"?\".");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel1122;
}

private java.awt.Label getLabel121() {
	if (ivjLabel121 == null) {
		try {
			ivjLabel121 = new java.awt.Label();
			ivjLabel121.setName("Label121");
			ivjLabel121.setText("   ");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel121;
}

private java.awt.Label getLabel1211() {
	if (ivjLabel1211 == null) {
		try {
			ivjLabel1211 = new java.awt.Label();
			ivjLabel1211.setName("Label1211");
			ivjLabel1211.setText("   ");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel1211;
}

private java.awt.Label getLabel122() {
	if (ivjLabel122 == null) {
		try {
			ivjLabel122 = new java.awt.Label();
			ivjLabel122.setName("Label122");
			ivjLabel122.setFont(new java.awt.Font("dialog", 1, 14));
			ivjLabel122.setText("ricevuta di SCARTO.");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel122;
}

private java.awt.Label getLabel22() {
	if (ivjLabel22 == null) {
		try {
			ivjLabel22 = new java.awt.Label();
			ivjLabel22.setName("Label22");
			ivjLabel22.setText("   ");
			ivjLabel22.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel22;
}

private java.awt.Label getLabel222() {
	if (ivjLabel222 == null) {
		try {
			ivjLabel222 = new java.awt.Label();
			ivjLabel222.setName("Label222");
			ivjLabel222.setText("   ");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel222;
}

private java.awt.Label getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setFont(new java.awt.Font("dialog", 0, 20));
			ivjLabel3.setAlignment(java.awt.Label.CENTER);
			ivjLabel3.setText("Seleziona il tipo di file");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel3;
}

private java.awt.Label getLabel31() {
	if (ivjLabel31 == null) {
		try {
			ivjLabel31 = new java.awt.Label();
			ivjLabel31.setName("Label31");
			ivjLabel31.setFont(new java.awt.Font("dialog", 0, 20));
			ivjLabel31.setAlignment(java.awt.Label.CENTER);
			ivjLabel31.setText("Seleziona il certificato");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel31;
}

private java.awt.List getList1() {
	if (ivjList1 == null) {
		try {
			ivjList1 = new java.awt.List();
			ivjList1.setName("List1");
			ivjList1.setBackground(java.awt.Color.white);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjList1;
}

private java.awt.Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(new java.awt.BorderLayout());
			ivjPanel1.setBackground(java.awt.Color.lightGray);
			getPanel1().add(getPCorso11(), "Center");
			ivjPanel1.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPanel1;
}

private java.awt.Panel getPanel11() {
	if (ivjPanel11 == null) {
		try {
			ivjPanel11 = new java.awt.Panel();
			ivjPanel11.setName("Panel11");
			ivjPanel11.setLayout(getPanel11GridLayout());
			// Components are added in grid order, ten rows of one column, as the GridLayout(10, 1)
			// from getPanel11GridLayout provides. The two checkbox panels are rows six and seven.
			getPanel11().add(getLabel112(), getLabel112().getName());
			getPanel11().add(getLabel1112(), getLabel1112().getName());
			getPanel11().add(getLabel1111(), getLabel1111().getName());
			getPanel11().add(getLabel122(), getLabel122().getName());
			getPanel11().add(getLabel11211(), getLabel11211().getName());
			getPanel11().add(getPanel511(), getPanel511().getName());
			getPanel11().add(getPanel5111(), getPanel5111().getName());
			getPanel11().add(getLabel111(), getLabel111().getName());
			getPanel11().add(getLabel1121(), getLabel1121().getName());
			getPanel11().add(getLabel1122(), getLabel1122().getName());
			ivjPanel11.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPanel11;
}

private java.awt.Panel getPanel112() {
	if (ivjPanel112 == null) {
		try {
			ivjPanel112 = new java.awt.Panel();
			ivjPanel112.setName("Panel112");
			ivjPanel112.setLayout(new java.awt.BorderLayout());
			getPanel112().add(getList1(), "Center");
			getPanel112().add(getLabel111412(), "South");
			ivjPanel112.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPanel112;
}

private java.awt.GridLayout getPanel11GridLayout() {
	// Builds a new layout on each call; the field with the same name is not used.
	java.awt.GridLayout ivjPanel11GridLayout = null;
	try {
		ivjPanel11GridLayout = new java.awt.GridLayout(10, 1);
	} catch (java.lang.Throwable e) {
		handleException(e);
	}
	;
	return ivjPanel11GridLayout;
}

private java.awt.Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2FlowLayout());
			ivjPanel2.setBackground(java.awt.Color.lightGray);
			getPanel2().add(getBHelp12(), getBHelp12().getName());
			getPanel2().add(getLabel121(), getLabel121().getName());
			getPanel2().add(getBOk1(), getBOk1().getName());
			getPanel2().add(getBAnnulla111(), getBAnnulla111().getName());
			ivjPanel2.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPanel2;
}

private java.awt.Panel getPanel21() {
	if (ivjPanel21 == null) {
		try {
			ivjPanel21 = new java.awt.Panel();
			ivjPanel21.setName("Panel21");
			ivjPanel21.setLayout(getPanel21FlowLayout());
			ivjPanel21.setBackground(java.awt.Color.lightGray);
			getPanel21().add(getBHelp121(), getBHelp121().getName());
			getPanel21().add(getLabel1211(), getLabel1211().getName());
			getPanel21().add(getBOk11(), getBOk11().getName());
			getPanel21().add(getBAnnulla1111(), getBAnnulla1111().getName());
			ivjPanel21.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPanel21;
}

private java.awt.FlowLayout getPanel21FlowLayout() {
	java.awt.FlowLayout ivjPanel21FlowLayout = null;
	try {
		ivjPanel21FlowLayout = new java.awt.FlowLayout();
		ivjPanel21FlowLayout.setAlignment(FlowLayout.RIGHT);
	} catch (java.lang.Throwable e) {
		handleException(e);
	}
	;
	return ivjPanel21FlowLayout;
}

private java.awt.FlowLayout getPanel2FlowLayout() {
	java.awt.FlowLayout ivjPanel2FlowLayout = null;
	try {
		ivjPanel2FlowLayout = new java.awt.FlowLayout();
		ivjPanel2FlowLayout.setAlignment(FlowLayout.RIGHT);
	} catch (java.lang.Throwable e) {
		handleException(e);
	}
	;
	return ivjPanel2FlowLayout;
}

private java.awt.Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(new java.awt.GridLayout());
			getPanel3().add(getLabel3(), getLabel3().getName());
			ivjPanel3.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPanel3;
}

private java.awt.Panel getPanel31() {
	if (ivjPanel31 == null) {
		try {
			ivjPanel31 = new java.awt.Panel();
			ivjPanel31.setName("Panel31");
			ivjPanel31.setLayout(getPanel31GridLayout());
			getPanel31().add(getLabel31(), getLabel31().getName());
			getPanel31().add(getLabel11121(), getLabel11121().getName());
			getPanel31().add(getLabel11111(), getLabel11111().getName());
			getPanel31().add(getLabel111111(), getLabel111111().getName());
			ivjPanel31.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPanel31;
}

private java.awt.GridLayout getPanel31GridLayout() {
	java.awt.GridLayout ivjPanel31GridLayout = null;
	try {
		ivjPanel31GridLayout = new java.awt.GridLayout(4, 1);
	} catch (java.lang.Throwable e) {
		handleException(e);
	}
	;
	return ivjPanel31GridLayout;
}

private java.awt.Panel getPanel511() {
	if (ivjPanel511 == null) {
		try {
			ivjPanel511 = new java.awt.Panel();
			ivjPanel511.setName("Panel511");
			ivjPanel511.setFont(new java.awt.Font("dialog", 0, 14));
			ivjPanel511.setLayout(new java.awt.BorderLayout());
			getPanel511().add(getLabel1114(), "West");
			getPanel511().add(getCheckbox1(), "Center");
			ivjPanel511.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPanel511;
}

private java.awt.Panel getPanel5111() {
	if (ivjPanel5111 == null) {
		try {
			ivjPanel5111 = new java.awt.Panel();
			ivjPanel5111.setName("Panel5111");
			ivjPanel5111.setFont(new java.awt.Font("dialog", 0, 14));
			ivjPanel5111.setLayout(new java.awt.BorderLayout());
			getPanel5111().add(getLabel11141(), "West");
			getPanel5111().add(getCheckbox2(), "Center");
			ivjPanel5111.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPanel5111;
}

/**
 * Progress panel inside DFirmaInCorso. aggiornaGauge, primaGauge and dopoGauge move its value and
 * its first comment line.
 */
private talvalix.V9TJU000.utility.PCorso getPCorso11() {
	if (ivjPCorso11 == null) {
		try {
			ivjPCorso11 = new talvalix.V9TJU000.utility.PCorso();
			ivjPCorso11.setName("PCorso11");
			ivjPCorso11.setBackground(java.awt.Color.lightGray);
			ivjPCorso11.setForeground(java.awt.Color.black);
			ivjPCorso11.setCommento3(" ");
			ivjPCorso11.setRiga1("Autenticazione del file");
			ivjPCorso11.setCommento2("Il tempo  di elaborazione  dipende dalla dimensione  del file.  ");
			ivjPCorso11.setCommento1("Autenticazione del file in corso... ");
			getPCorso11().setRiga2("  ");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPCorso11;
}
/**
 * Questo metodo serve per restituire il valore del campo param1.
 * @return int
 */
public int getRitorno() {
	// Returns 0 until the environment dialog is answered, then 1, 2 or 3 as set by impostaParam.
	return param1;
}
/**
 * Legge il flag saldo dal record di testa del file
 */
public String getSaldo(String nomeFileIn){


	// The flag is column 1674 of record A. The result is "0" when the file is missing, the first
	// record is not A or is shorter. An empty file throws an exception that is not caught here.
	flagSaldo = "0";

	BufferedReader brIn = null;

	try{
		brIn = new BufferedReader(new FileReader(nomeFileIn));
	}
	catch (FileNotFoundException e ) { return flagSaldo;}



	try{


	  String tempLettura = brIn.readLine();

	  if (tempLettura.substring(0, 1).equals("A"))
	  {
		flagSaldo = tempLettura.substring(1673, 1674).trim();

	  }


      brIn.close();


   }

   catch (IOException | StringIndexOutOfBoundsException e)
   {
   	try { brIn.close(); } catch (IOException c) {}
   	return flagSaldo;
   }

   return flagSaldo;
}

/**
 * Le eccezioni dei componenti grafici vengono ignorate.
 */
private void handleException(java.lang.Throwable exception) {
}

private void help() {

	  int risultato = -1;

	  // Both branches open the same help page under user.dir. Any result other than 0 from
	  // Help.visualizza is treated as a failure and shown in the modal error dialog.
	  if (flagHelp == 1)
	  	risultato = Help.visualizza(System.getProperty("user.dir")+FS+"help"+FS+"10.5.2");
	  else
	  	risultato = Help.visualizza(System.getProperty("user.dir")+FS+"help"+FS+"10.5.2");
	  if(risultato!=0){

		getDErrore11();
		ivjDErrore11.cancellaRighe();
		ivjDErrore11.setRiga2("Errore irrecuperabile. ");
		ivjDErrore11.setRiga3("L'opzione \"Aiuto\" non è visualizzabile");
		((Dialog) getDErrore11()).setModal(true);
		centra(ivjDErrore11, 120, 30);
		ivjDErrore11.show();

	  }

}

private void help1() {

	  int risultato = Help.visualizza(System.getProperty("user.dir")+FS+"help"+FS+"10.5.2");
	  if(risultato!=0){

		getDErrore11();
		ivjDErrore11.cancellaRighe();
		ivjDErrore11.setRiga2("Errore irrecuperabile. ");
		ivjDErrore11.setRiga3("L'opzione \"Aiuto\" non è visualizzabile");
		((Dialog) getDErrore11()).setModal(true);
		centra(ivjDErrore11, 120, 30);
		ivjDErrore11.show();
		// These fields are used directly; they exist because the help button that leads here is
		// built together with them in getPanel2.
		ivjBAnnulla111.setEnabled(true);
		ivjBOk1.setEnabled(true);
		ivjBHelp12.setEnabled(true);
	  }
}

private boolean impostaCoordinateBancarie() {


// Shows the modal DAutenticaVers for the working copy and maps its result: 1 returns true, 2
// reopens the environment choice, 3 closes this window, and any other value returns false.
boolean controllato = false;

	getDAutenticaVers1().setTitolo(getDSceltaAmbiente().getTitle());
	getDAutenticaVers1().setNomeFile(fileDaAutenticare);

	getDAutenticaVers1().show();

	if(getDAutenticaVers1().getRitorno()==1)
		controllato = true;
	else
		if(getDAutenticaVers1().getRitorno()==2)
			getDSceltaAmbiente().show();
		else
			if(getDAutenticaVers1().getRitorno()==3)
				this.dispose();


	return controllato;
}
/**
 * Restituisce la data di ultima modifica del file
 */
private String impostaData(String nomeFile) {

	// Formats the file's last-modified time as dd/MM/yyyy HH:mm. A missing file has time 0, which
	// formats as the start of the epoch in the local time zone.
	String data = "";

	File f = new File(nomeFile);
    Date d = new Date( f.lastModified() );


  	 SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

	 data = sdf.format(d);

	return data;
}
/**
 * Prepara l'intestazione del file da autenticare
 */
private String impostaDati() {


	// Returns the user CF padded to 16, then the sede, the first record and CR LF. With CF
	// "12345678901", the first part is that code followed by five spaces.
	String intestazione="";
	String primoRecord="";

	try
	{
		// A managed XML file gets the record built by creaRecord_A; any other file uses the first
		// line of the working copy.
		if (fileXMLGestito && verificaXML_absolute)
			primoRecord = creaRecord_A();
		else
			primoRecord = leggiFile(fileDaAutenticare);

        // Imposta codice fiscale del dichiarante con 16 posizioni
        String codFiscDich = codFisc.trim() + "                     ".substring(0, 16 - codFisc.trim().length());

        // codFisc and sede must already be set by controllaCF for the current file.
        intestazione = codFiscDich+sede+primoRecord+"\r\n";

	}

	catch (IOException e)
	{
		e.printStackTrace();
		return intestazione;
	}

	return intestazione;
}

private void impostaParam(int p) {
	param1 = p;
}

private void initConnections() {
	// This dialog and both secondary dialogs report to this object. The two checkboxes join one
	// group, so only one environment can be selected.
	this.addWindowListener(this);
	getBAnnulla111().addActionListener(this);
	getBOk1().addActionListener(this);
	getDSceltaAmbiente().addWindowListener(this);
	getBHelp12().addActionListener(this);
	getBHelp121().addActionListener(this);
	getBOk11().addActionListener(this);
	getBAnnulla1111().addActionListener(this);
	getDSceltaFirma().addWindowListener(this);
	conn21SetTarget();
	conn32SetTarget();
}

private void initialize() {
	  setName("SeqAutenticaFile");

    setDirectory("controllati");



	  setLayout(null);

	  initConnections();

	  // This absolute folder, root/documenti/controllati, replaces the relative one set above.
	  setDirectory(CurrentDirectory.getRoot()+"documenti"+FS+"controllati");


}

public void inizializza() {


	  // Resets the bar to 0 and centres this window with the same title that show sets.
	  getPCorso11().SetValue(0);


	  centra(this, 80, 10);

	  setTitle("Autentica piu' file");



}
/**
 * Legge il certificato di cifratura dell'utente dal keystore
 */
public boolean leggiCertif() {
	// Returns whether run should continue. A fatal keystore error returns false and closes the
	// window. A password under eight characters, or keystore error 10, returns true with pswErrata
	// false, so run shows the prompt again. Success returns true with pswErrata true.
	try {
		// Controllo che la password sia lunga almeno 8 caratteri
		if (testoPassword.trim().length() < 8 ) {
			pswErrata = false;
			((Window) getDElaborazioneInCorso1()).dispose();
			getDErrore11();
	 		ivjDErrore11.cancellaRighe();
	 		ivjDErrore11.setRiga1("ATTENZIONE!");
	 		ivjDErrore11.setRiga2("La password risulta");
	 		ivjDErrore11.setRiga3("errata in quanto inferiore");
	 		ivjDErrore11.setRiga4("ad 8 caratteri.");
	 		centra(ivjDErrore11, 120, 30);
	 		ivjDErrore11.show();
			return true;
		}
		else {
			pswErrata = true;
			// constructor with keystore file
			String filescuro = new String(OM.getFloppyJava()+"UTENTE.KS");
			// Reads the cipher certificate of the file keystore with the typed password. Its CF
			// may end in "-" and an office code, which is split off as sede_cert, with "000" as
			// the default.
			GK = new GestoreKeystore( filescuro, testoPassword );
	  		GC = GK.getX509Cifra();

	  		String CF_cert = GC.getCF();
	  		int index = CF_cert.indexOf("-");
	  		if ( index != -1 ) {
				cf_cert = CF_cert.substring( 0, index );
				sede_cert = CF_cert.substring( index+1 );
	  		}
	  		else {
	  			cf_cert = CF_cert;
	  			sede_cert = "000";
	  		}

			System.out.println("*** Validità del certificato : "+GC.getEndValidity());

			dataFineValidita = "";
			// Status 8 is the value datiCertificato labels "Scaduto". Only then is
			// dataFineValidita filled, so controllaCF warns for every file.
			if (GC.getValidityStatus()== 8) {
				System.out.println("Certificato scaduto il  "+GC.getEndValidity());
				dataFineValidita = GC.getEndValidity();
			}

			return true;
		}
	}
	catch (GestoreKeyStoreException e) {
		((Window) getDElaborazioneInCorso1()).dispose();
		getDErrore11();
		ivjDErrore11.cancellaRighe();
		ivjDErrore11.setRiga1("ATTENZIONE!");
		ivjDErrore11.setRiga2( "Errore n. "+e.getErrornum());
		ivjDErrore11.setRiga3(e.getMessaggio());
		ivjDErrore11.setRiga4("");
		centra(ivjDErrore11, 120, 30);
		ivjDErrore11.show();
		if (e.getErrornum() == 10) {
			pswErrata = false;
			return true;
		}
		else {
			this.dispose();
			return false;
		}
	}
	catch ( Exception e ) {
   		System.out.println("Eccezione: "+e);
		((Window) getDElaborazioneInCorso1()).dispose();
		getDErrore11();
		ivjDErrore11.cancellaRighe();
		ivjDErrore11.setRiga1("ATTENZIONE!");
		ivjDErrore11.setRiga2("Errore n. : 999-AU");
		ivjDErrore11.setRiga3("Errore  nella  lettura  del ");
		ivjDErrore11.setRiga4("certificato  dell' utente.  ");
		centra(ivjDErrore11, 120, 30);
		ivjDErrore11.show();

		this.dispose();
		return false;
	}

}
/**
 * Legge la prima riga del file
 * @param nomeFileIn java.lang.String
 */
private String leggiFile(String nomeFileIn) throws IOException{

	// Returns the first line without its terminator, or null for an empty file. The reader is
	// closed on both the normal and the error path.
	BufferedReader brIn = null;

  	try{
		 brIn =
			new BufferedReader(new FileReader(nomeFileIn));
	}
  	catch (FileNotFoundException e)
	{
		  throw e;
	}



    try{

       String tempLettura = brIn.readLine();

       brIn.close();

       return tempLettura;
   }
   catch (IOException e)
   {
   		brIn.close();
   		throw e;
   }
}
/**
 * Restituisce 1 se il primo record del file termina con CR LF, altrimenti 0
 * @param nomeFileIn java.lang.String
 */
private int leggiFile1(String nomeFileIn) throws IOException{

	// Works on the first lunghezzaRecordFile bytes, a length leggiPrimoRecord sets to the first
	// line plus two. The two bytes tested are therefore where the line terminator sits.
	FileInputStream brIn = null;
	byte[] b =  new byte[65335];
	int lunghezzaRecordFile = this.lunghezzaRecordFile;
	int i= 0;
	int j = 0;

	byte[] tempLettura = new byte[lunghezzaRecordFile];

	File eseFile = new File(nomeFileIn);

	try{
		brIn = new FileInputStream(eseFile);
	}
	catch (IOException e)
	{
		   	throw e;
	}

   int rit = 0;

	while (j < lunghezzaRecordFile)
	{

	try{
		 rit = brIn.read(b,0,65335);

		 for (int k=0;k< lunghezzaRecordFile;++k)
	           tempLettura[j + k] = b[k];

        j = j + rit;
      
       	 byte x = tempLettura[lunghezzaRecordFile-1];
       	 byte x1 = tempLettura[lunghezzaRecordFile-2];

        if ( ((tempLettura[lunghezzaRecordFile-1] == 10) || (tempLettura[lunghezzaRecordFile-1] == 21) ) && (tempLettura[lunghezzaRecordFile-2] == 13))
        {
        	i = 1;
        }

	 }
    catch (IOException e)
   {
   		throw e;
   }
	}


   try{
	   	brIn.close();


	   return i;
   }

   catch (IOException e)
   {
   		throw e;
   }

}
/**
 * Legge codice fiscale e sede dal file di configurazione
 * @param nomeFile java.lang.String
 */
private boolean leggiFileConfig( String nomeFile )
{
	// Only the first line of user.cfg counts. An empty file returns false without touching the
	// fields. A first line under 20 characters makes substring throw, which returns false with the
	// fields cleared or only the CF set. For example, "ABCDEF12G34H567I 000" gives CF_config
	// "ABCDEF12G34H567I" and SEDE_config "000".
	try ( BufferedReader br = new BufferedReader( new FileReader( nomeFile ) ) )
	{
		String tempLettura = "";

		// The loop body runs once: it reads one line, returns on null and otherwise breaks.
		do {
			tempLettura = br.readLine();
			if ( tempLettura == null ) {
				return false ;
			}
		break;
		} while (true) ;

		CF_config = "";
		SEDE_config = "";

		// Prende il codice fiscale (obbligatorio)
		CF_config = tempLettura.substring( 0, 16).trim().toUpperCase();

		// Prende la sede (obbligatorio)
		SEDE_config = tempLettura.substring( 17, 20 ).trim();

		return true;
	}
	catch( Throwable ioException ) {
		return false;
	}
}
/**
 * Legge dal record di testa codice fornitura, codice fiscale e versione del controllo
 */
private String leggiPrimoRecord(String nomeFileIn) throws Throwable{

    // Every header-derived field is cleared first, so a failed read leaves them empty instead of
    // holding the previous file's values. The supply code is columns 16-20, or 18-22 for the codes
    // listed below. GLA gives the CF, version and date bounds, and -1 marks a field
    // the supply lacks.
    codiceFornitura = "";
	String tempLettura = "";
    lunghezzaRecordFile = 0;
	lunghezzaRecordFile2 = 0;
    codFiscFile = "";
    versioneControllo = "";
    dataVersioneControllo = "";

    try ( BufferedReader brIn = new BufferedReader(  new FileReader(nomeFileIn  )) ) {

           tempLettura=brIn.readLine();
           // The code is read from columns 18 to 22 before the empty-line test. An empty or short
           // first line therefore throws here, and the catch leaves every field cleared.
           String partParz = tempLettura.substring(17, 22);
           if (tempLettura.equals(""))
           {
             return codiceFornitura;
           }
           else
           {
             codiceFornitura  = tempLettura.substring(15, 20);

             if (partParz.equals("73098") ||
                 partParz.equals("UNI98") ||
                 partParz.equals("75098") ||
                 partParz.equals("76098") ||
                 partParz.equals("77098") ||
                 partParz.equals("76198") ||
                 partParz.equals("SCE98") ||
                 partParz.equals("IVA98"))
             	codiceFornitura  = tempLettura.substring(17,22);
				// Only the reassignment just above depends on the listed codes; this line and the
				// rest run for every supply code.
				codFiscFile = tempLettura.substring(GLA.getStart(codiceFornitura,GestoreListaAutentica.CODICE_FISCALE),GLA.getEnd(codiceFornitura,GestoreListaAutentica.CODICE_FISCALE)).trim();
				int inizioVersione = GLA.getStart(codiceFornitura,GestoreListaAutentica.VERSIONE_CONTROLLO);
				if (inizioVersione != -1)				
					versioneControllo = tempLettura.substring(inizioVersione , GLA.getEnd(codiceFornitura,GestoreListaAutentica.VERSIONE_CONTROLLO)).trim();
				int inizioData = GLA.getStart(codiceFornitura,GestoreListaAutentica.DATA_VERSIONE);
				if (inizioData != -1)
					dataVersioneControllo = tempLettura.substring( inizioData,GLA.getEnd(codiceFornitura,GestoreListaAutentica.DATA_VERSIONE)).trim();
				modelloAnno = codiceFornitura;

				// The +2 counts the CR LF dropped by readLine. A one-line file gets null as its
				// second line, which throws before lunghezzaRecordFile2 is set. It then stays 0
				// and the smaller size limit applies, while the fields read so far keep their
				// values.
				lunghezzaRecordFile = tempLettura.length()+2;

				tempLettura=brIn.readLine();
				lunghezzaRecordFile2 = tempLettura.length()+2;

   	   }
       }
   	   catch (Throwable e)
   	   {
   	  	  e.printStackTrace();
   	   }

	return codiceFornitura;
}
/**
 * Legge l'intestazione del file XML
 */
private String leggiPrimoRecordXML(String nomeFileIn) throws Throwable, XMLException{

    // Clears the header fields and reads the XML header through HashCodeManagerXML. A result of -2
    // shows an error, closes this window and returns "00000", and an XMLException returns
    // "XXXXX00000". In both cases fileXMLGestito stays false, so esegui reads the file again as
    // fixed width, which overwrites the supply code.
    codiceFornitura = "";
    fileXMLGestito = false;
	// 9999 makes esegui apply the 3 MB limit to a managed XML file, since the fixed-width read
	// that would reset it is skipped.
	lunghezzaRecordFile2 = 9999;
    versioneControllo = "";
    dataVersioneControllo = "";

	System.out.println("leggiPrimoRecordXML ");
    try{



    hashXML = new HashCodeManagerXML(nomeFileIn);
    hashXML.setEnabledWriting( "AUTENTICA" );

    int ritorno = hashXML.leggiIntestazione();
    if ( ritorno == -2)
    {
    	getDErrore11().setTitle("Errore");
    	ivjDErrore11.cancellaRighe();
		ivjDErrore11.setRiga1("Errore nella lettura del file in formato XML.");
		ivjDErrore11.setRiga2("Impossible effettuare l'autenticazione del");
		ivjDErrore11.setRiga3("file. Si consiglia di sottoporre tale file alla");
		ivjDErrore11.setRiga4("procedura di controllo.");
		((Dialog) getDErrore11()).setModal(true);
		centra(ivjDErrore11, 120, 30);
		ivjDErrore11.show();
    	this.dispose();
    	codiceFornitura = "00000";
    	return codiceFornitura;
    }





    	GI_XML = new GestioneIntestazioneXML();

		GI_XML = hashXML.getIntestazione();

		 codiceFornitura  = GI_XML.getCodiceFornitura();
         codFiscFile = GI_XML.getCodiceFiscaleFornitore();
         tipoFornitore = GI_XML.getTipoFornitore();

         
       	 // Only a supply code whose record type in GLA is "X" is handled as XML from here on.
       	 if ( GLA.getTipoRecord(codiceFornitura).equals("X") )
       	 	fileXMLGestito = true;

		modelloAnno = codiceFornitura;


   	   }
       catch (XMLException xmle)
   	   {

       	  System.out.println("eccezione durante la lettura dell'intestazione");
   	  	  xmle.printStackTrace();
   	  	  codiceFornitura = "XXXXX00000";
       	  System.out.println("codiceFornitura: "+codiceFornitura);

       	  return codiceFornitura;
   	   }
       catch (Throwable e){System.err.println("errore "+e);}


	return codiceFornitura;

}
/**
 * Legge l'ultimo record del file
 */
private String leggiRecZ() throws IOException
{

	// Treats the last record as having the same length as the first, lunghezzaRecordFile including
	// CR LF, and reads one line starting that many bytes before the end.
	long nBytes = (new File(nomeFileIn)).length() - (long)lunghezzaRecordFile;

	RandomAccessFile f = new RandomAccessFile(nomeFileIn,"r");
	String recordZ = "";

	try{
		f.seek(nBytes);
		String newStr = f.readLine();
		f.close();
  		recordZ = newStr;
  		return recordZ;
	   }
   	catch (IOException e)
   	{
		f.close();
   		throw e;
   	}
}
/**
 * Ritorna il tipo dichiarazione associato al codice fornitura
 * @param codiceFornitura java.lang.String
 */
private String leggiTipoDich( String codiceFornitura ) {

	// Scans prog/tipodic.txt for lines whose text before the first space equals the supply code,
	// and returns the character in column 71 of the last such line. A missing or empty file gives
	// "0". Any error, such as a line without a space, returns the value found so far.
	String tipoDichiaraz = "0";

	String percorso = CurrentDirectory.getRoot()+"prog"+FS+"tipodic.txt";

	File f = new File( percorso );
	if ( !f.exists() )
	{
		return "0";
	}

	try{

		BufferedReader brIn =
		new BufferedReader(new FileReader(CurrentDirectory.getRoot()+"prog"+FS+"tipodic.txt"));

		String tempLettura = brIn.readLine();

		if (tempLettura == null )
			return tipoDichiaraz;

		while ( tempLettura != null )
		{
			if ( codiceFornitura.equals( tempLettura.substring(0,tempLettura.indexOf(" ")) ) )
   				tipoDichiaraz = tempLettura.substring( 70, 71 );
      		tempLettura = brIn.readLine();
    	}

   		brIn.close();

		return tipoDichiaraz;
	}
    catch (Throwable e)
    {}


	return tipoDichiaraz;
}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		// Entry point when run alone: shows a modal SeqAutenticaFileNew. A window-closer class is
		// loaded by reflection only when it is present, and any failure there is ignored.
		SeqAutenticaFileNew application = new SeqAutenticaFileNew(new Frame());
									
		application.setModal(true);
		try {
			Class windowCls = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] targs = new Class[1];
			targs[0] = Window.class;
			Object[] objs = new Object[]{application};
			java.lang.reflect.Constructor gcons = windowCls.getConstructor(targs);
			gcons.newInstance(objs);
		} catch (Throwable e) {
		}
		;
		application.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.FileDialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Porta il gauge dallo 0% al 64%
 * @param p PCorso
 */
private void primaGauge(PCorso p) {

	String percentuale = "";
	String nomeFileTemp;

    if (nomeFile.length() > 30)
      nomeFileTemp = nomeFile.substring(0, 30);
    else
      nomeFileTemp = nomeFile;

    // The 65 steps from 0 to 64, at 300 ms each, take about 19.5 seconds; the shown name is cut to
    // 30 characters.
    int k = 0;
    for (int j=k; j < 65 ; j++ )
    {
       p.SetValue( j );
       percentuale = "Autenticazione del file "+nomeFileTemp+" in corso... "+j+" %";
       getPCorso11().setCommento1(percentuale);

       try{  Thread.sleep( 300 );   }     catch (InterruptedException  e  ){}

    }
}

public void run() {

	// Each thread started by this class runs here and picks its work from seq. Branch 3 waits a
	// second and writes listaut. Branch 4 waits a second and reads the certificate, then stops,
	// reopens the password prompt or goes on with avanti, depending on the result and pswErrata.
	if ( seq == 1 ) { 					// Esecuzione della scrittura del file da autenticare
		esegui();
	}
	else if ( seq == 2 )
		aggiornaGauge();
	else if ( seq == 3 )
	{
		 try{
			Thread.sleep(1000);
			scriviListaCF( nomeFileIn, tipoRec );
			((Window) getDElaborazioneInCorso1()).dispose();
			((Component)getDElaborazioneInCorso1()).setCursor( new java.awt.Cursor( Cursor.DEFAULT_CURSOR ));
    	   }
         catch (Throwable  e ){
			((Component)getDElaborazioneInCorso1()).setCursor( new java.awt.Cursor( Cursor.DEFAULT_CURSOR ));
         }
	}

	if ( seq == 4 )
	{
		try {
			boolean continua = false;
			Thread.sleep( 1000 );
			if ( firmaSmartCard )
				continua = creaListaCertificati();
			else
				continua =  leggiCertif();
			((Window) getDElaborazioneInCorso1()).dispose();
			((Component)getDElaborazioneInCorso1()).setCursor( new java.awt.Cursor( Cursor.DEFAULT_CURSOR ));

			// false means the step already ended or advanced the flow: the window was closed, the
			// environment choice reopened, or avanti already called.
			if ( !continua )
				return;
			// pswErrata false means the password or card was rejected. The prompt is shown again
			// and its buttons are handled as before.
			if ( !pswErrata )
            {
            	((Component)getInserisciDischetto1()).setVisible( true );
				controllaBottoneSelezionato();
            }
			else
				avanti();
		}
        catch ( Throwable  e ) {
			((Component)getDElaborazioneInCorso1()).setCursor( new java.awt.Cursor( Cursor.DEFAULT_CURSOR ));
        }
	}
}

private void scegliSmartCard() {
	// getSelectedIndex is -1 when no row is selected. elementAt then throws, and connEtoC9 passes
	// the exception to handleException, which ignores it.
	int indiceCert = getList1().getSelectedIndex();
	GC = (GestoreCertificato)vCertificati.elementAt(indiceCert);
	avanti();
}
/**
 * Accoda il testo al file elabric
 * @param stringa java.lang.String
 */
private void scriviFile(java.lang.String stringa) throws IOException{

	// Opens elabric in the working directory, appends the text and a newline at its end, and
	// closes it on every call. writeBytes keeps only the low byte of each character.
	RandomAccessFile out = new RandomAccessFile("elabric","rw");

	long dimensione = out.length();
  	try{

		out.seek(dimensione);
        out.writeBytes(stringa+"\n");

		out.close();
      	return;
   }
   	catch (IOException e)
   	{
   		out.close();
   		throw e;
   	}

}
/**
 * Crea il file .ccf anteponendo al file firmato i 10 byte di testata
 */
private void scriviHeaderNew() throws IOException {

	// Reads the whole signed output fileappo from the working directory into memory, with its size
	// cast to int, then writes the header and content in one piece.
	int inputSize = (int) (new File("fileappo")).length();

	byte[] array = new byte[inputSize];

	RandomAccessFile in = new RandomAccessFile("fileappo", "r");

	in.read(array);

	byte[] finale = new byte[inputSize+10];

	String segnoAmbiente = "*";
	String riempimento1 = "*";
	String riempimento2 = "*";
	String segnoFirma = "*N";
	if ( fileFirmato || firmaSmartCard )
		segnoFirma = "FN";




    if (ambiente == "test")
     	segnoAmbiente = "T";
   	// For a code starting with "XXXXX", the type is characters 6 to 10 when the code is ten
   	// characters long, as "XXXXX00000" gives "00000"; otherwise it is "XXXXX".
   	if (codiceFornitura.startsWith("XXXXX"))
   	{
   		if (codiceFornitura.length() == 10)
   			modelloAnno = codiceFornitura.substring(5);
   		else
   			modelloAnno = "XXXXX";
   	}

	// The header is exactly 10 bytes: modelloAnno (5 characters), the environment mark ("T" for
	// test, "*" otherwise), two "*", and a 2-character signature mark. The mark is "FN" when the
	// input was already signed or the smart card signs it, and "*N" otherwise. For example,
	// "ARCA0" in test with a smart card gives "ARCA0T**FN". Only the first 10 bytes are copied, so
	// a modelloAnno shorter than 5 characters leaves the header under 10 bytes and the copy loop throws.
	String stringaTipoModello = modelloAnno + segnoAmbiente + riempimento1 + riempimento2 + segnoFirma;

	byte[] byteTestata = stringaTipoModello.getBytes();

      for (int i=0;i<10;i++)
         finale[i] = byteTestata[i];

	 for (int i=0;i<inputSize;i++)
                finale[i+10] = array[i];

	String nomeTemp = "";

	if (nomeFile.length() > 30)
      nomeTemp = nomeFile.substring(0, 30);
    else
      nomeTemp = nomeFile;

	// The output name is the input base name cut to 30 characters, plus ".ccf", in the send
	// directory. Inputs sharing their first 30 characters map to the same output file: an
	// existing one is kept, and this file is refused.
	nomeFileOut = Userinfo.getInvio()+nomeTemp+".ccf";
	File aut = new File (nomeFileOut);
	if ( aut.exists() )
	{
		in.close();
		throw new IOException( nomeFileOut+" esiste gia'" );
	}

  	FileOutputStream fOut = null;

	fOut = new FileOutputStream (aut);

    fOut.write(finale, 0, inputSize+10);

    fOut.close();
    in.close();

}
/**
 * Scrive nel file listaut l'elenco dei documenti del tipo record indicato
 */
private boolean scriviListaCF(String nomeFileIn, String tipoRec){

	// Writes listaut in the working directory: a heading with the supply code and path, the count
	// when contatore is not -1, the GLA heading, and one GLA description per line whose first
	// character is tipoRec. When contatore is -1 the count comes at the end instead. No matching
	// line, or any error, deletes listaut and returns false. The return in finally yields lista in
	// every case.
	BufferedReader brIn = null;
	boolean lista = false;

	File f = new File("listaut");
	if ( f.exists() )
		f.delete();

	try{
		 brIn =
			new BufferedReader(new FileReader(nomeFileIn));

	  String tempLettura = brIn.readLine();
	  String interno = "";
	  int i = 0;
	  testoLista = "";

	  testoLista = "\nElenco dei documenti di tipo "+codiceFornitura+" presenti nel file :\n"+nomeFileIn;

	  RandomAccessFile out = new RandomAccessFile("listaut","rw");
	  out.writeBytes(testoLista+"\n");

	  if (contatore != -1 )
	  {
	  	if ( contatore == 1 )
			testoLista = "\nE' stato individuato un solo documento.";
		else
			testoLista = "\nSono stati individuati "+contatore+" documenti.";
	  	out.writeBytes(testoLista+"\n");

	  }


	  // The heading comes from GLA for the current supply code and is trimmed before writing.
	  testoLista = GLA.getTestata(codiceFornitura);
	  testoLista = "\n"+testoLista.trim();

      out.writeBytes(testoLista+"\n\n");

    while (tempLettura != null)
    {
    	if (tempLettura.substring(0, 1).equals(tipoRec))
        {
			interno = GLA.getDescrizione(tempLettura, codiceFornitura);
			i = i + 1;
			lista = true;
			out.writeBytes(interno.trim()+"\n");

        }


      tempLettura = brIn.readLine();
    }


     brIn.close();

     testoLista = "";

     // The number of listed lines replaces contatore only when contatore is -1 and at least one
     // line matched.
     if ( contatore==-1 && i>0 )
     {
		if ( i == 1 )
			testoLista = "\nE' stato individuato un solo documento.";
		else
			testoLista = "\nSono stati individuati "+i+" documenti.";
         out.writeBytes(testoLista+"\n");
      }


      out.close();

      if (i == 0)
      {
      	f.delete();
      	lista = false;
      }

   }



   catch (Throwable e)
   {
   		f.delete();
   		lista = false;
   }
   finally
   {
   	  return lista;
   }
}
/**
 * Imposta la lista dei file da autenticare
 * @param lista java.util.Vector
 */
public void setListaFile(Vector lista) {

	// The caller's Vector is kept by reference, so show and esegui see any later change the caller
	// makes to it.
	listaFile = new Vector();
	listaFile = lista;

}
/**
 * Imposta il tasto premuto nella finestra di scelta del certificato
 * @param ritorno int
 */
private void setRitorno(int ritorno) {
	ritornoTasto = ritorno;
}

public void show() {

	try {

	// Overrides show without calling super.show, so the file chooser itself is never displayed. It
	// removes leftover fileappo and listaut files, reads user.cfg, checks each listed file for a
	// signature, then opens the modal environment choice. listaFile must be set first.
	setModal(true);

	centra(this, 80, 10);

	setTitle("Autentica piu' file");

	File file_controllo = new File("fileappo");
	File f = null;

	boolean esiste_fileappo = false;
	boolean esiste_listaut = false;

	esiste_fileappo = file_controllo.exists();

  	if (esiste_fileappo)
    	esiste_fileappo = file_controllo.delete();

	f = new File("listaut");
	esiste_listaut = f.exists();


	if (esiste_listaut)
		esiste_listaut = f.delete();

	// Legge il file di configurazione per verificare l'esistenza dei dati dell'utente
	// (CF e sede)
	String nomeFileDaCompletare = Userinfo.getRicezione()+"user.cfg";
	File f_temp = new File( nomeFileDaCompletare );
	fileFirmato = false;
	fileConfig = false;
	// fileConfig and the config fields come from user.cfg in the receive folder. A missing file
	// leaves fileConfig false, and any signed input is then refused.
	if ( f_temp.exists() ) {
		fileConfig = true;
		leggiFileConfig(Userinfo.getRicezione()+"user.cfg");
	}

	String path = CurrentDirectory.getRoot()+"prog";

	fileInChiaro = path+FS+"firmaTemp";
	
	GF = new GestoreFirma( path );
	int firmati = 0;

	for ( int i=0; i<listaFile.size(); i++) {



		// Verifica se il file inviato e' firmato
		// The signer must match the user of user.cfg; otherwise controllaFileFirmato has shown
		// why and closed this window, and the batch does not start.
		CertificatoFileFirmato = GF.getFirmato( (String) listaFile.elementAt(i), fileInChiaro );
		if (CertificatoFileFirmato != null )
		{
				firmati++;
				if ( !controllaFileFirmato( fileInChiaro ) )
					return;
		}
	}

	// Only when every file is signed does fileFirmato become true, letting chiamaAutenticaMF skip
	// the password. A mix of signed and unsigned files still asks for it.
	if (firmati == listaFile.size())
	{
		fileFirmato = true;
	}


	getDSceltaAmbiente().setModal(true);
	centra(getDSceltaAmbiente(), 80, 20);
	getCheckbox1().setEnabled(true);
	// Effective transmission is preselected each time the choice opens.
	getCheckboxGroup1().setSelectedCheckbox(getCheckbox1());
	getDSceltaAmbiente().setTitle(this.getTitle());
	getDSceltaAmbiente().show();

	}
	catch(GestoreFirmaException e)
	{
		// A signature-check failure shows its message and detail, and closes this window before
		// the environment choice.
		getDErroreTesto1().setTitle("Errore");
		ivjDErroreTesto1.setTesto("Attenzione!\n"+e.getMessaggio()+e.getDettaglio());
		centra(ivjDErroreTesto1, 120, 30);
		ivjDErroreTesto1.show();
		this.dispose();
	}

}
/**
 * Presenta il riepilogo dei file predisposti per la trasmissione
 */
private void showPredisposto() {

		// Runs on the gauge thread after the batch. It removes fileappo, hides the progress dialog
		// and fills the modal DInvia with the authenticated outputs, the totals and the details
		// file under prog. When a log write failed, the details text is blanked and a warning
		// replaces the hint. This window is disposed before DInvia is shown.
		del(nomeFileTemp);
		ivjDFirmaInCorso.setVisible(false);

		getDInvia1();
		getDInvia1().setListaFile(listaFileAutenticati);

		ivjDInvia1.setHelp(System.getProperty("user.dir")+FS+"help"+FS+"10.5.2");
		ivjDInvia1.setLabelTitoloText("Invia i file autenticati");
		ivjDInvia1.setLabel1Text("");
		ivjDInvia1.setLabel2Text("    Totale file selezionati per la predisposizione alla trasmissione:  "+totFile);
		ivjDInvia1.setLabel3Text("    di cui   ");
		ivjDInvia1.setLabel4Text("         - predisposti per la trasmissione         :  "+fileOk);
		ivjDInvia1.setLabel5Text("         - non predisposti per la trasmissione :  "+fileNok);
		ivjDInvia1.setLabel6Text("");
		ivjDInvia1.setLabel7Text("    Per  connettersi  al Sito WEB  ed  effettuare  direttamente  l'invio");
		ivjDInvia1.setLabel8Text("    premere \"Invia\", altrimenti premere \"Chiudi\".");
		ivjDInvia1.setLabel9Text("");


		  if (logCreato)
		  {
			ivjDInvia1.setLabel10Text("    N.B. Per  verificare l'esito dell'operazione premere  \"Dettagli\"");
			ivjDInvia1.setLabel11Text("    oppure consultare l'aiuto  utilizzando  il bottone \"?\".");

		  }
		  else
		  {
			ivjDInvia1.setLabel10Text("    ATTENZIONE! Il file di log non e' stato aggiornato. Per maggiori");
			ivjDInvia1.setLabel11Text("    chiarimenti consultare l'aiuto  utilizzando  il bottone \"?\".");

			testoDettagli = "";

		  }

		((Dialog)ivjDInvia1).setModal( true );
		centra(ivjDInvia1, 70, 30);
		getDFirmaInCorso().setCursor( new java.awt.Cursor( Cursor.DEFAULT_CURSOR ));
		getDInvia1().setFunz("APF");
		((Dialog)getDInvia1()).setTitle("Autentica piu' file");

         String percorso1 = CurrentDirectory.getRoot()+"prog"+FS+"elabric";
        getDInvia1().setDettaglioFile(percorso1 );

        this.dispose();
		getDInvia1().show();
		
}

public void windowActivated(WindowEvent e) {
	// Focus moves to OK each time the environment dialog is activated.
	if (e.getSource() == getDSceltaAmbiente()) conn27(e);
}

public void windowClosed(WindowEvent e) {
}

public void windowClosing(WindowEvent e) {

	if (e.getSource() == this) conn0(e);

	// Closing the environment window records 3 and disposes it.
	if (e.getSource() == getDSceltaAmbiente()) conn24(e);
	// Closing the certificate window records 3 before disposing it, so creaListaCertificati treats
	// it as a closed window.
	if (e.getSource() == getDSceltaFirma()) connEtoC8(e);
	if (e.getSource() == getDSceltaFirma()) connEtoM4(e);
}

public void windowDeactivated(WindowEvent e) {
}

public void windowDeiconified(WindowEvent e) {
}

public void windowIconified(WindowEvent e) {
}

public void windowOpened(WindowEvent e) {
}
/**
 * Scrive data, ora e versione nel file da autenticare alla posizione 1755
 * @param boh java.lang.String
 */
public void writeVersioneFI(String boh) throws Throwable {


System.out.println("writeVersioneFI");


	// Overwrites the working copy from byte offset 1755 with the current time as ddMMyyyy HHmmss,
	// then "EM", then boh without its first two characters. Errors are printed and not passed on
	// to the caller.
	int     posizioneDac  = 1755;

	RandomAccessFile fOriginale = null ;

	Date time = new Date();
	SimpleDateFormat stf = new SimpleDateFormat("ddMMyyyy HHmmss");
	String currTimestamp =  stf.format(time);

  	  try
  	  {
		fOriginale = new RandomAccessFile( fileDaAutenticare, "rw" );
		fOriginale.readLine();
		fOriginale.seek(posizioneDac);
		fOriginale.writeBytes(currTimestamp+"EM"+boh.substring(2));
		fOriginale.close();

	  }

      catch (Throwable  e1)
      {
      	e1.printStackTrace();
      	try{ fOriginale.close(); throw e1; } catch (Throwable ts) {}
      }
}
}
