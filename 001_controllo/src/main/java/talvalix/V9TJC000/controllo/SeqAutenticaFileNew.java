package talvalix.V9TJC000.controllo;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.util.Vector;
import talvalix.V9TJS000.sicurezza.GestoreCertificato;
import talvalix.V9TJS000.sicurezza.GestoreFirma;
import talvalix.V9TJS000.sicurezza.GestoreKeystore;
import talvalix.V9TJS000.sicurezza.InserisciDischetto;
import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DElaborazioneInCorso;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.DErroreTesto;
import talvalix.V9TJU000.utility.DFileGiganti;
import talvalix.V9TJU000.utility.DInvia;
import talvalix.V9TJU000.utility.ExecutorExt;
import talvalix.V9TJU000.utility.GestioneIntestazioneXML;
import talvalix.V9TJU000.utility.HashCodeManagerXML;
import talvalix.V9TJU000.utility.Img;
import talvalix.V9TJU000.utility.LocalClassLoader;
import talvalix.V9TJU000.utility.OptionManager;
import talvalix.V9TJU000.utility.PCorso;
import talvalix.V9TJU000.utility.ReadXMLFileSAX;

/**
 * File dialog that drives the authentication of a single file. It shows choice, progress and
 * result dialogs and does the long work on a separate thread through Runnable.
 */
public class SeqAutenticaFileNew extends FileDialog implements ActionListener,WindowListener, Runnable  {
	private String ambiente = "";
	private String codFisc = "";
	private boolean debugOn = true;

	private boolean fine = false,esci = false;	
	private static String FS = File.separator;
	private Thread gauge = null;
	private final static  boolean InternalHandler=false;

	private Button ivjBAnnulla111 = null;
	private Button ivjBChiudi1 = null;
	private Button ivjBChiudi11 = null;
	private Button ivjBHelp11 = null;
	private Button ivjBHelp12 = null;
	private Button ivjBOk1 = null;
	private Button ivjButton11 = null;
	private Checkbox ivjCheckbox1 = null;
	private Checkbox ivjCheckbox2 = null;
	private CheckboxGroup ivjCheckboxGroup1 = null;
	private Dialog ivjDAttenzione = null;
	private DErrore ivjDErrore11 = null;
	private Dialog ivjDFirmaInCorso = null;
	private DInvia ivjDInvia1 = null;
	private Dialog ivjDMessaggio = null;
	private Dialog ivjDSceltaAmbiente = null;
	private Img ivjImg1 = null;
	private Img ivjImg11 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel111 = null;
	private Label ivjLabel1111 = null;
	private Label ivjLabel1112 = null;
	private Label ivjLabel1114 = null;
	private Label ivjLabel11141 = null;
	private Label ivjLabel112 = null;
	private Label ivjLabel1121 = null;
	private Label ivjLabel1122 = null;
	private Label ivjLabel121 = null;
	private Label ivjLabel1212 = null;
	private Label ivjLabel12121 = null;
	private Label ivjLabel122 = null;
	private Label ivjLabel22 = null;
	private Label ivjLabel3 = null;
	private Label ivjLTesto11 = null;
	private Label ivjLTesto111 = null;
	private Label ivjLTesto21 = null;
	private Label ivjLTesto211 = null;
	private Label ivjLTesto31 = null;
	private Label ivjLTesto311 = null;
	private Label ivjLTesto41 = null;
	private Label ivjLTesto411 = null;
	private Label ivjLTesto51 = null;
	private Label ivjLTesto511 = null;
	private Label ivjLTesto61 = null;
	private Label ivjLTesto611 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel11 = null;
	private GridLayout ivjPanel11GridLayout = null;
	private Panel ivjPanel2 = null;
	private FlowLayout ivjPanel2FlowLayout = null;
	private Panel ivjPanel3 = null;
	private Panel ivjPanel41 = null;
	private Panel ivjPanel411 = null;
	private FlowLayout ivjPanel411FlowLayout = null;
	private FlowLayout ivjPanel41FlowLayout = null;
	private Panel ivjPanel5 = null;
	private Panel ivjPanel51 = null;
	private Panel ivjPanel511 = null;
	private Panel ivjPanel5111 = null;
	private GridLayout ivjPanel51GridLayout = null;
	private GridLayout ivjPanel5GridLayout = null;
	private PCorso ivjPCorso11 = null;

	private String  modelloAnno = "";
	private String  nomeEstensione = "";
	private String  nomeF = ""; 
	private String  nomeFile = "";
	private String  nomeFileIn=""; 
	private String  nomeFileOut = "";
	/**
	 * Only a bare name; aggiornaGauge replaces it with the full path under pathMacro before use.
	 */
	private String  nomeFileTemp = "fileappo";
	private String  codFiscFile = "";
	private String  tipoRec;

