/*
 * Modal AWT dialog that collects cancellation requests, each a protocollo, a codice fiscale or
 * partita IVA, a progressivo and a document type taken from prog/tipodic.txt. setHead loads the
 * Choice from that file, filtering lines by the delimiter letter and by element 3 of the header
 * vector. OK validates the fields, rejects a repeated protocollo/progressivo pair, stores the
 * request in All_cert_PartitaIva and asks whether to continue. Closing disposes the dialog and
 * shows a DErroreControllo summary built by report. When that summary window closes, windowClosed
 * reaches scriviFile, which writes every stored request to a file named from header element 1.
 */
package talvalix.V9TJC000.controllo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Choice;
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
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.V9TJU000.utility.CkPartitaIva;
import talvalix.V9TJU000.utility.ControllaAlphaNumerStringa;
import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DAttenzioneContinua;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.DErroreControllo;
import talvalix.V9TJU000.utility.FVisual;
import talvalix.V9TJU000.utility.Help;
import talvalix.V9TJU000.utility.U1CheckDigit;
import talvalix.V9TJU000.utility.Userinfo;
import talvalix.V9TJU000.utility.ValidaLunghezza;
import talvalix.V9TJU000.utility.VerificaLunghezzaNome;

/**
 * Acts as listener for its own buttons and window events, and also for the DErroreControllo
 * summary dialog, so that the summary's closing can trigger the file write.
 */
