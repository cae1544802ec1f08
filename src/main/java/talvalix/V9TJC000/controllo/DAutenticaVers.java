/*
 * Collects bank coordinates in a modal AWT dialog and writes them into a fixed-layout text file:
 * either the four BBAN parts (ABI, CAB, account, CIN) or a 27-character IBAN. The caller sets the
 * file name, title and document type, then calls show(). show() clears the form, reads balance
 * lines from the file's 1898-character records and picks which coordinate mode is enabled. The
 * main OK runs controlloDatiVersamenti, which calls controlloCodiceIBAN or
 * controlloCoordinateBancarie; on success showMessaggioVers swaps the form for the confirmation
 * dialog Dialog11. That dialog's OK calls doOK, which calls preparaAutentica, and the write
 * methods patch the file at fixed byte offsets. The validation flags, cinForzato and the three
 * balance vectors carry state between these steps, and the caller reads the outcome through
 * getRitorno once the modal show() returns.
 */
package talvalix.V9TJC000.controllo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;

import talvalix.V9TJU000.utility.CTRL_IBAN;
import talvalix.V9TJU000.utility.Check_Cin;
import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.DAttenzioneContinua;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.DErroreTesto;
import talvalix.V9TJU000.utility.FVisual;
import talvalix.V9TJU000.utility.Help;
import talvalix.V9TJU000.utility.Img;
import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.ValidaLunghezza;

/**
 * One listener object serves both windows: its own buttons and the confirmation dialog's buttons
 * send action events here, and both this dialog and Dialog11 send window events here. The handlers
 * tell the sources apart by comparing them with the lazily built components, so each getter must
 * keep returning the same instance.
 */
public class DAutenticaVers extends Dialog implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	private Button ivjButton2 = null;
	private Button ivjButton3 = null;
	private DErrore ivjDErrore1 = null;
	private DAttenzioneContinua ivjDAttenzioneContinua1 = null;
	/**
	 * Platform path separator, used to build help-page paths under user.dir, the image path in
	 * getImg1 and the help paths in the warning and details windows.
	 */
	String		FS 			     = File.separator;
	private Panel ivjPanel22 = null;
	private FlowLayout ivjPanel22FlowLayout = null;
	private Button ivjBHelp = null;
	private Label ivjLabel121 = null;
	/**
	 * Holds 0 or 2. It is cleared at the start of each IBAN or BBAN check and becomes 2 only when
	 * the user presses Continua on the CIN warning. preparaAutentica writes it as a single
	 * character in BBAN mode, and stampaDettagli reads it to add the CIN warning text.
	 */
	private int cinForzato = 0;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private GridLayout ivjPanel2GridLayout = null;
	private Label ivjLabel22 = null;
	private Label ivjLabel221 = null;
	private Label ivjLabel231 = null;
	private Label ivjLabel24 = null;
	private Panel ivjPanel111 = null;
	private FlowLayout ivjPanel111FlowLayout = null;
	private Panel ivjPanel14 = null;
	private FlowLayout ivjPanel14FlowLayout = null;
	private Panel ivjPanel15 = null;
	private FlowLayout ivjPanel15FlowLayout = null;
	private Panel ivjPanel3 = null;
	private GridLayout ivjPanel3GridLayout = null;
	private Panel ivjPanel4 = null;
	private GridLayout ivjPanel4GridLayout = null;
	private Panel ivjPanel71 = null;
	private FlowLayout ivjPanel71FlowLayout = null;
	private Panel ivjPanel72 = null;
	private FlowLayout ivjPanel72FlowLayout = null;
	private Panel ivjPanel731 = null;
	private Panel ivjPanel7311 = null;
	private FlowLayout ivjPanel7311FlowLayout = null;
	private FlowLayout ivjPanel731FlowLayout = null;
	private Panel ivjPanel8 = null;
	private FlowLayout ivjPanel8FlowLayout = null;
	private TextField ivjTAbi = null;
	private TextField ivjTCab = null;
	private TextField ivjTCin1 = null;
	private TextField ivjTConto1 = null;
	private DErroreTesto ivjDErroreTesto1 = null;
	private Button ivjBHelp1 = null;
	private Button ivjButton11 = null;
	private Button ivjButton21 = null;
	private Dialog ivjDialog11 = null;
	private Label ivjLabel1211 = null;
	private Panel ivjPanel21 = null;
	private FlowLayout ivjPanel21FlowLayout = null;
	private Panel ivjContentsPane1 = null;
	private GridLayout ivjContentsPane1GridLayout = null;
	private Label ivjLM101 = null;
	private Label ivjLM111 = null;
	private Label ivjLM121 = null;
	private Label ivjLM131 = null;
	private Label ivjLM31 = null;  
	private Label ivjLM41 = null;
	private Label ivjLM51 = null;
	private Label ivjLM61 = null;
	private Label ivjLM71 = null;
	private Label ivjLM81 = null;
	private Label ivjLM91 = null;
	/**
	 * Path of the file that leggiFileVers reads and that the three write methods open read-write.
	 * It starts empty and changes only through setNomeFile(String), so it must be set before
	 * show() and before the confirmation OK.
	 */
	private String NF = "";
	/**
	 * Used as the window title of this dialog, the CIN warning, the confirmation dialog and the
	 * details window. It starts empty until setTitolo is called.
	 */
	private String titolo = "";
	/**
	 * show() tests the prefix of this value to decide which of the BBAN and IBAN sides is enabled.
	 * With the empty default, neither named prefix matches and the checkboxes keep their current
	 * enabled state.
	 */
	private String tipoDocumento = "";
	/**
	 * Result code for the caller. It is set through ritorno(int) by doAnnulla, doClose and doOK,
	 * and reset to 0 by show().
	 */
	private int ritorno = 0;
	private Img ivjImg1 = null;
	private Label ivjtitolo1 = null;
	private Panel ivjPanel5 = null;
	/**
	 * Filled together by leggiFileVers. show() and stampaDettagli read them with the same index i,
	 * so their sizes must stay equal; both loops take their bound from VImportoSaldo.
	 */
	private Vector VValutaSaldo = new Vector();
	private Vector VImportoSaldo = new Vector();
	private Vector VDataSaldo = new Vector();
	private Button ivjButton1121 = null;
	private FVisual ivjFVisual1 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel31 = null;
	private Label ivjLabel521 = null;
	private Panel ivjPanel141 = null;
	private FlowLayout ivjPanel141FlowLayout = null;
	private Panel ivjPanel17 = null;
	private FlowLayout ivjPanel17FlowLayout = null;
	private Panel ivjPanel41 = null;
	private GridLayout ivjPanel41GridLayout = null;
	private Panel ivjPanel51 = null;
	private Panel ivjPanel531 = null;
	private GridLayout ivjPanel531GridLayout = null;
	private Panel ivjPanel7 = null;
	private TextArea ivjTextArea2 = null;
    private String flagSaldo = " ";
	/**
	 * Last coordinate string built by preparaAutentica: the 23-character BBAN record or the
	 * uppercased IBAN. getDatiVersamenti returns it. preparaAutentica clears it at its start.
	 */
	private String datiVers = "";
	private Panel ivjPanel6 = null;
	private Panel ivjPanel721 = null;
	private FlowLayout ivjPanel721FlowLayout = null;
	private Panel ivjPanel722 = null;
	private FlowLayout ivjPanel722FlowLayout = null;
	private Panel ivjPanel81 = null;
	private FlowLayout ivjPanel81FlowLayout = null;
	private Panel ivjPanel82 = null;
	private FlowLayout ivjPanel82FlowLayout = null;
	private TextField ivjTIBAN = null;
	/**
	 * At most one of these flags is true after controlloDatiVersamenti, which clears both first.
	 * The flag that is set tells preparaAutentica which record to write and tells
	 * showMessaggioVers which labels to fill.
	 */
	private boolean checkCoordinateBancarie = false;
	private boolean checkIBAN = false;
	private CheckboxGroup ivjCheckboxGroup1 = null;
	private Label ivjLabel2421 = null;
	private Label ivjLabel24211 = null;
	private Panel ivjPanel142 = null;
	private FlowLayout ivjPanel142FlowLayout = null;
	private Panel ivjPanel7211 = null;
	private FlowLayout ivjPanel7211FlowLayout = null;
	private Checkbox ivjCheckBBAN = null;
	private Checkbox ivjCheckIBAN = null;
	private Label ivjLabel222 = null;
	private Label ivjLabel2221 = null;
	private Label ivjLabel2222 = null;
	private Label ivjLabel2223 = null;
public DAutenticaVers(Frame parent) {
	super(parent);
	initialize();
}
public DAutenticaVers(Frame parent, String title) {
	super(parent, title);
}
public DAutenticaVers(Frame parent, String title, boolean modal) {
	super(parent, title, modal);
}
public DAutenticaVers(Frame parent, boolean modal) {
	super(parent, modal);
}
/**
 * Button21 fires two handlers in this order. The confirmation dialog is disposed first, then
 * show() reopens this dialog with every field cleared.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	// Button2 and Button3 are the main form's OK and Annulla. Button11, Button21 and Button1121
	// are the confirmation dialog's OK, Annulla and Dettagli. Each check is a separate if, so a
	// source that matches more than one check runs every matching handler in order.
	if (e.getSource() == getBHelp()) 
		connEtoC4(e);
	if (e.getSource() == getButton2()) 
		connEtoC2(e);
	if (e.getSource() == getBHelp1()) 
		connEtoC3(e);
	if (e.getSource() == getButton21()) 
		connEtoM2(e);
	if (e.getSource() == getButton21()) 
		connEtoM1(e);
	if (e.getSource() == getButton3()) 
		connEtoC6(e);
	if (e.getSource() == getButton11()) 
		connEtoC7(e);
	if (e.getSource() == getButton1121()) 
		connEtoC8(e);
}
/**
 * Scales the component's current height and centres it on the screen. The scaling applies to
 * whatever size the component has now, so centring the same component again without resizing it
 * shrinks it again.
 */
private void centra(Component p, int offsetX, int offsetY) {
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension compSize = p.getSize();
	// When tipoBrowser is 1 the cut is a fixed 15%. Otherwise it is CostantiGlobali.riduzione,
	// taken as a fraction of the height.
	if (CostantiGlobali.tipoBrowser == 1)
	{
		// Keeps 85% of the height: 497 becomes 422 after truncation.
		compSize.height = (int) (compSize.height * 0.85);
	}
	else
	{
		// Example: with riduzione 0.1, a height of 497 becomes (int)(497 * 0.9) = 447. A riduzione
		// of 0 leaves the height unchanged.
		compSize.height = (int)(compSize.height * (1 - CostantiGlobali.riduzione));
	}
	// Only the height is rescaled; the width passed in stays as it is.
	p.setSize(compSize.width, compSize.height);
	// offsetX and offsetY shift the centred position right and down. Example: a 1024x768 screen with
	// size 538x422 and offsets 80,10 gives x = 243 + 80 = 323 and y = 173 + 10 = 183.
	p.setLocation((screenSize.width - compSize.width)/2 + offsetX, (screenSize.height - compSize.height)/2 + offsetY);
}
/**
 * Window-closing path for the main form. Any throwable from doClose is passed to handleException,
 * which only prints it, so closing does not propagate errors to AWT.
 */
