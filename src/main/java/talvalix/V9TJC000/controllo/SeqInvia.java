/*
 * Modal AWT dialog that builds a list of files to send and hands that list to an ImpostaChiavi
 * dialog. Files are added one at a time through a native file chooser, or in bulk from a folder
 * typed into the second dialog Dialog1, where every entry whose path contains .CCF in any letter
 * case is taken. Both routes keep the fileList Vector and the visible list aligned by index and
 * skip duplicates, comparing paths ignoring case. Components are built lazily by getters and wired
 * in initConnections, and actionPerformed and the window callbacks route each event through a conn
 * method that catches and prints any Throwable. Every show() clears the selection, and OK disposes
 * this dialog before opening ImpostaChiavi, reopening it only when that dialog reports 2.
 */
package talvalix.V9TJC000.controllo;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.util.Vector;

import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.FVisual;
import talvalix.V9TJU000.utility.Help;
import talvalix.V9TJU000.utility.ImpostaChiavi;
import talvalix.V9TJU000.utility.LocalClassLoader;
import talvalix.V9TJU000.utility.OptionManager;
import talvalix.V9TJU000.utility.Userinfo;
import talvalix.V9TJU000.utility.VerificaLunghezzaNome;

/**
 * Registers itself as ActionListener and WindowListener both for its own window and for Dialog1,
 * so every handler below tells events apart by comparing the source with a getter's result.
 */
public class SeqInvia extends Dialog implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	private String arrayChoice[] = new String[50];
	private Thread barra;
	private Thread controllo;

	private java.io.File diagnostici;
	private boolean ferma = false;
	/**
	 * Starts true and is set true again by inizializza; focus() clears it after its first request,
	 * so only the first activation after a reset moves keyboard focus to BOK.
	 */
	private boolean focus = true;
	/**
	 * Platform separator used to build every path here; it is public and not final, and the path
	 * fields below read it once, when the dialog is created.
	 */
	public static String FS = java.io.File.separator;
	private Thread gauge;
	private java.io.File handleFile = null;
	private DErrore ivjDErrore1 = null;
	private LocalClassLoader loader;
	private String nomeClasse;
	protected String nomedgn;
	protected String nomeout;
	private java.io.File scrivo;

	private String codiceFornitura = "";
	private java.awt.Label ivjLabel1 = null;

	private java.awt.Label ivjLabel1121 = null;
	private java.awt.Label ivjLabel1213 = null;
	private java.awt.Label ivjLabel122 = null;
	private java.awt.Label ivjLabel91 = null;
	private java.awt.Panel ivjPanel1111 = null;
	private java.awt.BorderLayout ivjPanel1111BorderLayout = null;
	private java.awt.Panel ivjPanel121 = null;
	private java.awt.GridLayout ivjPanel121GridLayout = null;

	private java.awt.Panel ivjPanel16 = null;
	private java.awt.GridLayout ivjPanel16GridLayout = null;

	private java.awt.Panel ivjPanel17 = null;
	private java.awt.BorderLayout ivjPanel17BorderLayout = null;

	private java.awt.Panel ivjPanel21 = null;
	private java.awt.FlowLayout ivjPanel21FlowLayout = null;
	private java.awt.Panel ivjPanel42 = null;
	private java.awt.List ivjFileList = null;

	private java.awt.Button ivjBAggiungi = null;
	private VerificaLunghezzaNome VLN = new VerificaLunghezzaNome();
	private java.awt.Button ivjBLista = null;
	private int totFornitura = 0;
	private java.awt.Label ivjLabel7 = null;
	private java.awt.Panel ivjPanel20 = null;

	private java.awt.Label ivjLTotFornitura = null;
	/**
	 * Both fields are cleared to empty strings at the start of each show().
	 */
	private String pathFileIn = new String();
	private String nameFileIn = new String();
	private String nameFileGauge = new String();
	private java.lang.String nomeFileProposto = new String();
	private java.lang.String nomeFileTitolo = new String();

	/**
	 * Each selected file as its full path as chosen, in the same order as the names shown in
	 * ivjFileList. Duplicate checks compare against these paths ignoring case.
	 */
	private Vector fileList = new Vector(); //Lista dei nomi dei files da inviare
	/**
	 * Emptied by initMulti together with fileList on every show().
	 */
	private Vector resultList = new Vector(); //Lista dei risultati delle diverse invii
	/**
	 * Path of the temporary file that deleteFileTemp removes; it is fixed from the user.dir
	 * property when the dialog is created.
	 */
	private java.lang.String nomeFileOutMulti = System.getProperty("user.dir") + FS + "fomulti";
	private java.lang.String nomeFileLista = System.getProperty("user.dir") + FS + "flista";
	private java.awt.Label ivjLElaborazione = null;
	private java.awt.Panel ivjPanel22 = null;
	private java.awt.GridLayout ivjPanel22GridLayout = null;
	private FVisual ivjFVisual1 = null;
	private OptionManager OM = new OptionManager();
	private int versione = 26;
	private GestoreListaAutentica GLA = new GestoreListaAutentica();
	private java.awt.FileDialog ivjFileDialog1 = null;
	private java.awt.Button ivjBAnnulla = null;
	private java.awt.Button ivjBHelp = null;
	private java.awt.Button ivjBOK = null;
	private ImpostaChiavi ivjImpostaChiavi1 = null;

	private java.awt.Label ivjLabel11 = null;
	private java.awt.Button ivjBRimuovi1 = null;
	private java.awt.Label ivjLabel60 = null;
	private java.awt.Label ivjLabel61 = null;
	private java.awt.Label ivjLabel6 = null;
	private java.awt.Button ivjBAnnulla1 = null;
	private java.awt.Button ivjBHelp1 = null;
	private java.awt.Button ivjBOK1 = null;
	private java.awt.Dialog ivjDialog1 = null;
	private java.awt.Label ivjLabel12131 = null;
	private java.awt.Label ivjLabel2 = null;
	private java.awt.Label ivjLabel21 = null;
	private java.awt.Label ivjLabel3 = null;
	private java.awt.Panel ivjPanel1 = null;
	private java.awt.GridLayout ivjPanel1GridLayout = null;
	private java.awt.Panel ivjPanel2 = null;
	private java.awt.Panel ivjPanel211 = null;
	private java.awt.FlowLayout ivjPanel211FlowLayout = null;
	private java.awt.TextField ivjTextField1 = null;
	private java.awt.Label ivjLabel31 = null;
	private java.awt.FlowLayout ivjPanel2FlowLayout = null;
	private java.awt.Label ivjLabel111 = null;
	private java.awt.Label ivjLabel12 = null;
	private java.awt.Label ivjLabel611 = null;
	private java.awt.Label ivjLabel6111 = null;
	private java.awt.Label ivjLabel4 = null;
	private java.awt.Panel ivjPanel3 = null;
/**
 * SeqInvia constructor comment.
 * @param owner java.awt.Frame
 */
