/*
 * Modal AWT dialog that collects a code, an output file name and a document type, checks them, and
 * then hands them to the dialog registered for the chosen type. initialize() builds a list of
 * [description, prefix, dialog] vectors. show() prefills the code field from a certificate dump
 * and copies the descriptions into the Choice in list order, so Choice index i matches list entry
 * i. On OK, checkFields() runs, the three inputs go into the static tipo_richiesta vector, and
 * DoSelected() appends the prefix and calls setHead(Vector, String) on the chosen dialog by
 * reflection. Failed checks open a shared modal error dialog through getStatusMessage().
 */
package talvalix.V9TJC000.controllo;

import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.V9TJU000.utility.CkPartitaIva;
import talvalix.V9TJU000.utility.ControllaAlphaNumerStringa;
import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DAttenzioneContinua;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.ExecutorExt;
import talvalix.V9TJU000.utility.Help;
import talvalix.V9TJU000.utility.U1CheckDigit;
import talvalix.V9TJU000.utility.Userinfo;
import talvalix.V9TJU000.utility.ValidaLunghezza;
import talvalix.V9TJU000.utility.VerificaLunghezzaNome;

/**
 * Acts as its own listener: initConnections() registers this instance for window events and for
 * the OK, help and Annulla buttons, and the handlers tell sources apart by identity.
 */