public class AnnullamentoDichiarazione extends Dialog implements ActionListener, WindowListener {
	private Button ivjButton2 = null;
	private Button ivjButton3 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel4 = null;
	private TextField ivjTextField1 = null;
	private TextField ivjTextField2 = null;
	private ControllaAlphaNumerStringa ivjControllaAlphaNumerStringa1 = null;
	private DErrore ivjDErrore1 = null;
	/**
	 * Maps component names such as TextField1 to the labels used in messages; getName falls back
	 * to the raw name while this is null, which is before fillLabelsvsFields runs.
	 */
	Hashtable fields;
	/**
	 * Request being entered, built by setInput as [protocollo, codice fiscale, progressivo, Choice
	 * item]; resetGui sets it back to null once it is stored in the list.
	 */
	Vector cert_PartitaIva;
	/**
	 * Every accepted request, each a vector in cert_PartitaIva's layout; checkUnique compares
	 * elements 0 and 2, while doLista, report and scriviFile read the whole list.
	 */
	Vector All_cert_PartitaIva;
	private DAttenzioneContinua ivjDAttenzioneContinua1 = null;
	private FVisual ivjFVisual1 = null;
	/**
	 * Header vector given to setHead: element 0 is printed as the requester's codice fiscale,
	 * element 1 names the output file, and element 3 filters tipodic.txt lines and is passed to
	 * TracciatoTipoRichiestaG.
	 */
	private Vector fieldHead = new Vector();
	Hashtable fieldsFormat;
	String FS = File.separator;
	private Panel ivjPanel22 = null;
	private FlowLayout ivjPanel22FlowLayout = null;
	private Panel ivjPanel3 = null;
	private DErroreControllo ivjDErroreControllo1 = null;
	private Button ivjlista = null;
	private Label ivjLabel71 = null;
	private Label ivjLabel8 = null;
	private Label ivjLabel81 = null;
	private Panel ivjPanel11 = null;
	private Panel ivjPanel23 = null;
	private GridLayout ivjPanel23GridLayout = null;
	private Label ivjtitolo = null;
	private boolean saveAll = false;
	private Label ivjLabel1 = null;
	private Label ivjLabel12 = null;
	private Label ivjLabel14 = null;
	private Label ivjLabel15 = null;
	private Label ivjLabel20 = null;
	private Button ivjBHelp = null;
	private Label ivjLabel11 = null;
	private Label ivjLabel121 = null;
	private Panel ivjPanel12 = null;
	private FlowLayout ivjPanel12FlowLayout = null;
	private Choice ivjChoice1 = null;
	private Label ivjLabel5 = null;
	private TextField ivjTextField3 = null;
	private Panel ivjPanel1 = null;
	private Label ivjLabel7 = null;
	/**
	 * Letter that fillChoice looks for, with a space on each side, inside tipodic.txt lines.
	 * fillChoice and setHead compare it with ==, so it should hold one of the string literals.
	 */
	private String delimite = "A";
	private String titolo = new String("");
	private Panel ivjPanel13 = null;
	private FlowLayout ivjPanel13FlowLayout = null;
	private Panel ivjPanel2 = null;
	private GridLayout ivjPanel2GridLayout = null;
	private Panel ivjPanel4 = null;
	private GridLayout ivjPanel4GridLayout = null;
	private Panel ivjPanel5 = null;
	private Panel ivjPanel6 = null;
	private FlowLayout ivjPanel6FlowLayout = null;
	private Panel ivjPanel7 = null;
	private FlowLayout ivjPanel1FlowLayout = null;
	private BorderLayout ivjPanel5BorderLayout = null;
	private CardLayout ivjPanel7CardLayout = null;
	/**
	 * Becomes true once the user confirms a doubtful codice fiscale; while it is true,
	 * getStatusMessage returns true for that field without asking again. checkCF clears it at the
	 * start of every check.
	 */
	private boolean flagForzato = false;
	/**
	 * Of the constructors, only this one and the two taking a Vector call initialize, which builds
	 * the layout, listeners and the empty request list.
	 */
	public AnnullamentoDichiarazione(Frame arg1) {
		super(arg1);
		initialize();
	}
	public AnnullamentoDichiarazione(Frame arg1, String arg2) {
		super(arg1, arg2);
	}
	public AnnullamentoDichiarazione(Frame arg1, String arg2, String arg3) {
		super(arg1, arg2);
		delimite = arg3;
	}
	public AnnullamentoDichiarazione(Frame arg1, String arg2, boolean arg3) {
		super(arg1, arg2, arg3);
	}
	public AnnullamentoDichiarazione(Frame arg1, String arg2, boolean arg3, String arg4) {
		super(arg1, arg2, arg3);
		delimite = arg4;
	}
	/**
	 * setHead runs after initialize because it adds entries to Choice1 and reads labels that
	 * initialize builds; the delimiter stays at its default "A".
	 */
	public AnnullamentoDichiarazione(Frame arg1, Vector arg2) {
		super(arg1);
		initialize();
		setHead(arg2);
	}
	public AnnullamentoDichiarazione(Frame arg1, Vector arg2, String arg3) {
		super(arg1);
		// Assigned before setHead, so the Choice is filled with the lines of this delimiter.
		delimite = arg3;
		initialize();
		setHead(arg2);
	}
	public AnnullamentoDichiarazione(Frame arg1, boolean arg2) {
		super(arg1, arg2);
	}
	/**
	 * Dispatches by event source. Chiudi runs dispose before connEtoM2 builds and shows the
	 * summary, and Lista runs connEtoM3 to hide this dialog before connEtoM1 opens the list
	 * window.
	 */
	public void actionPerformed(ActionEvent arg1) {
		if (arg1.getSource() == getButton2()) {
			connEtoC2(arg1);
		}
		if (arg1.getSource() == getButton3()) {
			connEtoM4(arg1);
		}
		if (arg1.getSource() == getButton3()) {
			connEtoM2(arg1);
		}
		if (arg1.getSource() == getlista()) {
			connEtoM3(arg1);
		}
		if (arg1.getSource() == getlista()) {
			connEtoM1(arg1);
		}
		if (arg1.getSource() == getBHelp()) {
			connEtoC4(arg1);
		}
	}
	/**
	 * Appends the request vector that doOk built with setInput, then calls showLista so the Lista
	 * button becomes enabled. Null or empty input returns false and stores nothing.
	 */
	public boolean addCertificazionePartitaIva(Vector arg1) {
		try {
			if (arg1 == null || arg1.size() <= 0) {
				return false;
			} else if (All_cert_PartitaIva == null) {
				All_cert_PartitaIva = new Vector();
			} else {
				All_cert_PartitaIva.addElement(arg1);
			}
			showLista();
			return true;
		} catch (Exception err) {
			return false;
		}
	}
	/**
	 * Shrinks the height by 15% when tipoBrowser is 1, otherwise by the fraction riduzione, then
	 * centres and adds the offsets. Example: 777x376 on a 1280x1024 screen gives height
	 * (int)(376*0.85)=319 and location (251, 352). The reduction applies to the current size, so
	 * every call on the same component shrinks it again.
	 */
	private void centra(Component aMself, int posX, int posY) {
		Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameDim = aMself.getSize();
		if (CostantiGlobali.tipoBrowser == 1) {
			frameDim.height = (int)(frameDim.height * 0.85);
		} else {
			frameDim.height = (int)(frameDim.height * (1 - CostantiGlobali.riduzione));
		}
		aMself.setSize(frameDim.width, frameDim.height);
		aMself.setLocation(((screenDim.width - frameDim.width) / 2) + posX, ((screenDim.height - frameDim.height) / 2) + posY);
	}
	/**
	 * The length of the trimmed text picks the check: exactly 11 characters takes the partita IVA
	 * path, and any other length takes the codice fiscale path with length 16, so a 15-character
	 * entry is judged as a codice fiscale.
	 */
	public boolean checkCF() {
	    flagForzato = false;
	    if (getTextField2().getText().trim().length() != 11) {
	    	return checkCodFisc(getTextField2());
	    } else {
			return checkPIVA(getTextField2());
	    }
	}
	/**
	 * Passes the uppercased, trimmed text to U1CheckDigit. A failure becomes status 99, which
	 * getStatusMessage turns into a warning the user may override.
	 */
	private boolean checkCodeFiscale(TextField txt) {
		U1CheckDigit u1 = new U1CheckDigit( txt.getText().trim().toUpperCase() );
		if (u1.controllaCorrettezza())
			return true;
		return getStatusMessage(99, txt.getName());
			}
	/**
	 * checkField runs first. If the user overrode a warning there, flagForzato is already true, so
	 * a failing check digit then returns true without a second prompt.
	 */
	private boolean checkCodFisc(TextField txt) {
		if (checkField(txt, 16)&&checkCodeFiscale(txt)) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Disabled fields pass unchecked, as TextField3 does under delimiter E. Any status other than
	 * 1 goes to getStatusMessage, whose result is returned, so a confirmed codice fiscale warning
	 * counts as success. Exceptions give false.
	 */
	public boolean checkField(TextField aField, int len) {
		try {
			if (aField.isEnabled()==false)
				return true;
			int status = doCheckField(aField, len);
			if (status != 1) {
				return getStatusMessage(status, aField.getName());
			}
			return true;
		} catch (Exception err) {
			return false;
		}
	}
	/**
	 * The && chain stops at the first failing field, so the user sees one message per OK:
	 * protocollo (17), progressivo (6), document type, codice fiscale, and then the uniqueness
	 * check against the stored list.
	 */
	public boolean checkFields() {
		if (checkField(getTextField1(), 17) && checkField(getTextField3(), 6) && checkSelected(getChoice1()) && checkCF())
			if(checkUnique(All_cert_PartitaIva, getTextField1().getText().toUpperCase(), getTextField3().getText().toUpperCase())) {
				return true;
			} else {
				return false;
			}
		else
			return false;
	}
	/**
	 * Validates the uppercased, trimmed text with CkPartitaIva. A failure reports status 11; for
	 * TextField2 the label resolves to "codice fiscale", so it becomes an overridable warning.
	 */
	boolean checkPartitaIVA(TextField txt) {
		CkPartitaIva aPartitaIva = new CkPartitaIva();
		if (aPartitaIva.controlPartIva(txt.getText().toUpperCase().trim()))
			return true;
		return getStatusMessage(11, txt.getName());
	}
	/**
	 * Runs three stages in order: doCheckField with length 11, a numeric test that gives status 5,
	 * then the partita IVA check. Each failure is reported through getStatusMessage.
	 */
	boolean checkPIVA(TextField txt) {
		int status = doCheckField(txt, 11);
		if (status == 1) {
			if (getControllaAlphaNumerStringa1().isNumerique(txt.getText().trim()))
				return checkPartitaIVA(txt);
			return getStatusMessage(5, txt.getName());
		}
		return getStatusMessage(status, txt.getName());
	}
	/**
	 * The blank first entry added by controllaEsistenzaFile trims to an empty string, so leaving
	 * it selected counts as no choice and gives status 3.
	 */
	private boolean checkSelected(Choice aChoice) {
		if (aChoice.getSelectedItem() == null || aChoice.getSelectedItem().trim().equals(""))
			return getStatusMessage(3, aChoice.getName());
		return true;
	}
	/**
	 * Packs the two codes as [protocollo, progressivo]. A null code turns the vector into null,
	 * which the two-argument overload reports as failure.
	 */
	public boolean checkUnique(Vector aVector, String cod1, String cod2) {
		Vector codici = new Vector();
		if (cod1 != null && cod2 != null) {
			codici.addElement(cod1);
			codici.addElement(cod2);
		} else {
			codici = null;
		}
		return checkUnique(aVector, codici);
	}
	/**
	 * Verifica che protocollo e progressivo indicati in nuovo non siano gia' presenti in tutti.
	 */
	public boolean checkUnique(Vector tutti, Vector nuovo) {
		try {
			// With no stored requests, a new pair counts as unique unless the pair itself is
			// empty.
			if (tutti == null || tutti.size() <= 0) {
				if (nuovo == null || nuovo.size() <= 0)
					return false;
				return true;
			}if (nuovo == null || nuovo.size() <= 0)
				return false;
			else {
				boolean bttrovato = false;
				int i = 0, max = tutti.size();
				String protoNuovo = (String)nuovo.elementAt(0);
				String progrNuovo = (String)nuovo.elementAt(1);
				// Linear scan that stops at the first entry whose element 0 equals the protocollo
				// and whose element 2 equals the progressivo. The same protocollo with a different
				// progressivo is allowed: stored [P, CF, 000001, T] and new [P, 000002] is unique.
				while (!bttrovato && i < max) {
					Vector vettPres = (Vector)tutti.elementAt(i);
					String protoStr = (String)vettPres.elementAt(0);
					String progrStr = (String)vettPres.elementAt(2);
					boolean stessoProto = protoStr.equals(protoNuovo);
					boolean stessoProgr = progrStr.equals(progrNuovo);
					// ambedue le condizioni devono essere soddisfatte.
					bttrovato = (stessoProto && stessoProgr);
					if (!bttrovato)
						i++;
				}
				// A duplicate gives status 4. getName leaves "codice" unchanged, so the plain
				// error dialog is shown and the result is false.
				if (bttrovato == false)
					return true;
				else
					return getStatusMessage(4, "codice");
			}
		} catch (Exception err) {
			// Any cast or index failure, such as an entry with fewer than three elements, makes
			// the check fail.
			return false;
		}
	}
	public void choice1_ItemEvent() {
	}
	/**
	 * Each connEto method wraps one action so that any Throwable is printed by handleException and
	 * does not propagate out of the event handler.
	 */
	private void connEtoC1(WindowEvent arg1) {
		try {
			doClose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoC2(ActionEvent arg1) {
		try {
			doOk();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoC3(WindowEvent arg1) {
		try {
			doFile(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoC4(ActionEvent arg1) {
		try {
			help();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * doLista fills FVisual first. getFVisual1 sets FVisual modal, and once show returns this
	 * dialog, which connEtoM3 hid, is made visible again.
	 */
	private void connEtoM1(ActionEvent arg1) {
		try {
			doLista();
			getFVisual1().show();
	
			this.setVisible(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * report fills the summary text before it is shown. setTipoErrore(2) afterwards restores the
	 * type that fillreport's empty-list branch may have changed to 1.
	 */
	private void connEtoM2(ActionEvent arg1) {
		try {
			report();
			getDErroreControllo1().show();
			getDErroreControllo1().setTipoErrore(2);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM3(ActionEvent arg1) {
		try {
			this.setVisible(false);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	public void connEtoM4(ActionEvent arg1) {
		try {
			this.dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM5(WindowEvent arg1) {
		try {
			getTextField1().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Verifica se esiste il file tipodic.txt e se e' non vuoto.
	 * @return true=esiste e non e' vuoto, false=altrimenti.
	 */
	public boolean controllaEsistenzaFile(){
		// Adds the blank first entry to Choice1 before the file test, so real entries start at
		// index 1. setGui and fillChoice rely on this when they select index 0 or 1.
		getChoice1().addItem("               ");
		String fileMdichiora = CurrentDirectory.getRoot() +  "prog" + File.separator + "tipodic" + ".txt";
			File mDichiora = new File(fileMdichiora);
			// The file must exist and have nonzero length; otherwise an error is shown, this
			// dialog is disposed and setHead stops before fillChoice.
			if(!mDichiora.exists() || mDichiora.length()==0){
				//Non esiste il file tipodic.txt oppure e' vuoto
				getDErrore1().setRiga1("");
				getDErrore1().setRiga2("  Il file  \"tipodic.txt\"  non");
				getDErrore1().setRiga3("  esiste  o  e' vuoto.");
				getDErrore1().setRiga4("");
				getDErrore1().show();
				dispose();
				return false;
			}
		return true;
	}
	public void disposeAll(WindowEvent val) {
		dispose();
	}
	public int doCheckField(TextField aField, int lun) {
		if (aField == null)
			return 1;
		// Return codes: 1 valid, 0 rejected by controllaNonZero, 8 rejected by controlla for
		// length lun, 2 irregular text or all zeros, and 5 non-numeric protocollo or progressivo.
		// A null field counts as valid.
		if (getControllaAlphaNumerStringa1().controllaNonZero(aField.getText().trim())) {
			if (getControllaAlphaNumerStringa1().controlla(aField.getText().trim(), lun)) {
				if (getControllaAlphaNumerStringa1().isRegularStringa(aField.getText().trim())) {
					// Only fields whose getName label is protocollo or progressivo get the numeric
					// and zero tests. For example, progressivo "000000" is numeric but becomes
					// blank once its zeros are replaced by spaces, so it returns 2.
					if (getName(aField.getName()).equals("protocollo") || getName(aField.getName()).equals("progressivo")) {
						if (getControllaAlphaNumerStringa1().isNumerique(aField.getText().trim())) {
							if (aField.getText().trim().replace('0',' ').trim().length() == 0)
								return 2;
							else
								return 1;
						} else
							return 5;
					}
					return 1;
				} else
					return 2;
			} else
				return 8;
		} else
			return 0;
	}
	/**
	 * Disposes this dialog, builds the summary text, and centres and shows the summary. The file
	 * is written later, when the summary window closes and windowClosed calls connEtoC3.
	 */
	public void doClose() {
		this.dispose();
		this.report();
		centra(getDErroreControllo1(), 0, 0);
		getDErroreControllo1().show();
		getDErroreControllo1().setTipoErrore(2);
	}
	/**
	 * A return of 1 (Continua) clears the fields and reopens this dialog for another request;
	 * returns 2 and 3 both end the session through doClose.
	 */
	public void doDattContinua() {
		setVisible(false);
		fillDAttContinua();
		getDAttenzioneContinua1().show();
		int status = getDAttenzioneContinua1().getRitorno();
		if (status == 3) {
			doClose();
		} else if (status == 1) {
			resetGui();
			getTextField1().requestFocus();
			setVisible(true);
		} else if (status == 2) {
			doClose();
		}
	}
	public void doFile(WindowEvent arg1) {
		scriviFile();
	}
	public void doHelp() {
	}
	public void doLista() {
		String spaces = "                        ";
		String toVis = "\n        Lista delle richieste d'annullamento dei seguenti documenti :\n\n";
		String etich1 = "        Protocollo         Codice fiscale        Tipo di documento";
		String testo = "\n";
		String riga4 = "";
		String prot = "-";
		// Builds one text row per stored request, under the heading etich1, for the Lista window.
		for(int i=0; i<All_cert_PartitaIva.size();i++){
			// Column 1 is protocollo-progressivo, or the protocollo followed by seven spaces when
			// the progressivo is blank, as it is under delimiter E.
			if (((String)((Vector)All_cert_PartitaIva.elementAt(i)).elementAt(2)).trim().equals(""))
				prot = "       ";
			String colonna1 =  (String)((Vector)All_cert_PartitaIva.elementAt(i)).elementAt(0)
								+prot+(String)((Vector)All_cert_PartitaIva.elementAt(i)).elementAt(2);
			String col2 = (String)((Vector)All_cert_PartitaIva.elementAt(i)).elementAt(1);
			// Pads the code to 16 characters, so an 11-character partita IVA gets 5 spaces and a
			// 16-character codice fiscale gets none. A value longer than 16 makes substring throw.
			String col3 = col2 + spaces.substring(0, 16-col2.length());
			String col4 = (String)((Vector)All_cert_PartitaIva.elementAt(i)).elementAt(3);
			// Keeps the Choice item text after its first "- " and drops the final character, which
			// leaves only the description.
			col4 = col4.substring(col4.indexOf("- ")+1,col4.length()-1);
			String col41 = col4.trim();
			String col42 = "";
			// A description longer than 40 characters is split at its last space: the last word
			// moves to a continuation line indented under the description column.
			if (col4.trim().length() > 40) {
				col41 = col4.trim().substring(0,col4.trim().lastIndexOf(" "));
				col42 = col4.trim().substring(col4.trim().lastIndexOf(" ")+1);
			}
			if (!col41.equals(""))
				riga4 = "\n                                             " + col42;
			testo = testo +" "+ colonna1+ "  "+ col3+"  "+ col41 +riga4+"\n";
		}
		getFVisual1().setTitle(getTitoloTestata());
		getFVisual1().setTesto(toVis+etich1+testo);
		getFVisual1().setBounds(0,0,700,400);
		centra(getFVisual1(), 0, 0);
	    getFVisual1().setHelp(System.getProperty("user.dir")+FS+"help"+FS+"10.1");
	}
	public void doOk() {
		if (checkFields()) {
			// Stores uppercased, trimmed values. The Choice item is stored whole, code prefix
			// included; doLista, report and fillDAttContinua cut that prefix away later.
			setInput(getTextField1().getText().toUpperCase().trim(), getTextField2().getText().toUpperCase().trim(), getTextField3().getText().toUpperCase().trim(), getChoice1().getSelectedItem());
			// Storing before doDattContinua means that a session the user ends from the prompt
			// still includes this request in the summary and the file.
			addCertificazionePartitaIva(getInput());
			doDattContinua();
		}
	}
	/**
	 * Stampa a schermo il vettore in input
	 */
	public String doPrint(Vector vet) {
		String str = new String("");
		if (vet == null || vet.size() <= 0) {
			return str;
		}else {
			for (int i = 0; i < vet.size(); i++) {
				// Starts a new line before indexes 8, 12, 16 and so on: with 10 items, indexes 0–7
				// share the first line and 8–9 go on the second. The result is echoed to standard
				// output.
				if (i>4 && i%4==0)
					str += "\n   "+(String)vet.elementAt(i)+ " ";
				else
					str += "  "+(String)vet.elementAt(i)+ " ";
			}
			System.out.print(str);
			return (str+"\n ");
		}
	}
	/**
	 * Riempie la lista dei tipi di documento leggendo le righe del file indicato
	 * che contengono il delimitatore aLabel.
	 */
	public boolean fillChoice(String fileNam, String aLabel) {
		BufferedReader br = null;
		try {
			String fileMdichiora = CurrentDirectory.getRoot() +  "prog" + File.separator + fileNam;
			String line = null;
			FileReader fr = new FileReader(fileMdichiora);
			String contentLine = "";
			br = new BufferedReader(fr);
			// Keeps the blank entry selected while matching lines are appended; the D and E
			// branches move the selection to index 1.
			getChoice1().select(0);
			int i;
			while((line = br.readLine()) != null){
				if (line.length() == 0) continue;
				// Looks for the label with a space on each side. Requiring i > 0 means some text
				// must come before it, and that text is the document code.
				i = line.indexOf(" " + aLabel + " ");
				if( i > 0 ){
					i = i + (" " + aLabel + " ").length();
					contentLine = line.substring(0,i-(" " + aLabel + " ").length());
					// aLabel is compared by reference, which matches the literals "A", "B", "D"
					// and "E". Only these four letters add items.
					if (aLabel == "A"){
						// For A, characters 3–4 of the trimmed code must equal characters 3–4 of
						// header element 3, so that element needs at least five characters.
						if(contentLine.trim().substring(3,5).equals(((String)(fieldHead.elementAt(3))).substring(3,5))){
							int indez = 0;
							indez = contentLine.indexOf(" ");
							if(indez >=0){
								contentLine = contentLine.substring(0, indez);
							}
							String descr = line.substring(i).trim();
							// The item is the first word of the code, " - ", then the description
							// without its last character. For example, "T1 B Descrizione." read
							// with label B becomes "T1 - Descrizione".
							getChoice1().addItem(contentLine + " - " + descr.substring(0,descr.length()-1));
					    }
					}else if (aLabel == "B"){
						int indez = 0;
						indez = contentLine.indexOf(" ");
						if(indez >=0){
							contentLine = contentLine.substring(0, indez);
						}
						String descr = line.substring(i).trim();
						getChoice1().addItem(contentLine + " - " + descr.substring(0,descr.length()-1));
					}else if (aLabel == "D" || aLabel == "E"){
					    // For D and E, the first five characters of the trimmed code must equal
					    // header element 3 from index 6 on, so that tail must be exactly five
					    // characters to match.
					    if(contentLine.trim().substring(0,5).equals( ((String)(fieldHead.elementAt(3))).substring(6))){
						  	int indez = 0;
						  	indez = contentLine.indexOf(" ");
							if(indez >=0){
								contentLine = contentLine.substring(0, indez);
							}
							String descr = line.substring(i).trim();
							getChoice1().addItem(contentLine + " - " + descr.substring(0,descr.length()-1));
							getChoice1().select(1);
							// The title comes from the description of a matching line, so with
							// several matches the last one sets it.
							setTitoloTestata("Annulla - "+descr.substring(0,descr.length()-1));
						}
					}	
				}
			}
			// One item means only the blank entry, so no line matched: the format error is shown
			// and the dialog is disposed.
			if (getChoice1().getItemCount() <= 1) {
				getDErrore1().setTitle("Errore");
				getDErrore1().setRiga1("");
				getDErrore1().setRiga2("Errore nel formato  del ");
				getDErrore1().setRiga3("file \" "+fileNam+"\".");
				getDErrore1().setRiga4("");
				getDErrore1().show();
				dispose();
				return false;
			}
			setTitle(getTitoloTestata());
			return true;
		}  catch (Exception ex) {
			ex.toString();
			getDErrore1().setRiga1("");
			getDErrore1().setRiga2("Errore nella lettura del ");
			getDErrore1().setRiga3("file \" "+fileNam+"\".");
			getDErrore1().setRiga4("");
			getDErrore1().show();
			dispose();
			return false;
		} finally {
			// Closes the reader on every path; a failure while closing is ignored because the
			// Choice is already filled.
			try {
				if (br != null)
					br.close();
			} catch (IOException e) {
			}
		}
	}
	public void fillDAttContinua() {
		getDAttenzioneContinua1().setTipoAttenzione(2);
		getDAttenzioneContinua1().setTitle(getTitoloTestata());
		getDAttenzioneContinua1().setLabel11Text("E' stata inserita la richiesta d'annullamento del documento");
		String tipDic = (String)getInput().elementAt(3);
		// Element 3 is the Choice item. The text after its first "-", minus the last character and
		// trimmed, names the document in the confirmation sentence.
		String testo = tipDic.substring(tipDic.indexOf("-")+1, tipDic.length()-1).trim();
		getDAttenzioneContinua1().setLabel12Text(testo+" con:");
		String spazi = " - ";
		// A blank progressivo replaces the dash with spaces, so the protocollo line stays aligned.
		if (((String)getInput().elementAt(2)).trim().equals(""))
			spazi = "         ";
		getDAttenzioneContinua1().setLabel13Text("       "+getName(getTextField1().getName())+"       : "+(String)getInput().elementAt(0)+spazi
                 								+(String)getInput().elementAt(2));
		getDAttenzioneContinua1().setLabel14Text("       "+getName(getTextField2().getName())+" : "+
                  							 (String)getInput().elementAt(1));
		getDAttenzioneContinua1().setLabel15Text(" Per inserire ulteriori richieste premere \"Continua\",");
		getDAttenzioneContinua1().setLabel16Text(" altrimenti premere \"Chiudi\".");
	    getDAttenzioneContinua1().setHelp(System.getProperty("user.dir")+FS+"help"+FS+"10.1");
	}
	/**
	 * getName puts these labels into messages, and doCheckField uses them to decide which fields
	 * get numeric checks, so renaming "protocollo" or "progressivo" here changes validation.
	 */
	public void fillLabelsvsFields() {
		fields = new Hashtable();
		fields.put("TextField1","protocollo");
		fields.put("TextField2","codice fiscale");
		fields.put("TextField3","progressivo");
		fields.put("Choice1","modello anno");
		fieldsFormat = new Hashtable();
		fieldsFormat.put("TextField1"," 17 ");
		fieldsFormat.put("TextField2","16 o 11 ");
		fieldsFormat.put("TextField3"," 6 ");
	}
	/**
	 * Picks the summary wording. One request and several requests get different sentences, each
	 * with the output path passed through VerificaLunghezzaNome.controllaLunghezza with 60. An
	 * empty list or header sets type 1 and a notice that nothing was done.
	 */
	private void fillreport(Vector aVector) {
		try {
			getDErroreControllo1().setTitle(getTitoloTestata());
			getDErroreControllo1().setRiga5Text(" Per ottenere ulteriori informazioni premere ");
			getDErroreControllo1().setRiga6Text(" \"Dettagli\", altrimenti premere \"Chiudi\".");
			boolean listaVuota, testataVuota, nullo;
			nullo = (All_cert_PartitaIva == null);
			listaVuota = nullo || (All_cert_PartitaIva.size() == 0);
			nullo = (getHead() == null);
			testataVuota = nullo || (getHead().size() == 0);
			VerificaLunghezzaNome vlung = new VerificaLunghezzaNome();
			if (!listaVuota && !testataVuota) {
				int sizeR = aVector.size();
				getDErroreControllo1().setRiga5Text(" Per ottenere ulteriori informazioni premere ");
				getDErroreControllo1().setRiga6Text(" \"Dettagli\", altrimenti premere \"Chiudi\".");
				if (sizeR == 1) {
					getDErroreControllo1().setRiga2Text(" Verra' inserita una  richiesta d'annullamento nel file:");
					getDErroreControllo1().setRiga3Text("   "+vlung.controllaLunghezza((Userinfo.getDocControllati()+(String)getHead().elementAt(1)+".txt"),60));
					getDErroreControllo1().setRiga4Text("");
				} else {
					getDErroreControllo1().setRiga2Text(" Verranno inserite "+sizeR+" richieste d'annullamento nel file:");
					getDErroreControllo1().setRiga3Text("   "+vlung.controllaLunghezza((Userinfo.getDocControllati()+(String)getHead().elementAt(1)+".txt"),60));
					getDErroreControllo1().setRiga4Text("");
				}
			} else {
				getDErroreControllo1().setTipoErrore(1);
				getDErroreControllo1().setRiga1Text("");
				getDErroreControllo1().setRiga4Text("");
				getDErroreControllo1().setRiga5Text("");
				getDErroreControllo1().setRiga6Text(" Per ottenere ulteriori informazioni premere \"?\".");
				getDErroreControllo1().setRiga2Text(" Attenzione!   Non  e' stata  effettuata  nessuna");
				getDErroreControllo1().setRiga3Text(" operazione di annullamento  di richiesta");
			}
		} catch (Exception e) {
			getDErroreControllo1().setRiga2Text(" Attenzione!   Non  e' stata  effettuata  nessuna");
			getDErroreControllo1().setRiga3Text(" operazione d'annullamento  di richiesta");
		}
	}
	private Button getBHelp() {
		if (ivjBHelp == null) {
			try {
				ivjBHelp = new Button();
				ivjBHelp.setName("BHelp");
				ivjBHelp.setFont(new Font("dialog", 0, 20));
				ivjBHelp.setEnabled(true);
				ivjBHelp.setLabel("?");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBHelp;
	}
	private Button getButton2() {
		if (ivjButton2 == null) {
			try {
				ivjButton2 = new Button();
				ivjButton2.setName("Button2");
				ivjButton2.setLabel("    OK    ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton2;
	}
	private Button getButton3() {
		if (ivjButton3 == null) {
			try {
				ivjButton3 = new Button();
				ivjButton3.setName("Button3");
				ivjButton3.setLabel("  Chiudi  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton3;
	}
	private Choice getChoice1() {
		if (ivjChoice1 == null) {
			try {
				ivjChoice1 = new Choice();
				ivjChoice1.setName("Choice1");
				ivjChoice1.setFont(new java.awt.Font("dialog", 0, 14));
				ivjChoice1.setBackground(Color.white);
				ivjChoice1.setFont(new java.awt.Font("monospaced", 0, 14));
				// On Mac OS X the Choice background is switched to light grey; the second setFont
				// replaces the dialog font with monospaced.
				if (System.getProperty("os.name").toLowerCase().regionMatches(true, 0, "mac os x", 0, 8)) {
					ivjChoice1.setBackground(Color.lightGray);
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChoice1;
	}
	private ControllaAlphaNumerStringa getControllaAlphaNumerStringa1() {
		if (ivjControllaAlphaNumerStringa1 == null) {
			try {
				ivjControllaAlphaNumerStringa1 = new ControllaAlphaNumerStringa();
			} catch (java.lang.Throwable ivjExc) {
			    handleException(ivjExc);
			}
		}
		return ivjControllaAlphaNumerStringa1;
	}
	private DAttenzioneContinua getDAttenzioneContinua1() {
		if (ivjDAttenzioneContinua1 == null) {
			try {
				// First built with a new Frame as owner; on WIN or AIX it is rebuilt owned by this
				// dialog's parent frame. getDErrore1, getDErroreControllo1 and getFVisual1 follow
				// the same pattern.
				ivjDAttenzioneContinua1 = new DAttenzioneContinua(new Frame());
				ivjDAttenzioneContinua1.setName("DAttenzioneContinua1");
				if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
					ivjDAttenzioneContinua1 = new DAttenzioneContinua((Frame)getParent());
					ivjDAttenzioneContinua1.setName("DAttenzioneContinua1");
				}
				ivjDAttenzioneContinua1.setSize(500, 240);
			    ivjDAttenzioneContinua1.setHelp(System.getProperty("user.dir")+FS+"help"+FS+"10.1");
			} catch (java.lang.Throwable ivjExc) {
			    handleException(ivjExc);
			}
		}
		return ivjDAttenzioneContinua1;
	}
	private DErrore getDErrore1() {
		if (ivjDErrore1 == null) {
			try {
				ivjDErrore1 = new DErrore(new Frame());
				ivjDErrore1.setName("DErrore1");
				if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
					ivjDErrore1 = new DErrore((Frame)getParent());
					ivjDErrore1.setName("DErrore1");
				}
				ivjDErrore1.setModal(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDErrore1;
	}
	private DErroreControllo getDErroreControllo1() {
		if (ivjDErroreControllo1 == null) {
			try {
				ivjDErroreControllo1 = new DErroreControllo(new Frame());
				ivjDErroreControllo1.setName("DErroreControllo1");
				if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
					ivjDErroreControllo1 = new DErroreControllo((Frame)getParent());
					ivjDErroreControllo1.setName("DErroreControllo1");
				}
				ivjDErroreControllo1.setModal(true);
				ivjDErroreControllo1.setTipoErrore(2);
				ivjDErroreControllo1.setTitle(this.getTitle());
				ivjDErroreControllo1.setHelp(System.getProperty("user.dir")+ FS +"help"+FS+"10.1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDErroreControllo1;
	}
	private FVisual getFVisual1() {
		if (ivjFVisual1 == null) {
			try {
				ivjFVisual1 = new FVisual(new Frame());
				ivjFVisual1.setName("FVisual1");
				ivjFVisual1.setVisible(false);
				ivjFVisual1.setModal(true);
				if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
					ivjFVisual1 = new FVisual((Frame)this.getParent());
					ivjFVisual1.setName("FVisual1");
					ivjFVisual1.setVisible(false);
					ivjFVisual1.setModal(true);
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFVisual1;
	}
	public Vector getHead() {
		return fieldHead;
	}
	public Vector getInput() {
		return cert_PartitaIva;
	}
	private Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}
	private Label getLabel11() {
		if (ivjLabel11 == null) {
			try {
				ivjLabel11 = new Label();
				ivjLabel11.setName("Label11");
				ivjLabel11.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel11.setText("     Per verificare l'elenco delle richieste di annullamento inserite premere \"Lista\".");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel11;
	}
	private Label getLabel12() {
		if (ivjLabel12 == null) {
			try {
				ivjLabel12 = new Label();
				ivjLabel12.setName("Label12");
				ivjLabel12.setText(" ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel12;
	}
	private Label getLabel121() {
		if (ivjLabel121 == null) {
			try {
				ivjLabel121 = new Label();
				ivjLabel121.setName("Label121");
				ivjLabel121.setText("   ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel121;
	}
	private Label getLabel14() {
		if (ivjLabel14 == null) {
			try {
				ivjLabel14 = new Label();
				ivjLabel14.setName("Label14");
				ivjLabel14.setText(" ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel14;
	}
	private Label getLabel15() {
		if (ivjLabel15 == null) {
			try {
				ivjLabel15 = new Label();
				ivjLabel15.setName("Label15");
				ivjLabel15.setText(" ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel15;
	}
	private Label getLabel20() {
		if (ivjLabel20 == null) {
			try {
				ivjLabel20 = new Label();
				ivjLabel20.setName("Label20");
				ivjLabel20.setText(" ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel20;
	}
	private Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new Label();
				ivjLabel3.setName("Label3");
				ivjLabel3.setAlignment(java.awt.Label.LEFT);
				ivjLabel3.setFont(new java.awt.Font("dialog", 1, 12));
				ivjLabel3.setText(" Protocollo del file");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel3;
	}
	private Label getLabel4() {
		if (ivjLabel4 == null) {
			try {
				ivjLabel4 = new Label();
				ivjLabel4.setName("Label4");
				ivjLabel4.setFont(new java.awt.Font("dialog", 1, 12));
				ivjLabel4.setText(" Codice fiscale        ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel4;
	}
	private Label getLabel5() {
		if (ivjLabel5 == null) {
			try {
				ivjLabel5 = new Label();
				ivjLabel5.setName("Label5");
				ivjLabel5.setFont(new java.awt.Font("dialog", 1, 12));
				ivjLabel5.setText(" Modello e anno ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel5;
	}
	private Label getLabel7() {
		if (ivjLabel7 == null) {
			try {
				ivjLabel7 = new Label();
				ivjLabel7.setName("Label7");
				ivjLabel7.setFont(new java.awt.Font("dialog", 1, 12));
				ivjLabel7.setText("       Progr. dichiarazione");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel7;
	}
	private Label getLabel71() {
		if (ivjLabel71 == null) {
			try {
				ivjLabel71 = new Label();
				ivjLabel71.setName("Label71");
				ivjLabel71.setAlignment(java.awt.Label.LEFT);
				ivjLabel71.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel71.setText("     soggetto cui si riferisce la dichiarazione, il modello e l'anno della dichiarazione.");
				ivjLabel71.setBackground(Color.lightGray);
				ivjLabel71.setText("     ed il tipo di documento da annullare.");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel71;
	}
	private Label getLabel8() {
		if (ivjLabel8 == null) {
			try {
				ivjLabel8 = new Label();
				ivjLabel8.setName("Label8");
				ivjLabel8.setAlignment(java.awt.Label.LEFT);
				ivjLabel8.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel8.setText("     Al termine di ogni inserimento premere  \"OK\",  altrimenti premere \"Chiudi\".");
				ivjLabel8.setBackground(Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel8;
	}
	private Label getLabel81() {
		if (ivjLabel81 == null) {
			try {
				ivjLabel81 = new Label();
				ivjLabel81.setName("Label81");
				ivjLabel81.setAlignment(java.awt.Label.LEFT);
				ivjLabel81.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel81.setText("     E' necessario inserire il protocollo completo della dichiarazione, il codice fiscale del  ");
				ivjLabel81.setBackground(Color.lightGray);
				ivjLabel81.setText("     E' necessario inserire il protocollo completo del documento, il codice fiscale del soggetto cui si riferisce");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel81;
	}
	private Button getlista() {
		if (ivjlista == null) {
			try {
				ivjlista = new Button();
				ivjlista.setName("lista");
				ivjlista.setLabel("   Lista   ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjlista;
	}
	/**
	 * Translates a component name into its message label, returning the input unchanged when there
	 * is no mapping or the table is not built yet.
	 */
	public String getName(String gen) {
		try {
			if (fields == null || fields.size() == 0)
				return gen;
			if ((String)fields.get(gen) == null)
				return gen;
			else
				return (String)fields.get(gen);
		} catch (Exception err) {
				return gen;
		}
	}
	/**
	 * Protocollo field, progressivo label and progressivo field share one row of Panel4.
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(getPanel1FlowLayout());
				getPanel1().add(getTextField1(), getTextField1().getName());
				getPanel1().add(getLabel7(), getLabel7().getName());
				getPanel1().add(getTextField3(), getTextField3().getName());
				ivjPanel1.setBackground(Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel1;
	}
	private Panel getPanel11() {
		if (ivjPanel11 == null) {
			try {
				ivjPanel11 = new Panel();
				ivjPanel11.setName("Panel11");
				ivjPanel11.setLayout(new java.awt.BorderLayout());
				getPanel11().add(gettitolo(), "North");
				getPanel11().add(getPanel23(), "Center");
				ivjPanel11.setBackground(Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel11;
	}
	private Panel getPanel12() {
		if (ivjPanel12 == null) {
			try {
				ivjPanel12 = new Panel();
				ivjPanel12.setName("Panel12");
				ivjPanel12.setLayout(getPanel12FlowLayout());
				ivjPanel12.setBackground(Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel12;
	}
	private FlowLayout getPanel12FlowLayout() {
		java.awt.FlowLayout ivjPanel12FlowLayout = null;
		try {
			ivjPanel12FlowLayout = new java.awt.FlowLayout();
			ivjPanel12FlowLayout.setAlignment(java.awt.FlowLayout.CENTER);
			ivjPanel12FlowLayout.setVgap(0);
			ivjPanel12FlowLayout.setHgap(10);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel12FlowLayout;
	}
	private Panel getPanel13() {
		if (ivjPanel13 == null) {
			try {
				ivjPanel13 = new Panel();
				ivjPanel13.setName("Panel13");
				ivjPanel13.setLayout(getPanel13FlowLayout());
				ivjPanel13.setBackground(Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel13;
	}
	private FlowLayout getPanel13FlowLayout() {
		java.awt.FlowLayout ivjPanel13FlowLayout = null;
		try {
			ivjPanel13FlowLayout = new java.awt.FlowLayout();
			ivjPanel13FlowLayout.setAlignment(java.awt.FlowLayout.CENTER);
			ivjPanel13FlowLayout.setVgap(0);
			ivjPanel13FlowLayout.setHgap(10);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel13FlowLayout;
	}
	private FlowLayout getPanel1FlowLayout() {
		java.awt.FlowLayout ivjPanel1FlowLayout = null;
		try {
			ivjPanel1FlowLayout = new java.awt.FlowLayout();
			ivjPanel1FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
			ivjPanel1FlowLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel1FlowLayout;
	}
	/**
	 * Five rows that line up with Panel4's five rows: blank, protocollo, codice fiscale, document
	 * type, blank.
	 */
	private Panel getPanel2() {
		if (ivjPanel2 == null) {
			try {
				ivjPanel2 = new Panel();
				ivjPanel2.setName("Panel2");
				ivjPanel2.setLayout(getPanel2GridLayout());
				getPanel2().add(getLabel12(), getLabel12().getName());
				getPanel2().add(getLabel3(), getLabel3().getName());
				getPanel2().add(getLabel4(), getLabel4().getName());
				getPanel2().add(getLabel5(), getLabel5().getName());
				getPanel2().add(getLabel14(), getLabel14().getName());
				ivjPanel2.setBackground(Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel2;
	}
	private Panel getPanel22() {
		if (ivjPanel22 == null) {
			try {
				ivjPanel22 = new Panel();
				ivjPanel22.setName("Panel22");
				ivjPanel22.setLayout(getPanel22FlowLayout());
				getPanel22().add(getBHelp(), getBHelp().getName());
				getPanel22().add(getLabel121(), getLabel121().getName());
				getPanel22().add(getlista(), getlista().getName());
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
			ivjPanel22FlowLayout = new java.awt.FlowLayout();
			ivjPanel22FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel22FlowLayout;
	}
	private Panel getPanel23() {
		if (ivjPanel23 == null) {
			try {
				ivjPanel23 = new Panel();
				ivjPanel23.setName("Panel23");
				ivjPanel23.setLayout(getPanel23GridLayout());
				ivjPanel23.setBackground(Color.lightGray);
				getPanel23().add(getLabel1(), getLabel1().getName());
				getPanel23().add(getLabel81(), getLabel81().getName());
				getPanel23().add(getLabel71(), getLabel71().getName());
				getPanel23().add(getLabel11(), getLabel11().getName());
				getPanel23().add(getLabel8(), getLabel8().getName());
				ivjPanel23.setBackground(Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel23;
	}
	private GridLayout getPanel23GridLayout() {
		java.awt.GridLayout ivjPanel23GridLayout = null;
		try {
			ivjPanel23GridLayout = new java.awt.GridLayout();
			ivjPanel23GridLayout.setRows(5);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel23GridLayout;
	}
	private GridLayout getPanel2GridLayout() {
		java.awt.GridLayout ivjPanel2GridLayout = null;
		try {
			ivjPanel2GridLayout = new java.awt.GridLayout();
			ivjPanel2GridLayout.setRows(5);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel2GridLayout;
	}
	/**
	 * Labels go West and fields go Center, and both grids have five rows, so each label sits
	 * beside its field.
	 */
	private Panel getPanel3() {
		if (ivjPanel3 == null) {
			try {
				ivjPanel3 = new Panel();
				ivjPanel3.setName("Panel3");
				ivjPanel3.setLayout(new java.awt.BorderLayout());
				ivjPanel3.setBackground(Color.lightGray);
				getPanel3().add(getPanel2(), "West");
				getPanel3().add(getPanel4(), "Center");
				ivjPanel3.setBackground(Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel3;
	}
	/**
	 * Rows are blank, Panel1 (protocollo and progressivo), Panel5 (codice fiscale), Panel7 (the
	 * Choice), blank.
	 */
	private Panel getPanel4() {
		if (ivjPanel4 == null) {
			try {
				ivjPanel4 = new Panel();
				ivjPanel4.setName("Panel4");
				ivjPanel4.setLayout(getPanel4GridLayout());
				getPanel4().add(getLabel15(), getLabel15().getName());
				getPanel4().add(getPanel1(), getPanel1().getName());
				getPanel4().add(getPanel5(), getPanel5().getName());
				getPanel4().add(getPanel7(), getPanel7().getName());
				getPanel4().add(getLabel20(), getLabel20().getName());
				ivjPanel4.setBackground(Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel4;
	}
	private GridLayout getPanel4GridLayout() {
		java.awt.GridLayout ivjPanel4GridLayout = null;
		try {
			ivjPanel4GridLayout = new java.awt.GridLayout();
			ivjPanel4GridLayout.setRows(5);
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
				ivjPanel5.setLayout(getPanel5BorderLayout());
				getPanel5().add(getPanel6(), "West");
				ivjPanel5.setBackground(Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel5;
	}
	private BorderLayout getPanel5BorderLayout() {
		java.awt.BorderLayout ivjPanel5BorderLayout = null;
		try {
			ivjPanel5BorderLayout = new java.awt.BorderLayout();
			ivjPanel5BorderLayout.setVgap(5);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel5BorderLayout;
	}
	private Panel getPanel6() {
		if (ivjPanel6 == null) {
			try {
				ivjPanel6 = new Panel();
				ivjPanel6.setName("Panel6");
				ivjPanel6.setLayout(getPanel6FlowLayout());
				getPanel6().add(getTextField2(), getTextField2().getName());
				ivjPanel6.setBackground(Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel6;
	}
	private FlowLayout getPanel6FlowLayout() {
		java.awt.FlowLayout ivjPanel6FlowLayout = null;
		try {
			ivjPanel6FlowLayout = new java.awt.FlowLayout();
			ivjPanel6FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
			ivjPanel6FlowLayout.setVgap(5);
			ivjPanel6FlowLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel6FlowLayout;
	}
	private Panel getPanel7() {
		if (ivjPanel7 == null) {
			try {
				ivjPanel7 = new Panel();
				ivjPanel7.setName("Panel7");
				ivjPanel7.setLayout(getPanel7CardLayout());
				getPanel7().add(getChoice1(), getChoice1().getName());
				ivjPanel7.setBackground(Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel7;
	}
	/**
	 * A CardLayout holding only the Choice makes the Choice fill the row's width.
	 */
	private CardLayout getPanel7CardLayout() {
		java.awt.CardLayout ivjPanel7CardLayout = null;
		try {
			ivjPanel7CardLayout = new java.awt.CardLayout();
			ivjPanel7CardLayout.setVgap(5);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel7CardLayout;
	}
	/**
	 * Mostra il messaggio relativo allo stato indicato; per il codice fiscale chiede
	 * conferma e restituisce true se l'utente decide di proseguire.
	 */
	public boolean getStatusMessage(int status, String lab) {
		// Both dialogs are re-centred and cleared on every call, so no text from an earlier
		// message remains.
		boolean bAttenz = false;
		centra(getDErrore1(), 0, 0);
		getDErrore1().setTitle("Errore");
		ivjDErrore1.cancellaRighe();
		centra(getDAttenzioneContinua1(), 0, 0);
		getDAttenzioneContinua1().setTitle("Errore");
		ivjDAttenzioneContinua1.cancellaRighe();
		System.out.println("status: " + status);
		switch (status){
			case 0:
				if (getName(lab).indexOf("IVA")>0)
					getDErrore1().setRiga2("Non e' stata indicata alcuna");
				else {
					getDErrore1().setRiga2("Non e' stato indicato alcun");
					getDAttenzioneContinua1().setLabel11Text("Non e' stato indicato alcun "+getName(lab)+".");
				}
				getDErrore1().setRiga3(getName(lab)+".");
				break;
			case 2:
				getDErrore1().setRiga2("E\' necessario inserire correttamente");
				getDErrore1().setRiga3("il "+getName(lab) + ".");
				getDAttenzioneContinua1().setLabel11Text("E\' necessario inserire correttamente il "+ getName(lab) + ".");
				break;
			case 3:
				getDErrore1().setRiga2("Non e' stato indicato alcun");
				getDErrore1().setRiga3(getName(lab)+".");
				getDErrore1().setRiga4("");
				getDAttenzioneContinua1().setLabel11Text("Non e' stato indicato alcun "+getName(lab)+".");
				break;
			case 4:
				getDErrore1().setRiga2("La richiesta risulta gia' inserita.");
				getDErrore1().setRiga3("");
				break;
			case 5:
				getDErrore1().setRiga2("E' necessario inserire correttamente");
				if (getName(lab).indexOf("IVA")>0)
					getDErrore1().setRiga3("la "+getName(lab) + ".");
				else {
					getDErrore1().setRiga3("il "+getName(lab) + ".");
					getDAttenzioneContinua1().setLabel11Text("E\' necessario inserire correttamente il "+ getName(lab) + ".");
				}
				break;
			case 8:
				getDErrore1().setRiga2("E' necessario inserire correttamente");
				if (getName(lab).indexOf("IVA")>0)
					getDErrore1().setRiga3("la "+getName(lab) + ".");
				else {
					getDErrore1().setRiga3("il " + getName(lab) + ".");
					getDAttenzioneContinua1().setLabel11Text("E' necessario inserire correttamente il "+ getName(lab) + ".");
				}
				break;
			case 11:
				getDErrore1().setRiga2("Errore nella verifica");
				if (getName(lab).indexOf("IVA")>0)
					getDErrore1().setRiga3("della partita IVA.");
				else {
					getDErrore1().setRiga3("del codice fiscale.");
					getDAttenzioneContinua1().setLabel11Text("Errore nella verifica del codice fiscale.");
					bAttenz = true;
				}
				break;
			case 99:
				getDAttenzioneContinua1().setLabel11Text("Errore nella verifica del codice fiscale.");
				bAttenz = true;
				break;
			default:
				break;
		}
		// Any status for the field labelled codice fiscale (TextField2), and statuses 11 and 99,
		// opens the confirmation dialog instead of the error dialog. For example, an empty
		// TextField2 (status 0) asks for confirmation instead of blocking.
		if (bAttenz ||  getName(lab).equals("codice fiscale")) {
			if (flagForzato)
				return true;
			getDAttenzioneContinua1().setLabel13Text("La conferma del codice fiscale potrebbe comportare lo");
			getDAttenzioneContinua1().setLabel14Text("scarto della richiesta di annullamento.");
			getDAttenzioneContinua1().setLabel15Text("Per confermare comunque premere \"Continua\", altrimenti");
			getDAttenzioneContinua1().setLabel16Text("premere \"Annulla\".");
			// The button reads "Annulla" only for this prompt and is set back to "Chiudi" once
			// show returns, for the OK-flow prompt that reuses the dialog.
			getDAttenzioneContinua1().setAnnulla("Annulla");
			getDAttenzioneContinua1().setTipoAttenzione(0);
			getDAttenzioneContinua1().show();
			getDAttenzioneContinua1().setAnnulla("Chiudi");
			// A return of 1 means Continua: the codice fiscale is accepted, and later calls in the
			// same check return true at once.
			if (getDAttenzioneContinua1().getRitorno() == 1){
				flagForzato = true;
				return true;
			}
		} else
			getDErrore1().show();
		return false;
	}
	private TextField getTextField1() {
		if (ivjTextField1 == null) {
			try {
				ivjTextField1 = new TextField();
				ivjTextField1.setName("TextField1");
				ivjTextField1.setText("");
				ivjTextField1.setBackground(Color.white);
				// Twenty columns fit the 17-character protocollo limit set by ValidaLunghezza in
				// initialize.
				ivjTextField1.setColumns(20);
				ivjTextField1.setFont(new java.awt.Font("monospaced", 0, 14));
				ivjTextField1.setCursor(new Cursor(Cursor.TEXT_CURSOR));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextField1;
	}
	private TextField getTextField2() {
		if (ivjTextField2 == null) {
			try {
				ivjTextField2 = new TextField();
				ivjTextField2.setName("TextField2");
				ivjTextField2.setFont(new java.awt.Font("monospaced", 0, 14));
				ivjTextField2.setText("");
				ivjTextField2.setBackground(Color.white);
				ivjTextField2.setColumns(20);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextField2;
	}
	private TextField getTextField3() {
		if (ivjTextField3 == null) {
			try {
				ivjTextField3 = new TextField();
				ivjTextField3.setName("TextField3");
				ivjTextField3.setFont(new java.awt.Font("monospaced", 0, 14));
				ivjTextField3.setText("");
				ivjTextField3.setBackground(Color.white);
				ivjTextField3.setColumns(10);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextField3;
	}
	private Label gettitolo() {
		if (ivjtitolo == null) {
			try {
				ivjtitolo = new Label();
				ivjtitolo.setName("titolo");
				ivjtitolo.setAlignment(java.awt.Label.CENTER);
				ivjtitolo.setFont(new java.awt.Font("dialog", 0, 18));
				ivjtitolo.setText("Inserisci i dati della richiesta");
				ivjtitolo.setBackground(Color.lightGray);
				ivjtitolo.setFont(new java.awt.Font("dialog", 0, 20));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjtitolo;
	}
	private String getTitoloTestata() {
		return titolo;
	}
	/**
	 * Stampa l'eccezione e continua. Non intraprende azioni di recupero.
	 */
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
	/**
	 * Opens the same help file "10.1" that the dialogs created here are given through setHelp.
	 */
	private void help() {
		Help.visualizza(System.getProperty("user.dir")+FS+"help"+FS+"10.1");
	 }
	/**
	 * Inizializza le connessioni
	 */
	private void initConnections() {
		addWindowListener(this);
		getButton2().addActionListener(this);
		getButton3().addActionListener(this);
		// Registering here builds the summary dialog early, and it is what makes that dialog's
		// closing reach windowClosed and write the file.
		getDErroreControllo1().addWindowListener(this);
		getlista().addActionListener(this);
		getBHelp().addActionListener(this);
	}
	/**
	 * Inizializza classe
	 */
	private void initialize() {
		// The list is created here so that addCertificazionePartitaIva and the report methods
		// see an empty list rather than null.
		All_cert_PartitaIva = new Vector();
		setName("CertificazionePartitaIva");
		setResizable(true);
		setLayout(new java.awt.BorderLayout());
		setBackground(Color.lightGray);
		// Modal, so code that shows this dialog waits until it is hidden or disposed.
		setModal(true);
		setSize(777, 376);
		setTitle("Annulla - Annullamento della dichiarazione");
		add(getPanel22(), "South");
		add(getPanel11(), "North");
		add(getPanel3(), "Center");
		add(getPanel12(), "East");
		add(getPanel13(), "West");
		initConnections();
		fillLabelsvsFields();
		// Centring comes after setSize and after the components are added, so centra works on the
		// final 777x376 size.
		centra(this, 0, 0);
		// The list is still empty here, so this disables Lista until the first request is stored.
		showLista();
		getDAttenzioneContinua1().setAnnulla("  Chiudi  ");
		getTextField1().requestFocus();
		// ValidaLunghezza listeners use the same lengths that checkFields and checkCodFisc
		// enforce: 17 for protocollo, 16 for codice fiscale and 6 for progressivo.
		getTextField1().addTextListener(new ValidaLunghezza(17));
		getTextField2().addTextListener(new ValidaLunghezza(16));
		getTextField3().addTextListener(new ValidaLunghezza(6));
	}
	public static void main(String[] args) {
		// Builds a TipoRichiesta and registers this dialog under "ANNU". No header is set, so
		// tipodic.txt is not read.
		TipoRichiesta prova = new TipoRichiesta(new Frame());
		prova.addTipoRichiesta("annullamento Dichiarazione", "ANNU", new AnnullamentoDichiarazione(new Frame()));
		prova.setVisible(true);
	}
	/**
	 * Disposes both this dialog and the shared continue/close prompt.
	 */
	public void no_ActionPerformed(ActionEvent arg1) {
		this.dispose();
		getDAttenzioneContinua1().dispose();
	}
	public void report() {
		boolean listaVuota, testataVuota, nullo;
		nullo = (All_cert_PartitaIva == null);
		listaVuota = nullo || (All_cert_PartitaIva.size() == 0);
	    nullo = (getHead() == null);
		testataVuota = nullo || (getHead().size() == 0);
		// Summary text is added only when there are requests and a header; fillreport runs in both
		// cases.
		if (!listaVuota && !testataVuota) {
			fillreport(All_cert_PartitaIva);
			report(getHead());
		} else {
			fillreport(All_cert_PartitaIva);
		}
	}
	public void report(Vector header) {
		report(header, All_cert_PartitaIva);
	}
	public void report(Vector header, Vector info) {
		String spaces = "                        ";
		setVisible(false);
		VerificaLunghezzaNome vlung = new VerificaLunghezzaNome();
		// The file path is the controlled-documents directory from Userinfo plus header element 1
		// plus ".txt", the same path scriviFile writes.
		String aFname = (Userinfo.getDocControllati()+(String)header.elementAt(1)+".txt");
		String toVis = "\n              Lista delle richieste d'annullamento inserite  \n\n";
		String credit = " Codice fiscale del soggetto che effettua la richiesta d'annullamento: "
									+(String)header.elementAt(0) + "\n\n";
		String nfile  = " Nome del file creato: "+
										vlung.controllaLunghezza(aFname,56) + "\n\n";
		String etich1 = "        Protocollo         Codice fiscale        Tipo di documento";
		String testo = "\n";
		String riga4 = "";
		String prot = "-";
		// Rows are read from info but counted by All_cert_PartitaIva, so info needs at least that
		// many entries; report(header) passes that same list.
		for(int i=0; i<All_cert_PartitaIva.size();i++){
			if (((String)((Vector)info.elementAt(i)).elementAt(2)).trim().equals(""))
				prot = "       ";
			String colonna1 =  (String)((Vector)info.elementAt(i)).elementAt(0)
								+prot+(String)((Vector)info.elementAt(i)).elementAt(2);
			String col2 = (String)((Vector)info.elementAt(i)).elementAt(1);
			String col3 = col2 + spaces.substring(0, 16-col2.length());
			String col4 = (String)((Vector)info.elementAt(i)).elementAt(3);
			col4 = col4.substring(col4.indexOf("- ")+1,col4.length()-1);
			String col41 = col4.trim();
			String col42 = "";
			if (col4.trim().length() > 40) {
				col41 = col4.trim().substring(0,col4.trim().lastIndexOf(" "));
				col42 = col4.trim().substring(col4.trim().lastIndexOf(" ")+1);
			}
			if (!col41.equals(""))
				riga4 = "\n                                             " + col42;
			testo = testo +" "+ colonna1+ "  "+ col3+"  "+ col41 +riga4+"\n";
		}
		getDErroreControllo1().setTesto(toVis+credit+nfile+etich1+testo);
	}
	public void resetGui() {
		// Two empty strings take setGui's non-empty branch, which also resets the Choice
		// selection. cert_PartitaIva is dropped because the request is already stored.
		Vector vec = new Vector();
		vec.addElement("");
		vec.addElement("");
		cert_PartitaIva = null;
		setGui(vec);
	}
	private void scriviFile() {
		boolean listaVuota, testataVuota, nullo;
		nullo = (All_cert_PartitaIva == null);
		listaVuota = nullo || (All_cert_PartitaIva.size() == 0);
		nullo = (getHead() == null);
		testataVuota = nullo || (getHead().size() == 0);
		// Writes only when there are requests and a header, so a session without requests creates
		// no file.
		if (!listaVuota && !testataVuota) {
			scriviFile((Userinfo.getDocControllati()+(String)getHead().elementAt(1)+".txt"), getHead());
		}
	}
	private void scriviFile(String aFname, Vector header) {
		try {
			// Header element 3 selects the record layout that TracciatoTipoRichiestaG uses to
			// format the header and every stored request.
			TracciatoTipoRichiestaG tracciato = new TracciatoTipoRichiestaG((String)fieldHead.elementAt(3));

			this.setVisible(false);
			File fs = new File(aFname);
			// The old file is deleted because RandomAccessFile in "rw" mode keeps any bytes beyond
			// the newly written length.
			if (fs.exists()) {
				fs.delete();
			}
			RandomAccessFile fa = new RandomAccessFile(aFname, "rw");
			// writeBytes keeps only the low eight bits of each char.
			fa.writeBytes(tracciato.doTracciatoTipoRichiesta(header, All_cert_PartitaIva));
			fa.close();
			this.dispose();
		} catch (IOException ex) {
			// On an I/O error the dialog is shown again, so the stored requests stay available.
			this.setVisible(true);
		}
	}
	public void setGui(Vector guil) {
		try {
			if (guil == null || guil.size() <= 0) {
				getTextField1().setText("");
				getTextField2().setText("");
				getTextField3().setText("");
			}else {
				getTextField1().setText((String)guil.elementAt(0));
				getTextField2().setText((String)guil.elementAt(1));
				getTextField3().setText("");
				// Blank plus two or more real entries selects the blank, so the user must choose;
				// blank plus one entry selects that entry, which is index 1.
				if(getChoice1().getItemCount() > 2){
					getChoice1().select(0);
				}else{
					getChoice1().select(1);
				}
			}
		}  catch (Exception ex) {
		}
	}
	public boolean setHead(Vector head) {
		if (!controllaEsistenzaFile()) {
			return false;
		}
		// fieldHead is assigned before fillChoice because the A, D and E filters read its element
		// 3.
		fieldHead = head;
		if (!fillChoice("tipodic.txt",delimite)) {
			return false;
		}
		return true;
	}
	public boolean setHead(Vector head, String dem) {
		if (!controllaEsistenzaFile()) {
			return false;
		}
		fieldHead = head;
		// The label changes go through ivjLabel5 and ivjLabel7 directly, so initialize must
		// already have built them. D takes its title from fillChoice's matching line.
		delimite = dem;
		if (delimite == "A"){
			setTitoloTestata("Annulla - Dichiarazione");
			ivjLabel5.setText(" Modello e anno ");
			ivjLabel7.setText("       Progr. dichiarazione");
		}
		if (delimite == "B") {
			setTitoloTestata("Annulla - Dichiarazione di emersione lavoro irregolare");
			ivjLabel5.setText(" Tipo documento ");
			ivjLabel7.setText("       Progr. documento    ");
		}
		if (delimite == "C"){
			setTitoloTestata("Annulla - Documento");
			ivjLabel5.setText(" Tipo documento ");
			ivjLabel7.setText("       Progr. documento    ");
		}
		if (delimite == "D"){
			ivjLabel5.setText(" Tipo documento ");
			ivjLabel7.setText("       Progr. documento    ");
		}
		if (delimite == "E"){
			ivjLabel5.setText(" Tipo documento ");
			ivjLabel7.setText("       Progr. documento    ");
			// E disables the progressivo, so checkField accepts it empty and the list shows spaces
			// in its place.
			getLabel7().setEnabled(false);
			getTextField3().setEnabled(false);
		}
		if (!fillChoice("tipodic.txt",delimite)) {
			return false;
		}
		return true;
	}
	/**
	 * Builds a two-element request. checkUnique, doLista and report read elements 2 and 3, so
	 * vectors put in the list need the four-argument form.
	 */
	public void setInput(String data1Servizio, String data2Servizio) {
		cert_PartitaIva = new Vector();
		cert_PartitaIva.addElement(data1Servizio);
		cert_PartitaIva.addElement(data2Servizio);
	}
	public void setInput(String data1Servizio, String data2Servizio, String progrPart, String refCorto) {
		cert_PartitaIva = new Vector();
		cert_PartitaIva.addElement(data1Servizio);
		cert_PartitaIva.addElement(data2Servizio);
		cert_PartitaIva.addElement(progrPart);
		cert_PartitaIva.addElement(refCorto);
	}
	private void setTitoloTestata(String key) {
		titolo = key;
	}
	public void showLista() {
		boolean listaVuota, testataVuota, nullo;
		nullo = (All_cert_PartitaIva == null);
		listaVuota = nullo || (All_cert_PartitaIva.size() == 0);
		nullo = (getHead() == null);
		testataVuota = nullo || (getHead().size() == 0);
		// Lista is enabled only when there is at least one request and a non-empty header.
		if (!listaVuota && !testataVuota)
		{
			getlista().setEnabled(true);
		}else{
		    getlista().setEnabled(false);
		}
	}
	public void windowActivated(WindowEvent evt) {}
	public void windowClosed(WindowEvent evt) {
		// Only the summary dialog's closing triggers the file write; this dialog's own closing is
		// handled in windowClosing.
		if (evt.getSource() == getDErroreControllo1()){
			connEtoC3(evt);
		}
	}
	/**
	 * Invoked when a window is in the process of being closed. The close operation can be overridden at this point.
	 */
	public void windowClosing(WindowEvent e) {
		// The close box of this dialog ends the session the same way as Chiudi from the prompt,
		// through doClose.
		if (e.getSource() == this) 
			connEtoC1(e);
	}
	public void windowDeactivated(WindowEvent evt) {}
	public void windowDeiconified(WindowEvent evt) {}
	public void windowIconified(WindowEvent evt) {}
	/**
	 * Invoked the first time a window is made visible.
	 */
	public void windowOpened(WindowEvent e) {
		// setGui(null) clears the three text fields but leaves the Choice selection as fillChoice
		// set it; focus then goes to the protocollo field.
		setGui(null);
		if (e.getSource() == this) 
			connEtoM5(e);
	}
}