	private int param1 = 0;
	private byte [] rigaFile = null;
	private static int RITARDO = 35;
	private int seq = 0;
	private Thread t = null;
	private String testoPassword = null;
	private String tipoUte = "";
	private String testoDettagli = "";
	/**
	 * Static and public, so the value is shared by every instance and any class.
	 */
	public static String codiceFornitura = "";
	private String classe = "";
	private String testoLista = "";
	private String nomeGestoreClasse = "";

	private LocalClassLoader loader;
	private int lunghezzaRecordFile = 0;
	private int lunghezzaRecordFile2 = 0;

	private OptionManager OM = new OptionManager();
	private ExecutorExt executor = null;
	private String pathMacro = CurrentDirectory.getRoot() + "prog" + FS;
	private int flagHelp = 0;
	private boolean isUtenteInviiMax = false;
	private long lungFileCifrato = 0;
	private boolean isGenerato = false;
	private int contatore = 0;
	private Button ivjBAnnulla112 = null;
	private Button ivjBHelp1 = null;
	private Button ivjBLista = null;
	private Button ivjBOk111 = null;
	private Dialog ivjDInserireNome = null;
	private Label ivjLabel123 = null;
	private Label ivjLabel21 = null;
	private Label ivjLabel23 = null;
	private Label ivjLabel24 = null;
	private Label ivjLabel25 = null;
	private Label ivjLabel26 = null;
	private Label ivjLabel27 = null;
	private Label ivjLabel61 = null;
	private Label ivjLabel62 = null;
	private Label ivjLabel63 = null;
	private Label ivjLabelT = null;
	private Panel ivjPanel1011 = null;
	private FlowLayout ivjPanel1011FlowLayout = null;
	private Panel ivjPanel111 = null;
	private Panel ivjPanel4 = null;
	private Panel ivjPanel6 = null;
	private GridLayout ivjPanel6GridLayout = null;
	private Panel ivjPanel7 = null;
	private GridLayout ivjPanel7GridLayout = null;
	private TextField ivjTIdentFile = null;
	private DFileGiganti ivjDFileGiganti1 = null;
	private Vector VHeader = null;
	private Vector VPage = null;
	private Label ivjLabel64 = null;
	private GestoreListaAutentica GLA = new GestoreListaAutentica();
	private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
	private Label ivjLabel221 = null;
	private String hashFileInCalcolato = "";
	private String dataVersioneControllo = "";
	private String versioneControllo = "";
	private boolean hashFlag;
	private boolean flagExistsFileHash = false;

	private DAutenticaVers ivjDAutenticaVers1 = null;
	private String fileDaAutenticare = "";
	private boolean fileFirmato;
	private boolean fileConfig;

	private InserisciDischetto ivjInserisciDischetto1 = null;
	private GestoreFirma GF = null;

	private DErroreTesto ivjDErroreTesto1 = null;
	private String fileInChiaro = "";
	private GestoreCertificato CertificatoFileFirmato;
	private ReadXMLFileSAX XMLfile;
	private GestioneIntestazioneXML GI_XML;
	private String CF_fileFirmato = "";
	private String SEDE_fileFirmato = "";
	private String CF_config = "";
	private String SEDE_config = "";

	private String nomeFileFirmato = "";
	private String tipoFornitore = "";
	private int var;
	private String cf_cert = "";
	private String sede_cert = "";
	private String sede = "";
	private String tipo_supp = "";
	private GestoreCertificato GC = null;
	private GestoreKeystore GK = null;

	private boolean pswErrata = true;
	private boolean fileXMLGestito = false;
	private String hashFileIn = "";
	private String hash_FlagContr = " ";
	private String flagSaldo = "0";

	private Button ivjBAnnulla1111 = null;
	private Button ivjBHelp121 = null;
	private Button ivjBOk11 = null;
	private Dialog ivjDSceltaFirma = null;
	private Label ivjLabel11 = null;
	private Label ivjLabel11111 = null;
	private Label ivjLabel11121 = null;
	private Label ivjLabel111412 = null;
	private Label ivjLabel1211 = null;
	private Label ivjLabel222 = null;
	private Label ivjLabel31 = null;
	private List ivjList1 = null;
	private Panel ivjPanel112 = null;
	private Panel ivjPanel21 = null;
	private FlowLayout ivjPanel21FlowLayout = null;
	private Panel ivjPanel31 = null;
	private boolean firmaSmartCard = false;
	private Vector vCertificati = null;
	private Label ivjLabel111111 = null;
	private GridLayout ivjPanel31GridLayout = null;
	private int ritornoTasto = 0;
	private Label ivjLabel1113 = null;
	boolean verificaXML = false;
	boolean verificaXML_absolute = false;
	boolean esitoHASH = false;
	private String intestazioneST = "";
	private HashCodeManagerXML hashXML = null ;