public class TipoRichiesta extends Dialog implements ActionListener,WindowListener {
	private Label ivjLabel7 = null;
	private Label ivjLabel81 = null;
	private Label ivjcodfiscale = null;
	private Label ivjfilename = null;
	private Label ivjtiputemte = null;
	private Label ivjtitolo = null;
	private TextField ivjTextField1 = null;
	private TextField ivjTextField3 = null;
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Choice ivjaChoice1 = null;
	private DErrore ivjDErrore1 = null;
	private ControllaAlphaNumerStringa ivjControllaAlphaNumerStringa1 = null;
	/**
	 * Static, so one vector is shared by every instance. initialize() and setInput() replace it
	 * and getInput() returns it. DoSelected() appends the selected prefix, so it ends up holding
	 * code, file name, description and prefix in that order.
	 */
	public static Vector tipo_richiesta = null;
	/**
	 * Maps component names to the words used in error texts. fillLabelsvsFields() fills it and
	 * getName() reads it, falling back to the raw name when a key is absent.
	 */
	Hashtable fields = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private GridLayout ivjPanel2GridLayout = null;
	private Panel ivjPanel3 = null;
	private FlowLayout ivjPanel3FlowLayout = null;
	private Panel ivjPanel6 = null;
	private Label ivjLabel8 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel10 = null;
	private Label ivjLabel21 = null;
	private Label ivjLabel22 = null;
	private Button ivjBHelp = null;
	private Label ivjLabel121 = null;
	private Label ivjLabel221 = null;
	private Label ivjLabel82 = null;
	private Panel ivjPanel4 = null;
	private GridLayout ivjPanel4GridLayout = null;
	private Panel ivjPanel5 = null;
	private Panel ivjPanel7 = null;
	private CardLayout ivjPanel7CardLayout = null;
	private Panel ivjPanel8 = null;
	private CardLayout ivjPanel8CardLayout = null;
	private Panel ivjPanel9 = null;
	/**
	 * Scratch entry rebuilt by each setTipoRichiestaItem(String, String, Object) call: element 0
	 * is the description, 1 the prefix and 2 the target dialog.
	 */
	private java.util.Vector fieldTipoRichiestaItem =new java.util.Vector();
	/**
	 * Registered entries in insertion order. Descriptions stay unique because addItemToList()
	 * rejects a repeated element 0.
	 */
	private java.util.Vector fieldTipoRichiestaList = new java.util.Vector();
	private talvalix.V9TJU000.utility.DAttenzioneContinua ivjDAttenzioneContinua1 = null;
	private static String FS = File.separator;
	private Label ivjLabel222 = null;
	private Label ivjLabel71 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel11 = null;
	private Panel ivjPanel91 = null;
	private Panel ivjPanel10 = null;
	private Panel ivjPanel101 = null;
	private GridLayout ivjPanel101GridLayout = null;
	private GridLayout ivjPanel10GridLayout = null;
	private Panel ivjPanel11 = null;
	private Panel ivjPanel81 = null;
	private CardLayout ivjPanel81CardLayout = null;
	private Panel ivjPanel82 = null;
	private CardLayout ivjPanel82CardLayout = null;
	
/** TipoRichiesta constructor comment. */
public TipoRichiesta(Frame parent) {
	// Only this constructor runs initialize(). The other constructors leave the dialog without
	// components, listeners or entries, so fillTipoRichiesta() in show() would find an empty list
	// and return false.
	super(parent);
	initialize();
}
public TipoRichiesta(Frame parent, String title) {
	super(parent, title);
}
public TipoRichiesta(Frame parent, String title, boolean modal){ super(parent, title, modal);	}
public TipoRichiesta(Frame parent, boolean modal){ super(parent, modal);	}
/**
 * Method to handle events for the ActionListener interface.
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(ActionEvent e) {
	// Each button goes through a wrapper whose Throwables reach handleException(), which prints
	// them.
	if (e.getSource() == getButton2()) 
		connEtoC2(e);
	if (e.getSource() == getBHelp()) 
		connEtoC3(e);
	if (e.getSource() == getButton1()) 
		connEtoC4(e);
}
/**
 * Adds the item to the list if no item with the same description is present.
 * @return boolean
 * @param v java.util.Vector
 */
public synchronized boolean addItemToList(Vector v) {
	// Duplicates are judged by findElement(), which compares only element 0. A null vector also
	// counts as a duplicate, so it returns false without adding anything.
	try{
		if(!findElement(v))
		{
			// Stores the vector reference itself. addTipoRichiesta() passes a freshly built vector
			// each time, so stored entries do not share storage.
			getTipoRichiestaList().addElement(v);
			return true;
		}
		else
			return false;
	}
	catch(Exception e){return false;}
}
/**
 * @param elem java.lang.String
 * @param texterror java.lang.String
 * @param sel java.lang.Object
 */
public void addTipoRichiesta(String elem, String texterror, Object sel) {
	// setTipoRichiestaItem() builds a new three-element vector in fieldTipoRichiestaItem, which is
	// then read back and offered to the list. A repeated description is dropped silently.
	try{
		setTipoRichiestaItem(elem, texterror, sel);
		addItemToList(getTipoRichiestaItem());
	}
	catch(Exception e){return;}
}
/**
 * Centers the component on the screen, reducing its height.
 * @param comp java.awt.Component
 * @param dx int
 * @param dy int
 */
private void centra(Component comp, int dx, int dy) {
	// Shrinks the component's height before centring it: to 85% when tipoBrowser is 1, otherwise
	// by the fraction riduzione. For a 1280x1024 screen and a 650x410 dialog with tipoBrowser 1,
	// the height becomes 348 (410 * 0.85 = 348.5, truncated) and the location (315 + dx, 338 +
	// dy).
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension size = comp.getSize();
	if (CostantiGlobali.tipoBrowser == 1)
		size.height = (int) (size.height * 0.85);
	else
		size.height = (int) (size.height * (1.0 - CostantiGlobali.riduzione));
	comp.setSize(size.width, size.height);
	comp.setLocation((screenSize.width - size.width) / 2 + dx, (screenSize.height - size.height) / 2 + dy);
}
/**
 * @return boolean
 * @param tf TextField
 */
private boolean checkCodeFiscale(TextField tf) {
	// The text is upper-cased and trimmed before the check-digit test. On failure this shows error
	// 99 through getStatusMessage() and returns false.
	U1CheckDigit ctr = new U1CheckDigit(tf.getText().toUpperCase().trim());
	if(ctr.controllaCorrettezza())
		return true;
	else
	{
		getStatusMessage(99,tf.getName());// KO errore
		return false;
	}
}
/**
 * @return boolean
 * @param tf TextField
 */
private boolean checkCodFisc(TextField tf) {
	// Length and character rules come first, with a limit of 16. The check-digit test, with its
	// own error dialog, runs only if they pass, so at most one dialog appears.
	if(checkField(tf,16) && checkCodeFiscale(tf))
		return true;
	else
		return false;
}
/**
 * @return boolean
 * @param tf TextField
 * @param lunghezza int
 */
public boolean checkField(TextField tf, int lunghezza) {
	try{
		// Any status other than 1 from doCheckField() goes to getStatusMessage() as the error
		// code, so the codes 0, 2 and 8 map directly to dialog texts. Exceptions give false
		// without a dialog.
		int stato = doCheckField(tf,lunghezza);
		if(stato != 1)
		{
			getStatusMessage(stato,tf.getName());// KO errore
			return false;
		}
		return true;
	}
	catch(Exception e){return false;}
}
/**
 * @return boolean
 */
public boolean checkFields() {
	String descrizione;
	int lunghezzaMax;
	descrizione = ivjaChoice1.getSelectedItem();
	// The file-name limit is 26 unless the selected description contains 2001, 2000 or 1999, where
	// it drops to 8. For ' Dichiarazioni modello 2000' the limit is 8; for ' Dichiarazioni modello
	// 2015' it is 26. getStatusMessage() repeats this rule for its texts.
	lunghezzaMax = 26;
	if(descrizione.indexOf("2001") != -1 ||descrizione.indexOf("2000") != -1||descrizione.indexOf("1999") != -1)
	{
		lunghezzaMax = 8;
	}
	try{
		// A missing selection stops here, before any text field is examined.
		if(!checkSelected(getaChoice1()))
			return false;
		// An entry of exactly 11 characters after trimming takes the numeric path through
		// checkPIVA(). Any other length is checked as a 16-character code. For example,
		// '12345678901' goes to checkPIVA and a 16-character entry goes to checkCodFisc.
		if(getTextField1().getText().trim().length() != 11)
		{
			// checkFilename() comes last because it can hide or dispose this dialog. The && chain
			// stops at the first failure, so only one message is shown.
			if(checkCodFisc(getTextField1()) && checkField(getTextField3(),lunghezzaMax) && checkFilename())
				return true;
			else
				return false;
		}
		if(checkPIVA(getTextField1()) && checkField(getTextField3(),lunghezzaMax) && checkFilename())
			return true;
		else
			return false;
	}
	catch(Exception e){return false;}
}
/**
 * @return boolean
 * @param fileName String
 */
public boolean checkFilename(String fileName){
	try{
		// Returns true only when no file exists at the path. An existing file or any exception
		// gives false.
		if(new File(fileName).exists())
		{
			return false;
		}
		else
		return true;	
	}
	catch(Exception e){
		e.toString();
		return false;}
}
/**
 * @return boolean
 */
public boolean checkFilename(){
	// The checked path is the getDocControllati() folder plus the trimmed name plus .txt; for
	// example, the name 'prova' gives that folder followed by 'prova.txt'.
	String xstring1=Userinfo.getDocControllati()+getTextField3().getText().trim()+".txt";
	boolean procedi=checkFilename(xstring1);
	VerificaLunghezzaNome ctrn=new VerificaLunghezzaNome();
	// When the file exists, this dialog is hidden and a modal warning asks whether to overwrite.
	// Its getRitorno() value decides the result: 1 proceeds, 3 disposes this dialog and 2 shows it
	// again. Both 2 and 3 return false.
	if(!procedi)
	{
			xstring1=getTextField3().getText().trim()+".txt";
			this.setVisible(false);
			getDAttenzioneContinua1().setTitle(this.getTitle());
			getDAttenzioneContinua1().setLabel11Text("");
			getDAttenzioneContinua1().setLabel12Text("      Attenzione!    Esiste  gi\u00e0  un  file  con il nome :");
			// The warning shows only the bare file name with .txt, passed through
			// controllaLunghezza with a limit of 50.
			getDAttenzioneContinua1().setLabel13Text("          "+ctrn.controllaLunghezza(xstring1,50)+".");
			getDAttenzioneContinua1().setFontLabel13(new java.awt.Font("dialog", 1, 14));
			getDAttenzioneContinua1().setLabel14Text("      Se  si procede nella elaborazione il file che verr\u00e0");
			getDAttenzioneContinua1().setLabel15Text("      generato andr\u00e0 a sovrascrivere  quello  precedente.");		
			
			xstring1=System.getProperty("user.dir")+FS+"help"+FS+"10.1";
			getDAttenzioneContinua1().setHelp(xstring1);
			getDAttenzioneContinua1().setSize(470,240);
			// show() on the modal warning blocks until the user answers, so getRitorno() is read
			// after the choice is made.
			getDAttenzioneContinua1().show();	
			if(getDAttenzioneContinua1().getRitorno()==1)
			{
					procedi=true;
			}
			else 
			{
					if(getDAttenzioneContinua1().getRitorno()==3)
					{
							this.dispose();
					}
					else
					if(getDAttenzioneContinua1().getRitorno()==2)
					{
							// Re-showing goes through the overridden show(), which rereads the
							// certificate and refills the Choice before this dialog becomes
							// visible again.
							this.setVisible(true);
					}
			}
		
	}
	return procedi;			
}
/**
 * @return boolean
 * @param tf TextField
 */
boolean checkPartitaIVA(TextField tf) {
    String val;
    // The trimmed, upper-cased text goes to CkPartitaIva.controlPartIva. A failure shows error
    // code 11.
    val=tf.getText().trim().toUpperCase();
    CkPartitaIva ctr = new CkPartitaIva();
	if(ctr.controlPartIva(val))
		return true;
	else
	{
		getStatusMessage(11,tf.getName());// KO errore
		return false;
	}
}
/**
 * @return boolean
 */
boolean checkPIVA(TextField tf){
	int val;
	// doCheckField() must return 1 with limit 11. Any other status returns false here without a
	// dialog, unlike checkField(). Text that passes must also be numeric, otherwise error 5 is
	// shown.
	val =   doCheckField(tf,11);
	if(val == 1)
	{
		if(getControllaAlphaNumerStringa1().isNumerique(tf.getText().trim()))
		{
			return checkPartitaIVA(tf);
		}
		else
		{
			getStatusMessage(5,tf.getName());// KO errore
		    return false;
		}
	}
	else
		return false;
}
/**
 * @return boolean
 * @param ch java.awt.Choice
 */
private boolean checkSelected(Choice ch) {
	// The Choice is read through getaChoice1() rather than through the argument. The argument only
	// supplies the name used for error code 3.
	if(getaChoice1().getSelectedItem() != null && !getaChoice1().getSelectedItem().equals(""))
		return true;
	else
	{
		getStatusMessage(3,ch.getName());// KO errore
		return false;
	}
}
/**
 * connEtoC1:  (TipoRichiesta.window.windowClosing(java.awt.event.WindowEvent) --> TipoRichiesta.dispose()V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoC1(WindowEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC2:  (Button2.action.actionPerformed(java.awt.event.ActionEvent) --> TipoRichiesta.doOk()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(ActionEvent arg1) {
	try {
		doOk();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC3:  (BHelp.action.actionPerformed(java.awt.event.ActionEvent) --> TipoRichiesta.doHelp()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC3(ActionEvent arg1) {
	try {
		doHelp();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC4:  (Button1.action.actionPerformed(java.awt.event.ActionEvent) --> TipoRichiesta.doAnnulla()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC4(ActionEvent arg1) {
	try {
		doAnnulla();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * @return boolean
 * @param riga java.lang.String
 */
private boolean controllaNomeFile(String riga){
	//controllo che i caratteri siano tutti presenti nel set di lettere e numeri
	char carattere=' ';
	// Each character is searched for in a 62-character set of digits and ASCII letters, and any
	// character not found makes the result false. An empty string is rejected up front. 'ab12'
	// gives true; 'ab_1' gives false because '_' is not in the set.
	int lunghezza=riga.length();
	int nonValidi=0;
	if(lunghezza==0) return false;
	else{
		String set = "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";
		for(int i=0;i<lunghezza;i++){
			carattere=riga.charAt(i);
			int trovati= 0;
			for(int j=0; j<62; j++){
				if(carattere==set.charAt(j)) trovati++;
				}	//end inner for-loop 
				if(trovati==0) nonValidi++;
			}	//end outer for-loop
	}	//end else
	if(nonValidi>0) return false;
	else return true;
}
/**
 * @return java.lang.String
 * @param path java.lang.String
 */
public String convertPath(String path)
{
	// The path is rewritten only when SistemaOp is MAC: every platform separator becomes ':' and
	// the first character is dropped, so '/Users/a/x.att' becomes 'Users:a:x.att'. On other
	// systems the input comes back unchanged as a new String.
	String dest = new String(path);

	String separator = File.separator;

	if (CostantiGlobali.SistemaOp.equals("MAC"))
	{
		char newSep = ':'; 
		char oldSep = separator.charAt(0); 

		dest = path.replace(oldSep, newSep);

		dest = dest.substring(1); 
	}
	return dest;
}
/**
 * doAnnulla method comment.
 */
public void doAnnulla() {
	dispose();
}
/**
 * Returns 1 if the field is correct, 0 if empty, 2 for invalid characters, 8 for invalid length.
 * @return int
 * @param tf TextField
 * @param lunghezza int
 */
public int doCheckField(TextField tf,int lunghezza) {
	// A null field counts as valid. Otherwise the trimmed text is tested in order:
	// controllaNonZero (0 on failure), then controlla with the given limit, then isRegularStringa
	// (2 on failure). When controlla fails, only TextField3 gets a second chance through
	// controllaMinoreUguale1 with bounds 2 and the limit; every other field gets 8.
	if(tf==null)return 1; 
	if(getControllaAlphaNumerStringa1().controllaNonZero(tf.getText().trim()))
		{
            if(getControllaAlphaNumerStringa1().controlla(tf.getText().trim(),lunghezza))
            {
                if(getControllaAlphaNumerStringa1().isRegularStringa(tf.getText().trim()))
                    return 1;
                else	return 2;
            }
            else
                //controllo alternativo sulla lunghezza per TextField3
                if(tf.getName().equals("TextField3")){
                	// This fallback is chosen by the component name set in getTextField3(), so the
                	// name there and the literal here must match.
                	if(getControllaAlphaNumerStringa1().controllaMinoreUguale1(tf.getText().trim(),2,lunghezza))
                	{
                		if(getControllaAlphaNumerStringa1().isRegularStringa(tf.getText().trim()))
                			return 1;
                		else	return 2;
                	}
                	else
                		return 8;// KO errore
                }// chiuso un if
                else
                	return 8;// KO errore x altri textfield
		}// chiuso un if

		 else
		 {
		 	return 0;// KO campo non indicato
		 }
}
/**
 * doHelp method comment.
 */
public void doHelp() {// va all' helpstring x tipo di documenti
	// The help path is the working directory plus help/10.1, the same page set on the overwrite
	// warning in checkFilename().
	String hlpstring=System.getProperty("user.dir")+FS+"help"+FS+"10.1";
	Help.visualizza(hlpstring);
}
/**
 * doOk method comment.
 */
public void doOk(){
	// When checkFields() fails nothing more happens here: its checks have already shown an error
	// dialog, and this dialog stays as they left it.
	if(this.checkFields())
	{
            // Only the code is upper-cased. The file name is stored as typed, without trimming,
            // although the checks used the trimmed value.
            this.setInput(getTextField1().getText().toUpperCase(), getTextField3().getText(), this.getaChoice1().getSelectedItem());
            this.setVisible(false);
            // The selected Choice index is used as an index into the entry list. This relies on
            // fillTipoRichiesta() having added the descriptions in list order.
            DoSelected(this.getaChoice1().getSelectedIndex());
	}
}

/**
 * @param vet java.util.Vector
 */
public void doPrint(Vector vet)
{
	// Prints the elements as strings on standard output. A new line starts before each index above
	// 4 that is a multiple of 4, so indexes 0-7 share the first line, then 8-11, then 12-15, and
	// so on. A null or empty vector prints 'void vector'.
	if(vet!= null && vet.size()>0)
	{
		for(int i=0;i<vet.size();i++)
		{
			if(i>4 && (i%4)==0)
			{
				System.out.print("\n   "+(String)vet.elementAt(i)+" ");
			}
			else
			System.out.print("  "+(String)vet.elementAt(i)+" ");
		}
	}		
	else
	System.out.println("void vector");
}
/**
* @param index int
*/
@SuppressWarnings({ "unchecked", "static-access" })
public void DoSelected(int index) {
	try{
			   Object dialogo;
			   // Element 2 of the entry is the dialog object registered by initialize().
			   dialogo = ((java.util.Vector)getTipoRichiestaList().elementAt(index)).elementAt(2);
			    if(index > getTipoRichiestaList().size()) return;
			  
	//			Input passato al documento:
	//			0: codice Fiscale, 
	//			1: nome File, 
	//			2: Tipo richiesta, 
	//		    3: prefisso del tipo di documento
	        String docTp ;
	        Object[] oggArg = new Object[2];
	        java.util.Vector input=getInput();
	        // Appends the entry's prefix (element 1) to the shared input vector filled by doOk(),
	        // so it then holds code, file name, description and prefix.
	        input.addElement((String)((java.util.Vector)getTipoRichiestaList().elementAt(index)).elementAt(1));
			// The trimmed description chooses the document class by its start. 'Dichiarazioni di
			// emersione' gives B and 'Integrazione' gives C. The Versamento, Comunicazione di
			// fatturazione, Elenco clienti, Minimi and 5 per mille group gives D. The
			// Comunicazione Anagrafe, Direttiva, Strutture sanitarie and Comunicazione Misuratori
			// group gives E.
			String descrizione = (String)(((java.util.Vector)getTipoRichiestaList().elementAt(index)).elementAt(0));

			//	descrizione contiene : a ---> Dichiarazioni ogni anno 
			//					b ---> Dichiarazioni di emersione
			//					c ---> Integrazione
			//					d ---> Versamenti, Minimi, 5 per mille e simili
			//					e ---> Comunicazione Anagrafe, Direttiva, Strutture sanitarie, Misuratori
	        if(descrizione.trim().startsWith("Dichiarazioni di emersione"))
	        	docTp = "B";
	        else
	        if(descrizione.trim().startsWith("Integrazione" ))
	          	docTp = "C";
	        else
	        if(descrizione.trim().startsWith("Versamento" ) || descrizione.trim().startsWith("Comunicazione di fatturazione") || descrizione.trim().startsWith("Elenco clienti")|| descrizione.trim().startsWith("Minimi")|| descrizione.trim().startsWith("5 per mille"))
	        	docTp = "D";
	        else
	        if(descrizione.trim().startsWith("Comunicazione Anagrafe") || descrizione.trim().startsWith("Direttiva") || descrizione.trim().startsWith("Strutture sanitarie")|| descrizione.trim().startsWith("Comunicazione Misuratori"))
	        	docTp = "E";
	        else
	        {
	          	// Anything else, such as ' Dichiarazioni modello 2015', falls through to A.
	          	docTp = "A";
	        }
	        oggArg[0] = getInput();
	        oggArg[1] = docTp;
	        Class[] aParameterTypes = new Class[2];
	        // The parameter types come from the runtime classes of the arguments. The target must
	        // therefore declare a public setHead taking exactly java.util.Vector and String,
	        // because getMethod matches neither subtypes nor non-public methods.
	        aParameterTypes[0] = oggArg[0].getClass();
	        aParameterTypes[1] = oggArg[1].getClass();
	        // The result must be a Boolean. false means the target dialog is not shown.
	        Boolean ok =(Boolean)dialogo.getClass().getMethod("setHead", aParameterTypes).invoke(dialogo, oggArg);
	        // This dialog is disposed before the target dialog is shown, whatever setHead
	        // returned.
	        this.dispose();
	        if(ok.booleanValue())
	        {
	           ((java.awt.Dialog)dialogo).show();  
	        }	
	}catch (Exception e) {
		// Any failure in this method, including reflection errors and a bad index, is printed to
		// standard output and leaves the target dialog unshown.
		e.toString();
		System.out.println ("--------- UNCAUGHT EXCEPTION ---------");
	  	e.printStackTrace (System.out); 
	}
}
/**
 * @return boolean
 * @param v java.util.Vector
 * @param w java.util.Vector
 */
public synchronized boolean equals(Vector v,Vector w) {// true if equals in 0 elem
	try{
		// Overloads Object.equals rather than overriding it, and compares only element 0 of each
		// vector. A null w counts as equal and a null v as different. Any exception, such as an
		// empty vector or a non-String element, counts as equal.
		if (w == null) return true;
		if ((v == null)) return false;
		String t1 = (String)v.elementAt(0);
		String t2 = (String)w.elementAt(0);	
	    if(t1.equals(t2)) 	return true;
	    else return false;
	}	catch(Exception e){return true;}
}
public void fillLabelsvsFields() { 
	// Called once by initialize(). The keys are the names given by setName in the getters, so the
	// two must change together.
	fields = new Hashtable() ;
	
	fields.put("TextField1","codice fiscale") ;
	fields.put("TextField3","Nome file") ;
	fields.put("aChoice1"," tipo richiesta") ;
}
/**
 * @return boolean
 */
public boolean fillTipoRichiesta() 	{
	java.util.Vector elem;
	
	try
	{
		
		// A missing or empty list returns false and leaves the Choice untouched.
		if(getTipoRichiestaList() == null||getTipoRichiestaList().size()<= 0)return false;
		else {	
			elem = new java.util.Vector();
			for(int i = 0; i<getTipoRichiestaList().size();i++)
			{
				// Collects element 0 of every entry in list order, which keeps Choice indexes
				// aligned with list indexes for DoSelected().
				elem.addElement(((String)((java.util.Vector)getTipoRichiestaList().elementAt(i)).elementAt(0)));
			}	
			fillTipoRichiesta(elem);
			return true;
			}	
	}
	catch(Exception e)
	{return false;}	
}
public boolean fillTipoRichiesta(Vector v) 	{
	try{
		if(v == null||v.size() <= 0)return false;
		else{	getaChoice1().removeAll();
			for(int i=0;i<v.size();i++)
				getaChoice1().add((String)v.elementAt(i));
			// Success requires the Choice to end up with exactly v.size() items. Otherwise, or on
			// any exception, ivjaChoice1 is set to null, getaChoice1() builds a new Choice, and
			// the method returns false.
			if(getaChoice1().getItemCount()==v.size())return true;
			else 
			{
				ivjaChoice1 = null;
				getaChoice1();
			}				
		}										
	}	catch(Exception e)
		{
			ivjaChoice1 = null;
			getaChoice1();
		}	
	return false;
}
public boolean findElement(Vector v){// true for DUP
	try{
		// true means duplicate. A null v counts as a duplicate, while a null or empty list means
		// no duplicate. The loop stops at the first entry whose element 0 matches, so reaching i
		// == numElementi means none did. Any exception also reports a duplicate, so
		// addItemToList() refuses the entry.
		if ((v == null)) return true;
		if ((getTipoRichiestaList() == null)) return false;
		if (getTipoRichiestaList().size() == 0) return false;
	    boolean duplicato = false;
	    java.util.Vector elemento;
	    int i = 0 ;
	    int numElementi = getTipoRichiestaList().size();
	    while(!duplicato && i < numElementi )
	    {
	            elemento = (java.util.Vector)getTipoRichiestaList().elementAt(i);
	         	duplicato = equals(elemento,v) ;
	            if(duplicato)	break;
	        	i++;
	    }
	    if(i == numElementi)
	    	return false;
	    else return true;
	} 
    catch(Exception e) 
	{return true;}
}
/**
 * Return the aChoice1 property value.
 * @return java.awt.Choice
 */
private Choice getaChoice1() {
	// Built once and cached. Later calls return the same Choice unless fillTipoRichiesta() clears
	// the field.
	if (ivjaChoice1 == null) {
		try {
			ivjaChoice1 = new java.awt.Choice();
			ivjaChoice1.setName("aChoice1");
			ivjaChoice1.setFont(new java.awt.Font("monospaced", 0, 14));
			ivjaChoice1.setBackground(Color.white);
			// The first 8 characters of os.name are compared case-insensitively with 'mac os x'; a
			// match switches the background to light gray.
			if (System.getProperty("os.name").toLowerCase().regionMatches(true, 0, "mac os x", 0, 8) )
				ivjaChoice1.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjaChoice1;
}
/**
 * Return the BHelp property value.
 * @return java.awt.Button
 */
private Button getBHelp() {
	if (ivjBHelp == null) {
		try {
			ivjBHelp = new java.awt.Button();
			ivjBHelp.setName("BHelp");
			ivjBHelp.setFont(new java.awt.Font("dialog", 0, 20));
			ivjBHelp.setEnabled(true);
			ivjBHelp.setLabel("?");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBHelp;
}
/**
 * Return the Button1 property value.
 * @return java.awt.Button
 */
private Button getButton1() {
	if (ivjButton1 == null) {
		try {
			ivjButton1 = new java.awt.Button();
			ivjButton1.setName("Button1");
			ivjButton1.setLabel("Annulla");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton1;
}
/**
 * Return the Button2 property value.
 * @return java.awt.Button
 */
private Button getButton2() {
	if (ivjButton2 == null) {
		try {
			ivjButton2 = new java.awt.Button();
			ivjButton2.setName("Button2");
			ivjButton2.setLabel("    OK    ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton2;
}
/**
 * Return the codfiscale property value.
 * @return java.awt.Label
 */
private Label getcodfiscale() {
	if (ivjcodfiscale == null) {
		try {
			ivjcodfiscale = new java.awt.Label();
			ivjcodfiscale.setName("codfiscale");
			ivjcodfiscale.setFont(new java.awt.Font("dialog", 1, 12));
			ivjcodfiscale.setText("  Codice fiscale    ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjcodfiscale;
}
/**
 * Return the ControllaAlphaNumerStringa1 property value.
 * @return talvalix.V9TJU000.utility.ControllaAlphaNumerStringa
 */
private ControllaAlphaNumerStringa getControllaAlphaNumerStringa1() {
	if (ivjControllaAlphaNumerStringa1 == null) {
		try {
			ivjControllaAlphaNumerStringa1 = new talvalix.V9TJU000.utility.ControllaAlphaNumerStringa();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjControllaAlphaNumerStringa1;
}
/**
 * Return the DAttenzioneContinua1 property value.
 * @return talvalix.V9TJU000.utility.DAttenzioneContinua
 */
private DAttenzioneContinua getDAttenzioneContinua1() {
	if (ivjDAttenzioneContinua1 == null) {
		try {
			// A dialog owned by a new Frame is built first. On WIN or AIX it is replaced by one
			// owned by this dialog's parent, cast to Frame. Either way the result is modal and
			// cached for later warnings.
			ivjDAttenzioneContinua1 = new talvalix.V9TJU000.utility.DAttenzioneContinua(new Frame());
			ivjDAttenzioneContinua1.setName("DAttenzioneContinua1");
			
				if (CostantiGlobali.SistemaOp.equals("WIN") ||CostantiGlobali.SistemaOp.equals("AIX"))
				{
					ivjDAttenzioneContinua1 = new talvalix.V9TJU000.utility.DAttenzioneContinua((Frame)this.getParent());
					ivjDAttenzioneContinua1.setName("DAttenzioneContinua1");
				}		
			
			
			ivjDAttenzioneContinua1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDAttenzioneContinua1;
}
/**
 * Return the DErrore1 property value.
 * @return talvalix.V9TJU000.utility.DErrore
 */
private DErrore getDErrore1() {
	if (ivjDErrore1 == null) {
		try {
			// Same ownership rule as getDAttenzioneContinua1(): a new Frame owner by default, the
			// parent frame on WIN or AIX, and modal in both cases.
			ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore(new Frame());
			ivjDErrore1.setName("DErrore1");
			if (CostantiGlobali.SistemaOp.equals("WIN") ||CostantiGlobali.SistemaOp.equals("AIX"))
			{
				ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore((Frame)this.getParent());
				ivjDErrore1.setName("DErrore1");
			}
			ivjDErrore1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErrore1;
}
/**
 * Return the filename property value.
 * @return java.awt.Label
 */
private Label getfilename() {
	if (ivjfilename == null) {
		try {
			ivjfilename = new java.awt.Label();
			ivjfilename.setName("filename");
			ivjfilename.setFont(new java.awt.Font("dialog", 1, 12));
			ivjfilename.setText("  Nome file         ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjfilename;
}
/**
 * Return the Input property value.
 * @return java.util.Vector
 */
public Vector getInput(){
	// Returns the static vector itself, so callers that add to it, like DoSelected(), change what
	// every instance sees.
	return this.tipo_richiesta;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("           ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the Label10 property value.
 * @return java.awt.Label
 */
private Label getLabel10() {
	if (ivjLabel10 == null) {
		try {
			ivjLabel10 = new java.awt.Label();
			ivjLabel10.setName("Label10");
			ivjLabel10.setText(" ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel10;
}
/**
 * Return the Label11 property value.
 * @return java.awt.Label
 */
private Label getLabel11() {
	if (ivjLabel11 == null) {
		try {
			ivjLabel11 = new java.awt.Label();
			ivjLabel11.setName("Label11");
			ivjLabel11.setText("           ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel11;
}
/**
 * Return the Label121 property value.
 * @return java.awt.Label
 */
private Label getLabel121() {
	if (ivjLabel121 == null) {
		try {
			ivjLabel121 = new java.awt.Label();
			ivjLabel121.setName("Label121");
			ivjLabel121.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel121;
}
/**
 * Return the Label21 property value.
 * @return java.awt.Label
 */
private Label getLabel21() {
	if (ivjLabel21 == null) {
		try {
			ivjLabel21 = new java.awt.Label();
			ivjLabel21.setName("Label21");
			ivjLabel21.setText(" ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21;
}
/**
 * Return the Label22 property value.
 * @return java.awt.Label
 */
private Label getLabel22() {
	if (ivjLabel22 == null) {
		try {
			ivjLabel22 = new java.awt.Label();
			ivjLabel22.setName("Label22");
			ivjLabel22.setText(" ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel22;
}
/**
 * Return the Label221 property value.
 * @return java.awt.Label
 */
private Label getLabel221() {
	if (ivjLabel221 == null) {
		try {
			ivjLabel221 = new java.awt.Label();
			ivjLabel221.setName("Label221");
			ivjLabel221.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel221.setAlignment(java.awt.Label.CENTER);
			ivjLabel221.setText("Selezionare il tipo di documento da annullare.");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel221;
}
/**
 * Return the Label222 property value.
 * @return java.awt.Label
 */
private Label getLabel222() {
	if (ivjLabel222 == null) {
		try {
			ivjLabel222 = new java.awt.Label();
			ivjLabel222.setName("Label222");
			ivjLabel222.setText(" ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel222;
}
/**
 * Return the Label3 property value.
 * @return java.awt.Label
 */
private Label getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setText(" ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}
/**
 * Return the Label7 property value.
 * @return java.awt.Label
 */
private Label getLabel7() {
	if (ivjLabel7 == null) {
		try {
			ivjLabel7 = new java.awt.Label();
			ivjLabel7.setName("Label7");
			ivjLabel7.setAlignment(java.awt.Label.LEFT);
			ivjLabel7.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel7.setText("nome del file da creare. Al termine premere  \"OK\",  altrimenti premere \"Annulla\".");
			ivjLabel7.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel7;
}
/**
 * Return the Label71 property value.
 * @return java.awt.Label
 */
private Label getLabel71() {
	if (ivjLabel71 == null) {
		try {
			ivjLabel71 = new java.awt.Label();
			ivjLabel71.setName("Label71");
			ivjLabel71.setAlignment(java.awt.Label.LEFT);
			ivjLabel71.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel71.setText("");
			ivjLabel71.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel71;
}
/**
 * Return the Label8 property value.
 * @return java.awt.Label
 */
private Label getLabel8() {
	if (ivjLabel8 == null) {
		try {
			ivjLabel8 = new java.awt.Label();
			ivjLabel8.setName("Label8");
			ivjLabel8.setAlignment(java.awt.Label.LEFT);
			ivjLabel8.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel8.setText("(il soggetto  delegato  deve  indicare  il  codice fiscale  del responsabile)  ed il");
			ivjLabel8.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel8;
}
/**
 * Return the Label81 property value.
 * @return java.awt.Label
 */
private Label getLabel81() {
	if (ivjLabel81 == null) {
		try {
			ivjLabel81 = new java.awt.Label();
			ivjLabel81.setName("Label81");
			ivjLabel81.setAlignment(java.awt.Label.LEFT);
			ivjLabel81.setFont(new java.awt.Font("dialog", 0, 14));
			// In Panel2 these labels appear in the order Label81, Label8, Label7, so their texts
			// form one sentence across three rows.
			ivjLabel81.setText("E' necessario impostare il codice fiscale del soggetto che effettua la richiesta ");
			ivjLabel81.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel81;
}
/**
 * Return the Label82 property value.
 * @return java.awt.Label
 */
private Label getLabel82() {
	if (ivjLabel82 == null) {
		try {
			ivjLabel82 = new java.awt.Label();
			ivjLabel82.setName("Label82");
			ivjLabel82.setAlignment(java.awt.Label.LEFT);
			ivjLabel82.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel82.setText("");
			ivjLabel82.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel82;
}
/**
 * @return java.lang.String
 * @param key java.lang.String
 */
public String getName(String key) {// get value from key
	try{
		// Looks up the display word for a component name; for example, 'TextField3' gives 'Nome
		// file'. A missing map, a missing key or an exception returns the key itself.
		if (fields == null || fields.size() == 0) return key ;
		else
		if((String)fields.get(key) == null)
	    return key;
		else
	    return (String)fields.get(key);
	}
	catch(Exception e){
		return key;
	}
}
/**
 * Return the Panel1 property value.
 * @return java.awt.Panel
 */
private Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(new java.awt.BorderLayout());
			// Top area: the title label on top, then Panel4 with the prompt and the Choice, then
			// Panel11 with the explanatory rows.
			getPanel1().add(gettitolo(), "North");
			getPanel1().add(getPanel4(), "Center");
			getPanel1().add(getPanel11(), "South");
			ivjPanel1.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}
/**
 * Return the Panel10 property value.
 * @return java.awt.Panel
 */
private Panel getPanel10() {
	if (ivjPanel10 == null) {
		try {
			ivjPanel10 = new java.awt.Panel();
			ivjPanel10.setName("Panel10");
			ivjPanel10.setLayout(getPanel10GridLayout());
			// Label column of the field grid. Its five rows line up with Panel101's five rows, so
			// codfiscale sits beside TextField1 and filename beside TextField3, with spacer labels
			// in between.
			getPanel10().add(getLabel22(), getLabel22().getName());
			getPanel10().add(getcodfiscale(), getcodfiscale().getName());
			getPanel10().add(getLabel10(), getLabel10().getName());
			getPanel10().add(getfilename(), getfilename().getName());
			getPanel10().add(gettiputemte(), gettiputemte().getName());
			ivjPanel10.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel10;
}
/**
 * Return the Panel101 property value.
 * @return java.awt.Panel
 */
private Panel getPanel101() {
	if (ivjPanel101 == null) {
		try {
			ivjPanel101 = new java.awt.Panel();
			ivjPanel101.setName("Panel101");
			ivjPanel101.setLayout(getPanel101GridLayout());
			// Field column matching Panel10 row by row: spacer, TextField1, spacer, TextField3,
			// spacer.
			getPanel101().add(getLabel3(), getLabel3().getName());
			getPanel101().add(getTextField1(), getTextField1().getName());
			getPanel101().add(getLabel21(), getLabel21().getName());
			getPanel101().add(getTextField3(), getTextField3().getName());
			getPanel101().add(getLabel222(), getLabel222().getName());
			ivjPanel101.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel101;
}
/**
 * Return the Panel101GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel101GridLayout() {
	// Returns a new 5-row, 1-column grid on each call. The row count must stay equal to Panel10's
	// for the labels to stay aligned with the fields.
	java.awt.GridLayout ivjPanel101GridLayout = null;
	try {
		ivjPanel101GridLayout = new java.awt.GridLayout();
		ivjPanel101GridLayout.setRows(5);
		ivjPanel101GridLayout.setColumns(1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel101GridLayout;
}
/**
 * Return the Panel10GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel10GridLayout() {
	java.awt.GridLayout ivjPanel10GridLayout = null;
	try {
		ivjPanel10GridLayout = new java.awt.GridLayout();
		ivjPanel10GridLayout.setRows(5);
		ivjPanel10GridLayout.setColumns(1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel10GridLayout;
}
/**
 * Return the Panel11 property value.
 * @return java.awt.Panel
 */
private Panel getPanel11() {
	if (ivjPanel11 == null) {
		try {
			ivjPanel11 = new java.awt.Panel();
			ivjPanel11.setName("Panel11");
			ivjPanel11.setLayout(new java.awt.BorderLayout());
			// The explanatory rows sit in the centre with two CardLayout panels, one on each side.
			// With no children, each one's preferred width is twice its 30-pixel hgap, so about 60
			// pixels of margin per side.
			getPanel11().add(getPanel2(), "Center");
			getPanel11().add(getPanel81(), "West");
			getPanel11().add(getPanel82(), "East");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel11;
}
/**
 * Return the Panel2 property value.
 * @return java.awt.Panel
 */
private Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2GridLayout());
			ivjPanel2.setBackground(Color.lightGray);
			// Four grid rows: an empty label followed by the three instruction lines.
			getPanel2().add(getLabel71(), getLabel71().getName());
			getPanel2().add(getLabel81(), getLabel81().getName());
			getPanel2().add(getLabel8(), getLabel8().getName());
			getPanel2().add(getLabel7(), getLabel7().getName());
			ivjPanel2.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}
/**
 * Return the Panel2GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel2GridLayout() {
	java.awt.GridLayout ivjPanel2GridLayout = null;
	try {
		ivjPanel2GridLayout = new java.awt.GridLayout();
		ivjPanel2GridLayout.setRows(4);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel2GridLayout;
}
/**
 * Return the Panel3 property value.
 * @return java.awt.Panel
 */
private Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(getPanel3FlowLayout());
			ivjPanel3.setBackground(Color.lightGray);
			// Right-aligned flow: help, a spacer label, OK, then Annulla.
			getPanel3().add(getBHelp(), getBHelp().getName());
			getPanel3().add(getLabel121(), getLabel121().getName());
			getPanel3().add(getButton2(), getButton2().getName());
			getPanel3().add(getButton1(), getButton1().getName());
			ivjPanel3.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
}
/**
 * Return the Panel3FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getPanel3FlowLayout() {
	java.awt.FlowLayout ivjPanel3FlowLayout = null;
	try {
		ivjPanel3FlowLayout = new java.awt.FlowLayout();
		ivjPanel3FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
		ivjPanel3FlowLayout.setVgap(5);
		ivjPanel3FlowLayout.setHgap(5);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel3FlowLayout;
}
/**
 * Return the Panel4 property value.
 * @return java.awt.Panel
 */
private Panel getPanel4() {
	if (ivjPanel4 == null) {
		try {
			ivjPanel4 = new java.awt.Panel();
			ivjPanel4.setName("Panel4");
			ivjPanel4.setLayout(getPanel4GridLayout());
			// Three equal rows: an empty label, the prompt line, and Panel5 holding the Choice.
			getPanel4().add(getLabel82(), getLabel82().getName());
			getPanel4().add(getLabel221(), getLabel221().getName());
			getPanel4().add(getPanel5(), getPanel5().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel4;
}
/**
 * Return the Panel4GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel4GridLayout() {
	java.awt.GridLayout ivjPanel4GridLayout = null;
	try {
		ivjPanel4GridLayout = new java.awt.GridLayout();
		ivjPanel4GridLayout.setRows(3);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel4GridLayout;
}
/**
 * Return the Panel5 property value.
 * @return java.awt.Panel
 */
private Panel getPanel5() {
	if (ivjPanel5 == null) {
		try {
			ivjPanel5 = new java.awt.Panel();
			ivjPanel5.setName("Panel5");
			ivjPanel5.setLayout(new java.awt.BorderLayout());
			// The Choice takes the centre. Panel7 and Panel8 have no children, so their 30-pixel
			// CardLayout gaps pad it on both sides.
			getPanel5().add(getaChoice1(), "Center");
			getPanel5().add(getPanel7(), "East");	
			getPanel5().add(getPanel8(), "West");
			ivjPanel5.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel5;
}
/**
 * Return the Panel6 property value.
 * @return java.awt.Panel
 */
private Panel getPanel6() {
	if (ivjPanel6 == null) {
		try {
			ivjPanel6 = new java.awt.Panel();
			ivjPanel6.setName("Panel6");
			ivjPanel6.setLayout(new java.awt.BorderLayout());
			ivjPanel6.setBackground(Color.lightGray);
			// Centre area of the dialog: the label column sits west of the field column.
			getPanel6().add(getPanel10(), "West");
			getPanel6().add(getPanel101(), "Center");
			ivjPanel6.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel6;
}
/**
 * Return the Panel7 property value.
 * @return java.awt.Panel
 */
private Panel getPanel7() {
	if (ivjPanel7 == null) {
		try {
			ivjPanel7 = new java.awt.Panel();
			ivjPanel7.setName("Panel7");
			ivjPanel7.setLayout(getPanel7CardLayout());
			ivjPanel7.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel7;
}
/**
 * Return the Panel7CardLayout property value.
 * @return java.awt.CardLayout
 */
private CardLayout getPanel7CardLayout() {
	java.awt.CardLayout ivjPanel7CardLayout = null;
	try {
		ivjPanel7CardLayout = new java.awt.CardLayout();
		ivjPanel7CardLayout.setHgap(30);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel7CardLayout;
}
/**
 * Return the Panel8 property value.
 * @return java.awt.Panel
 */
private Panel getPanel8() {
	if (ivjPanel8 == null) {
		try {
			ivjPanel8 = new java.awt.Panel();
			ivjPanel8.setName("Panel8");
			ivjPanel8.setLayout(getPanel8CardLayout());
			ivjPanel8.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel8;	
}
/**
 * Return the Panel81 property value.
 * @return java.awt.Panel
 */
private Panel getPanel81() {
	if (ivjPanel81 == null) {
		try {
			ivjPanel81 = new java.awt.Panel();
			ivjPanel81.setName("Panel81");
			ivjPanel81.setLayout(getPanel81CardLayout());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel81;
}
/**
 * Return the Panel81CardLayout property value.
 * @return java.awt.CardLayout
 */
private CardLayout getPanel81CardLayout() {
	java.awt.CardLayout ivjPanel81CardLayout = null;
	try {
		ivjPanel81CardLayout = new java.awt.CardLayout();
		ivjPanel81CardLayout.setHgap(30);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel81CardLayout;
}
/**
 * Return the Panel82 property value.
 * @return java.awt.Panel
 */
private Panel getPanel82() {
	if (ivjPanel82 == null) {
		try {
			ivjPanel82 = new java.awt.Panel();
			ivjPanel82.setName("Panel82");
			ivjPanel82.setLayout(getPanel82CardLayout());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel82;
}
/**
 * Return the Panel82CardLayout property value.
 * @return java.awt.CardLayout
 */
private CardLayout getPanel82CardLayout() {
	java.awt.CardLayout ivjPanel82CardLayout = null;
	try {
		ivjPanel82CardLayout = new java.awt.CardLayout();
		ivjPanel82CardLayout.setHgap(30);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel82CardLayout;
}
/**
 * Return the Panel8CardLayout property value.
 * @return java.awt.CardLayout
 */
private CardLayout getPanel8CardLayout() {
	java.awt.CardLayout ivjPanel8CardLayout = null;
	try {
		ivjPanel8CardLayout = new java.awt.CardLayout();
		ivjPanel8CardLayout.setHgap(30);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel8CardLayout;
}
/**
 * Return the Panel9 property value.
 * @return java.awt.Panel
 */
private Panel getPanel9() {
	if (ivjPanel9 == null) {
		try {
			ivjPanel9 = new java.awt.Panel();
			ivjPanel9.setName("Panel9");
			ivjPanel9.setLayout(new java.awt.FlowLayout());
			// Side padding made of a label of blank spaces; Panel91 does the same on the opposite
			// side.
			getPanel9().add(getLabel1(), getLabel1().getName());
			ivjPanel9.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel9;
}
/**
 * Return the Panel91 property value.
 * @return java.awt.Panel
 */
private Panel getPanel91() {
	if (ivjPanel91 == null) {
		try {
			ivjPanel91 = new java.awt.Panel();
			ivjPanel91.setName("Panel91");
			ivjPanel91.setLayout(new java.awt.FlowLayout());
			getPanel91().add(getLabel11(), getLabel11().getName());
			ivjPanel91.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel91;
}
/**
 * Shows the error dialog for the given status code and field name.
 */
public void getStatusMessage(int stato, String elem) {
	// The same length rule as checkFields(); lunghezzaMax goes into the "da 3 a N caratteri" texts.
	String descrizione;
	int lunghezzaMax;
	// Reads ivjaChoice1 directly, so the Choice must already be built. The selection decides the
	// limit quoted in the file-name messages.
	descrizione = ivjaChoice1.getSelectedItem();				
	lunghezzaMax = 26;
	if(descrizione.indexOf("2001") != -1 ||descrizione.indexOf("2000") != -1||descrizione.indexOf("1999") != -1)
	{
		lunghezzaMax = 8;
	}
	
	centra(getDErrore1(),0,0);
	getDErrore1().setTitle("Errore");
	ivjDErrore1.cancellaRighe();	
	// The codes come from doCheckField() (0, 2, 8) and from the validators (3 for no selection, 5
	// for non-numeric, 11 and 99 for failed code checks). 11 and 99 produce the same text. Any
	// other value shows the dialog without setting lines here.
	switch (stato) {
		case 0:
			ivjDErrore1.setRiga2("Non e' stato indicato alcun");
			ivjDErrore1.setRiga3(getName(elem) + ".");
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga4("");
			break;
		case 2:
		{
			// Code 2 uses the mapped name. For TextField3, getName() gives 'Nome file', so the
			// message quotes the 3 to lunghezzaMax range; other fields get a generic request to
			// re-enter.
			if(getName(elem).indexOf("Nome file") >= 0)
			{
				ivjDErrore1.setRiga2("Il "+getName(elem)+"  deve   ");
				ivjDErrore1.setRiga3("essere composto da 3 a "+lunghezzaMax+" caratteri");
				ivjDErrore1.setRiga4("(lettere non accentate e/o numeri).");
			}
			else
			{	ivjDErrore1.setRiga2("E' necessario inserire correttamente");
				ivjDErrore1.setRiga3("il "+getName(elem) + ".");
			}
			break;
		}
		case 5:
		{
			ivjDErrore1.setRiga2("E' necessario inserire correttamente");
			ivjDErrore1.setRiga3("il " + getName(elem) + ".");
			break;
		}		
		case 3:
		{
			ivjDErrore1.setRiga2("Non e' stato indicato alcun");
			ivjDErrore1.setRiga3(getName(elem));
			ivjDErrore1.setRiga4("");
			break; 
		}
		case 8:
		{
			// Code 8 tests the raw component name instead of the mapped one. 'TextField3' gets the
			// length-range text with lunghezzaMax set to 26 or 8.
			if(elem.indexOf("TextField3") >= 0)
			{
				ivjDErrore1.setRiga2("Il "+getName(elem)+" puo' essere");
				ivjDErrore1.setRiga3("composto da 3 a "+lunghezzaMax+" caratteri");
				ivjDErrore1.setRiga4("(lettere non accentate e/o numeri).");
			}
			else
				if (elem.indexOf("TextField2") >= 0)
			    {   
			    	ivjDErrore1.setRiga3("essere composto da 3 caratteri.");
			    }
			else
			{   
				ivjDErrore1.setRiga2("E' necessario inserire correttamente ");
				ivjDErrore1.setRiga3("il " + getName(elem) + ".");
			}
			break;
		}
		case 11:
		{
			ivjDErrore1.setRiga2("Errore nella verifica");
			ivjDErrore1.setRiga3("del codice fiscale.");
			break;
		}
		case 99:
		{
			ivjDErrore1.setRiga2("Errore nella verifica");
			ivjDErrore1.setRiga3("del codice fiscale.");
			break;
		}

	}
	// show() on the modal error dialog blocks until it is closed, so the calling validator returns
	// false only after the user has dismissed the message.
	getDErrore1().show();
}
/**
 * Return the TextField1 property value.
 * @return java.awt.TextField
 */
private TextField getTextField1() {
	if (ivjTextField1 == null) {
		try {
			ivjTextField1 = new java.awt.TextField();
			ivjTextField1.setName("TextField1");
			ivjTextField1.setFont(new java.awt.Font("monospaced", 0, 14));
			ivjTextField1.setText("");
			ivjTextField1.setBackground(Color.white);
			// 17 columns leave room for the 16 characters used as the limit both by this listener
			// and by checkCodFisc().
			ivjTextField1.setColumns(17);
			ivjTextField1.addTextListener(new ValidaLunghezza(16));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField1;
}

/**
 * Return the TextField3 property value.
 * @return java.awt.TextField
 */
private TextField getTextField3() {
	if (ivjTextField3 == null) {
		try {
			ivjTextField3 = new java.awt.TextField();
			ivjTextField3.setName("TextField3");
			ivjTextField3.setFont(new java.awt.Font("monospaced", 0, 14));
			ivjTextField3.setText("");
			ivjTextField3.setBackground(Color.white);
			// 27 columns for the 26-character limit. The listener stays at 26 even when
			// checkFields() lowers the limit to 8.
			ivjTextField3.setColumns(27);
			ivjTextField3.addTextListener(new ValidaLunghezza(26));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField3;
}
/**
* @return java.util.Vector
*/
public java.util.Vector getTipoRichiestaItem() {
	return fieldTipoRichiestaItem;
}
/**
* @return java.util.Vector
*/
public java.util.Vector getTipoRichiestaList() {
	// Returns the live list. Entries added to it directly bypass the duplicate check in
	// addItemToList().
	return fieldTipoRichiestaList;
}
/**
 * Return the tiputemte property value.
 * @return java.awt.Label
 */
private Label gettiputemte() {
	if (ivjtiputemte == null) {
		try {
			ivjtiputemte = new java.awt.Label();
			ivjtiputemte.setName("tiputemte");
			ivjtiputemte.setFont(new java.awt.Font("dialog", 1, 12));
			ivjtiputemte.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtiputemte;
}
/**
 * Return the titolo property value.
 * @return java.awt.Label
 */
private Label gettitolo() {
	if (ivjtitolo == null) {
		try {
			ivjtitolo = new java.awt.Label();
			ivjtitolo.setName("titolo");
			ivjtitolo.setAlignment(java.awt.Label.CENTER);
			ivjtitolo.setFont(new java.awt.Font("dialog", 0, 18));
			// The font is set twice; the later 20-point dialog font is the one that applies.
			ivjtitolo.setText("Scegli il tipo di documento");
			ivjtitolo.setBackground(Color.lightGray);
			ivjtitolo.setFont(new java.awt.Font("dialog", 0, 20));
			ivjtitolo.setVisible(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtitolo;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
	// Every wrapper and lazy getter reports Throwables here. They are only printed to standard
	// output and execution continues, so a getter can return null after a failure.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 */
private void initConnections() {
	this.addWindowListener(this);	
	getButton2().addActionListener(this);
	getBHelp().addActionListener(this);
	getButton1().addActionListener(this);
}
/**
 * Initialize the class.
 */
private void initialize() {
	// Resets the shared static input vector, so building a new dialog discards any input left by
	// an earlier instance.
	TipoRichiesta.tipo_richiesta = new Vector();
	setName("TipoRichiesta");
	setResizable(true); 
	setLayout(new java.awt.BorderLayout());
	setBackground(Color.lightGray);
	setVisible(false);
	setModal(true);
	setSize(546, 375);
	setTitle("Annulla");
	add(getPanel1(), "North");
	add(getPanel3(), "South");
	add(getPanel6(), "Center");
	add(getPanel9(), "West");
	add(getPanel91(), "East");
	initConnections();
	// This second setSize overrides 546x375 before centra() reduces the height and centres the
	// dialog.
	setSize(650,410);
	centra(this,0,0);
	//inizio dichiarazioni hashtable	
	fillLabelsvsFields();
	//fine dichiarazioni hashtable
	if (CostantiGlobali.SistemaOp.equals("WIN") ||CostantiGlobali.SistemaOp.equals("AIX"))
	{
		// Entries reach the Choice in this order, newest model first, and each has its own target
		// dialog built now rather than on selection. On WIN or AIX every target is owned by this
		// dialog's parent frame. Elsewhere the first 21 targets each get a new Frame and the last
		// four use the parent frame.
		addTipoRichiesta(" Dichiarazioni modello 2015", "ANN15-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni modello 2014", "ANN14-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni modello 2013", "ANN13-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni modello 2012", "ANN12-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni modello 2011", "ANN11-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni modello 2010", "ANN10-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni modello 2009", "ANN09-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni modello 2008", "ANN08-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni modello 2007", "ANN07-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni modello 2006", "ANN06-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni modello 2005", "ANN05-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni modello 2004", "ANN04-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni modello 2003", "ANN03-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni modello 2002", "ANN02-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni modello 2001", "ANN01-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni modello 2000", "ANN00-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni modello 1999", "ANN99-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Dichiarazioni di emersione lavoro irregolare", "ANNAA-", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Versamento unificato", "ANNAA-F24A0", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Versamento F24 Enti Pubblici", "ANNAA-F24EP", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" 5 per mille 2015 - Richiesta di iscrizione", "ANNAA-CPM15", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Comunicazione Anagrafe Tributaria", "ANNAA-CAT00", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Direttiva 48/2003/CE", "ANNAA-DIR00", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Minimi in franchigia", "ANNAA-CMF00", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Comunicazione Misuratori Fiscali", "ANNAA-MIS00", new AnnullamentoDichiarazione((Frame) this.getParent()));
	}
	else
	{
		// This setSize runs after centra(), so on these systems the dialog is 660x410 at the
		// position computed for the reduced 650-wide size.
		setSize(660,410);
		addTipoRichiesta(" Dichiarazioni modello 2015", "ANN15-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni modello 2014", "ANN14-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni modello 2013", "ANN13-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni modello 2012", "ANN12-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni modello 2011", "ANN11-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni modello 2010", "ANN10-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni modello 2009", "ANN09-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni modello 2008", "ANN08-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni modello 2007", "ANN07-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni modello 2006", "ANN06-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni modello 2005", "ANN05-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni modello 2004", "ANN04-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni modello 2003", "ANN03-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni modello 2002", "ANN02-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni modello 2001", "ANN01-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni modello 2000", "ANN00-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni modello 1999", "ANN99-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Dichiarazioni di emersione lavoro irregolare", "ANNAA-", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Versamento unificato", "ANNAA-F24A0", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Versamento F24 Enti Pubblici", "ANNAA-F24EP", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" 5 per mille 2015 - Richiesta di iscrizione", "ANNAA-CPM15", new AnnullamentoDichiarazione(new Frame()));
		addTipoRichiesta(" Comunicazione Anagrafe Tributaria", "ANNAA-CAT00", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Direttiva 48/2003/CE", "ANNAA-DIR00", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Minimi in franchigia", "ANNAA-CMF00", new AnnullamentoDichiarazione((Frame) this.getParent()));
		addTipoRichiesta(" Comunicazione Misuratori Fiscali", "ANNAA-MIS00", new AnnullamentoDichiarazione((Frame) this.getParent()));
	}	
}
/**
 * Reads the certificate to fill in the sender's fiscal code.
 */
private boolean leggiAttestazione(){
	//lettura attestazione per determinare il codice fiscale dell'inviante
	String perciss = Userinfo.getRicezione()+"iscrizio.att";
	String separator = File.separator;
	String progDir = CurrentDirectory.getRoot() + "prog" + separator;
	BufferedReader in = null;
	// The command line runs exe/macro with the certificate path after -fcert and the dump path
	// after -fdump, both quoted and passed through convertPath(). A non-zero exit code from
	// ExecutorExt returns false before any file is read.
	String comando = 	"exe" + separator + 
								"macro" + " " +
								"x509crt" + " " +
								"dump" + " " + 
								"-fcert" + " " + "\"" +
								convertPath(perciss) + "\"" + " " +
								"-fdump" + " " + "\"" +
								convertPath(progDir + "cert.dmp") + "\"" + " " + 
								"-s" + " " +
								"-o";
	int esitoComando;
	ExecutorExt eEx = new ExecutorExt(comando);
	esitoComando = eEx.exec();
	if (esitoComando != 0)
	{
		return false;//errore chiamata
	}
	try 
	{
		in = new BufferedReader(new FileReader("cert.dmp"));
	}
	catch (FileNotFoundException ex) 
		{ return false; }
	try 
	{
		// Reads line by line until the first line containing 'commonName'. The text after its last
		// space, trimmed and upper-cased, replaces TextField1; for a line 'commonName abc123' the
		// field becomes 'ABC123'. Without such a line the field is left as it was.
		String riga = in.readLine();
		boolean trovato = false;
		String cercato = "commonName";
		int i = 0;
		while(riga != null && !trovato)
		{
			//cerca il nome del certificato
			if(riga.indexOf(cercato) != -1)
			{
				trovato = true;
				
				i = riga.lastIndexOf(" ");
				getTextField1().setText(riga.substring(i).trim().toUpperCase());
			}
			riga = in.readLine();
		}
		in.close();
	}
	catch (IOException e){ return false; }
	// After reading, the dump file is deleted and true is returned, even when no commonName line
	// was found.
	File eliminaFile = new File("cert.dmp");
	eliminaFile.delete();
	return true;	
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		// Standalone start with a throwaway Frame as parent. This constructor also runs
		// initialize().
		TipoRichiesta aTipoRichiesta = new TipoRichiesta(new Frame());
		aTipoRichiesta.setModal(true);
		try {
			// Looks up an optional window-closer class by name. If it is absent, the Throwable is
			// ignored and the dialog still opens and closes through windowClosing().
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class parmTypes[] = {java.awt.Window.class};
			Object parms[] = {aTipoRichiesta};
			java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			aCtor.newInstance(parms);
		} catch (Throwable exc) {
		}
		aTipoRichiesta.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * @param v java.util.Vector
 */
public void setGui(java.util.Vector v)	{// setta in base a parametro di input
		
		 try{
			// Fills the fields from a vector in the order code, file name, description, the same
			// order setInput() uses. A null or empty vector does nothing. A short or mistyped
			// vector stops at the failing element and leaves the remaining fields unchanged,
			// without error.
			if(v == null || v.size() <= 0) return;
			this.getTextField1().setText((String)v.elementAt(0));
			this.getTextField3().setText((String)v.elementAt(1));
			this.getaChoice1().select((String)v.elementAt(2));
		 }
		 catch(Exception e){return;}
	}
	/**
	 * @param riga1 java.lang.String
	 * @param riga2 java.lang.String
	 * @param riga3 java.lang.String
	 */
public void setInput(String riga1, String riga2, String riga3)	{
		// Replaces the shared static vector with a new one rather than clearing it, so a reference
		// obtained earlier from getInput() keeps the old values.
		TipoRichiesta.tipo_richiesta = new Vector();
		TipoRichiesta.tipo_richiesta.addElement(riga1);
		TipoRichiesta.tipo_richiesta.addElement(riga2);
		TipoRichiesta.tipo_richiesta.addElement(riga3);
	}
/**
 * Four-value form matching the layout DoSelected() produces: code, file name, description, prefix.
 */
public void setInput(String riga1, String riga2, String riga3,String riga4)	{
		TipoRichiesta.tipo_richiesta = new Vector();
		TipoRichiesta.tipo_richiesta.addElement(riga1);
		TipoRichiesta.tipo_richiesta.addElement(riga2);
		TipoRichiesta.tipo_richiesta.addElement(riga3);
		TipoRichiesta.tipo_richiesta.addElement(riga4);
	}
	private void setLunghezzaNomeFile(){
		String val;
		// Each call adds listeners to TextField3: one for 26 and, for descriptions containing
		// 2001, 2000 or 1999, another for 8, following the same years as checkFields(). It then
		// shows the dialog. TextField3 must already be built.
		ivjTextField3.addTextListener(new ValidaLunghezza(26));
		val = this.getaChoice1().getSelectedItem();
		
		System.out.println("riga: "+val);
		if(val.indexOf("2001") != -1)
		{
			System.out.println("riga1: ");
			ivjTextField3.addTextListener(new ValidaLunghezza(8));
		}	
		else
		if(val.indexOf("2000") != -1)
		{
			System.out.println("riga0: ");
			ivjTextField3.addTextListener(new ValidaLunghezza(8));
		}
		else
		if(val.indexOf("1999") != -1)
		{
			System.out.println("riga9: ");
			ivjTextField3.addTextListener(new ValidaLunghezza(8));
		}
		this.show();
	}
/**
 * @param riga java.lang.String
 * @param label java.awt.Label
 */
public void setRiga(String riga, Label label)	{
		label.setText(riga);
	}
	/**
	 * @param titolo java.lang.String
	 * @param rigasop java.lang.String
	 * @param riga1 java.lang.String
	 * @param riga2 java.lang.String
	 */
public void setTipoRichiesta(String titolo, String rigasop,String riga1, String riga2)	{
		// Sets the title label and writes rigasop into both Label7 and Label81, replacing their
		// instruction texts.
		this.setTitolo(titolo);
		setRiga(rigasop,getLabel7());				
		setRiga(rigasop,getLabel81());		
}
	/**
	 * @param elem java.lang.String
	 * @param texterror java.lang.String
	 * @param sel java.lang.Object
	 */
public void setTipoRichiestaItem(String elem,String texterror,Object sel) 
	{	
		try
		{
			// A new vector is created each time, so entries already stored in the list are not
			// altered. On exception the item becomes null, which findElement() treats as a
			// duplicate.
			fieldTipoRichiestaItem = new java.util.Vector();
			fieldTipoRichiestaItem.addElement(elem);
			fieldTipoRichiestaItem.addElement(texterror);
			fieldTipoRichiestaItem.addElement(sel);
		}
		catch(Exception e){fieldTipoRichiestaItem = null;}
	}
	/**
	 * @param newTipoRichiestaItem java.util.Vector
	 */
public void setTipoRichiestaItem(java.util.Vector newTipoRichiestaItem) {
		fieldTipoRichiestaItem = newTipoRichiestaItem;
	}
	/**
	 * @param newTipoRichiestaList java.util.Vector
	 */
public void setTipoRichiestaList(java.util.Vector newTipoRichiestaList) {
		// Replaces the list reference. The Choice is not refreshed until fillTipoRichiesta() runs
		// again in show().
		fieldTipoRichiestaList = newTipoRichiestaList;
	}
	/**
	 * @param titolo java.lang.String
	 */
public void setTitolo(String titolo){
		gettitolo().setText(titolo);
	}
/**
 * show method comment.
 */
 public void show() {
	// AWT routes setVisible(true) to this method. So whenever the dialog is made visible, it
	// rereads the certificate into TextField1 and rebuilds the Choice from the list before the
	// modal display blocks.
	this.leggiAttestazione();
	fillTipoRichiesta();
	super.show();
}
/**
 * windowActivated method comment.
 */
public void windowActivated(WindowEvent arg1) {}
/**
 * windowClosed method comment.
 */
public void windowClosed(WindowEvent arg1) {}
/**
 * windowClosing method comment.
 */
public void windowClosing(WindowEvent arg1) {
	// Only close events whose source is this dialog dispose it. initConnections() registers the
	// listener on this dialog alone.
	if (arg1.getSource() == this) 
		connEtoC1(arg1);
}
/**
 * windowDeactivated method comment.
 */
public void windowDeactivated(WindowEvent arg1) {}
/**
 * windowDeiconified method comment.
 */
public void windowDeiconified(WindowEvent arg1) {}
/**
 * windowIconified method comment.
 */
public void windowIconified(WindowEvent arg1) {}
/**
 * windowOpened method comment.
 */
public void windowOpened(WindowEvent arg1) {}
}