public SeqInvia(java.awt.Frame owner) {
	// Only this constructor calls initialize, so only a dialog built through it gets its
	// components, sizes and listeners.
	super(owner);
	initialize();
}
/**
 * SeqInvia constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public SeqInvia(java.awt.Frame owner, java.lang.String title) {
	// Calls only the superclass, so the dialog has none of the panels, buttons or listeners that
	// initialize sets up; the same holds for the two constructors that follow.
	super(owner, title);
}
/**
 * SeqInvia constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public SeqInvia(java.awt.Frame owner, String title, boolean modal) {
	super(owner, title, modal);
}
/**
 * SeqInvia constructor comment.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public SeqInvia(java.awt.Frame owner, boolean modal) {
	super(owner, modal);
}
/**
 * actionPerformed method comment.
 */
public void actionPerformed(java.awt.event.ActionEvent event) {
	// The tests are separate ifs rather than else-if; each getter returns one distinct button, so
	// at most one branch runs. BOK1, BHelp1 and BAnnulla1 belong to the folder dialog Dialog1, the
	// rest to this dialog.
	if (event.getSource() == getBHelp())
		connEtoC2(event);
	if (event.getSource() == getBLista())
		connEtoC8(event);
	if (event.getSource() == getBAnnulla())
		connEtoM1(event);
	if (event.getSource() == getBAggiungi())
		connEtoC3(event);
	if (event.getSource() == getBOK())
		connEtoC4(event);
	if (event.getSource() == getBRimuovi1())
		connEtoC5(event);
	if (event.getSource() == getBHelp1())
		connEtoC7(event);
	if (event.getSource() == getBOK1())
		connEtoC9(event);
	if (event.getSource() == getBAnnulla1())
		connEtoM4(event);
}
/**
 * Formatta l'intero allineandolo a destra su 21 caratteri, con il punto
 * come separatore delle migliaia.
 */
private String aggiustaImporti(String intero) {

	String segno = " ";
	// Long.valueOf throws NumberFormatException on text that is not a whole number; doLista passes
	// a file length, which is always a non-negative whole number.
	Long loIntero = Long.valueOf(intero.trim());
	String toStr = loIntero.toString();
	// The 21 slots hold at most 16 digits, because 16 digits plus five dots fill all 21; a longer
	// number moves i below zero inside the loop.
	char buf[] = new char[21];
	int j = 0;

	int x = toStr.length();
	// Fills from the right. For "1234567" the loop writes 7, 6, 5, then a dot, then 4, 3, 2, a
	// dot, and 1, and pads the remaining 12 slots with spaces, giving twelve spaces followed by
	// 1.234.567.
	for (int i = 20; i >= 0; i--) {
		if (x > 0) {
			buf[i] = (toStr.substring(x - 1, x)).charAt(0);
			x--;
			j++;
			if (j == 3) {
				// The dot is written only while digits remain, so "123" gives 123 and not .123,
				// and "1000" gives 1.000.
				if (x > 0) {
					// i is decremented here and again by the loop, so the next digit lands to the
					// left of the dot.
					i--;
					buf[i] = '.';
					j = 0;
				}
			}
		} else {
			if (segno.equals("-")) {
				buf[i] = '-';
				segno = " ";
			} else {
				buf[i] = ' ';
			}
		}
	}
	return String.valueOf(buf);
}
/**
 * Centra sullo schermo il componente passato in ingresso, dopo averne
 * ridotto l'altezza secondo CostantiGlobali.riduzione.
 * pos e altezza sono gli spostamenti in pixel rispetto al centro.
 */
private void centra(java.awt.Component componente, int pos, int altezza) {

	java.awt.Dimension schermo = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	java.awt.Dimension dimComp = componente.getSize();
	// Shrinks from the component's current size, so repeated calls on the same component reduce
	// its height again each time. Example: if riduzione were 0.1, a height of 460 becomes 414
	// after the int cast.
	dimComp.height = (int) (dimComp.height * (1 - CostantiGlobali.riduzione));
	componente.setSize(dimComp.width, dimComp.height);
	// Example: on a 1280x1024 screen, a 690x414 component with pos 60 and altezza 10 goes to x =
	// 295 + 60 = 355 and y = 305 + 10 = 315.
	componente.setLocation(
		(schermo.width - dimComp.width) / 2 + pos,
		(schermo.height - dimComp.height) / 2 + altezza);
}
/**
 * Controlla se il file e' gia' stato selezionato.
 */
private boolean checkFileExists(String nomeFile) {
	//-----     restituisce true se il File e' già nella lista
	for (int i = 0; i < fileList.size(); i++)
		if (nomeFile.equals(fileList.elementAt(i)))
			return true;
	// Reached when no entry matched; the comparison above uses equals, so it is case-sensitive,
	// unlike the equalsIgnoreCase loops in showFD and selCartella.
	return false;
}
/**
 * Runs from windowClosing for this dialog; windowClosing then also runs connEtoM2, which disposes
 * the same dialog again.
 */