	/**
	 * Constructor
	 */
	public SeqAutenticaFileNew(Frame frame) {
		// Only this constructor calls initialize(). The two below only build the FileDialog.
		super(frame);
		initialize();
	}
	public SeqAutenticaFileNew(Frame frame, String frameName) {
		super(frame,frameName);
	}
	public SeqAutenticaFileNew(Frame frame, String frameName, int modalita) {
		super(frame,frameName,modalita);
	}

	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(ActionEvent event) {	

		// These checks are independent ifs, not else-ifs. Several buttons fire two handlers in the
		// order listed: Button11, BChiudi1, BOk1, BAnnulla111, BAnnulla112, BOk11 and
		// BAnnulla1111. Reordering the blocks changes the order of those handlers.
		if (event.getSource() == getBChiudi1()) {
			conn22(event);
		}	
		if (event.getSource() == getButton11()) {
			conn13(event);
		}	
		if (event.getSource() == getBHelp11()) {
			conn23(event);
		}	
		if (event.getSource() == getBChiudi11()) {
			conn16(event);
		}	
		if (event.getSource() == getBAnnulla111()) {
			connEtoM1(event);	
		}
		if (event.getSource() == getBOk1()) {
			conn25(event);
		}	
		if (event.getSource() == getBHelp12()) {
			conn36(event);
		}	
		if (event.getSource() == getButton11()) {
			connEtoM2(event);
		}	
		if (event.getSource() == getBChiudi1()) {
			connEtoM3(event);
		}	
		if (event.getSource() == getBHelp1()) {
			connEtoC2(event);
		}	
		if (event.getSource() == getBAnnulla112()) {
			connEtoM7(event);
		}	
		if (event.getSource() == getBAnnulla112()) {
			connEtoM8(event);
		}	
		if (event.getSource() == getBAnnulla111()) {
			connEtoM9(event);
		}	
		if (event.getSource() == getBLista()) {
			connEtoC4(event);
		}	
		if (event.getSource() == getBOk1()) {
			connEtoC5(event);
		}	
		if (event.getSource() == getBOk111()) {
			connEtoC1(event);
		}	
		if (event.getSource() == getBHelp121()) {
			connEtoC3(event);
		}	
		if (event.getSource() == getBOk11()) {
			connEtoC6(event);
		}	
		if (event.getSource() == getBAnnulla1111()) {
			connEtoC7(event);
		}	
		if (event.getSource() == getBOk11()) {
			connEtoC9(event);
		}	
		if (event.getSource() == getBAnnulla1111()) {
			connEtoM10(event);
		}	
	};

	/**
	 * aggiornaGauge() : 	GESTIONE PROGRESS BAR DEL PROCESSO DI AUTENTICAZIONE	
	 *
	 * 
	 */
	private void aggiornaGauge(){
		// The marker file is looked up under pathMacro. Its appearance there, not any return
		// value, tells this thread the work has finished.
		nomeFileTemp = pathMacro + "fileappo";
		int i=0,flagEsci=0;	
		String nomeFile2;
		String testo="";
		// Caps the file name at 30 characters so the progress caption stays short.
		if (nomeFile.length() > 30) 
			nomeFile2 = nomeFile.substring(0,30);
		else 
			nomeFile2 = nomeFile;
		File flagFile = new File(nomeFileTemp);		
		new File(nomeFileIn).length();
		
		// The bar climbs to at most 89% at 150 ms a step while polling for the marker file. The
		// file's existence is the only completion signal. Even when it appears, i is still
		// incremented once before the loop exits.
		while ((i < 90)&&(flagEsci==0)){		
			ivjPCorso11.SetValue(i);
			testo = "Autenticazione del file " + nomeFile2 + " in corso... " + i + " %";
			ivjPCorso11.setCommento1(testo);
			if (flagFile.exists())
				flagEsci=1;
			i++;
			try{
				Thread.sleep(150);	
			}catch	(InterruptedException ex){}		 
		}
		// The bar always runs up to 99%, from wherever the first loop stopped. This happens
		// whether or not the marker file has appeared yet.
		for (int y = i; y < 100; y++){
			getPCorso11().SetValue(y);
			testo = "Autenticazione del file " + nomeFile2 + " in corso... " + y + " %";
			getPCorso11().setCommento1(testo);			
		try{
				Thread.sleep(30);	
			}catch	(InterruptedException ex){}		 
			
		}
		
		// Reached with flagEsci still 0 only when the marker file had not appeared within the
		// first 90 steps. It polls every 30 ms with no upper bound.
		while (flagEsci==0)
		{
			if (flagFile.exists())
				flagEsci=1;
			try{
				Thread.sleep(30);	
			}catch	(InterruptedException ex){}		 
 
				
		}	
		getPCorso11().SetValue(100L);
		testo = "Autenticazione del file " + nomeFile2 + " in corso... 100 %";
		getPCorso11().setCommento1(testo);
		try{
			// Blocks until isGenerato becomes true, with no timeout. If it is never set, this
			// thread waits forever and showPredisposto is never reached.
			while (isGenerato == false  )
				Thread.sleep(50);
		}catch(InterruptedException ex){}
		System.out.println("Il file e' stato generato? " + isGenerato);
		if (isGenerato )
			showPredisposto();
	}

