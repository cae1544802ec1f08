/*
 * Runs a dialog in which the user builds a list of files and then hands the whole list to
 * SeqAutenticaFileMF. Each pick in doAggiungi passes through several steps before the file is
 * listed: a signature step with GestoreFirma, a signer check against the first line of user.cfg
 * for signed files, the doControlli call on CA, and a base-name duplicate test. A listed file is
 * added both to the visible AWT list and to HTItem, whose keys are the full paths. The two must
 * stay in step: doRimuovi removes from both, show() clears both, and invokeAutentica reads only
 * the HTItem keys. Widgets are built lazily by getters on first use, and every handler and getter
 * passes its exceptions to an empty handleException.
 */
package talvalix.V9TJC000.controllo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.V9TJS000.sicurezza.GestoreCertificato;
import talvalix.V9TJS000.sicurezza.GestoreFirma;
import talvalix.V9TJS000.sicurezza.GestoreFirmaException;
import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.DErroreTesto;
import talvalix.V9TJU000.utility.FVisual;
import talvalix.V9TJU000.utility.Help;
import talvalix.V9TJU000.utility.Userinfo;
import talvalix.V9TJU000.utility.VerificaLunghezzaNome;

/**
 * Acts as its own ActionListener and WindowListener: initConnections registers this instance on
 * the six buttons and on the dialog itself. actionPerformed and windowClosing then dispatch by
 * comparing the event source with the cached components.
 */
