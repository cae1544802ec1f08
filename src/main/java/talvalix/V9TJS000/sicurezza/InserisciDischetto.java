/*
 * Modal AWT dialog that asks for the medium holding the user's keys and its password, then reports
 * which button ended it. Each component is built lazily by its getter, so the same instance is
 * returned on every call. initialize assembles the panels and then initConnections registers the
 * dialog as listener. actionPerformed and windowClosing turn events into a value in
 * bottoneSelezionato, which show resets to 0. Because the dialog is modal, show blocks: a caller
 * reads getBottoneSelezionato and getPassword after it returns.
 */
package talvalix.V9TJS000.sicurezza;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;

import talvalix.V9TJU000.utility.Help;
import talvalix.V9TJU000.utility.OptionManager;

/**
 * Dialogo modale che chiede di inserire il supporto con le chiavi dell'utente e la password.
 * getBottoneSelezionato: 1 OK, 2 Annulla, 3 finestra chiusa.
 */
public class InserisciDischetto extends java.awt.Dialog implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	private java.awt.Button ivjBAnnulla = null;
	private java.awt.Button ivjBHelp = null;
	private java.awt.Button ivjBOk = null;
	private java.awt.Label ivjLabel1 = null;
	private java.awt.Label ivjLabel2 = null;
	private java.awt.Label ivjLabel3 = null;
	private java.awt.Label ivjLPassword = null;
	private java.awt.Panel ivjPanel1 = null;
	private java.awt.Panel ivjPanel2 = null;
	private java.awt.Panel ivjPanel3 = null;
	private java.awt.TextField ivjTFPassword = null;
	/**
	 * 0 while no choice has been made; set to 1, 2 or 3 only by the handlers below.
	 */
	private int bottoneSelezionato = 0;
	/**
	 * Path relative to the working directory, empty until setHelp is called.
	 */
	private String paginaHelp = "";
	private String FS = File.separator;

	public InserisciDischetto(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		// Identity comparison works because each getter returns the single instance that
		// initConnections registered.
		if (e.getSource() == getBOk())
			connEtoC1(e);
		// Annulla fires two handlers in this order, first recording 2 and then disposing, so the
		// choice is already stored when the modal show returns.
		if (e.getSource() == getBAnnulla())
			connEtoC2(e);
		if (e.getSource() == getBAnnulla())
			connEtoM1(e);
		if (e.getSource() == getBHelp())
			connEtoC3(e);
	}

	/**
	 * connEtoC1:  (BOk.action.actionPerformed(java.awt.event.ActionEvent) --> InserisciDischetto.doOk()V)
	 */
	private void connEtoC1(ActionEvent arg1) {
		try {
			// Failures are passed to handleException, which ignores them, so no exception reaches
			// the AWT event thread.
			doOk();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC2:  (BAnnulla.action.actionPerformed(java.awt.event.ActionEvent) --> InserisciDischetto.setBottoneSelezionato(I)V)
	 */
	private void connEtoC2(ActionEvent arg1) {
		try {
			setBottoneSelezionato(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC3:  (BHelp.action.actionPerformed(java.awt.event.ActionEvent) --> InserisciDischetto.help()V)
	 */
	private void connEtoC3(ActionEvent arg1) {
		try {
			help();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC4:  (InserisciDischetto.window.windowClosing(java.awt.event.WindowEvent) --> InserisciDischetto.setBottoneSelezionato(I)V)
	 */
	private void connEtoC4(WindowEvent arg1) {
		try {
			setBottoneSelezionato(3);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM1:  (BAnnulla.action.actionPerformed(java.awt.event.ActionEvent) --> InserisciDischetto.dispose()V)
	 */
	private void connEtoM1(ActionEvent arg1) {
		try {
			// The dialog is disposed only after connEtoC2 has set bottoneSelezionato, and the
			// field survives dispose.
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM2:  (InserisciDischetto.window.windowClosing(java.awt.event.WindowEvent) --> InserisciDischetto.dispose()V)
	 */
	private void connEtoM2(WindowEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM3:  (InserisciDischetto.window.windowOpened(java.awt.event.WindowEvent) --> TFPassword.requestFocus()V)
	 */
	private void connEtoM3(WindowEvent arg1) {
		try {
			// Gives the password field the focus as soon as the window opens, so the user can type
			// at once.
			getTFPassword().requestFocus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * OK: il dialogo si nasconde senza chiudersi.
	 */
	private void doOk() {
		// The choice is stored before hiding, because hiding ends the blocking show and the caller
		// reads it right away.
		setBottoneSelezionato(1);
		// Hidden rather than disposed, so the text field keeps the typed password for getPassword
		// and a later show can reuse the same dialog.
		setVisible(false);
	}

	/**
	 * Restituisce "NEW" se il supporto contiene UTENTE.KS, altrimenti "OLD".
	 */
	public String getAmbiente() {
		// The file name is appended with no separator, so the path from getFloppyJava must already
		// end with one for the file to be found.
		return new File(new OptionManager().getFloppyJava() + "UTENTE.KS").exists() ? "NEW" : "OLD";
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
				ivjBAnnulla.setLabel(" Annulla ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBAnnulla;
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
				// Style 0 is Font.PLAIN, and size 20 makes the single "?" readable.
				ivjBHelp.setFont(new java.awt.Font("dialog", 0, 20));
				ivjBHelp.setLabel("?");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBHelp;
	}

	/**
	 * Return the BOk property value.
	 * @return java.awt.Button
	 */
	private java.awt.Button getBOk() {
		if (ivjBOk == null) {
			try {
				ivjBOk = new java.awt.Button();
				ivjBOk.setName("BOk");
				ivjBOk.setLabel("    OK    ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBOk;
	}

	/**
	 * Restituisce il bottone premuto: 1 OK, 2 Annulla, 3 finestra chiusa.
	 */
	public int getBottoneSelezionato() {
		return bottoneSelezionato;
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
				// Alignment 0 is Label.LEFT; the leading spaces in the text act as an indent.
				ivjLabel1.setAlignment(0);
				ivjLabel1.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel1.setText("   Inserire il supporto con le chiavi dell'utente");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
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
				ivjLabel2.setAlignment(0);
				ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel2.setText("   e digitare la password, poi premere OK.");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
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
				ivjLabel3.setText("   ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel3;
	}

	/**
	 * Return the LPassword property value.
	 * @return java.awt.Label
	 */
	private java.awt.Label getLPassword() {
		if (ivjLPassword == null) {
			try {
				ivjLPassword = new java.awt.Label();
				ivjLPassword.setName("LPassword");
				ivjLPassword.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLPassword.setText("Password:");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLPassword;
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
				// Three rows and one column: the two instruction labels stacked above Panel3 with
				// the password row.
				ivjPanel1.setLayout(getPanel1GridLayout());
				ivjPanel1.setBackground(java.awt.Color.lightGray);
				// The recursive getPanel1() calls are safe only because ivjPanel1 is assigned
				// above; moved earlier, they would recurse without end.
				getPanel1().add(getLabel1(), getLabel1().getName());
				getPanel1().add(getLabel2(), getLabel2().getName());
				getPanel1().add(getPanel3(), getPanel3().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel1;
	}

	/**
	 * Return the Panel1GridLayout property value.
	 * @return java.awt.GridLayout
	 */
	private java.awt.GridLayout getPanel1GridLayout() {
		java.awt.GridLayout ivjPanel1GridLayout = null;
		try {
			// A new layout is made on each call; only getPanel1 uses it, once.
			ivjPanel1GridLayout = new java.awt.GridLayout(3, 1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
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
				ivjPanel2.setBackground(java.awt.Color.lightGray);
				// Order of addition is the left-to-right order: help, an empty spacer label, OK,
				// Annulla.
				getPanel2().add(getBHelp(), getBHelp().getName());
				getPanel2().add(getLabel3(), getLabel3().getName());
				getPanel2().add(getBOk(), getBOk().getName());
				getPanel2().add(getBAnnulla(), getBAnnulla().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel2;
	}

	/**
	 * Return the Panel2FlowLayout property value.
	 * @return java.awt.FlowLayout
	 */
	private java.awt.FlowLayout getPanel2FlowLayout() {
		java.awt.FlowLayout ivjPanel2FlowLayout = null;
		try {
			ivjPanel2FlowLayout = new java.awt.FlowLayout();
			// Alignment 2 is FlowLayout.RIGHT, pushing the buttons to the right edge.
			ivjPanel2FlowLayout.setAlignment(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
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
				// Alignment 0 is FlowLayout.LEFT, with 15 pixels between the label and the field
				// and 5 pixels vertically.
				ivjPanel3.setLayout(new java.awt.FlowLayout(0, 15, 5));
				ivjPanel3.setBackground(java.awt.Color.lightGray);
				getPanel3().add(getLPassword(), getLPassword().getName());
				getPanel3().add(getTFPassword(), getTFPassword().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel3;
	}

	/**
	 * Restituisce la password digitata.
	 */
	public String getPassword() {
		return getTFPassword().getText();
	}

	/**
	 * Return the TFPassword property value.
	 * @return java.awt.TextField
	 */
	private java.awt.TextField getTFPassword() {
		if (ivjTFPassword == null) {
			try {
				ivjTFPassword = new java.awt.TextField();
				ivjTFPassword.setName("TFPassword");
				ivjTFPassword.setBackground(java.awt.Color.white);
				ivjTFPassword.setColumns(20);
				// Each typed character is shown as '*'.
				ivjTFPassword.setEchoChar('*');
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTFPassword;
	}

	/**
	 * Le eccezioni vengono ignorate.
	 */
	private void handleException(java.lang.Throwable exception) {
	}

	/**
	 * Apre la pagina di aiuto impostata con setHelp.
	 */
	private void help() {
		// Joins user.dir, the platform separator and the page set with setHelp; with no setHelp
		// the path is the working directory itself.
		Help.visualizza(System.getProperty("user.dir") + FS + paginaHelp);
	}

	/**
	 * Initializes connections
	 */
	private void initConnections() {
		// Called once, from initialize; a second call would register the listeners again and
		// deliver every event twice.
		this.addWindowListener(this);
		getBOk().addActionListener(this);
		getBAnnulla().addActionListener(this);
		getBHelp().addActionListener(this);
	}

	/**
	 * Inizializza la classe.
	 */
	private void initialize() {
		setName("InserisciDischetto");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		// Modal, so show does not return until doOk hides the dialog or Annulla or closing the
		// window disposes it.
		setModal(true);
		setResizable(false);
		setSize(470, 200);
		setTitle("Inserire il supporto");
		// Buttons along the bottom, instruction and password panel in the centre.
		add(getPanel2(), "South");
		add(getPanel1(), "Center");
		initConnections();
	}

	private void setBottoneSelezionato(int bottone) {
		bottoneSelezionato = bottone;
	}

	/**
	 * Imposta la pagina di aiuto, relativa alla cartella di lavoro.
	 */
	public void setHelp(String help) {
		paginaHelp = help;
	}

	/**
	 * Con la Smart Card si chiede il PIN invece della password.
	 */
	public void setSmartCard(boolean smartCard) {
		// Only the label changes; the same text field holds either the PIN or the password.
		getLPassword().setText(smartCard ? "PIN:" : "Password:");
	}

	/**
	 * Imposta il titolo del dialogo.
	 */
	public void setTitolo(String titolo) {
		setTitle(titolo);
	}

	/**
	 * Mostra il dialogo con la password vuota e nessun bottone scelto.
	 */
	public void show() {
		// Reset here because a reused dialog would otherwise report the previous choice and
		// password.
		setBottoneSelezionato(0);
		getTFPassword().setText("");
		// Null centres the dialog on the screen.
		setLocationRelativeTo(null);
		// Blocks until the dialog is hidden or disposed, because it is modal.
		super.show();
	}

	/**
	 * Empty bodies required by WindowListener; only opening and closing are handled.
	 */
	public void windowActivated(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}

	public void windowClosing(WindowEvent e) {
		// The close button records 3 and then disposes, in the same order as Annulla.
		if (e.getSource() == this)
			connEtoC4(e);
		if (e.getSource() == this)
			connEtoM2(e);
	}

	public void windowDeactivated(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}

	/**
	 * The source check limits the handler to this dialog's own window events.
	 */
	public void windowOpened(WindowEvent e) {
		if (e.getSource() == this)
			connEtoM3(e);
	}
}