	/**
	 * aggiustaImporti : gestione dell'importo
	 *
	 */
	private String aggiustaImporti(String importo){	
		char caratteri [] = new char [21];
		String importoOut="";
		Long valoreNumerico = new Long (0);
		int punto = 0;
		int j, y;
		String segno = " ";
		if ((importo.trim()).length() != 0){
			if (importo.trim().startsWith("-")){
				valoreNumerico = Long.valueOf(importo.trim().substring(1));
				segno = "-";
			}else{
				valoreNumerico = Long.valueOf(importo.trim());
			}		
			j = valoreNumerico.toString().length();
			String importoTemp = valoreNumerico.toString();		
			for(y = 20; y >= 0;y--){
				if (j > 0){
					caratteri[y] = importoTemp.substring(j-1,j).charAt(0);
					j--;
					punto ++;
					// Inserts a dot only when more digits remain, so no leading dot appears. For
					// example, "123" stays "123".
					if ((punto == 3) && (j>0)){
						y--;caratteri[y] = '.';punto = 0;
					}
				}else{
					// The sign is written once, into the first free slot left of the digits, and
					// then cleared. All remaining slots become spaces.
					if (segno.equals("-")){
						caratteri[y] = '-';segno =" ";
					}else caratteri[y] = ' ';
				}
			}
			importoOut = new String (caratteri);
		}else{ 
			importoOut = "                 ----";
		}
		return importoOut;
	}

	/**
	 * attivaThread : CREA IL THREAD CHE VIENE AVVIATO NEL CLICK DI AVANTI
	 *
	 */
	private void attivaThread(){
		// seq is set before start(). The new thread is therefore guaranteed to see the value 1.
		seq=1;
		t= new Thread(this);
		t.start();
	}

	/**
	 * avanti : 	CHIUDE LA SCELTA DELLA FIRMA, CONTROLLA IL CODICE FISCALE, 
	 * 				MOSTRA LA FINESTRA DI FIRMA IN CORSO ED AVVIA IL THREAD
	 *
	 */
	private void avanti(){
		// The firm-choice dialog is closed first. If the fiscal-code check fails, the method
		// returns before the progress dialog is shown or the thread is started.
		getDSceltaFirma().dispose();
		// With a smart card, the processing dialog is also closed and its cursor reset.
		if (firmaSmartCard){
			getDElaborazioneInCorso1().dispose();
			getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));	
		}
		if (!controllaCF()) return;
		getDFirmaInCorso().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		getDFirmaInCorso().setTitle("Autentica singolo file - " + nomeF);
		getDFirmaInCorso().show();
		attivaThread();		
	}

	/**
	 * calcolaFiller : CALCOLA LO SPAZIO DI RIEMPIMENTO DA INSERIRE
	 *
	 */
	private String calcolaFiller(int maxLung,int stringLung){
		String contenuto1 = "";
		for (int y=stringLung;y<maxLung;y++){
			contenuto1 = contenuto1 + " ";
		}
		return contenuto1;
	}

	/**
	 * Cancella le righe (LTesto11) di visualizzazione della tabella di riepilogo del messaggio
	 * 
	 * 
	 */
	private void cancellaRighe() {
		getLTesto11().setText("");
		getLTesto21().setText("");
		getLTesto31().setText("");
		getLTesto41().setText("");
		getLTesto51().setText("");
		getLTesto61().setText("");
	};

	/**
	 * Centra la finestra allo schermo
	 * 
	 * 
	 */
	private void centra(Component doc,int spostaX,int spostaY){
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dDoc = doc.getSize();
		// Height is first reduced by the fraction CostantiGlobali.riduzione; with 0.1, a height of
		// 300 becomes 270. The window is then centred on the reduced size, and spostaX and spostaY
		// shift it from that centre.
		dDoc.height = (int) (dDoc.height * (1-CostantiGlobali.riduzione));
		doc.setSize(dDoc.width, dDoc.height);
		doc.setLocation ((screenSize.width - dDoc.width)/ 2  + spostaX,
						(screenSize.height - dDoc.height)/2  + spostaY );
	}

}