private void conn0(java.awt.event.WindowEvent event) {
	try
		{
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
/**
 * Runs on every activation of this dialog; focus() acts only while the focus flag is still set.
 */
private void conn83(java.awt.event.WindowEvent event) {
	try
		{
			focus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
/**
 * Runs when this dialog opens and puts the buttons into their starting state through setBottoni.
 */
private void connEtoC1(java.awt.event.WindowEvent event) {
	try
		{
			setBottoni();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
private void connEtoC2(java.awt.event.ActionEvent event) {
	try
		{
			//--------------- Help della maschera
			help(5);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
/**
 * Select file button: opens the native chooser through showFD.
 */
private void connEtoC3(java.awt.event.ActionEvent event) {
	try
		{
			showFD();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
/**
 * OK button of this dialog: hands the current list to ImpostaChiavi through selOK.
 */
private void connEtoC4(java.awt.event.ActionEvent event) {
	try
		{
			selOK();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
private void connEtoC5(java.awt.event.ActionEvent event) {
	try
		{
			// Rimozione di un file dalla lista
			doRimuovi();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
private void connEtoC7(java.awt.event.ActionEvent event) {
	try
		{
			//--------------- Help della maschera
			help(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
private void connEtoC8(java.awt.event.ActionEvent event) {
	try
		{
			// Messaggio Dettagli Fornitura
			doLista();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
/**
 * OK button of Dialog1: reads the folder typed in TextField1 and adds its matching entries through
 * selCartella.
 */
private void connEtoC9(java.awt.event.ActionEvent event) {
	try
		{
			selCartella();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
private void connEtoM1(java.awt.event.ActionEvent event) {
	try
		{
			//pulsante ANNULLA
			dispose(); //  CHIUDE LA FINESTRA CENTRALE
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
private void connEtoM2(java.awt.event.WindowEvent event) {
	try
		{
			dispose(); //  CHIUDE LA FINESTRA CENTRALE
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
/**
 * Closing Dialog1 from its window frame disposes only that dialog and leaves this one open.
 */
private void connEtoM3(java.awt.event.WindowEvent event) {
	try
		{
			getDialog1().dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
/**
 * Annulla in Dialog1 closes it without reading the folder field.
 */
private void connEtoM4(ActionEvent event) {
	try
		{
			getDialog1().dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
/**
 * Restituisce sempre true.
 */
private boolean controllaNomeFile() {
	return true;
}
/**
 * Elimina il file temporaneo fomulti.
 */
public void deleteFileTemp() {
	java.io.File f = new java.io.File(nomeFileOutMulti);
	// File.delete returns false when the file is absent; the result is ignored, so calling this
	// when no file exists has no effect.
	f.delete();
}
/**
 * Disattivo i bottoni
 */
private void disableBottoni() {
	// Rimuovi and the buttons of Dialog1 are left as they are.
	getBOK().setEnabled(false);
	getBLista().setEnabled(false);
	getBAggiungi().setEnabled(false);
	getBAnnulla().setEnabled(false);
}
/**
 * Messaggio Lista delle forniture già selezionate
 */
private void doLista() {
	// Builds the whole report as one string that FVisual shows as its text.
	String intermedio = "\n                    ELENCO DEI FILE DA INVIARE\n\n";
	intermedio= intermedio + " Prog.      Nome del file  \n\n";
	// Numbering is 1-based. A listed file that no longer exists shows 0 bytes, because File.length
	// returns 0 for it. Example: a 1234567-byte file at index 0 gives "  1  -  " then its path,
	// then "  (1.234.567 bytes) ".
	for (int cont = 0; cont < fileList.size(); cont++) {
		java.io.File file = new java.io.File((String) fileList.elementAt(cont));
		intermedio= intermedio + "  " + (cont + 1) + "  -  " + fileList.elementAt(cont) +
					  "  (" + aggiustaImporti("" + file.length()).trim() + " bytes) " + "\n";
	}
	// The total is the count of entries in fileList, which matches the visible list because every
	// add and remove touches both.
	intermedio+="\n\nTOTALE DEI FILE DA INVIARE = "+fileList.size();
	
	intermedio+=
		 "\n\nSi evidenzia che la possibilita' di selezionare piu' file per l'invio"+
		 "\nnon comporta l'invio simultaneo di tutti i file selezionati, che vengono "+
		 "\ninviati al sistema uno alla volta.";
	getFVisual1().setTesto(intermedio);
	getFVisual1().setTitle(this.getTitle());
	getFVisual1().setHelp(
		System.getProperty("user.dir") + FS + "help" + FS + "documenti1b.html");
	// The size is set before centra, so the height reduction starts from 380 on every call instead
	// of compounding across calls.
	getFVisual1().setSize(590, 380);
	centra(getFVisual1(), 0, 0);
	getFVisual1().show();
}
/**
 * Rimuove il file selezionato dalla lista
 */
private void doRimuovi() {
	//---------------------------------------------------
	int index;
	// getSelectedIndex returns -1 when no row is selected; the list is built in the default
	// single-selection mode.
	index = getFileList().getSelectedIndex();
	if (index == -1) {
		getDErrore1().setTitle("Errore");
		getDErrore1().cancellaRighe();
		getDErrore1().setRiga2("Non e' stato selezionato");
		getDErrore1().setRiga3("alcun  file  da rimuovere.");
		getDErrore1().setModal(true);
		centra(getDErrore1(), 120, 30);
		getDErrore1().show();
	} else {
		// Removing at the same index from the visible list and from fileList keeps the two
		// aligned; removing from only one would make later removals and the list passed on OK
		// point at the wrong files.
		getFileList().remove(index);
		fileList.removeElementAt(index);
		int totale = fileList.size();
		getLTotFornitura().setText("   Totale dei file selezionati : " + totale);
		// When the last file goes, the count just written is blanked and the buttons that need a
		// non-empty list are turned off; Select file stays enabled.
		if (fileList.size() == 0) {
			getLTotFornitura().setText("  ");
			getBRimuovi1().setEnabled(false);
			getBLista().setEnabled(false);
			getBOK().setEnabled(false);
		}
	}
}
/**
 * Utilizzato per un primo passaggio di focus su BOK
 */
private void focus() {
	// Inizializza sets the flag back to true, so the request runs once after each such reset.
	if (focus) {
		getBOK().requestFocus();
		focus = false;
	}
}
/**
 * Return the BAggiungi property value.
 * @return java.awt.Button
 */
private java.awt.Button getBAggiungi() {
	if (ivjBAggiungi == null) {
		try {
			ivjBAggiungi = new java.awt.Button();
			ivjBAggiungi.setName("BAggiungi");
			// Starts disabled; setBottoni enables it when the dialog opens.
			ivjBAggiungi.setEnabled(false);
			ivjBAggiungi.setLabel("Seleziona file");
		} catch (java.lang.Throwable ivjExc) {
			// handleException only prints the error, so if construction fails the getter returns
			// the field as far as it was assigned, which can be null. The same holds for every
			// getter and conn method.
			handleException(ivjExc);
		}
	};
	return ivjBAggiungi;
}
/**
 * Return the BAnnulla property value.
 * @return java.awt.Button
 */
private java.awt.Button getBAnnulla() {
	if (ivjBAnnulla == null) {
		try {
			ivjBAnnulla = new java.awt.Button();
			ivjBAnnulla.setName("BAnnulla");
			ivjBAnnulla.setLabel(" Chiudi");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjBAnnulla;
}
/**
 * Return the BAnnulla1 property value.
 * @return java.awt.Button
 */
private java.awt.Button getBAnnulla1() {
	if (ivjBAnnulla1 == null) {
		try {
			ivjBAnnulla1 = new java.awt.Button();
			ivjBAnnulla1.setName("BAnnulla1");
			ivjBAnnulla1.setLabel("Annulla");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjBAnnulla1;
}
/**
 * Return the BHelp property value.
 * @return java.awt.Button
 */
private java.awt.Button getBHelp() {
	if (ivjBHelp == null) {
		try {
			ivjBHelp = new java.awt.Button();
			ivjBHelp.setName("BHelp");
			// Style 0 is Font.PLAIN; the 20-point size enlarges the single question mark.
			ivjBHelp.setFont(new java.awt.Font("dialog", 0, 20));
			ivjBHelp.setLabel("?");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjBHelp;
}
/**
 * Return the BHelp1 property value.
 * @return java.awt.Button
 */
private java.awt.Button getBHelp1() {
	if (ivjBHelp1 == null) {
		try {
			ivjBHelp1 = new java.awt.Button();
			ivjBHelp1.setName("BHelp1");
			ivjBHelp1.setFont(new java.awt.Font("dialog", 0, 20));
			ivjBHelp1.setLabel("?");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjBHelp1;
}
/**
 * Return the BLista property value.
 * @return java.awt.Button
 */
private java.awt.Button getBLista() {
	if (ivjBLista == null) {
		try {
			ivjBLista = new java.awt.Button();
			ivjBLista.setName("BLista");
			// Disabled until the list holds a file; showFD and selCartella enable it, and
			// doRimuovi and setBottoni disable it again.
			ivjBLista.setEnabled(false);
			ivjBLista.setVisible(true);
			ivjBLista.setLabel("Dettagli lista");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjBLista;
}
/**
 * Return the BOK property value.
 * @return java.awt.Button
 */
private java.awt.Button getBOK() {
	if (ivjBOK == null) {
		try {
			ivjBOK = new java.awt.Button();
			ivjBOK.setName("BOK");
			ivjBOK.setLabel("     OK     ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjBOK;
}
/**
 * Return the BOK1 property value.
 * @return java.awt.Button
 */
private java.awt.Button getBOK1() {
	if (ivjBOK1 == null) {
		try {
			ivjBOK1 = new java.awt.Button();
			ivjBOK1.setName("BOK1");
			ivjBOK1.setLabel("     OK     ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjBOK1;
}
/**
 * Return the BRimuovi1 property value.
 * @return java.awt.Button
 */
private java.awt.Button getBRimuovi1() {
	if (ivjBRimuovi1 == null) {
		try {
			ivjBRimuovi1 = new java.awt.Button();
			ivjBRimuovi1.setName("BRimuovi1");
			// Follows the same enable rule as BLista, since removal needs at least one file.
			ivjBRimuovi1.setEnabled(false);
			ivjBRimuovi1.setLabel("Rimuovi file");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjBRimuovi1;
}
/**
 * Return the DErrore1 property value.
 * @return DErrore
 */
private DErrore getDErrore1() {
	if (ivjDErrore1 == null) {
		try {
			// First built with a new unowned Frame; on WIN and AIX it is rebuilt below with this
			// dialog's parent as owner, so other systems keep the unowned instance.
			ivjDErrore1 = new DErrore(new java.awt.Frame());
			ivjDErrore1.setName("DErrore1");
			ivjDErrore1.setModal(true);
			if (CostantiGlobali.SistemaOp.equals("WIN")
				|| CostantiGlobali.SistemaOp.equals("AIX")) {
				// Istanziato con il frame della finestra chiamate
				ivjDErrore1 = new DErrore((java.awt.Frame) getParent());
				ivjDErrore1.setName("DErrore1");
			}
			// Default text for a name-length prompt; every caller in this class runs cancellaRighe
			// and sets its own lines before showing the dialog.
			ivjDErrore1.setRiga3("al file (da 1 a 6 caratteri).");
			ivjDErrore1.setModal(true);
			ivjDErrore1.setRiga2("Indicare il nome da attribuire");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjDErrore1;
}
/**
 * Return the Dialog1 property value.
 * @return java.awt.Dialog
 */
private java.awt.Dialog getDialog1() {
	if (ivjDialog1 == null) {
		try {
			// Built twice: the first dialog, owned by a new Frame, is replaced a few steps later
			// by one owned by the parent. The getDialog1 calls inside return the field already
			// assigned, so they do not recurse.
			ivjDialog1 = new java.awt.Dialog(new java.awt.Frame());
			ivjDialog1.setName("Dialog1");
			ivjDialog1.setLayout(new java.awt.BorderLayout());
			// Fixed bounds; showCartella recentres the dialog through centra before showing it.
			ivjDialog1.setBounds(428, 610, 472, 243);
			ivjDialog1.setModal(true);
			getDialog1().add(getPanel1(), "Center");
			getDialog1().add(getPanel211(), "South");
			// Adding Panel1 and Panel211 again moves them from the first dialog to this one, since
			// an AWT component belongs to only one container at a time.
			ivjDialog1 = new java.awt.Dialog((java.awt.Frame) getParent());
			ivjDialog1.setName("Dialog1");
			ivjDialog1.setLayout(new java.awt.BorderLayout());
			ivjDialog1.setBounds(428, 610, 472, 243);
			ivjDialog1.setModal(true);
			getDialog1().add(getPanel1(), "Center");
			getDialog1().add(getPanel211(), "South");
			ivjDialog1.setBackground(java.awt.Color.lightGray);
			ivjDialog1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjDialog1;
}
/**
 * Return the FileDialog1 property value.
 * @return java.awt.FileDialog
 */
private java.awt.FileDialog getFileDialog1() {
	if (ivjFileDialog1 == null) {
		try {
			ivjFileDialog1 = new java.awt.FileDialog(new java.awt.Frame());
			ivjFileDialog1.setName("FileDialog1");
			ivjFileDialog1.setLayout(null);
			// addNotify creates the native peer of this dialog before the parent-owned FileDialog
			// is built.
			this.addNotify();
			// Replaces the FileDialog created a few steps earlier; only this parent-owned one is
			// returned and shown.
			ivjFileDialog1 = new java.awt.FileDialog((java.awt.Frame) getParent());
			ivjFileDialog1.setName("FileDialog1");
			ivjFileDialog1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjFileDialog1;
}
/**
 * Return the FileList property value.
 * @return java.awt.List
 */
private java.awt.List getFileList() {
	if (ivjFileList == null) {
		try {
			ivjFileList = new java.awt.List();
			ivjFileList.setName("FileList");
			ivjFileList.setBackground(java.awt.Color.white);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjFileList;
}
/**
 * Return the FVisual1 property value.
 * @return FVisual
 */
private FVisual getFVisual1() {
	if (ivjFVisual1 == null) {
		try {
			ivjFVisual1 = new FVisual(new java.awt.Frame());
			ivjFVisual1.setName("FVisual1");
			if (CostantiGlobali.SistemaOp.equals("WIN")
				|| CostantiGlobali.SistemaOp.equals("AIX")) {
				// Same owner rule as getDErrore1: only on WIN and AIX does the parent-owned
				// instance replace the unowned one.
				ivjFVisual1 = new FVisual((java.awt.Frame) getParent());
				ivjFVisual1.setName("FVisual1");
			}
			ivjFVisual1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjFVisual1;
}
/**
 * Return the ImpostaChiavi1 property value.
 * @return ImpostaChiavi
 */
private ImpostaChiavi getImpostaChiavi1() {
	if (ivjImpostaChiavi1 == null) {
		try {
			ivjImpostaChiavi1 = new ImpostaChiavi(new java.awt.Frame());
			ivjImpostaChiavi1.setName("ImpostaChiavi1");
			// Unlike getDErrore1 and getFVisual1, the parent-owned instance replaces the first one
			// on every system. Nothing here resets the field, so each OK press reuses the same
			// ImpostaChiavi.
			ivjImpostaChiavi1 = new ImpostaChiavi((java.awt.Frame) getParent());
			ivjImpostaChiavi1.setName("ImpostaChiavi1");
			ivjImpostaChiavi1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjImpostaChiavi1;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel1;
}
/**
 * Return the Label11 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel11() {
	if (ivjLabel11 == null) {
		try {
			ivjLabel11 = new java.awt.Label();
			ivjLabel11.setName("Label11");
			ivjLabel11.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel11;
}
/**
 * Return the Label111 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel111() {
	if (ivjLabel111 == null) {
		try {
			ivjLabel111 = new java.awt.Label();
			ivjLabel111.setName("Label111");
			ivjLabel111.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel111;
}
/**
 * Return the Label1121 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel1121() {
	if (ivjLabel1121 == null) {
		try {
			ivjLabel1121 = new java.awt.Label();
			ivjLabel1121.setName("Label1121");
			ivjLabel1121.setText("     ");
			ivjLabel1121.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel1121;
}
/**
 * Return the Label12 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel12() {
	if (ivjLabel12 == null) {
		try {
			ivjLabel12 = new java.awt.Label();
			ivjLabel12.setName("Label12");
			ivjLabel12.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel12;
}
/**
 * Return the Label1213 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel1213() {
	if (ivjLabel1213 == null) {
		try {
			ivjLabel1213 = new java.awt.Label();
			ivjLabel1213.setName("Label1213");
			ivjLabel1213.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel1213;
}
/**
 * Return the Label12131 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel12131() {
	if (ivjLabel12131 == null) {
		try {
			ivjLabel12131 = new java.awt.Label();
			ivjLabel12131.setName("Label12131");
			ivjLabel12131.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel12131;
}
/**
 * Return the Label122 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel122() {
	if (ivjLabel122 == null) {
		try {
			ivjLabel122 = new java.awt.Label();
			ivjLabel122.setName("Label122");
			ivjLabel122.setText("      ");
			ivjLabel122.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel122;
}
/**
 * Return the Label2 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel2.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel2;
}
/**
 * Return the Label21 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel21() {
	if (ivjLabel21 == null) {
		try {
			ivjLabel21 = new java.awt.Label();
			ivjLabel21.setName("Label21");
			ivjLabel21.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel21.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel21;
}
/**
 * Return the Label3 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel3.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel3;
}
/**
 * Return the Label31 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel31() {
	if (ivjLabel31 == null) {
		try {
			ivjLabel31 = new java.awt.Label();
			ivjLabel31.setName("Label31");
			ivjLabel31.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel31.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel31;
}
/**
 * Return the Label4 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel4() {
	if (ivjLabel4 == null) {
		try {
			ivjLabel4 = new java.awt.Label();
			ivjLabel4.setName("Label4");
			ivjLabel4.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel4;
}
/**
 * Return the Label6 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel6() {
	if (ivjLabel6 == null) {
		try {
			ivjLabel6 = new java.awt.Label();
			ivjLabel6.setName("Label6");
			ivjLabel6.setAlignment(0);
			ivjLabel6.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel6.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel6;
}
/**
 * Return the Label60 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel60() {
	if (ivjLabel60 == null) {
		try {
			ivjLabel60 = new java.awt.Label();
			ivjLabel60.setName("Label60");
			ivjLabel60.setAlignment(0);
			ivjLabel60.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel60.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel60;
}
/**
 * Return the Label61 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel61() {
	if (ivjLabel61 == null) {
		try {
			ivjLabel61 = new java.awt.Label();
			ivjLabel61.setName("Label61");
			ivjLabel61.setFont(new java.awt.Font("dialog", 1, 14));
			ivjLabel61.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel61;
}
/**
 * Return the Label611 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel611() {
	if (ivjLabel611 == null) {
		try {
			ivjLabel611 = new java.awt.Label();
			ivjLabel611.setName("Label611");
			ivjLabel611.setFont(new java.awt.Font("dialog", 1, 14));
			ivjLabel611.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel611;
}
/**
 * Return the Label6111 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel6111() {
	if (ivjLabel6111 == null) {
		try {
			ivjLabel6111 = new java.awt.Label();
			ivjLabel6111.setName("Label6111");
			ivjLabel6111.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel6111.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel6111;
}
/**
 * Return the Label7 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel7() {
	if (ivjLabel7 == null) {
		try {
			ivjLabel7 = new java.awt.Label();
			ivjLabel7.setName("Label7");
			ivjLabel7.setFont(new java.awt.Font("dialog", 1, 12));
			ivjLabel7.setText("              Lista dei file selezionati");
			// The second setText overwrites the first, so only the longer, more padded title
			// appears.
			ivjLabel7.setText("                                                   Lista dei file selezionati");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel7;
}
/**
 * Return the Label91 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel91() {
	if (ivjLabel91 == null) {
		try {
			ivjLabel91 = new java.awt.Label();
			ivjLabel91.setName("Label91");
			ivjLabel91.setFont(new java.awt.Font("dialog", 0, 20));
			ivjLabel91.setAlignment(1);
			ivjLabel91.setText("Seleziona i file da inviare");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLabel91;
}
/**
 * Return the LElaborazione property value.
 * @return java.awt.Label
 */
private java.awt.Label getLElaborazione() {
	if (ivjLElaborazione == null) {
		try {
			ivjLElaborazione = new java.awt.Label();
			ivjLElaborazione.setName("LElaborazione");
			ivjLElaborazione.setFont(new java.awt.Font("dialog", 1, 12));
			ivjLElaborazione.setText("");
			ivjLElaborazione.setForeground(java.awt.Color.blue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLElaborazione;
}
/**
 * Return the LTotFornitura property value.
 * @return java.awt.Label
 */
private java.awt.Label getLTotFornitura() {
	if (ivjLTotFornitura == null) {
		try {
			ivjLTotFornitura = new java.awt.Label();
			ivjLTotFornitura.setName("LTotFornitura");
			ivjLTotFornitura.setFont(new java.awt.Font("dialog", 1, 12));
			// Holds the count text written by showFD, selCartella and doRimuovi; initMulti clears
			// it.
			ivjLTotFornitura.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjLTotFornitura;
}
/**
 * Return the Panel1 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(getPanel1GridLayout());
			// Five rows from top to bottom: two instruction labels, a spacer label, the folder
			// TextField inside Panel2, and a second spacer.
			getPanel1().add(getLabel2(), getLabel2().getName());
			getPanel1().add(getLabel3(), getLabel3().getName());
			getPanel1().add(getLabel31(), getLabel31().getName());
			getPanel1().add(getPanel2(), getPanel2().getName());
			getPanel1().add(getLabel21(), getLabel21().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjPanel1;
}
/**
 * Return the Panel1111 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel1111() {
	if (ivjPanel1111 == null) {
		try {
			ivjPanel1111 = new java.awt.Panel();
			ivjPanel1111.setName("Panel1111");
			ivjPanel1111.setLayout(getPanel1111BorderLayout());
			ivjPanel1111.setBackground(java.awt.Color.lightGray);
			// Wraps Panel20, which holds the title row, the file list with its button column, and
			// the count label.
			getPanel1111().add(getPanel20(), "Center");
			ivjPanel1111.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjPanel1111;
}
/**
 * Return the Panel1111BorderLayout property value.
 * @return java.awt.BorderLayout
 */
private java.awt.BorderLayout getPanel1111BorderLayout() {
	// The local variable has the same name as the field, so the field stays null and each call
	// returns a new layout with a 20-pixel vertical gap; the other layout getters follow the same
	// pattern.
	java.awt.BorderLayout ivjPanel1111BorderLayout = null;
	try {
		/* Create part */
		ivjPanel1111BorderLayout = new java.awt.BorderLayout();
		ivjPanel1111BorderLayout.setVgap(20);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel1111BorderLayout;
}
/**
 * Return the Panel121 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel121() {
	if (ivjPanel121 == null) {
		try {
			ivjPanel121 = new java.awt.Panel();
			ivjPanel121.setName("Panel121");
			ivjPanel121.setLayout(getPanel121GridLayout());
			ivjPanel121.setBackground(java.awt.Color.lightGray);
			// Label91 is the title; Label6 to Label6111 receive their text in show() each time the
			// dialog opens.
			getPanel121().add(getLabel91(), getLabel91().getName());
			getPanel121().add(getLabel6(), getLabel6().getName());
			getPanel121().add(getLabel60(), getLabel60().getName());
			getPanel121().add(getLabel61(), getLabel61().getName());
			getPanel121().add(getLabel611(), getLabel611().getName());
			getPanel121().add(getLabel6111(), getLabel6111().getName());
			ivjPanel121.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjPanel121;
}
/**
 * Return the Panel121GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel121GridLayout() {
	java.awt.GridLayout ivjPanel121GridLayout = null;
	try {
		/* Create part */
		ivjPanel121GridLayout = new java.awt.GridLayout(6, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel121GridLayout;
}
/**
 * Return the Panel16 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel16() {
	if (ivjPanel16 == null) {
		try {
			ivjPanel16 = new java.awt.Panel();
			ivjPanel16.setName("Panel16");
			ivjPanel16.setLayout(getPanel16GridLayout());
			// Blank labels alternate with the three buttons in a seven-row grid, which spaces the
			// buttons apart vertically.
			getPanel16().add(getLabel12(), getLabel12().getName());
			getPanel16().add(getBAggiungi(), getBAggiungi().getName());
			getPanel16().add(getLabel1(), getLabel1().getName());
			getPanel16().add(getBRimuovi1(), getBRimuovi1().getName());
			getPanel16().add(getLabel11(), getLabel11().getName());
			getPanel16().add(getBLista(), getBLista().getName());
			getPanel16().add(getLabel111(), getLabel111().getName());
			ivjPanel16.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjPanel16;
}
/**
 * Return the Panel16GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel16GridLayout() {
	java.awt.GridLayout ivjPanel16GridLayout = null;
	try {
		/* Create part */
		ivjPanel16GridLayout = new java.awt.GridLayout(7, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel16GridLayout;
}
/**
 * Return the Panel17 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel17() {
	if (ivjPanel17 == null) {
		try {
			ivjPanel17 = new java.awt.Panel();
			ivjPanel17.setName("Panel17");
			ivjPanel17.setLayout(getPanel17BorderLayout());
			getPanel17().add(getPanel16(), "Center");
			ivjPanel17.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjPanel17;
}
/**
 * Return the Panel17BorderLayout property value.
 * @return java.awt.BorderLayout
 */
private java.awt.BorderLayout getPanel17BorderLayout() {
	java.awt.BorderLayout ivjPanel17BorderLayout = null;
	try {
		/* Create part */
		ivjPanel17BorderLayout = new java.awt.BorderLayout();
		ivjPanel17BorderLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel17BorderLayout;
}
/**
 * Return the Panel1GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel1GridLayout() {
	java.awt.GridLayout ivjPanel1GridLayout = null;
	try {
		/* Create part */
		ivjPanel1GridLayout = new java.awt.GridLayout();
		// GridLayout() starts with one row and zero columns; with 5 rows and zero columns the grid
		// computes one column for its five components.
		ivjPanel1GridLayout.setRows(5);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel1GridLayout;
}
/**
 * Return the Panel2 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2FlowLayout());
			// The zero gaps set in getPanel2FlowLayout keep the 40-column field tight inside its
			// grid cell.
			getPanel2().add(getTextField1(), getTextField1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjPanel2;
}
/**
 * Return the Panel20 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel20() {
	if (ivjPanel20 == null) {
		try {
			ivjPanel20 = new java.awt.Panel();
			ivjPanel20.setName("Panel20");
			ivjPanel20.setLayout(new java.awt.BorderLayout());
			// Count label at the bottom, title and status labels at the top, and the file list
			// with its button column in the centre.
			getPanel20().add(getLTotFornitura(), "South");
			getPanel20().add(getPanel22(), "North");
			getPanel20().add(getPanel3(), "Center");
			ivjPanel20.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjPanel20;
}
/**
 * Return the Panel21 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel21() {
	if (ivjPanel21 == null) {
		try {
			ivjPanel21 = new java.awt.Panel();
			ivjPanel21.setName("Panel21");
			ivjPanel21.setLayout(getPanel21FlowLayout());
			ivjPanel21.setBackground(java.awt.Color.lightGray);
			// Help, a spacer label, OK and Close, in that order from left to right.
			getPanel21().add(getBHelp(), getBHelp().getName());
			getPanel21().add(getLabel1213(), getLabel1213().getName());
			getPanel21().add(getBOK(), getBOK().getName());
			getPanel21().add(getBAnnulla(), getBAnnulla().getName());
			ivjPanel21.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjPanel21;
}
/**
 * Return the Panel211 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel211() {
	if (ivjPanel211 == null) {
		try {
			ivjPanel211 = new java.awt.Panel();
			ivjPanel211.setName("Panel211");
			ivjPanel211.setLayout(getPanel211FlowLayout());
			ivjPanel211.setBackground(java.awt.Color.lightGray);
			getPanel211().add(getBHelp1(), getBHelp1().getName());
			getPanel211().add(getLabel12131(), getLabel12131().getName());
			getPanel211().add(getBOK1(), getBOK1().getName());
			getPanel211().add(getBAnnulla1(), getBAnnulla1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjPanel211;
}
/**
 * Return the Panel211FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel211FlowLayout() {
	java.awt.FlowLayout ivjPanel211FlowLayout = null;
	try {
		/* Create part */
		ivjPanel211FlowLayout = new java.awt.FlowLayout();
		// Alignment 2 is FlowLayout.RIGHT, so the buttons of Dialog1 sit at the right edge, as in
		// getPanel21FlowLayout.
		ivjPanel211FlowLayout.setAlignment(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel211FlowLayout;
}
/**
 * Return the Panel21FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel21FlowLayout() {
	java.awt.FlowLayout ivjPanel21FlowLayout = null;
	try {
		/* Create part */
		ivjPanel21FlowLayout = new java.awt.FlowLayout();
		ivjPanel21FlowLayout.setAlignment(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel21FlowLayout;
}
/**
 * Return the Panel22 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel22() {
	if (ivjPanel22 == null) {
		try {
			ivjPanel22 = new java.awt.Panel();
			ivjPanel22.setName("Panel22");
			ivjPanel22.setLayout(getPanel22GridLayout());
			getPanel22().add(getLabel7(), getLabel7().getName());
			getPanel22().add(getLElaborazione(), getLElaborazione().getName());
			ivjPanel22.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjPanel22;
}
/**
 * Return the Panel22GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel22GridLayout() {
	java.awt.GridLayout ivjPanel22GridLayout = null;
	try {
		/* Create part */
		ivjPanel22GridLayout = new java.awt.GridLayout();
		// With rows left at the default 1, the row count rules over the column count, so the two
		// labels sit side by side in one row.
		ivjPanel22GridLayout.setColumns(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel22GridLayout;
}
/**
 * Return the Panel2FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel2FlowLayout() {
	java.awt.FlowLayout ivjPanel2FlowLayout = null;
	try {
		/* Create part */
		ivjPanel2FlowLayout = new java.awt.FlowLayout();
		ivjPanel2FlowLayout.setVgap(0);
		ivjPanel2FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel2FlowLayout;
}
/**
 * Return the Panel3 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(new java.awt.BorderLayout());
			// The list fills the centre and Panel42 with the buttons sits to its right.
			getPanel3().add(getFileList(), "Center");
			getPanel3().add(getPanel42(), "East");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjPanel3;
}
/**
 * Return the Panel42 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel42() {
	if (ivjPanel42 == null) {
		try {
			ivjPanel42 = new java.awt.Panel();
			ivjPanel42.setName("Panel42");
			ivjPanel42.setLayout(new java.awt.BorderLayout());
			ivjPanel42.setBackground(java.awt.Color.lightGray);
			getPanel42().add(getPanel17(), "Center");
			// Label4 holds three spaces and acts as a narrow gap between the list and the buttons.
			getPanel42().add(getLabel4(), "West");
			ivjPanel42.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjPanel42;
}
/**
 * Return the TextField1 property value.
 * @return java.awt.TextField
 */
private java.awt.TextField getTextField1() {
	if (ivjTextField1 == null) {
		try {
			ivjTextField1 = new java.awt.TextField();
			ivjTextField1.setName("TextField1");
			ivjTextField1.setFont(new java.awt.Font("dialog", 0, 14));
			ivjTextField1.setBackground(java.awt.Color.white);
			ivjTextField1.setColumns(40);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
	return ivjTextField1;
}
/**
 * Le eccezioni vengono stampate sullo standard output.
 */
private void handleException(java.lang.Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	// Writes the trace to standard output, not standard error, and returns normally to the caller.
	exception.printStackTrace(System.out);
}
/**
 * Visualizza l'help della maschera; l'ordinale non viene utilizzato.
 */
public void help(int ordinale) {
	String percorso;
	// Builds user.dir, help and 10.6 joined with the platform separator and passes that path to
	// Help.visualizza.
	percorso = "help" + FS + "10.6";
	Help.visualizza(System.getProperty("user.dir") + FS + percorso);

}
private void initConnections() {

	// This dialog handles every event itself; actionPerformed and the window callbacks tell the
	// sources apart by identity.
	addWindowListener(this);
	getBHelp().addActionListener(this);
	getBLista().addActionListener(this);
	getBAnnulla().addActionListener(this);
	getBAggiungi().addActionListener(this);
	getBOK().addActionListener(this);
	getBRimuovi1().addActionListener(this);
	// Calling getDialog1 here builds the folder dialog during initialize, so its parent owner is
	// read at construction time.
	getDialog1().addWindowListener(this);
	getBHelp1().addActionListener(this);
	getBOK1().addActionListener(this);
	getBAnnulla1().addActionListener(this);
}
/**
 * Inizializza la dialog, i suoi componenti e le connessioni.
 */
private void initialize() {


	setName("SeqInvia");
	setLayout(new java.awt.BorderLayout());
	setBackground(java.awt.Color.lightGray);
	// This first size is replaced by 690x460 below, or by 740x480 on MAC; show() then shrinks the
	// height through centra.
	setSize(663, 423);
	setModal(true);
	setTitle("Invia");
	// Blank labels on the west and east sides act as margins around the central panel.
	add(getLabel1121(), "West");
	add(getLabel122(), "East");
	add(getPanel1111(), "Center");
	add(getPanel121(), "North");
	add(getPanel21(), "South");
	initConnections();
	setSize(690, 460);
	if (CostantiGlobali.SistemaOp.equals("MAC")) {
		setSize(740, 480);
	}
}
/**
 * Azzera la lista dei file selezionati e lo stato dei bottoni
 */
private void initMulti() {
	totFornitura = 0;
	// Nulling the field makes the next getFileDialog1 call build a fresh chooser, so each show()
	// starts with a new one.
	ivjFileDialog1 = null;
	getFileList().removeAll();
	fileList.removeAllElements();
	resultList.removeAllElements();
	// setBottoni disables OK, Rimuovi and Lista, which matches the list that was just emptied.
	setBottoni();
	getLTotFornitura().setText("");
}
public void inizializza() {
	// Rearms focus() so the next activation moves focus to BOK; centra also shrinks the height
	// once more from the current size.
	focus = true;
	setModal(true);
	centra(this, 80, 10);
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {

		SeqInvia aSeqInvia;
		// Standalone start with an unowned Frame, which then also becomes the owner of the
		// parent-owned dialogs built by the getters.
		aSeqInvia = new SeqInvia(new java.awt.Frame());
		aSeqInvia.setModal(true);
		try {
			// The helper class is looked up by name through reflection; the catch below ignores
			// any failure to load or construct it.
			Class aCloserClass =
				Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] parmTypes = { java.awt.Window.class };
			Object[] parms = { aSeqInvia };
			java.lang.reflect.Constructor aCloserConstructor =
				aCloserClass.getConstructor(parmTypes);
			aCloserConstructor.newInstance(parms);
		} catch (Throwable exc) {
			// WindowCloser non disponibile: si prosegue senza
		}
		// setVisible(true) reaches the show() override, so the selection is reset and the labels
		// filled before the dialog appears.
		aSeqInvia.setVisible(true);
	} catch (Throwable exception) {
		System.err.println(
			"Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Riceve la cartella contenente il/i file da inviare nella fornitura.
 */
private void selCartella() {
	int nFile = 0;
	int trovato = 0;
	// Dialog1 is closed before validation, so after any error the folder dialog must be opened
	// again to retry.
	getDialog1().dispose();
	if (getTextField1().getText().trim().equals("")) {
		getDErrore1().setTitle("Errore");
		getDErrore1().cancellaRighe();
		getDErrore1().setRiga2("Non e' stata indicata");
		getDErrore1().setRiga3("alcuna cartella.");
		getDErrore1().setModal(true);
		centra(getDErrore1(), 120, 30);
		getDErrore1().show();
		return;
	}
	String dir = getTextField1().getText().trim();
	// A missing trailing separator is appended, e.g. /dati/invii becomes /dati/invii/, so dir plus
	// an entry name forms a full path below. An empty string never reaches this point because of
	// the check above.
	if (!dir.substring(dir.length() - 1).equals(FS))
		dir = dir + FS;
	java.io.File f = new java.io.File(dir);
	String[] nomi = f.list();
	// list() restituisce null se la cartella non esiste
	if (nomi == null || nomi.length == 0) {
		getDErrore1().setTitle("Errore");
		getDErrore1().cancellaRighe();
		getDErrore1().setRiga2("Nella cartella indicata non");
		getDErrore1().setRiga3("non esistono file.");
		getDErrore1().setModal(true);
		centra(getDErrore1(), 120, 30);
		getDErrore1().show();
		return;
	}
	// Entries are taken in the order File.list returns them, which is not guaranteed to be sorted.
	for (int cont = 0; cont < nomi.length; cont++) {
		int daAggiornare = 1;
		String temp = dir + nomi[cont];
		// Upper-casing makes the test ignore letter case, so x.ccf and x.CCF both pass; it is a
		// substring search over dir plus the entry name.
		if (temp.toUpperCase().indexOf(".CCF") != -1) {
			// Records that some entry matched, even if every match turns out to be a duplicate.
			trovato = 1;
			//Inserita il controllo di gia' esistenza
			for (int i = 0; i < fileList.size(); i++) {
				if (temp.equalsIgnoreCase((String) fileList.elementAt(i))) {
					daAggiornare = 0;
				}
			}
			if (daAggiornare != 0) {
				// The Vector gets the full path as listed and the visible list gets only the
				// entry name with a leading space, keeping the two at the same index.
				fileList.addElement(dir + nomi[cont]);
				int totale = fileList.size();
				nFile++;
				getFileList().add(" " + nomi[cont]);
				getLTotFornitura().setText(
					"   Totale dei file selezionati : " + totale);
			}
		}
	}
	// nFile can only grow while trovato is 1, so this error appears only when no entry matched; a
	// folder whose matches were all already listed falls through and enables the buttons.
	if (nFile == 0 && trovato == 0) {
		getDErrore1().setTitle("Errore");
		getDErrore1().cancellaRighe();
		getDErrore1().setRiga2("La  cartella selezionata  non ");
		getDErrore1().setRiga3("contiene file predisposti per");
		getDErrore1().setRiga4("la trasmissione telematica.");
		getDErrore1().setModal(true);
		centra(getDErrore1(), 120, 30);
		getDErrore1().show();
		return;
	}
	getBRimuovi1().setEnabled(true);
	getBLista().setEnabled(true);
	getBOK().setEnabled(true);
}
/**
 * Invio in multipla
 */
private void selOK() {
	getImpostaChiavi1().setTitolo(getTitle());
	getImpostaChiavi1().setTipoOp("I");
	getImpostaChiavi1().setListaFile(fileList);
	getImpostaChiavi1().setModal(true);
	centra(getImpostaChiavi1(), 80, 10);
	// This dialog is disposed before ImpostaChiavi opens, so only that modal window stays on
	// screen.
	dispose();
	getImpostaChiavi1().show();
	// getParam is read once show returns; on 2 this dialog is shown again through the show()
	// override, which empties the list, so the earlier selection is not kept.
	if (getImpostaChiavi1().getParam() == 2)
		this.show();
}
/**
 * Abilito e disabilito i bottoni
 */
public void setBottoni() {
	// Starting state for an empty list: only Select file and Close can be used.
	getBAggiungi().setEnabled(true);
	getBAggiungi().requestFocus();
	getBLista().setEnabled(false);
	getBRimuovi1().setEnabled(false);
	getBOK().setEnabled(false);
	getBAnnulla().setEnabled(true);
}
/**
 * Mostro la Dialog e attivo il primo bottone
 */
public void show() {
	pathFileIn = "";
	nameFileIn = "";
	centra(this, 60, 10);
	getBOK().requestFocus();
	// Every show starts from an empty selection, including the reshow triggered from selOK.
	initMulti();
	getLabel6().setText("   Per selezionare ciascun file premere \"Seleziona file\", al termine premere \"OK\". Per rimuovere un file");
	getLabel60().setText("   selezionato premere \"Rimuovi file\". Per ulteriori informazioni sui file selezionati premere \"Dettagli lista\".");
getLabel61().setText(
"   Si evidenzia che la possibilita' di selezionare piu' file per l'invio non comporta l'invio");
getLabel611().setText(
"   simultaneo di tutti i file selezionati, che vengono inviati al sistema uno alla volta.");
getLabel6111().setText("   ");
	// Dialog.show on a modal dialog blocks the calling thread until the dialog is hidden or
	// disposed.
	super.show();
}
/**
 * Mostra la DIalog e setta il titolo
 */
private void showCartella() {
	getDialog1().setModal(true);
	centra(getDialog1(), 30, 10);
	getDialog1().setTitle("Invia - Scegli cartella");
	// The field is prefilled with the folder returned by Userinfo.getInvio, the same starting
	// folder showFD uses.
	String CartellaIniziale = Userinfo.getInvio();
	getTextField1().setText(CartellaIniziale);
	getTextField1().requestFocus();
	getLabel2().setText("   Indicare il nome della cartella dove risiedono i file da inviare.");
	getLabel3().setText("   Al termine premere \"OK\".");
	getLabel31().setText("   ");
	// From here OK1 runs selCartella and Annulla1 disposes the dialog, both routed through
	// actionPerformed.
	getDialog1().show();
}
/**
 * Fa scegliere un file e lo aggiunge alla lista se esiste, non e' vuoto
 * e non e' gia' presente.
 */
private void showFD() {
	getFileDialog1().setModal(true);
	centra(getFileDialog1(), 80, 10);
	getFileDialog1().setTitle("Invia - Scegli il file");
	// The chooser opens in the folder from Userinfo.getInvio.
	String DirectoryIniziale = Userinfo.getInvio();
	getFileDialog1().setDirectory(DirectoryIniziale);
	getFileDialog1().show();
	// getFile returns null when the chooser is cancelled, and then the list stays as it was.
	if (getFileDialog1().getFile() != null) {
		// The full path is what goes into fileList and is compared for duplicates; only the bare
		// name is shown in the visible list, at the same index.
		String fileSelezionato = getFileDialog1().getDirectory() + getFileDialog1().getFile();
		String soloFile = getFileDialog1().getFile();
		java.io.File t = new java.io.File(fileSelezionato);
		// An empty file is refused like a missing one: exists() false or a length of 0 both lead
		// to the else branch.
		if ((t.exists()) && (t.length() != 0)) {
			int daAggiornare = 1;
			for (int i = 0; i < fileList.size(); i++) {
				// Compares ignoring case, so the same file chosen with different letter case counts
				// as a duplicate.
				if (fileSelezionato.equalsIgnoreCase((String) fileList.elementAt(i)))
					daAggiornare = 0;
			}
			if (daAggiornare == 0) {
				getDErrore1().setTitle("Errore");
				getDErrore1().cancellaRighe();
				getDErrore1().setRiga2("Il file selezionato risulta");
				getDErrore1().setRiga3("gia' inserito nella lista.");
				getDErrore1().setModal(true);
				centra(getDErrore1(), 120, 30);
				getDErrore1().show();
				return;
			}
			fileList.addElement(fileSelezionato);
			int totale = fileList.size();
			getFileList().add(" " + soloFile);
			getLTotFornitura().setText(
				"   Totale dei file selezionati : " + totale);
			getBRimuovi1().setEnabled(true);
			getBLista().setEnabled(true);
			getBOK().setEnabled(true);
			// Moves focus to OK only if the flag has not already been used since the last reset.
			focus();
		} else {
			getDErrore1().setTitle("Errore");
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Il file selezionato non esiste");
			getDErrore1().setRiga3("oppure risulta vuoto.");
			getDErrore1().setModal(true);
			centra(getDErrore1(), 120, 30);
			getDErrore1().show();
			return;
		}
	}
}

	public void windowActivated(java.awt.event.WindowEvent e) {
		// Only activation of this dialog counts; activation of Dialog1 is ignored here.
		if (e.getSource() == this)
			conn83(e);
	}

	public void windowClosed(java.awt.event.WindowEvent e) {
	}

	public void windowClosing(java.awt.event.WindowEvent e) {
		// The close box of this dialog runs conn0 and connEtoM2, which both dispose it; the close
		// box of Dialog1 disposes only Dialog1.
		if (e.getSource() == this)
			conn0(e);
		if (e.getSource() == this)
			connEtoM2(e);
		if (e.getSource() == getDialog1())
			connEtoM3(e);
	}

	public void windowDeactivated(java.awt.event.WindowEvent e) {
	}

	public void windowDeiconified(java.awt.event.WindowEvent e) {
	}

	public void windowIconified(java.awt.event.WindowEvent e) {
	}

	public void windowOpened(java.awt.event.WindowEvent e) {
		// Only this dialog's own opening resets the buttons; the opening of Dialog1 does nothing
		// here.
		if (e.getSource() == this)
			connEtoC1(e);
	}
}