public class AutenticatoreMF extends Dialog implements ActionListener, WindowListener {
    private Button ivjBAggiungi = null;
    private Button ivjBAnnullaMulti = null;
    private Button ivjBHelp2 = null;
    private Button ivjBLista = null;
    private Button ivjBOKMulti = null;
    private List ivjFileList = null;
    private Label ivjLabel1 = null;
    private Label ivjLabel1213 = null;
    private Label ivjLabel4 = null;
    private Label ivjLabel41 = null;
    private Label ivjLabel6 = null;
    private Label ivjLabel7 = null;
    private Label ivjLabel91 = null;
    private Panel ivjPanel1 = null;
    private Panel ivjPanel121 = null;
    private GridLayout ivjPanel121GridLayout = null;
    private Panel ivjPanel16 = null;
    private GridLayout ivjPanel16GridLayout = null;
    private CardLayout ivjPanel1CardLayout = null;
    private Panel ivjPanel2 = null;
    private Panel ivjPanel20 = null;
    private Panel ivjPanel21 = null;
    private FlowLayout ivjPanel21FlowLayout = null;
    private Panel ivjPanel22 = null;
    private GridLayout ivjPanel22GridLayout = null;
    private CardLayout ivjPanel2CardLayout = null;
    /**
     * Error code understood by showError; any other code still opens the error dialog, but with
     * empty lines.
     */
    private final static int IS_IN_LIST 	= 1;
    /**
     * File.separator, used to build the help path and, in isInList, to find where the bare file
     * name starts.
     */
    private static String FS 	= File.separator;
    /**
     * Help page path passed to FVisual by doLista and showRiepilogo; help() builds the same path
     * again itself.
     */
    private String paginaHelp 	= new String( System.getProperty("user.dir") + AutenticatoreMF.FS + "help" + AutenticatoreMF.FS + "10.5.2");
    private FileDialog ivjFDSeleziona = null;
    private Label ivjLTotSelezionati = null;
    private VerificaLunghezzaNome VLN = new VerificaLunghezzaNome();
    /**
     * Selected files: the key is the full path chosen in the file dialog and the value is the .ccf
     * path built in doAggiungi. Its size drives the counter label, and its keys are what
     * invokeAutentica passes on.
     */
    private Hashtable HTItem   = new Hashtable();
    /**
     * Read by showRiepilogo and cleared by show(); nothing in this class adds entries to it.
     */
    private Hashtable HTResult = new Hashtable();
    /**
     * Created in initialize with the parent frame; doAggiungi calls its doControlli and lists a
     * file only on a true result.
     */
    private ControlloreAutenticaMF CA = null;
    private AutenticatoreMF Aut = null;
    private boolean ferma = false;
    private int parmThread = 0;
    private int percentualeElaborazione = 0;
    private int stepPercentuale = 0;
    private int TotFileElaborati = 0;
    private int TotFileOK = 0;
    private int TotFileNOK = 0;
    private DErrore ivjDErrore1 = null;
    private FVisual ivjFVisual1 = null;
    private SeqAutenticaFileMF ivjSeqAutenticaFileMF1 = null;
    private Label ivjLabel2 = null;
    private Label ivjLabel8 = null;
    private Panel ivjPanel5 = null;
    private GridLayout ivjPanel5GridLayout = null;
    private Button ivjBRimuovi = null;
    private Label ivjLabel3 = null;
    private Label ivjLabel5 = null;
    private GestoreFirma GF = null;
    /**
     * Set in doAggiungi from GF.getFirmato. A non-null value means the chosen file was signed, and
     * controllaFileFirmato reads its getCF() value, so it must be assigned before that method
     * runs.
     */
    private GestoreCertificato CertificatoFileFirmato;
	/**
	 * Signer code and sede split out of the certificate value by controllaFileFirmato; both are
	 * reset before each split.
	 */
	private String CF_fileFirmato = "";
	private String SEDE_fileFirmato = "";
    private DErroreTesto ivjDErroreTesto1 = null;
	/**
	 * True when user.cfg exists in the receive folder; recomputed on every pick in doAggiungi and
	 * read by controllaFileFirmato.
	 */
	private boolean fileConfig = false;
	/**
	 * Values from the first line of user.cfg as parsed by leggiFileConfig: an upper-cased code
	 * from characters 0-15 and a sede from characters 17-19.
	 */
	private String CF_config = "";
	private String SEDE_config = "";
    private Label ivjLabel51 = null;
    private Label ivjLabel52 = null;
    private Panel ivjPanel6 = null;
    private Label ivjLabel9 = null;
    private Panel ivjPanel3 = null;


/**
 * Only this constructor builds the widgets, the wiring and CA through initialize; the other three
 * only call the Dialog constructor and leave the dialog empty.
 */
public AutenticatoreMF( Frame parent ){
	super( parent );
	initialize();
}		


public AutenticatoreMF( Frame parent, String title ){
	super( parent, title );
}		


public AutenticatoreMF( Frame parent, String title, boolean modal ){
	super( parent, title, modal );
}		


public AutenticatoreMF( Frame parent, boolean modal ){
	super( parent, modal );
}		


/**
 * Each test is independent, so the OK button runs connEtoM1 first, which disposes the dialog, and
 * then connEtoC5, which starts the batch through invokeAutentica. Help, close, list details, add
 * and remove each map to one handler.
 */
public void actionPerformed( ActionEvent e ){
	if (e.getSource() == getBHelp2())
		connEtoC2(e);
	if (e.getSource() == getBOKMulti())
		connEtoM1(e);
	if (e.getSource() == getBAnnullaMulti())
		connEtoM2(e);
	if (e.getSource() == getBLista())
		connEtoC3(e);
	if (e.getSource() == getBAggiungi())
		connEtoC4(e);
	if (e.getSource() == getBOKMulti())
		connEtoC5(e);
	if (e.getSource() == getBRimuovi())
		connEtoC8(e);
}


/**
 * Formatta un importo allineandolo a destra su 21 caratteri,
 * con il punto come separatore delle migliaia.
 */
private String aggiustaImporti( String importo ){
	final int lunghezza = 21;
	String cifre 		= "";
	String segno 		= " ";
	Long importoNum 	= new Long( 0 );
	char[] x 			= new char[lunghezza];

	// A blank input returns the fixed placeholder. Otherwise the trimmed text must parse as a
	// long, which the Long constructor rejects with NumberFormatException. A leading minus is
	// stripped first, so cifre holds only digits.
	if( importo.trim().length() != 0 ){
		if( importo.trim().startsWith( "-" ) ){
			importoNum = new Long( importo.trim().substring( 1 ) );
			segno = "-";
		}
		else{
			importoNum = new Long( importo.trim() );
		}
		cifre=importoNum.toString();
		// Fills x from the right, giving exactly 21 characters. Digits are copied last-first, and
		// after every third digit, while digits remain, an extra decrement of j writes a dot.
		// Example: "-1234567" puts 7, 6, 5 at x[20..18], '.' at x[17], 4, 3, 2 at x[16..14], '.'
		// at x[13], 1 at x[12] and '-' at x[11]. The rest are spaces, so "-1.234.567" ends up
		// right-aligned.
		for (int i=cifre.length(),p=0,j=lunghezza-1; j>=0; j--) {
			if (i>0) {
				x[j]=cifre.substring(i-1,i).charAt(0);
				i--;
				p++;
				if ((p==3) && (i>0)) {j--;x[j]='.';p=0;}
			}
			else {
				// The sign is written once, in the first free cell left of the top digit, and
				// segno is then reset so the remaining cells become spaces.
				if (segno.equals("-")) {
					x[j]='-';
					segno = " ";
				}
				else
					x[j]=' ';
			}
		}
		return new String(x);
	}//if( importo.trim().length() != 0 )
	else{
		return "                 ----";
	}

}


/**
 * Shrinks c's height by the fraction CostantiGlobali.riduzione on every call, then centres c on
 * the screen and shifts it by dx and dy. Example: screen width 1024, component width 400 and dx
 * 120 give x = (1024-400)/2 + 120 = 432.
 */
private void centra( java.awt.Component c, int dx, int dy ){
	java.awt.Dimension sd=java.awt.Toolkit.getDefaultToolkit().getScreenSize(); 
	java.awt.Dimension sd2 = c.getSize();
	sd2.height = (int)( sd2.height * (1.0-CostantiGlobali.riduzione) );
	c.setSize( sd2.width,sd2.height );
	int x=(sd.width-sd2.width)/2;
	int y=(sd.height-sd2.height)/2;
	c.setLocation(x+dx,y+dy);
}


/**
 * Reached from windowClosing when the close box of this dialog is used.
 */
private void connEtoC1(WindowEvent e) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC2(ActionEvent e) {
	try {
		this.help();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC3(ActionEvent e) {
	try {
		this.doLista();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC4(ActionEvent e) {
	try {
		this.doAggiungi();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC5(ActionEvent e) {
	try {
		this.invokeAutentica();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC8(ActionEvent e) {
	try {
		this.doRimuovi();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * Runs for the OK button before connEtoC5, so the dialog is already disposed when invokeAutentica
 * starts.
 */
private void connEtoM1(ActionEvent e) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * Close button: disposes the dialog without touching the selection; show() clears the selection on
 * the next opening.
 */
private void connEtoM2(ActionEvent e) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * Verifica che il firmatario del file corrisponda all'utente
 * indicato nel file di configurazione.
 */
private boolean controllaFileFirmato( String path ){

// Each failed check shows its message in the text error dialog, disposes this dialog and returns
// false; true comes only from the last branch.
boolean esito = false;
	// Without user.cfg, as recorded by doAggiungi in fileConfig, the signer of a signed file
	// cannot be compared, so the file is refused.
	if(!fileConfig){
		getDErroreTesto1().setTitle( "Errore" );
		ivjDErroreTesto1.setTesto("Attenzione!\n Il file selezionato risulta firmato.\n"
					+"Tuttavia l'utente non ha indicato\nle opzioni di autenticazione.\n"
					+"E' necessario configurare tali opzioni\nmediante la funzione \"Opzioni autentica\" del\n"
					+"menu \"Operazioni\".");
		centra( ivjDErroreTesto1, 120, 30 );
		ivjDErroreTesto1.show();
		this.dispose();
		return esito;
	}
	else{
		// leggiFileConfig fills CF_config and SEDE_config from the first line of this file, and
		// the checks below compare against those fields.
		String NomeFileConfig = Userinfo.getRicezione()+"user.cfg";
		//legge il file config e memorizza
		//la sede(SEDE_config) e il codice fiscale(CF_config)
		leggiFileConfig( NomeFileConfig );
		String CF_SEDE = "";
		CF_fileFirmato = "";
		SEDE_fileFirmato = "";
		CF_SEDE = CertificatoFileFirmato.getCF().trim().toUpperCase();
		// Splits the certificate value at the first dash: "AAAA-000" gives code "AAAA" and sede
		// "000". A value with no dash is taken whole as the code, with sede "000".
		int i = CF_SEDE.indexOf("-");
		if( i != -1 ){
			CF_fileFirmato = CF_SEDE.substring(0,i);
			SEDE_fileFirmato = CF_SEDE.substring(i+1);
		}
		else{
			CF_fileFirmato = CF_SEDE;
			SEDE_fileFirmato = "000";
		}
		//escludere l'utente con sede secondaria.
		if(!SEDE_fileFirmato.trim().equals("000")){
			getDErroreTesto1().setTitle( "Errore" );
			ivjDErroreTesto1.setTesto("Attenzione!\n"
							+"Il file selezionato risulta firmato da un utente\n"
							+"che non e' definito come sede principale,\n"
							+"ma come sede secondaria (sede: "+SEDE_fileFirmato+").\n"
							+"L'utente non puo' utilizzare questo certificato\n"
							+"per firmare dei file che devono essere\n"
							+"predisposti per la trasmissione telematica.");
			centra( ivjDErroreTesto1, 120, 30 );
			ivjDErroreTesto1.show();
			this.dispose();
			return esito;
		}
		else if( !SEDE_fileFirmato.trim().equals(SEDE_config) ){ 
			//la sede del firmato deve essere uguale a quella del config
			getDErroreTesto1().setTitle( "Errore" );
			ivjDErroreTesto1.setTesto("Attenzione!\n"
							+"Il file selezionato risulta firmato.\n"
							+"da un utente la cui sede\n("+SEDE_fileFirmato+") non corrisponde con\n"
							+"quella presente nel certificato di\n"
							+"cifratura ("+SEDE_config+").\n"
							+"Il file non puo' essere predisposto per\n"
							+"la trasmissione telematica.");
			centra( ivjDErroreTesto1, 120, 30 );
			ivjDErroreTesto1.show();
			this.dispose();
			return esito;
		}
		else{
			//il controllo sulla sede e' andato a buon fine:
			//controllare il CF_config
			System.out.println( "appoCF:  "+CF_fileFirmato );
			System.out.println( "CF_config:  "+CF_config );
			// A containment test, not equality: the signer's code passes whenever CF_config occurs
			// anywhere inside it.
			if( CF_fileFirmato.indexOf(CF_config) == -1 ){
				getDErroreTesto1().setTitle( "Errore" );
				ivjDErroreTesto1.setTesto("Attenzione!\n"
								+"Il file selezionato risulta firmato.\n"
								+"da un utente il cui codice fiscale\n("+CF_fileFirmato+") non corrisponde con\n"
								+"quello presente nel certificato di\n"
								+"cifratura ("+CF_config+").\n"
								+"Il file non puo' essere predisposto per\n"
								+"la trasmissione telematica.");
				centra( ivjDErroreTesto1, 120, 30 );
				ivjDErroreTesto1.show();
				this.dispose();
				return esito;
			}
			else{
				esito = true;
				return esito;
			}
		}
	}

}


/**
 * Aggiunge alla lista il file scelto dall'utente.
 */
private void doAggiungi(){

	String fileSel                  = new String();
	String fileAut 					= new String();
	// The chooser opens in the folder of checked documents on every pick. A cancelled dialog
	// leaves getFile() null and skips straight to the counter and button refresh below.
	getFDSeleziona().setDirectory( Userinfo.getDocControllati() );
	getFDSeleziona().show();
	if( getFDSeleziona().getFile() != null ){
		fileSel = getFDSeleziona().getDirectory()+getFDSeleziona().getFile();
		//verifica l'esistenza del file di configurazione
		String NomeFileConfig = Userinfo.getRicezione()+"user.cfg";
		File fc = new File( NomeFileConfig );
		fileConfig = false;
		if( fc.exists() ){
			fileConfig = true;
		}
		//directory in cui viene estratto il contenuto del file firmato
		String pathTemp = CurrentDirectory.getRoot()+"prog";
		// For a non-null certificate the signer is checked and the checks below read firmaTemp
		// under the prog folder. For null, fileInChiaro becomes the selected file itself.
		String fileInChiaro = pathTemp+FS+"firmaTemp";
		boolean continua = true;
		try{
			GF = new GestoreFirma(pathTemp);
			CertificatoFileFirmato = GF.getFirmato( fileSel, fileInChiaro );
			if( CertificatoFileFirmato != null ){
				continua = controllaFileFirmato( fileInChiaro );
			}
			else{
				fileInChiaro = fileSel;
			}
		}catch( GestoreFirmaException e ){
			getDErroreTesto1().setTitle( "Errore" );
			// A signature error aborts the selection: the message is shown and this dialog is
			// disposed, and the return skips the refresh of the counters and buttons.
			ivjDErroreTesto1.setTesto( "Attenzione!\n"+e.getMessaggio()+e.getDettaglio() );
			centra( ivjDErroreTesto1, 120, 30 );
			ivjDErroreTesto1.show();
			this.dispose();
			return;
		}
		// When controllaFileFirmato has refused the file it has already disposed the dialog, and
		// only the refresh below still runs.
		if( continua ){
			System.out.println( "autenticatoreMF fileInChiaro: "+fileInChiaro );
			System.out.println( "autenticatoreMF fileSel: "+fileSel );
			// The file is listed only when doControlli returns true for the content path and the
			// chosen path, and isInList finds no equal base name; otherwise the IS_IN_LIST error
			// is shown. The .ccf path replaces the last extension: dir + "rep.txt" gives dir +
			// "rep.ccf", and "rep" with no dot gives "rep.ccf".
			if( CA.doControlli( fileInChiaro,fileSel ) )
				if( !isInList( fileSel ) ){
					
					//costruzione del nome del file .ccf da produrre
					if( getFDSeleziona().getFile().lastIndexOf( "." ) != -1 )
						fileAut = getFDSeleziona().getDirectory() + getFDSeleziona().getFile().substring( 0,getFDSeleziona().getFile().lastIndexOf( "." ) ) + ".ccf";
					else
						fileAut = getFDSeleziona().getDirectory() + getFDSeleziona().getFile() + ".ccf";
					// The list shows the path through controllaLunghezza while HTItem is keyed by
					// the full path; doRimuovi finds the key whose shortened path is the list text.
					getFileList().add( VLN.controllaLunghezza( fileSel,100 ) );
					HTItem.put( fileSel, fileAut );

				}
				else
					showError( AutenticatoreMF.IS_IN_LIST );

		}//if( continua )
	}
	// The counter label follows HTItem's size, with separate wording for zero, one and several
	// files.
	if( HTItem.size() == 0 )
		getLTotSelezionati().setText( " Nessun file selezionato." );
	else if( HTItem.size() == 1 )
		getLTotSelezionati().setText( " E' stato selezionato un file." );
	else
		getLTotSelezionati().setText( " Sono stati selezionati " + HTItem.size() + " file." );
	getBAnnullaMulti().setEnabled( true );
	getBAggiungi().requestFocus();
	// OK and Dettagli lista follow the visible list's item count. Rimuovi file is enabled here
	// when items exist, but only doRimuovi and show() disable it.
	if( getFileList().getItemCount()>0 ){
		getBOKMulti().setEnabled( true );
		getBLista().setEnabled( true );
		getBRimuovi().setEnabled( true );
	}
	else{
		getBOKMulti().setEnabled( false );
		getBLista().setEnabled( false );
	}

}


private void doLista(){

String testo         = new String();
String fileNameOrig  = new String();
int    i = 0;
	testo+="\n                    ELENCO DEI FILE DA AUTENTICARE\n\n";
	testo+=" I file verranno prodotti nella cartella "+Userinfo.getInvio()+"\n\n";
	testo+=" Prog.      Nome del file  \n\n";
	// Rows are numbered in Hashtable enumeration order, not in order of selection. The size comes
	// from File.length(), which is 0 for a file that no longer exists, formatted by
	// aggiustaImporti and trimmed, so 1234567 bytes prints as 1.234.567.
	Enumeration key = HTItem.keys();
	while( key.hasMoreElements() ){
		i++;
		fileNameOrig = (String)key.nextElement();
		File f = new File(fileNameOrig);
		testo = testo + "  " + i + "  -  " + fileNameOrig + " (" + aggiustaImporti( ""+f.length() ).trim() + " bytes) " +"\n";
	}
	testo+="\n\nTOTALE DEI FILE DA AUTENTICARE = "+i;
	// Shown in the shared FVisual window, which showRiepilogo also uses, with this dialog's title
	// and help page.
	getFVisual1().setTesto( testo );
	getFVisual1().setTitle( getTitle() );
	getFVisual1().setHelp( paginaHelp );
	getFVisual1().setSize( 590,380 );
	centra( getFVisual1(),0, 0 );
	getFVisual1().show();
}


private void doRimuovi(){

	// With nothing selected, getSelectedItem() returns null. The list shows each path shortened
	// to 100 characters, so the HTItem key is the path that gives the selected text.
	String selectedItem = getFileList().getSelectedItem();
	// If no key's shortened form equals the selected text, selectedItem keeps that text as the key
	// to remove from HTItem.
	for( Enumeration k = HTItem.keys(); k.hasMoreElements(); ){
		String chiave = (String)k.nextElement();
		if( VLN.controllaLunghezza( chiave,100 ).equals( getFileList().getSelectedItem() ) )
			selectedItem = chiave;
	}
	
	//rimuove l'item selezionato dalla lista
	getFileList().remove( getFileList().getSelectedItem() );
	String htItem;
	
	// Prints the table to standard output before and after the removal; these loops change no
	// state.
	Enumeration e = HTItem.elements();
	Enumeration key = HTItem.keys();
	while (e.hasMoreElements()) {
		System.out.println("element: " + (String) key.nextElement()+  " key: " + (String) e.nextElement());
	}

	
	//lettura dell'HT(serve solo per il debug)
	htItem = (String) HTItem.get(selectedItem);
	System.out.println("Elemento hashtable selezionato: " + htItem);
	//elimina l'item dall'HT
	HTItem.remove( selectedItem );

	
	Enumeration e1 = HTItem.elements();
	Enumeration key1 = HTItem.keys();
	while (e1.hasMoreElements()) {
		System.out.println("element: " + (String) key1.nextElement()
				+ " key: " + (String) e1.nextElement());
	}
	
	// Unlike doAggiungi, the empty case here also disables Rimuovi file, since nothing is left to
	// remove.
	if( HTItem.size() == 0 ){
		getLTotSelezionati().setText( " Nessun file selezionato." );
		getBRimuovi().setEnabled( false );
	}
	else if( HTItem.size() == 1 )
		getLTotSelezionati().setText( " E' stato selezionato un file." );
	else
		getLTotSelezionati().setText( " Sono stati selezionati " + HTItem.size() + " file." );
	getBAnnullaMulti().setEnabled( true );
	getBAggiungi().requestFocus();
	if( getFileList().getItemCount()>0 ){
		getBOKMulti().setEnabled( true );
		getBLista().setEnabled( true );
	}
	else{
		getBOKMulti().setEnabled( false );
		getBLista().setEnabled( false );
	}

}


/**
 * Right-pads str with spaces to len characters, e.g. "ab" with len 5 gives "ab   ". str must not
 * be longer than len, and the padding must fit in the literal, or substring throws
 * StringIndexOutOfBoundsException.
 */
private String fillSpaces( String str,int len ){

String spaces = "                                            ";
	return str + spaces.substring( 0,len-str.length() );
}


/**
 * Component getters create their widget on the first call and cache it in the field. This button
 * starts enabled, while Dettagli lista starts disabled.
 */
private Button getBAggiungi() {
	if ( ivjBAggiungi == null ) {
		try {
			ivjBAggiungi = new Button();
			ivjBAggiungi.setName( "BAggiungi" );
			ivjBAggiungi.setEnabled( true );
			ivjBAggiungi.setLabel( "Seleziona file" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjBAggiungi;
}


private Button getBAnnullaMulti() {
	if ( ivjBAnnullaMulti == null ) {
		try {
			ivjBAnnullaMulti = new Button();
			ivjBAnnullaMulti.setName( "BAnnullaMulti" );
			ivjBAnnullaMulti.setLabel( " Chiudi " );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjBAnnullaMulti;
}


private Button getBHelp2() {
	if ( ivjBHelp2 == null ) {
		try {
			ivjBHelp2 = new Button();
			ivjBHelp2.setName( "BHelp2" );
			ivjBHelp2.setFont( new java.awt.Font( "dialog", 0, 20 ) );
			ivjBHelp2.setLabel( "?" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjBHelp2;
}


private Button getBLista() {
	if ( ivjBLista == null ) {
		try {
			ivjBLista = new Button();
			ivjBLista.setName( "BLista" );
			ivjBLista.setEnabled( false );
			ivjBLista.setVisible( true );
			ivjBLista.setLabel( "Dettagli lista" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjBLista;
}


/**
 * Its enabled state is managed by show(), doAggiungi and doRimuovi, not here.
 */
private Button getBOKMulti() {
	if ( ivjBOKMulti == null ) {
		try {
			ivjBOKMulti = new Button();
			ivjBOKMulti.setName( "BOKMulti" );
			ivjBOKMulti.setLabel( "     OK     " );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjBOKMulti;
}


private Button getBRimuovi() {
	if ( ivjBRimuovi == null ) {
		try {
			ivjBRimuovi = new Button();
			ivjBRimuovi.setName( "BRimuovi" );
			ivjBRimuovi.setActionCommand( "Rimuovi file" );
			ivjBRimuovi.setLabel( "Rimuovi file" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjBRimuovi;
}


/**
 * Metodo generato per supportare la proprieta' 
 */
private DErrore getDErrore1() {
	// Builds the dialog on a fresh hidden Frame, then on WIN or AIX replaces it with one owned by
	// the parent frame. The 300 by 150 size is set after that choice, so it applies to the
	// instance kept.
	if ( ivjDErrore1 == null )
		try {
			ivjDErrore1 = new DErrore( new Frame() );
			ivjDErrore1.setName( "DErrore1" );
			ivjDErrore1.setModal( true );
			if( CostantiGlobali.SistemaOp.equals( "WIN" ) || CostantiGlobali.SistemaOp.equals( "AIX" ) ){
				ivjDErrore1 = new DErrore( (Frame)getParent() );
				ivjDErrore1.setName( "DErrore1" );
				ivjDErrore1.setModal( true );
			}
			ivjDErrore1.setSize( 300,150 );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	return ivjDErrore1;
}


/**
 * Metodo generato per supportare la proprieta' 
 */
private DErroreTesto getDErroreTesto1() {
	// Same owner choice as getDErrore1; modality and the 400 by 250 size are set after the choice,
	// so they apply to the instance kept.
	if ( ivjDErroreTesto1 == null )
		try {
			ivjDErroreTesto1 = new DErroreTesto( new Frame() );
			ivjDErroreTesto1.setName( "DErroreTesto1" );
			if( CostantiGlobali.SistemaOp.equals( "WIN" ) || CostantiGlobali.SistemaOp.equals( "AIX" ) ){
				ivjDErroreTesto1 = new DErroreTesto( (Frame)getParent() );
				ivjDErroreTesto1.setName( "DErroreTesto1" );
			}
				ivjDErroreTesto1.setModal(true);
			ivjDErroreTesto1.setSize( 400,250 );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	return ivjDErroreTesto1;
}


private FileDialog getFDSeleziona() {
	if ( ivjFDSeleziona == null ) {
		try {
			ivjFDSeleziona = new FileDialog(new Frame());
			ivjFDSeleziona.setName( "FDSeleziona" );
			ivjFDSeleziona.setDirectory( "" );
			ivjFDSeleziona.setLayout( null );
			ivjFDSeleziona.setTitle( "Autentica - Seleziona il file" );
			// On WIN or AIX the configured instance is replaced by one owned by the parent frame,
			// which gets only its name here before modality is set; doAggiungi sets the directory
			// before each show.
			if( CostantiGlobali.SistemaOp.equals( "WIN" ) || CostantiGlobali.SistemaOp.equals( "AIX" ) ){
				ivjFDSeleziona = new FileDialog((Frame)getParent());
				ivjFDSeleziona.setName( "FDSeleziona" );
			}
			ivjFDSeleziona.setModal(true);
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjFDSeleziona;
}


private List getFileList() {
	if ( ivjFileList == null ) {
		try {
			ivjFileList = new List();
			ivjFileList.setName( "FileList" );
			ivjFileList.setBackground( java.awt.Color.white );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjFileList;
}


private FVisual getFVisual1() {
	if ( ivjFVisual1 == null ) {
		try {
			ivjFVisual1 = new FVisual( new Frame() );
			ivjFVisual1.setName( "FVisual1" );
			// Only the parent-owned instance built on WIN or AIX is made modal here.
			if( CostantiGlobali.SistemaOp.equals( "WIN" ) || CostantiGlobali.SistemaOp.equals( "AIX" ) ){
				ivjFVisual1 = new FVisual( (Frame)getParent() );
				ivjFVisual1.setName( "FVisual1" );
				ivjFVisual1.setModal( true );
			}
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjFVisual1;
}


/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private Label getLabel1() {
	if ( ivjLabel1 == null ) {
		try {
			ivjLabel1 = new Label();
			ivjLabel1.setName( "Label1" );
			ivjLabel1.setText( "" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjLabel1;
}


private Label getLabel1213() {
	if ( ivjLabel1213 == null ) {
		try {
			ivjLabel1213 = new Label();
			ivjLabel1213.setName( "Label1213" );
			ivjLabel1213.setText( "   " );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjLabel1213;
}


/**
 * Return the Label2 property value.
 * @return java.awt.Label
 */
private Label getLabel2() {
	if ( ivjLabel2 == null ) {
		try {
			ivjLabel2 = new Label();
			ivjLabel2.setName( "Label2" );
			ivjLabel2.setText( "" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjLabel2;
}


/**
 * Return the Label3 property value.
 * @return java.awt.Label
 */
private Label getLabel3() {
	if ( ivjLabel3 == null ) {
		try {
			ivjLabel3 = new Label();
			ivjLabel3.setName( "Label3" );
			ivjLabel3.setFont( new java.awt.Font( "dialog",0,14 ) );
			ivjLabel3.setText( "" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjLabel3;
}


private Label getLabel4() {
	if ( ivjLabel4 == null ) {
		try {
			ivjLabel4 = new Label();
			ivjLabel4.setName( "Label4" );
			ivjLabel4.setText( "" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjLabel4;
}


/**
 * Return the Label41 property value.
 * @return java.awt.Label
 */
private Label getLabel41() {
	if ( ivjLabel41 == null ) {
		try {
			ivjLabel41 = new Label();
			ivjLabel41.setName( "Label41" );
			ivjLabel41.setText( "" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjLabel41;
}


private Label getLabel5() {
	if ( ivjLabel5 == null ) {
		try {
			ivjLabel5 = new Label();
			ivjLabel5.setName( "Label5" );
			ivjLabel5.setFont( new java.awt.Font( "dialog",0,14 ) );
			ivjLabel5.setText( "" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjLabel5;
}


private Label getLabel51() {
	if ( ivjLabel51 == null ) {
		try {
			ivjLabel51 = new Label();
			ivjLabel51.setName( "Label51" );
			ivjLabel51.setFont( new java.awt.Font( "dialog",0,14 ) );
			ivjLabel51.setText( "" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjLabel51;
}


/**
 * Return the Label52 property value.
 * @return java.awt.Label
 */
private Label getLabel52() {
	if ( ivjLabel52 == null ) {
		try {
			ivjLabel52 = new Label();
			ivjLabel52.setName( "Label52" );
			ivjLabel52.setFont( new java.awt.Font( "dialog",0,14 ) );
			ivjLabel52.setText( "" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjLabel52;
}


/**
 * Return the Label6 property value.
 * @return java.awt.Label
 */
private Label getLabel6() {
	if ( ivjLabel6 == null ) {
		try {
			ivjLabel6 = new Label();
			ivjLabel6.setName( "Label6" );
			ivjLabel6.setFont( new java.awt.Font( "dialog",0,14 ) );
			ivjLabel6.setText( "   Per aggiungere un file alla lista premere \"Seleziona file\", al termine premere \"OK\"." );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjLabel6;
}


private Label getLabel7() {
	if ( ivjLabel7 == null ) {
		try {
			ivjLabel7 = new Label();
			ivjLabel7.setName( "Label7" );
			ivjLabel7.setFont( new java.awt.Font( "dialog",1,12 ));
			ivjLabel7.setText( "              Lista dei file selezionati" );
			// The second setText replaces the first, so only the longer, space-indented caption is
			// displayed.
			ivjLabel7.setText( "                                                   Lista dei file selezionati" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjLabel7;
}


private Label getLabel8() {
	if ( ivjLabel8 == null ) {
		try {
			ivjLabel8 = new Label();
			ivjLabel8.setName( "Label8" );
			ivjLabel8.setText( "" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjLabel8;
}


/**
 * Return the Label9 property value.
 * @return java.awt.Label
 */
private Label getLabel9() {
	if ( ivjLabel9 == null ) {
		try {
			ivjLabel9 = new Label();
			ivjLabel9.setName( "Label9" );
			ivjLabel9.setText( "      " );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjLabel9;
}


/**
 * Return the Label91 property value.
 * @return java.awt.Label
 */
private Label getLabel91() {
	if ( ivjLabel91 == null ) {
		try {
			ivjLabel91 = new Label();
			ivjLabel91.setName( "Label91" );
			ivjLabel91.setFont( new java.awt.Font( "dialog",0,20 ) );
			ivjLabel91.setAlignment( java.awt.Label.CENTER );
			ivjLabel91.setText( "Seleziona i file da autenticare" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjLabel91;
}


private Label getLTotSelezionati() {
	if ( ivjLTotSelezionati == null ) {
		try {
			ivjLTotSelezionati = new Label();
			ivjLTotSelezionati.setName( "LTotSelezionati" );
			ivjLTotSelezionati.setFont( new java.awt.Font( "dialog",1,12 ) );
			ivjLTotSelezionati.setText( "" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjLTotSelezionati;
}


/**
 * Return the Panel1 property value.
 * @return java.awt.Panel
 */
private Panel getPanel1() {
	// Panel1 and Panel2 hold no cards. Placed East and West of the dialog, they act as side
	// margins whose width comes from the 15-pixel horizontal gap on each side.
	if ( ivjPanel1 == null ) {
		try {
			ivjPanel1 = new Panel();
			ivjPanel1.setName( "Panel1" );
			ivjPanel1.setLayout( getPanel1CardLayout() );
			ivjPanel1.setBackground( java.awt.Color.lightGray );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjPanel1;
}


private Panel getPanel121() {
	if ( ivjPanel121 == null ) {
		try {
			ivjPanel121 = new Panel();
			ivjPanel121.setName( "Panel121" );
			ivjPanel121.setLayout( getPanel121GridLayout() );
			ivjPanel121.setBackground( java.awt.Color.lightGray );
			// Top area of six one-column rows: the title, then the instruction labels whose text
			// show() fills in.
			getPanel121().add( getLabel91(), getLabel91().getName() );
			getPanel121().add( getLabel52(), getLabel52().getName() );
			getPanel121().add( getLabel6(), getLabel6().getName() );
			getPanel121().add( getLabel3(), getLabel3().getName() );
			getPanel121().add( getLabel5(), getLabel5().getName() );
			getPanel121().add( getLabel51(), getLabel51().getName() );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjPanel121;
}


private GridLayout getPanel121GridLayout() {
	// Layout getters build a new layout on every call; the local variable hides the field of the
	// same name.
	GridLayout ivjPanel121GridLayout = null;
	try {
		ivjPanel121GridLayout = new GridLayout( 6,1 );
	}
	catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
	return ivjPanel121GridLayout;
}


private Panel getPanel16() {
	if ( ivjPanel16 == null ) {
		try {
			ivjPanel16 = new Panel();
			ivjPanel16.setName( "Panel16" );
			ivjPanel16.setLayout( getPanel16GridLayout() );
			// Right-hand column of seven rows in which empty labels alternate with the three list
			// buttons as spacers.
			getPanel16().add( getLabel1(), getLabel1().getName() );
			getPanel16().add( getBAggiungi(), getBAggiungi().getName() );
			getPanel16().add( getLabel4(), getLabel4().getName() );
			getPanel16().add( getBRimuovi(), getBRimuovi().getName() );
			getPanel16().add( getLabel41(), getLabel41().getName() );
			getPanel16().add( getBLista(), getBLista().getName() );
			getPanel16().add( getLabel8(), getLabel8().getName() );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjPanel16;
}


private GridLayout getPanel16GridLayout() {
	GridLayout ivjPanel16GridLayout = null;
	try {
		ivjPanel16GridLayout = new GridLayout( 7,1 );
		ivjPanel16GridLayout.setHgap( 30 );
	}
	catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
	return ivjPanel16GridLayout;
}


/**
 * Return the Panel1CardLayout property value.
 * @return java.awt.CardLayout
 */
private CardLayout getPanel1CardLayout() {
	CardLayout ivjPanel1CardLayout = null;
	try {
		ivjPanel1CardLayout = new CardLayout();
		ivjPanel1CardLayout.setHgap( 15 );
	}
	catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
	return ivjPanel1CardLayout;
}


/**
 * Return the Panel2 property value.
 * @return java.awt.Panel
 */
private Panel getPanel2() {
	if ( ivjPanel2 == null ) {
		try {
			ivjPanel2 = new Panel();
			ivjPanel2.setName( "Panel2" );
			ivjPanel2.setLayout( getPanel2CardLayout() );
			ivjPanel2.setBackground( java.awt.Color.lightGray );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjPanel2;
}


private Panel getPanel20() {
	if ( ivjPanel20 == null ) {
		try {
			ivjPanel20 = new Panel();
			ivjPanel20.setName( "Panel20" );
			ivjPanel20.setLayout( new BorderLayout() );
			// Centre area: caption on top, counter label at the bottom, and the file list with its
			// button column in between.
			getPanel20().add( getPanel22(), "North" );
			getPanel20().add( getPanel5(), "South" );
			getPanel20().add( getPanel6(), "Center" );
			ivjPanel20.setBackground( java.awt.Color.lightGray );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjPanel20;
}


private Panel getPanel21() {
	if ( ivjPanel21 == null ) {
		try {
			ivjPanel21 = new Panel();
			ivjPanel21.setName( "Panel21" );
			ivjPanel21.setLayout( getPanel21FlowLayout() );
			ivjPanel21.setBackground( java.awt.Color.lightGray );
			getPanel21().add( getBHelp2(), getBHelp2().getName() );
			getPanel21().add( getLabel1213(), getLabel1213().getName() );
			getPanel21().add( getBOKMulti(), getBOKMulti().getName() );
			getPanel21().add( getBAnnullaMulti(), getBAnnullaMulti().getName() );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjPanel21;
}


private FlowLayout getPanel21FlowLayout() {
	FlowLayout ivjPanel21FlowLayout = null;
	try {
		ivjPanel21FlowLayout = new FlowLayout();
		ivjPanel21FlowLayout.setAlignment( java.awt.FlowLayout.RIGHT );
	}
	catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
	return ivjPanel21FlowLayout;
}


private Panel getPanel22() {
	if ( ivjPanel22 == null ) {
		try {
			ivjPanel22 = new Panel();
			ivjPanel22.setName( "Panel22" );
			ivjPanel22.setLayout( getPanel22GridLayout() );
			getPanel22().add( getLabel7(), getLabel7().getName() );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjPanel22;
}


private GridLayout getPanel22GridLayout() {
	GridLayout ivjPanel22GridLayout = null;
	try {
		// GridLayout() has one row, and with a non-zero row count the column setting is ignored,
		// so this lays out as a single row.
		ivjPanel22GridLayout = new GridLayout();
		ivjPanel22GridLayout.setColumns( 2 );
	}
	catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
	return ivjPanel22GridLayout;
}


/**
 * Return the Panel2CardLayout property value.
 * @return java.awt.CardLayout
 */
private CardLayout getPanel2CardLayout() {
	CardLayout ivjPanel2CardLayout = null;
	try {
		ivjPanel2CardLayout = new CardLayout();
		ivjPanel2CardLayout.setHgap( 15 );
	}
	catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
	return ivjPanel2CardLayout;
}


private Panel getPanel3() {
	if ( ivjPanel3 == null ) {
		try {
			ivjPanel3 = new Panel();
			ivjPanel3.setName( "Panel3" );
			ivjPanel3.setLayout( new BorderLayout() );
			getPanel3().add( getPanel16(), "Center" );
			getPanel3().add( getLabel9(), "West" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjPanel3;
}


private Panel getPanel5() {
	if ( ivjPanel5 == null ) {
		try {
			ivjPanel5 = new Panel();
			ivjPanel5.setName( "Panel5" );
			ivjPanel5.setLayout( getPanel5GridLayout() );
			getPanel5().add( getLTotSelezionati(), getLTotSelezionati().getName() );
			getPanel5().add( getLabel2(), getLabel2().getName() );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjPanel5;
}


private GridLayout getPanel5GridLayout() {
	GridLayout ivjPanel5GridLayout = null;
	try {
		ivjPanel5GridLayout = new GridLayout();
		ivjPanel5GridLayout.setColumns( 2 );
	}
	catch( java.lang.Throwable ivjExc ) {
		handleException( ivjExc );
	}
	return ivjPanel5GridLayout;
}


private Panel getPanel6() {
	if ( ivjPanel6 == null ) {
		try {
			ivjPanel6 = new Panel();
			ivjPanel6.setName( "Panel6" );
			ivjPanel6.setLayout( new BorderLayout() );
			getPanel6().add( getFileList(), "Center" );
			getPanel6().add( getPanel3(), "East" );
		}
		catch( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjPanel6;
}


private SeqAutenticaFileMF getSeqAutenticaFileMF1() {
	if( ivjSeqAutenticaFileMF1 == null ) {
		try {
			// The instance on a new Frame is replaced at once by one owned by the parent frame.
			// That one is kept and made modal, so its show() in invokeAutentica blocks until it
			// closes.
			ivjSeqAutenticaFileMF1 = new SeqAutenticaFileMF( new Frame() );
			ivjSeqAutenticaFileMF1.setName( "SeqAutenticaFileMF1" );
			ivjSeqAutenticaFileMF1 = new SeqAutenticaFileMF( (Frame)getParent() );
			ivjSeqAutenticaFileMF1.setName( "SeqAutenticaFileMF1" );
			ivjSeqAutenticaFileMF1.setModal( true );
		} 
		catch ( java.lang.Throwable ivjExc ) {
			handleException( ivjExc );
		}
	}
	return ivjSeqAutenticaFileMF1;
}


/**
 * Le eccezioni vengono ignorate.
 * @param exception Eccezione generata.
 */
private void handleException( Throwable exception ){
}


/**
 * Metodo per la visualizzazione dell'Aiuto
 */
private void help(){
                                         
int ritorno = Help.visualizza( System.getProperty("user.dir") + AutenticatoreMF.FS + "help" + AutenticatoreMF.FS + "10.5.2" );
	// Any non-zero return from Help.visualizza shows the error dialog. getDErrore1() is called
	// first so the ivjDErrore1 field is built before it is used directly.
	if( ritorno != 0 )
	 {
	 	getDErrore1();
		ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga2( "Errore irrecuperabile. " );
		ivjDErrore1.setRiga3( "L'opzione \"Aiuto\" non è visualizzabile" );
		ivjDErrore1.setModal( true );
		centra(ivjDErrore1, 120, 30);
		ivjDErrore1.show();
	 }

}


private void initConnections() {
	// Each getter creates its button on the first call, so these calls both build and wire the
	// buttons; this instance receives all their action events.
	this.addWindowListener( this );
	getBHelp2().addActionListener( this );
	getBOKMulti().addActionListener( this );
	getBAnnullaMulti().addActionListener( this );
	getBLista().addActionListener( this );
	getBAggiungi().addActionListener( this );
	getBRimuovi().addActionListener( this );
}


/**
 * Metodo per inizializzare la gui
 */
private void initialize() {
	setName( "AutenticatoreMF" );
	setLayout( new BorderLayout() );
	setSize( 632,442 );
	setTitle( "Autentica piu' file" );
	// The five BorderLayout regions take the button bar, the list area, the instruction block and
	// the two margin panels.
	add( getPanel21(), "South" );
	add( getPanel20(), "Center" );
	add( getPanel121(), "North" );
	add( getPanel1(), "East" );
	add( getPanel2(), "West" );
	initConnections();
	// CA is built with the parent frame only here, so doAggiungi can use it only on dialogs made
	// through the one-argument constructor.
	CA = new ControlloreAutenticaMF( (Frame)getParent() );
	// The size is set again after the layout, and centra then trims the height by
	// CostantiGlobali.riduzione before centering with offsets 80 and 10.
	setSize( 680,420 );
	centra(this, 80, 10);
}


private void invokeAutentica(){

String fileNameOrig  = new String();

	// Copies only the HTItem keys, the full selected paths, into the Vector. The bare
	// e.nextElement() call skips the .ccf values and keeps the two enumerations in step. The
	// result counters are reset first.
	Enumeration e = HTItem.elements();
	Enumeration key = HTItem.keys();
	Vector listaFile = new Vector();
	TotFileOK = 0;
	TotFileNOK = 0;
	while( e.hasMoreElements() ){
		fileNameOrig = (String)key.nextElement();
		e.nextElement();
			listaFile.addElement( fileNameOrig );
	}
	// The sequence dialog receives the list, is initialised, then shown modally. A return code of
	// 2 from getRitorno reopens this dialog, and show() then starts again with an empty list.
	getSeqAutenticaFileMF1().setListaFile( listaFile );
	getSeqAutenticaFileMF1().inizializza();
	getSeqAutenticaFileMF1().show();
	if( getSeqAutenticaFileMF1().getRitorno() == 2 ){
		show();
	}
}


/**
 * Confronta i nomi dei file senza percorso ed estensione.
 */
private boolean isInList( String fileName ){

int j=0;

	// Both sides are reduced to the name after the last separator, with the last extension
	// dropped. "/a/rep.txt" and a listed "/b/rep.dat" both give "rep", so the second is refused,
	// while "a.b.txt" reduces to "a.b". List items are compared by their displayed text.
	fileName = fileName.substring( fileName.lastIndexOf( FS )+1 );
	j = fileName.lastIndexOf( "." );
	String fileApp  = fileName;
	String fileApp2 = "";
	if( j != -1 )
		fileApp = fileName.substring( 0,j );
	j = 0;
	for( int i=0;i<getFileList().getItemCount();i++ ){
		fileApp2 = getFileList().getItem( i );
		fileApp2 = fileApp2.substring( fileApp2.lastIndexOf( FS )+1 );
		j = fileApp2.lastIndexOf( "." );
		if( j != -1 )
		fileApp2 = fileApp2.substring( 0,j );
		if( fileApp.equals( fileApp2 ) )
			return true;
	}
	return false;
}


/**
 * Legge il file di configurazione
 * @return boolean true se va a buon fine la lettura
 */
private boolean leggiFileConfig( String f ){
	
	// Reads only the first line: characters 0-15 become CF_config, upper-cased, and 17-19 become
	// SEDE_config, with character 16 skipped. An empty file returns false and leaves both fields
	// as they were. A missing file, or a first line shorter than 20 characters, throws inside the
	// try and also returns false, possibly after the fields were reset. The reader is closed by
	// try-with-resources.
	try ( BufferedReader In = new BufferedReader( new FileReader( f ) ) ) {
		String RigaCheLegge 	= "";

		RigaCheLegge = In.readLine();
		if( RigaCheLegge == null )
			return false;
		CF_config = "";
		SEDE_config = "";
		CF_config = RigaCheLegge.substring(0,16).trim().toUpperCase();
		SEDE_config = RigaCheLegge.substring(17,20).trim();
		System.out.println( "CF file config   :  "+CF_config );
		System.out.println( "sede file config :  "+SEDE_config );
	}
	catch (java.lang.Throwable e) {
		return false;
	}
	return true;
}




public static void main(String args[]) {
	try {
		AutenticatoreMF aAutenticatoreMF;
		// Standalone start: builds the dialog on a new Frame and tries to attach a window-closer
		// helper by reflection, ignoring any failure, before making it visible.
		aAutenticatoreMF = new AutenticatoreMF(new Frame());
		aAutenticatoreMF.setModal(true);

	try {
		Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
		Class[] parmTypes = { java.awt.Window.class };
		Object[] parms = { aAutenticatoreMF };
		java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
		aCtor.newInstance(parms);
	} catch (java.lang.Throwable exc) {
	}
		aAutenticatoreMF.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}

}


public void show(){

	// Every opening starts from an empty selection: the visible list, HTItem and HTResult are
	// cleared, and OK and Rimuovi file are disabled before the dialog appears. It also builds a
	// separate AutenticatoreMF into Aut, which this method does not display.
	getFileList().removeAll();
	HTItem.clear();
	HTResult.clear();
	getBOKMulti().setEnabled( false );
	getBRimuovi().setEnabled( false );
	Aut = new AutenticatoreMF( (Frame)getParent() );
	getLabel6().setText( "   E' possibile selezionare solo file che siano stati precedentemente controllati. Per selezionare ciascun " );
	getLabel3().setText( "   file premere \"Seleziona file\", al termine premere \"OK\". Per rimuovere un file selezionato premere " );
	getLabel5().setText( "   \"Rimuovi file\". Per ottenere ulteriori informazioni sui file selezionati premere \"Dettagli lista\"." );
	// 690 by 460 in general, or 740 by 480 when CostantiGlobali.SistemaOp is MAC; the instructions
	// are spread over three labels above.
	setSize( 690,460 );
	if( CostantiGlobali.SistemaOp.equals( "MAC" ) )
		setSize( 740,480 );
	super.show();
}


private void showError( int codice ){

String riga1 = new String("");
String riga2 = new String("");
String riga3 = new String("");
String riga4 = new String("");

	// Fills four lines from the code, then shows the modal error dialog. getDErrore1() runs before
	// centra, so the ivjDErrore1 field it reads directly is already built.
	switch( codice ){
		case AutenticatoreMF.IS_IN_LIST:
			riga1 = "La lista non puo' contenere piu' ";
			riga2 = "file con lo stesso nome (anche se ";
			riga3 = "con percorso ed estensione diversi).";
			riga4 = "Si consiglia di rinominare il file.";
			break;
		default: break;
	}
	getDErrore1().cancellaRighe();
	getDErrore1().setRiga1( riga1 );
	getDErrore1().setRiga2( riga2 );
	getDErrore1().setRiga3( riga3 );
	getDErrore1().setRiga4( riga4 );
	getDErrore1().setModal(true);
	centra( ivjDErrore1, 120, 30 );
	getDErrore1().show();
}


private void showRiepilogo(){

String testo         = new String();
String fileAutRidotto = new String();
String fileAut     = new String();
String resultCode    = new String();
	// Totals of TotFileElaborati, TotFileOK and TotFileNOK come first. Then each HTResult entry
	// gets one row: the key prefixed with the send folder, passed to controllaLunghezza with 50,
	// padded to 50 by fillSpaces, then " - " and the stored result code, in Hashtable order.
	testo+="\n         Elenco dei file elaborati\n\n";
	testo+="   Totale file elaborati          : "+TotFileElaborati+"\n";
	testo+="   Totale file con esito positivo : "+TotFileOK+"\n";
	testo+="   Totale file con esito negativo : "+TotFileNOK+"\n\n";
	testo+="   File autenticato                                Esito\n\n";
	Enumeration e = HTResult.elements();
	Enumeration key = HTResult.keys();
	while( e.hasMoreElements() ){
		fileAut = (String)key.nextElement();	
		//riduzione del filename a 50 chars
		fileAutRidotto = VLN.controllaLunghezza( (Userinfo.getInvio()+fileAut) ,50 );
		resultCode =  (String)e.nextElement();
		testo = testo+fillSpaces( fileAutRidotto , 50 ) +" - "+resultCode+"\n";
	}
	getFVisual1().setTesto( testo );
	getFVisual1().setTitle( getTitle() );
	getFVisual1().setHelp( paginaHelp );
	getFVisual1().setSize( 590,380 );
	centra( getFVisual1(),0, 0 );
	getFVisual1().show();
}


/**
 * The empty window methods are required by WindowListener; only windowClosing acts.
 */
public void windowActivated( WindowEvent e ){
}


public void windowClosed( WindowEvent e ){
}


public void windowClosing( WindowEvent e ){
	// Disposes this dialog; the selection is cleared by show() on the next opening.
	if (e.getSource() == this) connEtoC1(e);
}


public void windowDeactivated( WindowEvent e ){
}


public void windowDeiconified( WindowEvent e ){
}


public void windowIconified( WindowEvent e ){
}


public void windowOpened( WindowEvent e ){
}
}