private void connEtoC1(java.awt.event.WindowEvent arg1) {
	try {
		doClose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Main OK button. It runs the whole validation chain, and on success that chain opens the
 * confirmation dialog.
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		controlloDatiVersamenti();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Help button on the confirmation dialog.
 */
private void connEtoC3(java.awt.event.ActionEvent arg1) {
	try {
		help();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Help button on the main form; it opens the same page as the confirmation's help button.
 */
private void connEtoC4(java.awt.event.ActionEvent arg1) {
	try {
		help();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Window-closing path for the confirmation dialog. It ends in the same doClose as closing the main
 * form, so both windows are disposed and the code becomes 3.
 */
private void connEtoC5(java.awt.event.WindowEvent arg1) {
	try {
		doClose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Main form's Annulla, which reports code 2.
 */
private void connEtoC6(java.awt.event.ActionEvent arg1) {
	try {
		doAnnulla();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Confirmation OK, the only path that writes into the file.
 */
private void connEtoC7(java.awt.event.ActionEvent arg1) {
	try {
		doOK();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Dettagli button on the confirmation dialog.
 */
private void connEtoC8(java.awt.event.ActionEvent arg1) {
	try {
		stampaDettagli();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Second handler for Button21, run after connEtoM2. This show() is the class's override, so the
 * form comes back reset and the file is read again.
 */
private void connEtoM1(java.awt.event.ActionEvent arg1) {
	try {
		show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * First handler for Button21. It disposes the confirmation dialog before the main form is shown
 * again.
 */
private void connEtoM2(java.awt.event.ActionEvent arg1) {
	try {
		getDialog11().dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Focus goes to the confirmation OK, so Enter or Space can confirm without a mouse click.
 */
private void connEtoM3(java.awt.event.WindowEvent arg1) {
	try {
		getButton11().requestFocus();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Focus goes to the ABI field, the first BBAN entry.
 */
private void connEtoM5(java.awt.event.WindowEvent arg1) {
	try {
		getTAbi().requestFocus();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Puts the BBAN checkbox in the shared group. Together with connPtoP2SetTarget, this makes the two
 * boxes act as radio buttons.
 */
private void connPtoP1SetTarget() {
	try {
		this.getCheckBBAN().setCheckboxGroup(this.getCheckboxGroup1());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Puts the IBAN checkbox in the same group as the BBAN box.
 */
private void connPtoP2SetTarget() {
	try {
		this.getCheckIBAN().setCheckboxGroup(this.getCheckboxGroup1());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Validates the IBAN field. Returns true, with checkIBAN set, only when the trimmed text has 27
 * characters, is not all zeros, and CTRL_IBAN answers with a leading "0". Every failure shows a
 * dialog and returns false.
 */
private boolean controlloCodiceIBAN(){
	
	// Log line only; it does not affect the result.
	LogError.getLogError().debug("Richiesta coordinate bancarie - controlloCodiceIBAN()");
	boolean valido = false;
	// The length test counts the trimmed text, so leading or trailing blanks neither help nor
	// hurt. A 27-character string of zeros is refused before the checker is called.
	if ((getTIBAN().getText().trim().length() != 27) 
	|| (getTIBAN().getText().trim().equals("000000000000000000000000000"))) {
			getDErrore1().setTitle("Errore"); 
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire ");
			ivjDErrore1.setRiga2("correttamente il codice IBAN.");
			ivjDErrore1.setRiga3("Il codice IBAN e' composto da");
            ivjDErrore1.setRiga4("27 caratteri.");
            ivjDErrore1.show();
            return valido;
			}
	// Uppercased so lower-case input is checked in the same form preparaAutentica writes.
	String codiceIBAN = getTIBAN().getText().trim().toUpperCase();
	// Cleared because the IBAN path never forces a CIN, so a 2 left from an earlier BBAN attempt
	// does not reach stampaDettagli.
	cinForzato = 0;
	try {
			// An exception thrown here, or by substring on an empty answer, goes to the catch
			// block below.
			String risposta = new CTRL_IBAN().isCorrect(codiceIBAN);
			// The first character of the answer is the outcome code. The rest is the message shown
			// to the user.
			if (risposta.substring(0,1).trim().equals("0"))
			{
				valido = true;
				checkIBAN = true;
				return valido;
			} else {
				// This first call only makes sure the dialog exists; its return value is
				// discarded.
				getDErroreTesto1(); 
				// The size is set before centra because centra scales the current height. Example:
				// 220 becomes 187 when tipoBrowser is 1, and the dialog is then placed 120 right
				// and 30 below the screen centre.
				getDErroreTesto1().setSize(380,220);
				centra(getDErroreTesto1(),120,30);							 					 
				getDErroreTesto1().setTipoErrore(0);
				// Drops the outcome code and shows only the message text.
				getDErroreTesto1().setTesto("\n"+risposta.substring(1).trim());
				// The title is set last, after the text and the position, just before the modal
				// show() blocks until the message is closed.
				getDErroreTesto1().setTitle("Errore");
				ivjDErroreTesto1.show();
				return valido;
			}
		} catch (Throwable ex) {
			// Any failure inside the checker ends in a generic dialog and false, so the main
			// dialog stays open.
			ex.printStackTrace();
			// Makes sure the dialog exists, because the next lines use the ivjDErrore1 field
			// directly.
			getDErrore1();
            ivjDErrore1.cancellaRighe();
            ivjDErrore1.setRiga2("Errore nella procedura di");
            ivjDErrore1.setRiga3("controllo del codice IBAN.");
            ivjDErrore1.setRiga4("Errore: IBAN - 01.");
            ivjDErrore1.setModal(true);
            // Offsets 120 and 30 move the error box right of and below the screen centre, so it
            // does not sit exactly over the form.
            centra(ivjDErrore1,120,30);
            getDErrore1().show();
            return valido;
		}
}
/**
 * Checks ABI, CAB, account and CIN in that order, and stops at the first failure with its own
 * dialog. Returns true, with checkCoordinateBancarie set, once Check_Cin answers "0", or "2" and
 * the user continues past the warning dialog.
 */
private boolean controlloCoordinateBancarie(){
	
	// Starts false; every early return below passes it back unchanged, and only the success path
	// returns true.
	boolean valido = false;
	LogError.getLogError().debug("Richiesta coordinate bancarie - controlloCoordinateBancarie()");
	// ABI must be 5 characters after trimming and must not be 00000.
	if ((getTAbi().getText().trim().length() != 5) || (getTAbi().getText().trim().equals("00000"))) {
			getDErrore1().setTitle("Errore"); 
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire ");
			ivjDErrore1.setRiga2("correttamente il codice ABI.");
			ivjDErrore1.setRiga3("Il codice ABI e' composto da");
			ivjDErrore1.setRiga4("5 numeri.");
			ivjDErrore1.show();
			return valido;
			}
	else 
		if (!isNumeric(getTAbi().getText().trim())) {
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire ");
			ivjDErrore1.setRiga2("correttamente il codice ABI.");
			ivjDErrore1.setRiga3("Il codice ABI e' composto da");
			ivjDErrore1.setRiga4("5 numeri.");
			ivjDErrore1.show();
			return valido;
		}
	// CAB follows the same rule as ABI: 5 characters, numeric, not 00000.
	if ((getTCab().getText().trim().length() != 5) || (getTCab().getText().trim().equals("00000"))) {
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire ");
			ivjDErrore1.setRiga2("correttamente il codice CAB.");
			ivjDErrore1.setRiga3("Il codice CAB e' composto da");
			ivjDErrore1.setRiga4("5 numeri.");
			ivjDErrore1.show();
			return valido;
			}
		else 
			if (!isNumeric(getTCab().getText().trim())) {
				getDErrore1().setTitle("Errore");
				ivjDErrore1.cancellaRighe();
				ivjDErrore1.setRiga1("E' necessario inserire ");
				ivjDErrore1.setRiga2("correttamente il codice CAB.");
				ivjDErrore1.setRiga3("Il codice CAB e' composto da");
				ivjDErrore1.setRiga4("5 numeri.");
				ivjDErrore1.show();
				return valido;
				}
	// The account is 1 to 12 characters drawn from digits, unaccented letters, '-', '.' and space.
	if (getTConto1().getText().trim().equals("")) {
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire correttamente");
			ivjDErrore1.setRiga2("il codice del conto corrente (massimo");
			ivjDErrore1.setRiga3("12 caratteri di cui numeri, lettere ");
			ivjDErrore1.setRiga4("non accentate e \"-\", \".\" e spazio).");
			ivjDErrore1.show();
			return valido;
			}
	else 
		if (!isContoOk(getTConto1().getText().trim())) {
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire correttamente");
			ivjDErrore1.setRiga2("il codice del conto corrente (massimo");
			ivjDErrore1.setRiga3("12 caratteri di cui numeri, lettere ");
			ivjDErrore1.setRiga4("non accentate e \"-\", \".\" e spazio).");
			ivjDErrore1.show();
			return valido;
			}
	else if (isNumeric(getTConto1().getText().trim())) {
		long num = 0;
		num = Long.parseLong(getTConto1().getText().trim());
		if (num == 0) {
				getDErrore1().setTitle("Errore");
				ivjDErrore1.cancellaRighe();
				ivjDErrore1.setRiga1("E' necessario inserire correttamente");
				ivjDErrore1.setRiga2("il codice del conto corrente (massimo");
				ivjDErrore1.setRiga3("12 caratteri di cui numeri, lettere ");
				ivjDErrore1.setRiga4("non accentate e \"-\", \".\" e spazio).");
				ivjDErrore1.show();
				return valido;
				}
		}
	// A CIN is required in this mode.
	if (getTCin1().getText().trim().equals("")) {
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire correttamente");
			ivjDErrore1.setRiga2("il codice CIN.  Il codice CIN e' ");
			ivjDErrore1.setRiga3("composto da un solo carattere");
			ivjDErrore1.setRiga4("(lettera non accentata).");
			ivjDErrore1.show();
			return valido;
			
			}
	// The letter test runs only for a single character. Case does not matter because the text is
	// uppercased first.
	if ((getTCin1().getText().trim().length() == 1) && (!isAlfabetico(getTCin1().getText().trim().toUpperCase()))) {
		getDErrore1().setTitle("Errore");
		ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga1("E' necessario inserire correttamente");
		ivjDErrore1.setRiga2("il codice CIN.  Il codice CIN e' ");
		ivjDErrore1.setRiga3("composto da un solo carattere");
		ivjDErrore1.setRiga4("(lettera non accentata).");
		ivjDErrore1.show();
		return valido;
	}
	// Check_Cin checks the same 23-character string that preparaAutentica later writes.
	String codice = this.preparaStringa();
	// Reset so that a CIN forced in an earlier attempt does not carry over to this one.
	cinForzato = 0;
	try {
			// Only the first character of the answer is interpreted; the rest is free text for the
			// user.
			String risposta = new Check_Cin().isCorrect(codice);
			// Outcome codes: "0" means valid, "2" means a CIN mismatch the user may override, and
			// anything else is an error whose text follows the code.
			if (!(risposta.substring(0,1).trim().equals("0")) && !(risposta.substring(0,1).trim().equals("2"))) {
				// Display follows the same pattern as controlloCodiceIBAN: the size is fixed
				// before centra, and the outcome code is stripped from the shown text.
				getDErroreTesto1(); 
				getDErroreTesto1().setSize(380,220);
				centra(getDErroreTesto1(),120,30);							 					 
				getDErroreTesto1().setTipoErrore(0);
				getDErroreTesto1().setTesto("\n"+risposta.substring(1).trim());
				getDErroreTesto1().setTitle("Errore"); 
				ivjDErroreTesto1.show();
				return valido;
			} else 
			if (risposta.substring(0,1).trim().equals("2")) {
					// CIN not valid: the user may still choose to continue
					this.setVisible(false);	
					LogError.getLogError().debug("Richiesta coordinate bancarie - controlloDatiVersamenti(): Attenzione!    Il codice CIN è errato");
					// The warning carries the same title as the form it replaces.
					getDAttenzioneContinua1().setTitle(getTitle());
					// Only label 13 gets a 14-point font; the other labels keep the warning
					// dialog's defaults.
					getDAttenzioneContinua1().setFontLabel13(new Font("dialog", 0, 14));
					getDAttenzioneContinua1().setLabel11Text(" Attenzione!    La verifica del CIN ha evidenziato un errore.");
					getDAttenzioneContinua1().setLabel12Text("                                                             ");
					getDAttenzioneContinua1().setLabel13Text(" Si invita a  controllare attentamente la correttezza  dei  dati indicati");							
					getDAttenzioneContinua1().setLabel14Text(" (ABI, CAB, Numero del conto, CIN) con  quanto  rilevabile  dall'estratto");
					getDAttenzioneContinua1().setLabel15Text(" conto prodotto dalla banca.                   ");
					getDAttenzioneContinua1().setLabel16Text(" Se si  intende comunque procedere ignorando  la presente segnalazione");
					getDAttenzioneContinua1().setLabel17Text(" di  errore,  con  la  consapevolezza  che  il  versamento  potrebbe  non");			
					getDAttenzioneContinua1().setLabel18Text(" essere accettato dalla banca ricevente,  premere  \"Continua\".");
					// Replaces the help page set when the warning dialog was created.
					getDAttenzioneContinua1().setHelp(System.getProperty("user.dir")+FS+"help"+FS+"documenti3c.html");	
					// Shown 550 wide. The width goes back to 470 once show() returns.
					getDAttenzioneContinua1().setSize(550,240);
					// Modal show(): execution waits here until the user picks a button, and the
					// choice is then read from getRitorno.
					getDAttenzioneContinua1().show();
					getDAttenzioneContinua1().setSize(470,240);						
					// The warning's return code picks the path. 1 continues with the CIN forced, 3
					// abandons the whole form, and 2 goes back to the form for correction.
					if (getDAttenzioneContinua1().getRitorno() == 1) {
						// 2 marks the CIN as forced. preparaAutentica writes it at offset 1672,
						// and stampaDettagli adds a warning for it.
						cinForzato = 2;
						LogError.getLogError().debug("Richiesta coordinate bancarie - controlloDatiVersamenti(): Il codice CIN è stato forzato");
					}
					else if (getDAttenzioneContinua1().getRitorno() == 3) {
							// The form is disposed and false is returned, so no confirmation opens
							// and the caller's ritorno stays at whatever it was, which is 0 after
							// show().
							this.dispose();
							return valido;
					}
					else if (getDAttenzioneContinua1().getRitorno() == 2) {
							// The form is shown again for correction; its own OK goes on from there.
							this.setVisible(true);
							return valido;
					}
				}
			// Reached for answer 0, and for answer 2 once the warning has returned neither 2 nor
			// 3. Only this path sets checkCoordinateBancarie.
			checkCoordinateBancarie = true;
			return true;
		} catch (Throwable ex) {
			// Checker failures print the trace and show a generic CIN error. The method returns
			// false, so the form stays open and no flag is set.
			ex.printStackTrace();
			getDErrore1();
            ivjDErrore1.cancellaRighe();
            ivjDErrore1.setRiga2("Errore nella procedura ");
            ivjDErrore1.setRiga3("di controllo  del CIN.");
            ivjDErrore1.setRiga4("Errore: CIN - 01.");
            // The dialog is already modal from its getter; setting it again keeps the call order
            // the same as the IBAN path.
            ivjDErrore1.setModal(true);
            centra(ivjDErrore1,120,30);
            getDErrore1().show();
            return valido;
		}
}
/**
 * Handler for the main OK button. The mode is chosen by which checkbox is enabled, not which one
 * is checked; when both are enabled, a filled IBAN chooses IBAN and otherwise BBAN. On success it
 * opens the confirmation dialog; on failure the main dialog stays open.
 */
private void controlloDatiVersamenti() {
	// Log line only; it marks the start of a new OK press.
	LogError.getLogError().debug("Richiesta coordinate bancarie - controlloDatiVersamenti()");
	// Both flags are cleared so that preparaAutentica writes only the mode validated in this run.
	this.checkCoordinateBancarie = false;
	this.checkIBAN = false;
	// modalita records whether any checkbox allowed a check; valido holds that check's outcome.
	int modalita = 0; 
	boolean valido = false;
	// BBAN path. It applies when BBAN is enabled and there is no IBAN to use instead, either
	// because IBAN is disabled or because its field is empty. If all four BBAN fields are empty,
	// this single message replaces the field-by-field errors.
	if(getCheckBBAN().isEnabled() && (!getCheckIBAN().isEnabled() || getTIBAN().getText().trim().equals("")))
	{
	if ((getTAbi().getText().trim().equals("")) 
		&& (getTCab().getText().trim().equals("")) 		
		&& (getTConto1().getText().trim().equals("")) 
		&& (getTCin1().getText().trim().equals(""))) {						
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire le coordinate");
			ivjDErrore1.setRiga2("bancarie indicando  le  singole ");
			ivjDErrore1.setRiga3("componenenti  del  codice  BBAN");
			ivjDErrore1.setRiga4("(ABI, CAB, NUMERO CONTO, CIN).");
			ivjDErrore1.show();
			return;
			}
	}
	
	
	// IBAN-only documents must have a non-empty IBAN. The length and checksum rules are left to
	// controlloCodiceIBAN.
	if(getCheckIBAN().isEnabled() && !getCheckBBAN().isEnabled())
	{
	if ((getTIBAN().getText().trim().equals("")))
		{						
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire le coordinate");
			ivjDErrore1.setRiga2("bancarie indicando  il codice ");
			ivjDErrore1.setRiga3("IBAN composto da 27 caratteri.");
			ivjDErrore1.setRiga4(" ");
			ivjDErrore1.show();		
			return;
		}
	}
	// An IBAN together with any BBAN field is refused, so only one set of coordinates is ever
	// written.
	if ((!getTIBAN().getText().trim().equals(""))) 
	{
		if ((!getTAbi().getText().trim().equals("")) 
				|| (!getTCab().getText().trim().equals("")) 		
				|| (!getTConto1().getText().trim().equals("")) 
				|| (!getTCin1().getText().trim().equals("")))
		{						
				getDErrore1().setTitle("Errore");
				ivjDErrore1.cancellaRighe();
				ivjDErrore1.setRiga1("E' necessario inserire le coordinate");
				ivjDErrore1.setRiga2("bancarie (ABI, CAB, N. CONTO, CIN)");
				ivjDErrore1.setRiga3("oppure il codice IBAN.");
				ivjDErrore1.setRiga4("");
				ivjDErrore1.show();
				return;
			
			}
	}
	// Example: both boxes enabled, IBAN typed and BBAN fields empty gives controlloCodiceIBAN.
	// Both boxes enabled with nothing in IBAN gives controlloCoordinateBancarie. Either branch
	// sets modalita to 1 whatever the check returns.
	if (getCheckIBAN().isEnabled() && !getTIBAN().getText().trim().equals("")) 
	{
		modalita = 1;
		valido = controlloCodiceIBAN();
	}
	else if (getCheckBBAN().isEnabled()) 
	{
		modalita = 1;
		valido = controlloCoordinateBancarie();
	}
	// modalita stays 0 only when neither checkbox is enabled.
	if (modalita == 0) {
			getDErrore1().setTitle("Errore"); 
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("E' necessario inserire correttamente");
			ivjDErrore1.setRiga2("le coordinate bancarie cosi' come");
			ivjDErrore1.setRiga3("risultano dall'estratto conto.");
			ivjDErrore1.setRiga4("");
			ivjDErrore1.show();
			return;
	} 
	// On false, the failing check has already shown its own dialog, so nothing more is shown here.
	if (valido)
		showMessaggioVers();
}
/**
 * ritorno codes, read by the caller through getRitorno: 0 while shown, 1 data written, 2
 * cancelled, 3 closed or write failed.
 */
public void doAnnulla() {
	// The code is set before dispose, so it is already in place when the caller's modal show()
	// returns.
	ritorno(2);
	dispose();
}
/**
 * Closing either window disposes both and reports 3.
 */
public void doClose() {
    // Code 3 is set before disposing. The confirmation dialog goes first, then the form, so
    // neither stays open whichever window was closed.
    ritorno(3);
	getDialog11().dispose();
	this.dispose();
}
public void doHelp() {

}
/**
 * Confirmation OK: writes the validated coordinates into the file and reports 1, or 3 if
 * preparaAutentica failed. Both dialogs are disposed either way.
 */
public void doOK() {
	LogError.getLogError().debug("Richiesta coordinate bancarie - doOK()");
	// The code is chosen before disposal, so the caller sees 1 only after preparaAutentica has
	// completed its writes.
	if (preparaAutentica()) ritorno(1);
              	else ritorno(3);
	getDialog11().dispose();
	this.dispose();
}
private Button getBHelp() {
	if (ivjBHelp == null) {
		try {
			ivjBHelp = new java.awt.Button();
			ivjBHelp.setName("BHelp");
			// A 20-point "?" label, matching the help button on the confirmation dialog.
			ivjBHelp.setFont(new Font("dialog", 0, 20));
			ivjBHelp.setEnabled(true);
			ivjBHelp.setLabel("?");
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBHelp;
}
private Button getBHelp1() {
	if (ivjBHelp1 == null) {
		try {
			ivjBHelp1 = new java.awt.Button();
			ivjBHelp1.setName("BHelp1");
			ivjBHelp1.setFont(new Font("dialog", 0, 20));
			ivjBHelp1.setLabel("?");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBHelp1;
}
private Button getButton11() {
	if (ivjButton11 == null) {
		try {
			ivjButton11 = new java.awt.Button();
			ivjButton11.setName("Button11");
			// The blanks around OK widen the button to about the width of Annulla.
			ivjButton11.setLabel("    OK    ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton11;
}
private Button getButton1121() {
	if (ivjButton1121 == null) {
		try {
			ivjButton1121 = new java.awt.Button();
			ivjButton1121.setName("Button1121");
			ivjButton1121.setLabel("Dettagli");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton1121;
}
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
private Button getButton21() {
	if (ivjButton21 == null) {
		try {
			ivjButton21 = new java.awt.Button();
			ivjButton21.setName("Button21");
			// Blanks pad the label to roughly the width of OK in the same row.
			ivjButton21.setLabel(" Annulla ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton21;
}
private Button getButton3() {
	if (ivjButton3 == null) {
		try {
			ivjButton3 = new java.awt.Button();
			ivjButton3.setName("Button3");
			ivjButton3.setLabel("Annulla");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton3;
}
private Checkbox getCheckBBAN() {
	if (ivjCheckBBAN == null) {
		try {
			// No group is set here; connPtoP1SetTarget adds the group when initConnections runs.
			ivjCheckBBAN = new Checkbox();
			ivjCheckBBAN.setName("CheckBBAN");
			ivjCheckBBAN.setLabel("Codice BBAN");
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckBBAN;
}
private CheckboxGroup getCheckboxGroup1() {
	if (ivjCheckboxGroup1 == null) {
		try {
			// A single shared group; checking one member unchecks the other.
			ivjCheckboxGroup1 = new CheckboxGroup();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxGroup1;
}
private Checkbox getCheckIBAN() {
	if (ivjCheckIBAN == null) {
		try {
			ivjCheckIBAN = new Checkbox();
			ivjCheckIBAN.setName("CheckIBAN");
			// Bold, unlike the BBAN box, which takes its bold font from Panel142 instead.
			ivjCheckIBAN.setFont(new Font("dialog", Font.BOLD, 12));
			ivjCheckIBAN.setLabel("Codice IBAN");
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckIBAN;
}
private Panel getContentsPane1() {
	if (ivjContentsPane1 == null) {
		try {
			ivjContentsPane1 = new Panel();
			ivjContentsPane1.setName("ContentsPane1");
			// Eleven label rows, filled by showMessaggioVers. The add order is the display order,
			// with LM31 last.
			ivjContentsPane1.setLayout(getContentsPane1GridLayout());
			getContentsPane1().add(getLM41(), getLM41().getName());
			getContentsPane1().add(getLM51(), getLM51().getName());
			getContentsPane1().add(getLM61(), getLM61().getName());
			getContentsPane1().add(getLM71(), getLM71().getName());
			getContentsPane1().add(getLM81(), getLM81().getName());
			getContentsPane1().add(getLM91(), getLM91().getName());
			getContentsPane1().add(getLM101(), getLM101().getName());
			getContentsPane1().add(getLM111(), getLM111().getName());
			getContentsPane1().add(getLM121(), getLM121().getName());
			getContentsPane1().add(getLM131(), getLM131().getName());
			getContentsPane1().add(getLM31(), getLM31().getName());
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjContentsPane1;
}
private GridLayout getContentsPane1GridLayout() {
	// A fresh layout object on each call; getContentsPane1 calls this once, when it first builds
	// the panel.
	java.awt.GridLayout ivjContentsPane1GridLayout = null;
	try {
		// 11 rows, one per label added in getContentsPane1.
		ivjContentsPane1GridLayout = new GridLayout(11,1);
	
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjContentsPane1GridLayout;
}
/**
 * Holds the BBAN record or the IBAN only after a write; it is empty before any confirmation or
 * after a run that cleared it.
 */
public String getDatiVersamenti() {
	return this.datiVers;
}
private DAttenzioneContinua getDAttenzioneContinua1() {
	if (ivjDAttenzioneContinua1 == null) {
		try {
			// Built first with a new frame. On WIN and AIX it is replaced by one owned by this
			// dialog's parent frame.
			ivjDAttenzioneContinua1 = new DAttenzioneContinua(new Frame());
			ivjDAttenzioneContinua1.setName("DAttenzioneContinua1");
			if ((CostantiGlobali.SistemaOp.equals("WIN")) ||
				(CostantiGlobali.SistemaOp.equals("AIX"))) {
				ivjDAttenzioneContinua1 = new DAttenzioneContinua((Frame)this.getParent());
				ivjDAttenzioneContinua1.setName("DAttenzioneContinua1");
			}
			// 500 wide by default. The CIN path widens it to 550 while the warning is shown and
			// sets 470 once it closes.
			ivjDAttenzioneContinua1.setSize(500,240);
			// Help page in place until the CIN path sets its own before showing the warning.
			ivjDAttenzioneContinua1.setHelp(System.getProperty("user.dir")+FS+"help"+FS+"annulladich.html");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDAttenzioneContinua1;
}
private DErrore getDErrore1() {
	if (ivjDErrore1 == null) {
		try {
			// Same owner rule as the warning dialog: a new frame, or the parent frame on WIN and
			// AIX.
			ivjDErrore1 = new DErrore(new Frame());
			ivjDErrore1.setName("DErrore1");
		if ((CostantiGlobali.SistemaOp.equals("WIN")) ||
				(CostantiGlobali.SistemaOp.equals("AIX"))) {
				ivjDErrore1 = new DErrore((Frame)this.getParent());
				ivjDErrore1.setName("DErrore1");
			}
			// Modal, so each show() on this dialog blocks until the user closes the message. The
			// validation methods depend on that, because they return right after showing it.
			ivjDErrore1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErrore1;
}
private DErroreTesto getDErroreTesto1() {
	if (ivjDErroreTesto1 == null) {
		try {
			// Same owner rule as the warning dialog: a new frame, or the parent frame on WIN and
			// AIX.
			ivjDErroreTesto1 = new DErroreTesto(new Frame());
			ivjDErroreTesto1.setName("DErroreTesto1");
			// This size applies to the instance built on a new frame. On WIN and AIX that instance
			// is replaced below, and the callers set the size themselves.
			ivjDErroreTesto1.setSize(380,220);

		if ((CostantiGlobali.SistemaOp.equals("WIN")) ||
				(CostantiGlobali.SistemaOp.equals("AIX"))) {
				ivjDErroreTesto1 = new DErroreTesto((Frame)this.getParent());
				ivjDErroreTesto1.setName("DErroreTesto1");
			}
			// Modal for the same reason as DErrore: the callers return right after show().
			ivjDErroreTesto1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErroreTesto1;
}
private Dialog getDialog11() {
	if (ivjDialog11 == null) {
		try {
			ivjDialog11 = new Dialog(new Frame());
			ivjDialog11.setName("Dialog11");
			ivjDialog11.setLayout(new BorderLayout());
			ivjDialog11.setBackground(Color.lightGray);
			// Bounds give the starting size 498x281. The position set here is replaced when centra
			// runs below.
			ivjDialog11.setBounds(594, 455, 498, 281);
			// Modal, so showMessaggioVers blocks in show() until the user answers.
			ivjDialog11.setModal(true);
			ivjDialog11.setTitle("");
			// Inside this getter, getDialog11() returns the instance just assigned, so the panels
			// go into the dialog being built.
			this.getDialog11().add(this.getPanel21(), "South");
			this.getDialog11().add(this.getImg1(), "West");
			this.getDialog11().add(this.getPanel5(), "Center");
			// Rebuilt with this dialog's parent frame as owner. Adding the panels again moves them
			// here, since an AWT component has only one container.
			ivjDialog11 = new Dialog((Frame)this.getParent());
			ivjDialog11.setName("Dialog11");
			ivjDialog11.setLayout(new BorderLayout());
			ivjDialog11.setBackground(Color.lightGray);
			// The rebuilt dialog gets the same bounds, because centra scales whatever height it
			// finds.
			ivjDialog11.setBounds(594, 455, 498, 281);
			this.getDialog11().add(this.getPanel21(), "South");
			this.getDialog11().add(this.getImg1(), "West");
			this.getDialog11().add(this.getPanel5(), "Center");
			ivjDialog11.setModal(true);
			// The bounds height of 281 is scaled by centra, to 238 when tipoBrowser is 1.
			centra(ivjDialog11,70,10);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDialog11;
}
private FVisual getFVisual1() {
	if (ivjFVisual1 == null) {
		try {
			ivjFVisual1 = new FVisual( new Frame());
			ivjFVisual1.setName("FVisual1");
			// The second construction replaces the first, so the window used is owned by this
			// dialog's parent frame.
			ivjFVisual1 = new FVisual((Frame)this.getParent());
			ivjFVisual1.setName("FVisual1");
			// Modal, so stampaDettagli resumes only after this window closes.
			ivjFVisual1.setModal(true);
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			// Screen size minus 170 by 200: on a 1024x768 screen that is 854x568.
			ivjFVisual1.setSize(screenSize.width-170,screenSize.height-200);
			// Centring uses FVisual's own centra, not the one in this class.
			ivjFVisual1.centra(ivjFVisual1,30,10);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFVisual1;
}
private Img getImg1() {
	if (ivjImg1 == null) {
		try {
			ivjImg1 = new Img();
			ivjImg1.setName("Img1");
			ivjImg1.setNome("img\"+FS+\"att2.gif");
			// The image is drawn at 50 by 50 pixels.
			ivjImg1.setAltezza(50);
			ivjImg1.setLarghezza(50);
			ivjImg1.setBackground(Color.lightGray);
			// This later setNome decides which image inizializza loads: info.gif under the img
			// folder.
			ivjImg1.setNome("img"+FS+"info.gif");
			ivjImg1.inizializza();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjImg1;
}
private Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setAlignment(Label.CENTER);
			ivjLabel1.setFont(new java.awt.Font("dialog", 0, 18));
			ivjLabel1.setText("Elenco dei versamenti richiesti");
			// The later plain 20-point font replaces the 18-point one set above. show() changes
			// this heading's text according to codiceFornitura.
			ivjLabel1.setFont(new Font("dialog", Font.PLAIN, 20));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
private Label getLabel121() {
	if (ivjLabel121 == null) {
		try {
			ivjLabel121 = new java.awt.Label();
			ivjLabel121.setName("Label121");
			// Blank text spaces the help button away from OK in the main button row.
			ivjLabel121.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel121;
}
private Label getLabel1211() {
	if (ivjLabel1211 == null) {
		try {
			ivjLabel1211 = new java.awt.Label();
			ivjLabel1211.setName("Label1211");
			ivjLabel1211.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1211;
}
private Label getLabel22() {
	if (ivjLabel22 == null) {
		try {
			ivjLabel22 = new java.awt.Label();
			ivjLabel22.setName("Label22");
			ivjLabel22.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel22.setText("Codice ABI");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel22;
}
private Label getLabel221() {
	if (ivjLabel221 == null) {
		try {
			ivjLabel221 = new java.awt.Label();
			ivjLabel221.setName("Label221");
			ivjLabel221.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel221.setText("Codice CAB");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel221;
}
private Label getLabel222() {
	if (ivjLabel222 == null) {
		try {
			ivjLabel222 = new java.awt.Label();
			ivjLabel222.setName("Label222");
			ivjLabel222.setFont(new java.awt.Font("dialog", 0, 12));
			// Blank labels like this one push the field captions to the right in their rows.
			ivjLabel222.setText("        ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel222;
}
private Label getLabel2221() {
	if (ivjLabel2221 == null) {
		try {
			ivjLabel2221 = new java.awt.Label();
			ivjLabel2221.setName("Label2221");
			ivjLabel2221.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel2221.setText("        ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2221;
}

private Label getLabel2222() {
	if (ivjLabel2222 == null) {
		try {
			ivjLabel2222 = new java.awt.Label();
			ivjLabel2222.setName("Label2222");
			ivjLabel2222.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel2222.setText("        ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2222;
}

private Label getLabel2223() {
	if (ivjLabel2223 == null) {
		try {
			ivjLabel2223 = new java.awt.Label();
			ivjLabel2223.setName("Label2223");
			ivjLabel2223.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel2223.setText("        ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2223;
}
private Label getLabel231() {
	if (ivjLabel231 == null) {
		try {
			ivjLabel231 = new java.awt.Label();
			ivjLabel231.setName("Label231");
			ivjLabel231.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel231.setText("Codice CIN");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel231;
}
private Label getLabel24() {
	if (ivjLabel24 == null) {
		try {
			ivjLabel24 = new java.awt.Label();
			ivjLabel24.setName("Label24");
			ivjLabel24.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel24.setText("Numero del conto");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel24;
}
private Label getLabel2421() {
	if (ivjLabel2421 == null) {
		try {
			ivjLabel2421 = new java.awt.Label();
			ivjLabel2421.setName("Label2421");
			ivjLabel2421.setFont(new java.awt.Font("dialog", 1, 12));
			// Empty bold labels fill the spacer rows, keeping the caption grid and the field grid
			// the same height.
			ivjLabel2421.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2421;
}
private Label getLabel24211() {
	if (ivjLabel24211 == null) {
		try {
			ivjLabel24211 = new java.awt.Label();
			ivjLabel24211.setName("Label24211");
			ivjLabel24211.setFont(new java.awt.Font("dialog", 1, 12));
			ivjLabel24211.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel24211;
}
private Label getLabel31() {
	if (ivjLabel31 == null) {
		try {
			ivjLabel31 = new java.awt.Label();
			ivjLabel31.setName("Label31");
			ivjLabel31.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel31.setAlignment(Label.CENTER);
			// show() swaps this line between the debit wording and the credit wording.
			ivjLabel31.setText("    Indicare le coordinate del conto sul quale va eseguito l'addebito,");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel31;
}
private Label getLabel521() {
	if (ivjLabel521 == null) {
		try {
			ivjLabel521 = new java.awt.Label();
			ivjLabel521.setName("Label521");
			ivjLabel521.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel521.setAlignment(Label.CENTER);
			// Second half of the instruction sentence begun in Label31; it ends with a
			// non-breaking space.
			ivjLabel521.setText("così come risultano dall'estratto conto.\u00a0 ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel521;
}
private Label getLM101() {
	if (ivjLM101 == null) {
		try {
			ivjLM101 = new java.awt.Label();
			ivjLM101.setName("LM101");
			ivjLM101.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLM101;
}
private Label getLM111() {
	if (ivjLM111 == null) {
		try {
			ivjLM111 = new java.awt.Label();
			ivjLM111.setName("LM111");
			ivjLM111.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLM111;
}
private Label getLM121() {
	if (ivjLM121 == null) {
		try {
			ivjLM121 = new java.awt.Label();
			ivjLM121.setName("LM121");
			// The 14-point labels carry the body text of the confirmation; the others are spacer
			// rows.
			ivjLM121.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLM121.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLM121;
}
private Label getLM131() {
	if (ivjLM131 == null) {
		try {
			ivjLM131 = new java.awt.Label();
			ivjLM131.setName("LM131");
			ivjLM131.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLM131.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLM131;
}
private Label getLM31() {
	if (ivjLM31 == null) {
		try {
			ivjLM31 = new java.awt.Label();
			ivjLM31.setName("LM31");
			ivjLM31.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLM31.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLM31;
}
private Label getLM41() {
	if (ivjLM41 == null) {
		try {
			ivjLM41 = new java.awt.Label();
			ivjLM41.setName("LM41");
			ivjLM41.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLM41;
}
private Label getLM51() {
	if (ivjLM51 == null) {
		try {
			ivjLM51 = new java.awt.Label();
			ivjLM51.setName("LM51");
			ivjLM51.setText("");
			ivjLM51.setFont(new java.awt.Font("dialog", 0, 14));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLM51;
}
private Label getLM61() {
	if (ivjLM61 == null) {
		try {
			ivjLM61 = new java.awt.Label();
			ivjLM61.setName("LM61");
			ivjLM61.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLM61;
}
private Label getLM71() {
	if (ivjLM71 == null) {
		try {
			ivjLM71 = new java.awt.Label();
			ivjLM71.setName("LM71");
			ivjLM71.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLM71;
}
private Label getLM81() {
	if (ivjLM81 == null) {
		try {
			ivjLM81 = new java.awt.Label();
			ivjLM81.setName("LM81");
			ivjLM81.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLM81;
}
private Label getLM91() {
	if (ivjLM91 == null) {
		try {
			ivjLM91 = new java.awt.Label();
			ivjLM91.setName("LM91");
			ivjLM91.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLM91;
}
private String getNomeFile() {
	return NF;
}
private Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(new BorderLayout());
			// Balance list and instructions go in the centre, and the caption and field grid below
			// them.
			getPanel1().add(getPanel531(), "Center");
			getPanel1().add(getPanel2(), "South");
			ivjPanel1.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}
private Panel getPanel111() {
	if (ivjPanel111 == null) {
		try {
			ivjPanel111 = new Panel();
			ivjPanel111.setName("Panel111");
			ivjPanel111.setLayout(getPanel111FlowLayout());
			// Caption row for CIN in the left column.
			getPanel111().add(getLabel2222(), getLabel2222().getName());
			getPanel111().add(getLabel231(), getLabel231().getName());
			ivjPanel111.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel111;
}
private FlowLayout getPanel111FlowLayout() {
	java.awt.FlowLayout ivjPanel111FlowLayout = null;
	try {
		ivjPanel111FlowLayout = new FlowLayout();
		ivjPanel111FlowLayout.setAlignment(FlowLayout.LEFT);
		
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel111FlowLayout;
}
private Panel getPanel14() {
	if (ivjPanel14 == null) {
		try {             
			ivjPanel14 = new Panel();
			ivjPanel14.setName("Panel14");
			ivjPanel14.setLayout(getPanel14FlowLayout());
			getPanel14().add(getLabel222(), getLabel222().getName());
			getPanel14().add(getLabel22(), getLabel22().getName());
			ivjPanel14.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel14;
}
private Panel getPanel141() {
	if (ivjPanel141 == null) {
		try {
			ivjPanel141 = new Panel();
			ivjPanel141.setName("Panel141");
			ivjPanel141.setLayout(getPanel141FlowLayout());
			ivjPanel141.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel141;
}
private FlowLayout getPanel141FlowLayout() {
	java.awt.FlowLayout ivjPanel141FlowLayout = null;
	try {
		ivjPanel141FlowLayout = new FlowLayout();
		ivjPanel141FlowLayout.setHgap(20);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel141FlowLayout;
}
private Panel getPanel142() {
	if (ivjPanel142 == null) {
		try {
			ivjPanel142 = new Panel();
			ivjPanel142.setName("Panel142");
			ivjPanel142.setFont(new java.awt.Font("dialog", 1, 12));
			ivjPanel142.setLayout(getPanel142FlowLayout());
			// Row for the BBAN checkbox, the first row of the caption column.
			getPanel142().add(getCheckBBAN(), getCheckBBAN().getName());
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel142;
}
private FlowLayout getPanel142FlowLayout() {
	java.awt.FlowLayout ivjPanel142FlowLayout = null;
	try {
		ivjPanel142FlowLayout = new FlowLayout();
		ivjPanel142FlowLayout.setAlignment(FlowLayout.LEFT);
		ivjPanel142FlowLayout.setHgap(10);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel142FlowLayout;
}
private FlowLayout getPanel14FlowLayout() {
	java.awt.FlowLayout ivjPanel14FlowLayout = null;
	try {
		ivjPanel14FlowLayout = new FlowLayout();
		ivjPanel14FlowLayout.setAlignment(FlowLayout.LEFT);
		
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel14FlowLayout;
}
private Panel getPanel15() {
	if (ivjPanel15 == null) {
		try {
			ivjPanel15 = new Panel();
			ivjPanel15.setName("Panel15");
			ivjPanel15.setLayout(getPanel15FlowLayout());
			getPanel15().add(getLabel2221(), getLabel2221().getName());
			getPanel15().add(getLabel221(), getLabel221().getName());
			ivjPanel15.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel15;
}
private FlowLayout getPanel15FlowLayout() {
	java.awt.FlowLayout ivjPanel15FlowLayout = null;
	try {
		ivjPanel15FlowLayout = new FlowLayout();
		ivjPanel15FlowLayout.setAlignment(FlowLayout.LEFT);
		
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel15FlowLayout;
}
private Panel getPanel17() {
	if (ivjPanel17 == null) {
		try {
			ivjPanel17 = new Panel();
			ivjPanel17.setName("Panel17");
			ivjPanel17.setLayout(getPanel17FlowLayout());
			ivjPanel17.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel17;
}
private FlowLayout getPanel17FlowLayout() {
	java.awt.FlowLayout ivjPanel17FlowLayout = null;
	try {
		ivjPanel17FlowLayout = new FlowLayout();
		ivjPanel17FlowLayout.setHgap(20);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel17FlowLayout;
}
private Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2GridLayout());
			getPanel2().add(getPanel6(), getPanel6().getName());
			ivjPanel2.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}
private Panel getPanel21() {
	if (ivjPanel21 == null) {
		try {
			ivjPanel21 = new Panel();
			ivjPanel21.setName("Panel21");
			ivjPanel21.setLayout(getPanel21FlowLayout());
			ivjPanel21.setBackground(Color.lightGray);
			// Added in this order to a right-aligned row: help, spacer, Dettagli, OK, Annulla.
			getPanel21().add(getBHelp1(), getBHelp1().getName());
			getPanel21().add(getLabel1211(), getLabel1211().getName());
			getPanel21().add(getButton1121(), getButton1121().getName());
			getPanel21().add(getButton11(), getButton11().getName());
			getPanel21().add(getButton21(), getButton21().getName());
			ivjPanel21.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel21;
}
private FlowLayout getPanel21FlowLayout() {
	java.awt.FlowLayout ivjPanel21FlowLayout = null;
	try {
		ivjPanel21FlowLayout = new FlowLayout();
		ivjPanel21FlowLayout.setAlignment(FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel21FlowLayout;
}
private Panel getPanel22() {
	if (ivjPanel22 == null) {
		try {
			ivjPanel22 = new Panel();
			ivjPanel22.setName("Panel22");
			ivjPanel22.setLayout(getPanel22FlowLayout());
			// Main form's button row, right-aligned: help, spacer, OK, Annulla.
			getPanel22().add(getBHelp(), getBHelp().getName());
			getPanel22().add(getLabel121(), getLabel121().getName());
			getPanel22().add(getButton2(), getButton2().getName());
			getPanel22().add(getButton3(), getButton3().getName());
			ivjPanel22.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel22;
}
private FlowLayout getPanel22FlowLayout() {
	java.awt.FlowLayout ivjPanel22FlowLayout = null;
	try {
		ivjPanel22FlowLayout = new FlowLayout();
		ivjPanel22FlowLayout.setAlignment(FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel22FlowLayout;
}
private GridLayout getPanel2GridLayout() {
	java.awt.GridLayout ivjPanel2GridLayout = null;
	try {
		ivjPanel2GridLayout = new GridLayout();
		// A single row of two columns; only Panel6 is added, so it takes the whole row.
		ivjPanel2GridLayout.setColumns(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel2GridLayout;
}
private Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(getPanel3GridLayout());
			// Field column top to bottom: spacer label, ABI, CAB, account, CIN, spacer label,
			// IBAN.
			getPanel3().add(getPanel7211(), getPanel7211().getName());
			getPanel3().add(getPanel72(), getPanel72().getName());
			getPanel3().add(getPanel71(), getPanel71().getName());
			getPanel3().add(getPanel731(), getPanel731().getName());
			getPanel3().add(getPanel7311(), getPanel7311().getName());
			getPanel3().add(getPanel721(), getPanel721().getName());
			getPanel3().add(getPanel722(), getPanel722().getName());
			ivjPanel3.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
}
private GridLayout getPanel3GridLayout() {
	java.awt.GridLayout ivjPanel3GridLayout = null;
	try {
		// 7 rows, one per entry added in getPanel3, aligned with getPanel4.
		ivjPanel3GridLayout = new GridLayout(7,1);
		
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel3GridLayout;
}
private Panel getPanel4() {
	if (ivjPanel4 == null) {
		try {
			ivjPanel4 = new Panel();
			ivjPanel4.setName("Panel4");
			ivjPanel4.setLayout(getPanel4GridLayout());
			// The row order must match getPanel3: BBAN checkbox, ABI, CAB, account, CIN, an empty
			// row and the IBAN checkbox each sit beside the matching field.
			getPanel4().add(getPanel142(), getPanel142().getName());
			getPanel4().add(getPanel14(), getPanel14().getName());
			getPanel4().add(getPanel15(), getPanel15().getName());
			getPanel4().add(getPanel8(), getPanel8().getName());
			getPanel4().add(getPanel111(), getPanel111().getName());
			getPanel4().add(getPanel81(), getPanel81().getName());
			getPanel4().add(getPanel82(), getPanel82().getName());
			ivjPanel4.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel4;
}
private Panel getPanel41() {
	if (ivjPanel41 == null) {
		try {
			ivjPanel41 = new Panel();
			ivjPanel41.setName("Panel41");
			ivjPanel41.setLayout(getPanel41GridLayout());
			// The two lines of the instruction sentence, one per grid row.
			getPanel41().add(getLabel31(), getLabel31().getName());
			getPanel41().add(getLabel521(), getLabel521().getName());
			ivjPanel41.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel41;
}
private GridLayout getPanel41GridLayout() {
	java.awt.GridLayout ivjPanel41GridLayout = null;
	try {
		ivjPanel41GridLayout = new GridLayout();
		ivjPanel41GridLayout.setRows(2);
		
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel41GridLayout;
}
private GridLayout getPanel4GridLayout() {
	java.awt.GridLayout ivjPanel4GridLayout = null;
	try {
		// 7 rows, one per entry added in getPanel4.
		ivjPanel4GridLayout = new GridLayout(7,1);
		
		ivjPanel4GridLayout.setVgap(2);
		ivjPanel4GridLayout.setHgap(2);
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel4GridLayout;
}
private Panel getPanel5() {
	if (ivjPanel5 == null) {
		try {
			ivjPanel5 = new Panel();
			ivjPanel5.setName("Panel5");
			ivjPanel5.setLayout(new BorderLayout());
			// Confirmation layout: heading on top, and the eleven message labels below it.
			getPanel5().add(this.gettitolo1(), "North");
			getPanel5().add(this.getContentsPane1(), "Center");
			ivjPanel5.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel5;
}
private Panel getPanel51() {
	if (ivjPanel51 == null) {
		try {
			ivjPanel51 = new Panel();
			ivjPanel51.setName("Panel51");
			ivjPanel51.setLayout(new BorderLayout());
			// Holds the balance text area. show() leaves it out for FTR and FR supplies.
			getPanel51().add(getPanel7(), "Center");
			ivjPanel51.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel51;
}
private Panel getPanel531() {
	if (ivjPanel531 == null) {
		try {
			ivjPanel531 = new Panel();
			ivjPanel531.setName("Panel531");
			ivjPanel531.setLayout(getPanel531GridLayout());
			// Initial content: balances above the instructions. show() rebuilds this panel before
			// each display.
			getPanel531().add(getPanel51(), getPanel51().getName());
			getPanel531().add(getPanel41(), getPanel41().getName());
			ivjPanel531.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel531;
}
private GridLayout getPanel531GridLayout() {
	java.awt.GridLayout ivjPanel531GridLayout = null;
	try {
		ivjPanel531GridLayout = new GridLayout(2,1);
		
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel531GridLayout;
}
private Panel getPanel6() {
	if (ivjPanel6 == null) {
		try {
			ivjPanel6 = new Panel();
			ivjPanel6.setName("Panel6");
			ivjPanel6.setLayout(new BorderLayout());
			// Captions on the west at their preferred width; the field column takes the remaining
			// width.
			getPanel6().add(getPanel4(), "West");
			getPanel6().add(getPanel3(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel6;
}
private Panel getPanel7() {
	if (ivjPanel7 == null) {
		try {
			ivjPanel7 = new Panel();
			ivjPanel7.setName("Panel7");
			ivjPanel7.setLayout(new BorderLayout());
			// The empty flow panels to the east and west act as side margins for the text area.
			getPanel7().add(getTextArea2(), "Center");
			getPanel7().add(getPanel141(), "East");
			getPanel7().add(getPanel17(), "West");
			ivjPanel7.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel7;
}
private Panel getPanel71() {
	if (ivjPanel71 == null) {
		try {
			ivjPanel71 = new Panel();
			ivjPanel71.setName("Panel71");
			ivjPanel71.setLayout(getPanel71FlowLayout());
			getPanel71().add(getTCab(), getTCab().getName());
			ivjPanel71.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel71;
}
private FlowLayout getPanel71FlowLayout() {
	java.awt.FlowLayout ivjPanel71FlowLayout = null;
	try {
		ivjPanel71FlowLayout = new FlowLayout();
		ivjPanel71FlowLayout.setAlignment(FlowLayout.LEFT);
		
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel71FlowLayout;
}
private Panel getPanel72() {
	if (ivjPanel72 == null) {
		try {
			ivjPanel72 = new Panel();
			ivjPanel72.setName("Panel72");
			ivjPanel72.setLayout(getPanel72FlowLayout());
			getPanel72().add(getTAbi(), getTAbi().getName());
			ivjPanel72.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel72;
}
private Panel getPanel721() {
	if (ivjPanel721 == null) {
		try {
			ivjPanel721 = new Panel();
			ivjPanel721.setName("Panel721");
			ivjPanel721.setLayout(getPanel721FlowLayout());
			getPanel721().add(getLabel2421(), getLabel2421().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel721;
}
private Panel getPanel7211() {
	if (ivjPanel7211 == null) {
		try {
			ivjPanel7211 = new Panel();
			ivjPanel7211.setName("Panel7211");
			ivjPanel7211.setLayout(getPanel7211FlowLayout());
			getPanel7211().add(getLabel24211(), getLabel24211().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel7211;
}
private FlowLayout getPanel7211FlowLayout() {
	java.awt.FlowLayout ivjPanel7211FlowLayout = null;
	try {
		ivjPanel7211FlowLayout = new FlowLayout();
		ivjPanel7211FlowLayout.setAlignment(FlowLayout.LEFT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel7211FlowLayout;
}
private FlowLayout getPanel721FlowLayout() {
	java.awt.FlowLayout ivjPanel721FlowLayout = null;
	try {
		ivjPanel721FlowLayout = new FlowLayout();
		ivjPanel721FlowLayout.setAlignment(FlowLayout.LEFT);
		
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel721FlowLayout;
}
private Panel getPanel722() {
	if (ivjPanel722 == null) {
		try {
			ivjPanel722 = new Panel();
			ivjPanel722.setName("Panel722");
			ivjPanel722.setLayout(getPanel722FlowLayout());
			ivjPanel722.setBackground(Color.lightGray);
			getPanel722().add(getTIBAN(), getTIBAN().getName());
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel722;
}
private FlowLayout getPanel722FlowLayout() {
	java.awt.FlowLayout ivjPanel722FlowLayout = null;
	try {
		ivjPanel722FlowLayout = new FlowLayout();
		ivjPanel722FlowLayout.setAlignment(FlowLayout.LEFT);
		
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel722FlowLayout;
}
private FlowLayout getPanel72FlowLayout() {
	java.awt.FlowLayout ivjPanel72FlowLayout = null;
	try {
		ivjPanel72FlowLayout = new FlowLayout();
		ivjPanel72FlowLayout.setAlignment(FlowLayout.LEFT);
		
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel72FlowLayout;
}
private Panel getPanel731() {
	if (ivjPanel731 == null) {
		try {
			ivjPanel731 = new Panel();
			ivjPanel731.setName("Panel731");
			ivjPanel731.setLayout(getPanel731FlowLayout());
			getPanel731().add(getTConto1(), getTConto1().getName());
			ivjPanel731.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel731;
}
private Panel getPanel7311() {
	if (ivjPanel7311 == null) {
		try {
			ivjPanel7311 = new Panel();
			ivjPanel7311.setName("Panel7311");
			ivjPanel7311.setLayout(getPanel7311FlowLayout());
			getPanel7311().add(getTCin1(), getTCin1().getName());
			ivjPanel7311.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel7311;
}
private FlowLayout getPanel7311FlowLayout() {
	java.awt.FlowLayout ivjPanel7311FlowLayout = null;
	try {
		ivjPanel7311FlowLayout = new FlowLayout();
		ivjPanel7311FlowLayout.setAlignment(FlowLayout.LEFT);
		
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel7311FlowLayout;
}
private FlowLayout getPanel731FlowLayout() {
	java.awt.FlowLayout ivjPanel731FlowLayout = null;
	try {
		ivjPanel731FlowLayout = new FlowLayout();
		ivjPanel731FlowLayout.setAlignment(FlowLayout.LEFT);
		
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel731FlowLayout;
}
private Panel getPanel8() {
	if (ivjPanel8 == null) {
		try {
			ivjPanel8 = new Panel();
			ivjPanel8.setName("Panel8");
			ivjPanel8.setLayout(getPanel8FlowLayout());
			getPanel8().add(getLabel2223(), getLabel2223().getName());
			getPanel8().add(getLabel24(), getLabel24().getName());
			ivjPanel8.setBackground(Color.lightGray);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel8;
}
private Panel getPanel81() {
	if (ivjPanel81 == null) {
		try {
			ivjPanel81 = new Panel();
			ivjPanel81.setName("Panel81");
			ivjPanel81.setFont(new java.awt.Font("dialog", 1, 12));
			// Empty row that lines up with the spacer label above the IBAN field.
			ivjPanel81.setLayout(getPanel81FlowLayout());
			} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel81;
}
private FlowLayout getPanel81FlowLayout() {
	java.awt.FlowLayout ivjPanel81FlowLayout = null;
	try {
		ivjPanel81FlowLayout = new FlowLayout();
		ivjPanel81FlowLayout.setAlignment(FlowLayout.LEFT);
		
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel81FlowLayout;
}
private Panel getPanel82() {
	if (ivjPanel82 == null) {
		try {
			ivjPanel82 = new Panel();
			ivjPanel82.setName("Panel82");
			ivjPanel82.setLayout(getPanel82FlowLayout());
			ivjPanel82.setBackground(Color.lightGray);
			getPanel82().add(getCheckIBAN(), getCheckIBAN().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel82;
}
private FlowLayout getPanel82FlowLayout() {
	java.awt.FlowLayout ivjPanel82FlowLayout = null;
	try {
		ivjPanel82FlowLayout = new FlowLayout();
		ivjPanel82FlowLayout.setAlignment(FlowLayout.LEFT);
		ivjPanel82FlowLayout.setHgap(10);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel82FlowLayout;
}
private FlowLayout getPanel8FlowLayout() {
	java.awt.FlowLayout ivjPanel8FlowLayout = null;
	try {
		ivjPanel8FlowLayout = new FlowLayout();
		ivjPanel8FlowLayout.setAlignment(FlowLayout.LEFT);
		
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel8FlowLayout;
}
/**
 * Read after the modal dialog closes; see doAnnulla for the codes.
 */
public int getRitorno() {
	return ritorno;
}
private TextField getTAbi() {
	if (ivjTAbi == null) {
		try {
			ivjTAbi = new java.awt.TextField();
			ivjTAbi.setName("TAbi");
			ivjTAbi.setBackground(Color.white);
			ivjTAbi.setForeground(Color.black);
			// Ten columns wide, more than the five characters accepted, so the field is not
			// cramped in a monospaced font.
			ivjTAbi.setColumns(10);
			ivjTAbi.setFont(new java.awt.Font("monospaced", 0, 16));
			// The selection is collapsed to the start so no text is preselected when the field
			// first gets focus.
			ivjTAbi.setSelectionEnd(0);
			ivjTAbi.setSelectionStart(0);
			// 5 here matches the length controlloCoordinateBancarie requires for ABI.
			ivjTAbi.addTextListener(new ValidaLunghezza(5));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTAbi;
}
private TextField getTCab() {
	if (ivjTCab == null) {
		try {
			ivjTCab = new java.awt.TextField();
			ivjTCab.setName("TCab");
			ivjTCab.setBackground(Color.white);
			ivjTCab.setForeground(Color.black);
			ivjTCab.setColumns(10);
			ivjTCab.setFont(new java.awt.Font("monospaced", 0, 16));
			ivjTCab.setSelectionEnd(0);
			ivjTCab.setSelectionStart(0);
			// 5 here matches the length required for CAB.
			ivjTCab.addTextListener(new ValidaLunghezza(5));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTCab;
}
private TextField getTCin1() {
	if (ivjTCin1 == null) {
		try {
			ivjTCin1 = new java.awt.TextField();
			ivjTCin1.setName("TCin1");
			ivjTCin1.setBackground(Color.white);
			ivjTCin1.setForeground(Color.black);
			// Three columns for a one-character value.
			ivjTCin1.setColumns(3);
			ivjTCin1.setFont(new java.awt.Font("monospaced", 0, 16));
			ivjTCin1.setSelectionEnd(0);
			ivjTCin1.setSelectionStart(0);
			// 1, the CIN length.
			ivjTCin1.addTextListener(new ValidaLunghezza(1));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTCin1;
}
private TextField getTConto1() {
	if (ivjTConto1 == null) {
		try {
			ivjTConto1 = new java.awt.TextField();
			ivjTConto1.setName("TConto1");
			ivjTConto1.setBackground(Color.white);
			ivjTConto1.setForeground(Color.black);
			// Twenty columns for up to twelve characters.
			ivjTConto1.setColumns(20);
			ivjTConto1.setFont(new java.awt.Font("monospaced", 0, 16));
			ivjTConto1.setSelectionEnd(0);
			ivjTConto1.setSelectionStart(0);
			// 12, the width preparaStringa pads the account to.
			ivjTConto1.addTextListener(new ValidaLunghezza(12));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTConto1;
}
private TextArea getTextArea2() {
	if (ivjTextArea2 == null) {
		try {
			ivjTextArea2 = new java.awt.TextArea();
			ivjTextArea2.setName("TextArea2");
			ivjTextArea2.setBackground(Color.white);
			// The text area's own scrolling shows the balances when they outnumber the visible
			// rows.
			ivjTextArea2.setRows(0);
			// Read-only; show() fills it with the balance lines.
			ivjTextArea2.setEditable(false);
			ivjTextArea2.setEnabled(true);
			ivjTextArea2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextArea2;
}
private TextField getTIBAN() {
	if (ivjTIBAN == null) {
		try {
			ivjTIBAN = new java.awt.TextField();
			ivjTIBAN.setName("TIBAN");
			ivjTIBAN.setBackground(Color.white);
			ivjTIBAN.setForeground(Color.black);
			// Thirty columns so the whole 27-character IBAN stays visible in a monospaced font.
			ivjTIBAN.setColumns(30);
			ivjTIBAN.setFont(new java.awt.Font("monospaced", 0, 16));
			ivjTIBAN.setSelectionEnd(0);
			ivjTIBAN.setSelectionStart(0);
			// 27, the length controlloCodiceIBAN requires.
			ivjTIBAN.addTextListener(new ValidaLunghezza(27));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTIBAN;
}
private String getTipoDocumento() {
	return tipoDocumento;
}
private String getTitolo() {
	return titolo;
}
private Label gettitolo1() {
	if (ivjtitolo1 == null) {
		try {
			ivjtitolo1 = new java.awt.Label();
			ivjtitolo1.setName("titolo1");
			ivjtitolo1.setAlignment(Label.CENTER);
			ivjtitolo1.setFont(new java.awt.Font("dialog", 0, 18));
			// Heading of the confirmation dialog, shown above its eleven label rows.
			ivjtitolo1.setText("Verifica le coordinate bancarie");
			ivjtitolo1.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtitolo1;
}
/**
 * Every generated handler funnels here. Exceptions are printed to standard output and the dialog
 * carries on.
 */
private void handleException(Throwable exception) {

	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}

private void help() {
	   // Both help buttons open this same page.
	   Help.visualizza(System.getProperty("user.dir")+FS+"help"+FS+"10.5.1");
}

private void initConnections() {
	// This dialog and Dialog11 both report window events here. windowClosing and windowOpened tell
	// them apart by source.
	addWindowListener(this);
	// Every button reports to actionPerformed through this one listener.
	getBHelp().addActionListener(this);
	getButton2().addActionListener(this);
	getBHelp1().addActionListener(this);
	getButton21().addActionListener(this);
	// Calling getDialog11 here builds the confirmation dialog during initialize, so it exists
	// before the first show() and its window events are already routed.
	getDialog11().addWindowListener(this);
	getButton3().addActionListener(this);
	getButton11().addActionListener(this);
	getButton1121().addActionListener(this);
	// Puts the BBAN and IBAN checkboxes in one CheckboxGroup, so checking one unchecks the other.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}


/**
 * Called only by the Frame-only constructor. The other constructors leave the dialog without
 * components or listeners.
 */
private void initialize() {

	setName("DatiVersamenti");

	// Resizable; each later show() sets or rescales the size anyway.
	setResizable(true);
	setLayout(new BorderLayout());
	
	setBackground(Color.lightGray);
	setModal(true);
	// Starting size. Each show() rescales the height through centra. Example with tipoBrowser 1:
	// the first show turns 497 into 422, and if the balance layout then sets 540x506, the next
	// show turns 506 into 430.
	setSize(538, 497);
	setTitle("");
	// Buttons go south, balances and fields in the centre, and the heading north.
	this.add(this.getPanel22(), "South");
	this.add(this.getPanel1(), "Center");
	this.add(this.getLabel1(), "North");
	initConnections();
}





/**
 * True only if every character is in the list. Empty text is false.
 */
private boolean isAlfabetico(String testo) {
	int lung = testo.length();
	int trovato = 0;
	// An empty string is refused before the loop, so an empty CIN never counts as alphabetic.
	if (lung == 0) return false;
	String ammessi = "qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM ";
	for (int x = 0; x < lung; x++) {
		char ccc = testo.charAt(x);
		trovato = 0;
		// 53 is the length of the list: 26 + 26 letters + space. Changing the list means changing
		// this bound.
		for (int i = 0; i < 53; i++) {
			char ccc1 = ammessi.charAt(i);
			if (ccc == ccc1)
				{ trovato = trovato + 1;}
		}
		// The first character outside the list ends the scan with false. Example: for "A1", A
		// matches and 1 finds nothing, so the result is false.
		if (trovato == 0) return false;
	}
	return true;
}
private boolean isAlfanumerico(String testo) {
	int lung = testo.length();
	int trovato = 0;
	// Same rule as isAlfabetico with digits added and space left out; empty text is false.
	if (lung == 0) return false;
	String ammessi = "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";
	for (int x = 0; x < lung; x++) {
		char ccc = testo.charAt(x);
		trovato = 0;
		// 62 = 10 digits + 52 letters, the length of the list.
		for (int i = 0; i < 62; i++) {
			char ccc1 = ammessi.charAt(i);
			if (ccc == ccc1)
				{ trovato = trovato + 1;}
		}
		if (trovato == 0) return false;
	}
	return true;
}
private boolean isContoOk(String testo) {
	int lung = testo.length();
	int trovato = 0;
	// Empty text is false. The length is not checked, so a long string of allowed characters
	// passes.
	if (lung == 0) return false;
	String ammessi = "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM-. ";
	for (int x = 0; x < lung; x++) {
		char ccc = testo.charAt(x);
		trovato = 0;
		// 65 = 62 + '-', '.' and space, the length of the list.
		for (int i = 0; i < 65; i++) {
			char ccc1 = ammessi.charAt(i);
			if (ccc == ccc1)
				trovato = trovato + 1;
		}
		// Example: "12.AB-3" passes, while "12/AB" fails at the slash.
		if (trovato == 0) return false;
	}
	return true;
}
/**
 * Trims, then accepts whatever Long.parseLong accepts. Empty text is false.
 */
private boolean isNumeric(String testo) {
	boolean valore;
	try {
		// Example: "01234" parses to 1234 and counts as numeric; "12A45" throws and gives false.
		Long.parseLong(testo.trim());
		valore = true;
	} catch (NumberFormatException nfe) {
		valore = false;
	}
	return valore;
}
// Collects currency, amount and date of the balances from the 1898-character "M"/"A" records
public void leggiFileVers(String nomefile) {
	// Cleared first so that reopening the dialog does not append to the balances of an earlier
	// read.
	VValutaSaldo.removeAllElements();
	VImportoSaldo.removeAllElements();
	VDataSaldo.removeAllElements();
	// Offsets in this method count characters within a line read with the platform charset. The
	// write methods instead count bytes from the start of the file.
	String riga = "";
	BufferedReader br;
	try {
		// A missing file leaves the three vectors empty, and the dialog then shows no balance
		// lines.
		br = new BufferedReader(new FileReader(nomefile));
	} catch (java.io.FileNotFoundException e) {
		return;
	}
	try {
		while ((riga = br.readLine()) != null) {
			// Only lines of exactly 1898 characters that start with M or A count. A line whose
			// balance block (offsets 1868 to 1896) is blank is skipped.
			if ((riga.length() == 1898)
				&& (riga.substring(0, 1).equals("M")
					|| riga.substring(0, 1).equals("A"))
				&& !riga.substring(1868, 1897).trim().equals("")) {
				// Zero-based fields: currency is 1868-1871 (4 chars), amount is 1872-1886 (15
				// chars), date is 1887-1896 (10 chars). The three vectors stay index-aligned, with
				// one entry each per accepted line.
				VValutaSaldo.addElement(riga.substring(1868, 1872).trim());
				VImportoSaldo.addElement(riga.substring(1872, 1887).trim());
				VDataSaldo.addElement(riga.substring(1887, 1897).trim());
			}
		}
		// Closing happens after the last line. The reader is created only once the file has been
		// found.
		br.close();
	} catch (IOException e) {
		// On a read error, the balances collected up to that line are kept.
		return;
	}
}
public static void main(String[] args) {
	// Builds a TipoRichiesta with one entry and shows it; this dialog itself is not created here.
	TipoRichiesta t = new TipoRichiesta(new Frame());
	t.addTipoRichiesta(
		"annullamento Dichiarazione",
		"ANNU",
		new AnnullamentoDichiarazione(new Frame()));
	t.setVisible(true);
}
public void no_ActionPerformed(ActionEvent actionEvent) {
	// Disposes this dialog and the warning dialog. The warning dialog is built by its getter if it
	// did not exist yet.
	this.dispose();
	getDAttenzioneContinua1().dispose();
}
/**
 * Writes whatever controlloDatiVersamenti validated. That method clears both flags and sets at
 * most one, so only one mode is written. Returns false only when an exception reaches the catch
 * below.
 */
private boolean preparaAutentica() {
	LogError.getLogError().debug("Richiesta coordinate bancarie - preparaAutentica()");
	boolean valore = false;
	try {
		// Cleared first, so a run that writes nothing leaves getDatiVersamenti empty instead of
		// keeping an earlier value.
		datiVers = "";
		String cinMAIUSC = "";
		String valStringa = "";
		// The run of blanks that the account is padded from; it is longer than the 12 characters
		// needed.
		String stringaBianca = "                                     ";
		if (checkCoordinateBancarie) {
			// Example: after Continua on the CIN warning, flagCin is "2"; otherwise it is "0".
			String flagCin = "" + cinForzato;
			// The CIN flag is written first, at offset 1672, then the 23-byte record at 1674.
			writeCinForzato(flagCin);
			valStringa = getTConto1().getText().trim();
			// Pads the account with blanks to 12 characters: "12345" gets 7 blanks. The account
			// must be at most 12 characters, or the substring end index goes negative.
			String cc = valStringa + stringaBianca.substring(0, 12 - valStringa.length());
			// An empty CIN becomes one blank so the record stays 23 characters long.
			if (getTCin1().getText().trim().toUpperCase().equals("")) {
				cinMAIUSC = " ";
			} else {
				cinMAIUSC = getTCin1().getText().trim().toUpperCase();
			}
			// 5 + 5 + 12 + 1 = 23 characters. The account and CIN are uppercased.
			datiVers = getTAbi().getText().trim() + getTCab().getText().trim() + cc.toUpperCase() + cinMAIUSC;
			// The record is written after the flag, so a failure here comes after the flag byte
			// has already been changed.
			writeDatiVers_recA(datiVers);
					
					LogError.getLogError().debug("Richiesta coordinate bancarie - preparaAutentica(): scrittura delle \ncoordinate bancarie effettuata correttamente");
		}
		if (checkIBAN) {
			// Uppercased to match the form CTRL_IBAN checked.
			datiVers = getTIBAN().getText().trim().toUpperCase();
			// Same 27 characters that controlloCodiceIBAN checked, written at their own offset.
			writeIBAN_recA(datiVers);
			
			LogError.getLogError().debug("Richiesta IBAN - preparaAutentica(): scrittura del \ncodice IBAN effettuata correttamente");
		}
		// Also reached when neither flag is set; nothing is written then and the result is still
		// true.
		valore = true;
	} catch (Throwable ex) {
		ex.printStackTrace();
		LogError.getLogError().debug("Richiesta coordinate bancarie - preparaAutentica(): errore \nnella scrittura delle coordinate bancarie");
		getDErroreTesto1();
		// No setSize before centra here, so the dialog keeps the size it had from earlier calls.
		centra(ivjDErroreTesto1,120, 30);
		getDErroreTesto1().setTipoErrore(0);
		// This message replaces the checker text that the same dialog may have shown earlier.
		getDErroreTesto1().setTesto(" La procedura di autenticazione del file e'\n stata interrotta.\n" + "\n E' stato rilevato un errore durante\n l'acquisizione delle coordinate\n bancarie.");
		getDErroreTesto1().setTitle("Errore");
		ivjDErroreTesto1.show();
		

	}
	return valore;
}
/**
 * Builds the same 23-character BBAN string as preparaAutentica, without writing it.
 */
private String preparaStringa() {
	String valStringa = "";
	String cinMAIUSC = "";
	String stringaBianca = "                                     ";

	valStringa = getTConto1().getText().trim();
	// Example: account "ab-12" becomes "ab-12" plus seven blanks, then "AB-12" plus the blanks.
	// ABI 12345, CAB 67890 and CIN x give "1234567890AB-12       X", 23 characters.
	String cc = valStringa + stringaBianca.substring(0, 12 - valStringa.length());
	if (getTCin1().getText().trim().toUpperCase().equals("")) {
		cinMAIUSC = " ";
	} else {
		cinMAIUSC = getTCin1().getText().trim().toUpperCase();
	}
	return getTAbi().getText().trim() + getTCab().getText().trim() + cc.toUpperCase() + cinMAIUSC;
}
private void ritorno(int codice) {
	// Private setter for the code the caller reads through getRitorno.
	ritorno = codice;
}
public void setFlagSaldo(String flag) {
	flagSaldo = flag;
}
public void setNomeFile() {

}
public void setNomeFile(String nomefile) {
	// Must be called before show(), which reads this file, and before the confirmation OK, which
	// writes into it.
	NF = nomefile;
}
public void setTipoDocumento(String Tipodoc) {
	// Read by show() to choose the enabled mode. Matching is by prefix, so FTRxx counts as FTR.
	tipoDocumento = Tipodoc;
}
public void setTitolo(String tit) {
	// Read by show(), showMessaggioVers and stampaDettagli for their titles.
	titolo = tit;
}
/**
 * Resets the form on every call: fields cleared, ritorno set to 0 and the file reread. Button21
 * also calls it to reopen the form after a cancelled confirmation.
 */
public void show() {
	LogError.getLogError().debug("Richiesta coordinate bancarie - show()");
	ritorno = 0;
	// Modal, so the caller's call to show() blocks until the dialog is hidden or disposed.
	setModal(true);
	setTitle(getTitolo());
	// Centring runs before the size change below, so a 540x506 size is centred and scaled only
	// from the next call.
	centra(this,80, 10);
	getTAbi().setText("");
	getTCab().setText("");
	getTConto1().setText("");
	getTCin1().setText("");
	// The IBAN field is cleared too, so text from an earlier IBAN attempt cannot trip the check
	// that refuses IBAN and BBAN together.
	this.getTIBAN().setText("");
	
	// All fields start enabled; the document type below then disables one side.
	this.getTAbi().setEnabled(true);
	this.getTCab().setEnabled(true);
	this.getTConto1().setEnabled(true);
	this.getTCin1().setEnabled(true);
	this.getTIBAN().setEnabled(true);
	
	this.getLabel231().setEnabled(true);
	this.getLabel24().setEnabled(true);
	this.getLabel221().setEnabled(true);
	this.getLabel22().setEnabled(true);
	
	// FTR and FR documents take only an IBAN, while LOC, SUC and F24 take only the BBAN fields.
	// For other types, each checkbox keeps its previous enabled state.
	if(this.getTipoDocumento().startsWith("FTR")
		|| this.getTipoDocumento().startsWith("FR"))
	{
		this.getTAbi().setEnabled(false);
		this.getTCab().setEnabled(false);
		this.getTConto1().setEnabled(false);
		this.getTCin1().setEnabled(false);
		this.getLabel231().setEnabled(false);
		this.getLabel24().setEnabled(false);
		this.getLabel221().setEnabled(false);
		this.getLabel22().setEnabled(false);
		// Checking IBAN unchecks BBAN through the shared group. BBAN is disabled, so
		// controlloDatiVersamenti takes the IBAN-only path.
		this.getCheckIBAN().setState(true);
		this.getCheckIBAN().setEnabled(true);
		this.getCheckBBAN().setEnabled(false);
	}
	else if(this.getTipoDocumento().startsWith("LOC") || 
			this.getTipoDocumento().startsWith("SUC")
			|| this.getTipoDocumento().startsWith("F24")) 
	{
		// BBAN checked and IBAN disabled and emptied, so only controlloCoordinateBancarie can run.
		this.getCheckBBAN().setState(true);
		this.getCheckBBAN().setEnabled(true);
		this.getCheckIBAN().setEnabled(false);
		this.getTIBAN().setEnabled(false);
	}
	
	
	
	// Balances are read from the file again on each call, so they reflect its current content.
	leggiFileVers(getNomeFile());
	String testo = new String();
	// The loop bound comes from the amount vector; the other two have the same size.
	int numRigheSaldo = VImportoSaldo.size();

	
	// Panel531 is rebuilt here. Its content depends on codiceFornitura, while the mode above
	// depends on tipoDocumento.
	getPanel531().removeAll();
	// FTR and FR supplies show no balance list, only the instructions, worded for a credit.
	if(SeqAutenticaFileNew.codiceFornitura.startsWith("FTR")
		|| SeqAutenticaFileNew.codiceFornitura.startsWith("FR"))
	{
	// Only the instructions are added; the balance panel stays out for FTR and FR supplies.
	getPanel531().add(getPanel41(), getPanel41().getName());
    getLabel1().setText("Inserimento delle coordinate del conto");
    getLabel31().setText("    Indicare le coordinate del conto sul quale va eseguito l'accredito,");
	}
	else
	{	
	getLabel1().setText("Elenco dei versamenti richiesti");
	getPanel531().add(getPanel51(), getPanel51().getName());
	getPanel531().add(getPanel41(), getPanel41().getName());
	getLabel31().setText("    Indicare le coordinate del conto sul quale va eseguito l'addebito,");
	// Fixed size for the balance layout; the credit layout keeps its current size.
	setSize(540, 506);	
									 
	}

	// One text line per balance. LOC0, LOCA, LOCB and SUC get their own wording without the date.
	// Any other supply, including other LOC codes, shows date, amount and currency.
	for (int i = 0; i < numRigheSaldo; i++){
		// Example for LOC0: amount 1500,00 and currency EUR add "La registrazione dei contratti
		// comporterà l'addebito di 1500,00 EUR" and a newline.
		if (SeqAutenticaFileNew.codiceFornitura.startsWith("LOC0")) {
			testo = testo + "La registrazione dei contratti comporterà l'addebito di ";
			testo = testo + ((String) VImportoSaldo.elementAt(i)).trim();
			testo = testo + " " + ((String) VValutaSaldo.elementAt(i)).trim()+"\n";
		} else if(SeqAutenticaFileNew.codiceFornitura.startsWith("LOCA")) {
			testo = testo + "La trasmissione delle richieste di pagamento comporterà l'addebito\ndi ";
			testo = testo + ((String) VImportoSaldo.elementAt(i)).trim();
			testo = testo + " " + ((String) VValutaSaldo.elementAt(i)).trim()+"\n";	
		}  else if(SeqAutenticaFileNew.codiceFornitura.startsWith("LOCB")) {
			testo = testo + "La trasmissione delle denunce cumulative comporterà l'addebito\ndi ";
			testo = testo + ((String) VImportoSaldo.elementAt(i)).trim();
			testo = testo + " " + ((String) VValutaSaldo.elementAt(i)).trim()+"\n";	
		} else if(SeqAutenticaFileNew.codiceFornitura.startsWith("SUC")) {
			testo = testo + "La trasmissione delle dichiarazioni di successione comporterà l'addebito\ndi ";
			testo = testo + ((String) VImportoSaldo.elementAt(i)).trim();
			testo = testo + " " + ((String) VValutaSaldo.elementAt(i)).trim()+"\n";	
		} else {
			// Example for other supplies: the line reads "Saldo a debito del ", then the date
			// field, then " di ", then the amount and the currency.
			testo = testo + "Saldo a debito del ";
			testo = testo + ((String) VDataSaldo.elementAt(i)).trim()+" di ";
			testo = testo + ((String) VImportoSaldo.elementAt(i)).trim();
			testo = testo + " " + ((String) VValutaSaldo.elementAt(i)).trim()+"\n";
		}
	}
	// The text is replaced, not appended, since testo starts empty on each call.
	getTextArea2().setText(testo);
	// The parent's show() displays the dialog. The override above runs only when show() is called
	// on this class.
	super.show();
}
/**
 * Fills the confirmation labels and swaps the main dialog for the confirmation dialog.
 */
private void showMessaggioVers() {
	LogError.getLogError().debug("Richiesta coordinate bancarie - showMessaggioVers()");
	
	// Both confirmation buttons are enabled again on each call.
	getButton11().setEnabled(true);
	getButton21().setEnabled(true);
	
	getLM41().setText("");
	getLM51().setText("  Verificare se i dati precedentemente indicati sono corretti.");
	getLM61().setText("");
	
	// The four rows that carry the coordinates are bold; the instruction rows keep their 14-point
	// plain font.
	getLM71().setFont(new Font("dialog", Font.BOLD, 14));
	getLM81().setFont(new Font("dialog", Font.BOLD, 14));
	getLM91().setFont(new Font("dialog", Font.BOLD, 14));
	getLM101().setFont(new Font("dialog", Font.BOLD, 14));
	
	if(this.checkCoordinateBancarie)
	{
		// Leading blanks and padded captions line up the colons in a proportional font. Account
		// and CIN are shown uppercased, as they will be written.
		getLM71().setText("                       Codice ABI             :  "+getTAbi().getText().trim());
		getLM81().setText("                       Codice CAB            :  "+getTCab().getText().trim());
		getLM91().setText("                       Numero del conto :  "+ getTConto1().getText().trim().toUpperCase());
		getLM101().setText("                       Codice CIN             :  "+getTCin1().getText().trim().toUpperCase());
		
	}
	// In IBAN mode the other labels are blanked, because they keep the text of an earlier BBAN
	// confirmation.
	if(this.checkIBAN){
		getLM71().setText("");
		getLM81().setText("  Codice IBAN :   "+getTIBAN().getText().trim());
		getLM91().setText(" ");
		getLM101().setText("  ");
		
	}
	
	getLM111().setText("");
	// Rows 12 and 13 tell the user which button confirms and which goes back.
	getLM121().setText("  Premere \"OK\" per proseguire, \"Annulla\" se le informazioni");
	getLM131().setText("  non sono coerenti.");
	getLM31().setText("");
	
	// Modal, so show() below blocks until OK, Annulla or closing ends it.
	getDialog11().setModal(true);
	// The main dialog is hidden. Button21 on the confirmation brings it back through show().
	setVisible(false);
	// The title is set just before the dialog is shown, so a title changed between calls is picked
	// up.
	getDialog11().setTitle(getTitolo());
	getDialog11().show();
}
/**
 * Shows the balances and the BBAN fields in a large text window. The confirmation dialog is hidden
 * meanwhile and shown again afterwards.
 */
private void stampaDettagli() {
	String corpo = "";
	// Opening lines of the report. The balances follow, then the BBAN fields, then the CIN warning
	// if the CIN was forced.
	corpo = corpo + "   Si consiglia di verificare se i dati precedentemente indicati risultano \n   corretti.\n\n";
	int numRigheSaldo = VImportoSaldo.size();
	// Same per-supply wording as show(), in capitals and with wider spacing.
	for (int i = 0; i < numRigheSaldo; i++) {
		if (SeqAutenticaFileNew.codiceFornitura.startsWith("LOC0")) {
			corpo = corpo + "   LA REGISTRAZIONE DEI CONTRATTI COMPORTERA' L'ADDEBITO DI  ";
			corpo = corpo + ((String) VImportoSaldo.elementAt(i)).trim()+"  ";
			corpo = corpo + ((String) VValutaSaldo.elementAt(i)).trim()+"\n";
		} else if(SeqAutenticaFileNew.codiceFornitura.startsWith("LOCA")) {
			corpo = corpo + "   LA TRASMISSIONE DELLE RICHIESTE DI PAGAMENTO COMPORTERA' L'ADDEBITO\n   DI  ";
			corpo = corpo + ((String) VImportoSaldo.elementAt(i)).trim()+"  ";
			corpo = corpo + ((String) VValutaSaldo.elementAt(i)).trim()+"\n";
		} else if(SeqAutenticaFileNew.codiceFornitura.startsWith("LOCB")) {
			corpo = corpo + "   LA TRASMISSIONE DELLE DENUNCE CUMULATIVE COMPORTERA' L'ADDEBITO\n   DI  ";
			corpo = corpo + ((String) VImportoSaldo.elementAt(i)).trim()+"  ";
			corpo = corpo + ((String) VValutaSaldo.elementAt(i)).trim()+"\n";	
		}  else if(SeqAutenticaFileNew.codiceFornitura.startsWith("SUC")) {
			corpo = corpo + "   LA TRASMISSIONE DELLE DICHIARAZIONI DI SUCCESSIONE COMPORTERA' L'ADDEBITO\n   DI  ";
			corpo = corpo + ((String) VImportoSaldo.elementAt(i)).trim()+"  ";
			corpo = corpo + ((String) VValutaSaldo.elementAt(i)).trim()+"\n";	
		} else {
			corpo = corpo + "   SALDO A DEBITO DEL ";
			corpo = corpo + ((String) VDataSaldo.elementAt(i)).trim()+"  DI  ";
			corpo = corpo + ((String) VImportoSaldo.elementAt(i)).trim()+"  ";
			corpo = corpo + ((String) VValutaSaldo.elementAt(i)).trim()+"\n";
		}
	}
	

	corpo = corpo + "\n";
	// The BBAN fields are listed in both modes. In IBAN mode they are empty, because the
	// mixed-input check refuses any BBAN text next to an IBAN.
	corpo = corpo + "       - Codice ABI       :  "+getTAbi().getText().trim()+"\n";
	corpo = corpo + "       - Codice CAB       :  "+getTCab().getText().trim()+"\n";
	corpo = corpo + "       - Numero del conto :  "+getTConto1().getText().trim().toUpperCase()+"\n";
	corpo = corpo + "       - Codice CIN       :  "+getTCin1().getText().trim().toUpperCase()+"\n";
	corpo = corpo + "\n"+"\n";
	// cinForzato is 2 only when the CIN warning dialog returned 1.
	if (cinForzato == 2) {
		corpo = corpo + "   ATTENZIONE!   Il codice CIN è errato.\n";
		corpo = corpo + "\n";
		corpo = corpo + "   Verificare attentamente la correttezza dei dati indicati\n";
		corpo = corpo + "   con quanto esposto nell'estratto conto.\n";
	}
	getDialog11().setVisible(false);
	getFVisual1().setTitle(getTitolo());
	getFVisual1().setTesto(corpo);
	getFVisual1().setHelp(System.getProperty("user.dir")+FS+"help"+FS+"documenti3c.html");
	getFVisual1().setModal(true);
	// Modal, so the confirmation dialog returns only after this window closes.
	getFVisual1().show();
	getDialog11().setVisible(true);
}
public void windowActivated(java.awt.event.WindowEvent e) {}
public void windowClosed(java.awt.event.WindowEvent e) {}
/**
 * Either window closing ends the whole exchange with ritorno 3.
 */
public void windowClosing(java.awt.event.WindowEvent e) {
	// The main form's source is this object; the confirmation dialog is matched through its
	// getter.
	if (e.getSource() == DAutenticaVers.this)
		connEtoC1(e);
	if (e.getSource() == getDialog11()) 
		connEtoC5(e);
}
public void windowDeactivated(java.awt.event.WindowEvent e) {}
public void windowDeiconified(java.awt.event.WindowEvent e) {}
public void windowIconified(java.awt.event.WindowEvent e) {}
/**
 * Focus goes to OK on the confirmation dialog and to ABI on the main one.
 */
public void windowOpened(java.awt.event.WindowEvent e) {
	if (e.getSource() == getDialog11()) 
		connEtoM3(e);
	// Each window gets its own focus target when it first opens.
	if (e.getSource() == this)
		connEtoM5(e);
	return;
}


// Writes the data at a fixed byte offset of the file; an error is printed and thrown again
public void writeCinForzato(String dati_recA) throws Throwable{
	
    // Byte offset from the start of the file. The string written here is the CIN flag from
    // preparaAutentica, which is "0" or "2", so exactly one byte lands at 1672.
    int pos=1672;
    RandomAccessFile raf=null;
    // The file comes from NF. If the file is shorter than the offset, the write extends it.
    String nomefile = getNomeFile();
    try{
    raf= new RandomAccessFile(nomefile,"rw");
    // seek is absolute, so reading this line does not change where the bytes are written.
    raf.readLine();
    raf.seek(pos);
    // writeBytes keeps the low eight bits of each char. The text goes out one byte per character,
    // with no length prefix.
    raf.writeBytes(dati_recA);
    // Closed on success; the catch block below closes it on failure.
    raf.close();
    } catch(Throwable e){
       // The trace is printed, then the file is closed. Any close failure, including raf still
       // being null, is ignored, and the original throwable is rethrown to preparaAutentica.
       e.printStackTrace();
      try {
        raf.close();
      } catch (Throwable e1) {
      }
      throw e;
    }
}




// Writes the data at a fixed byte offset of the file; an error is printed and thrown again
public void writeDatiVers_recA(String dati_recA) throws Throwable{
	
    // The record is 23 bytes (5 ABI + 5 CAB + 12 account + 1 CIN), so it fills offsets 1674 to
    // 1696. The CIN flag at 1672 lies just before it.
    int pos=1674;
    RandomAccessFile raf=null;
    String nomefile = getNomeFile();
    try{
    // Same open, seek, write and close steps as writeCinForzato; only the offset and the data
    // differ.
    raf= new RandomAccessFile(nomefile,"rw");
    raf.readLine();
    raf.seek(pos);
    // Example: "1234567890AB-12       X" writes 23 bytes, one per character.
    raf.writeBytes(dati_recA);
    raf.close();
    } catch(Throwable e){
       e.printStackTrace();
      try {
        raf.close();
      } catch (Throwable e1) {
      }
      // Rethrown so that preparaAutentica shows its error dialog and doOK reports code 3.
      throw e;
    }
}



// Writes the data at a fixed byte offset of the file; an error is printed and thrown again
public void writeIBAN_recA(String dati_recA) throws Throwable{
	
    // The 27 IBAN characters fill offsets 1789 to 1815.
    int pos=1789;
    RandomAccessFile raf=null;
    String nomefile = getNomeFile();
    try{
    // Same steps as the other two writers. The IBAN arrives already uppercased from
    // preparaAutentica.
    raf= new RandomAccessFile(nomefile,"rw");
    raf.readLine();
    raf.seek(pos);
    raf.writeBytes(dati_recA);
    raf.close();
    } catch(Throwable e){
       e.printStackTrace();
      try {
        raf.close();
      } catch (Throwable e1) {
      }
      // Rethrown to preparaAutentica, which turns any failure into false and code 3.
      throw e;
    }
}	
	

}
