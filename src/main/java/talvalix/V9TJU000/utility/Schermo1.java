/*
 * Builds the application's main frame: a column of five buttons, each of which opens one
 * function's dialog with this frame as owner. initialize lays out the frame and registers this
 * object as listener for the window and for every button. actionPerformed routes a click to the
 * matching connEtoC method by comparing the event source with the lazily created buttons. Each
 * connEtoC builds a new dialog and hands it to apri, and handleException prints any error to
 * standard output. Closing the frame ends the program.
 */
package talvalix.V9TJU000.utility;

import java.awt.Frame;

import talvalix.V9TJC000.controllo.AutenticatoreMF;
import talvalix.V9TJC000.controllo.SeqAutenticaFileNew;
import talvalix.V9TJC000.controllo.SeqControllaAnn;
import talvalix.V9TJC000.controllo.SeqInvia;
import talvalix.V9TJC000.controllo.TipoRichiesta;
import talvalix.V9TJG000.generale.VersioneApplicazione;

/**
 * Finestra principale dell'applicazione: un pulsante per funzione, ciascuno apre la sua finestra
 * con questa come proprietaria. Chiudendola il programma termina.
 */
public class Schermo1 extends Frame implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	private java.awt.Button ivjBAnnullamento = null;
	private java.awt.Button ivjBControlla = null;
	private java.awt.Button ivjBAutentica = null;
	private java.awt.Button ivjBAutenticaMF = null;
	private java.awt.Button ivjBInvia = null;
	private java.awt.Panel ivjPanel1 = null;

	public Schermo1() {
		super();
		initialize();
	}

	/**
	 * Each comparison calls a getter that returns the same button after its first creation, so a
	 * click matches exactly one branch. A new button needs both a branch here and a listener in
	 * initConnections.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == getBAnnullamento())
			connEtoC1(e);
		if (e.getSource() == getBControlla())
			connEtoC2(e);
		if (e.getSource() == getBAutentica())
			connEtoC3(e);
		if (e.getSource() == getBAutenticaMF())
			connEtoC4(e);
		if (e.getSource() == getBInvia())
			connEtoC5(e);
	}

	/**
	 * connEtoC1:  (BAnnullamento.action.actionPerformed(java.awt.event.ActionEvent) --> Schermo1.apri(Ljava/awt/Dialog;)V)
	 */
	private void connEtoC1(java.awt.event.ActionEvent arg1) {
		try {
			// A new dialog instance is built on every click, so an earlier instance is never
			// reused.
			apri(new TipoRichiesta(this));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC2:  (BControlla.action.actionPerformed(java.awt.event.ActionEvent) --> Schermo1.apri(Ljava/awt/Dialog;)V)
	 */
	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			apri(new SeqControllaAnn(this));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC3:  (BAutentica.action.actionPerformed(java.awt.event.ActionEvent) --> Schermo1.apri(Ljava/awt/Dialog;)V)
	 */
	private void connEtoC3(java.awt.event.ActionEvent arg1) {
		try {
			apri(new SeqAutenticaFileNew(this));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC4:  (BAutenticaMF.action.actionPerformed(java.awt.event.ActionEvent) --> Schermo1.apri(Ljava/awt/Dialog;)V)
	 */
	private void connEtoC4(java.awt.event.ActionEvent arg1) {
		try {
			apri(new AutenticatoreMF(this));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC5:  (BInvia.action.actionPerformed(java.awt.event.ActionEvent) --> Schermo1.apri(Ljava/awt/Dialog;)V)
	 */
	private void connEtoC5(java.awt.event.ActionEvent arg1) {
		try {
			apri(new SeqInvia(this));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC6:  (Schermo1.window.windowClosing(java.awt.event.WindowEvent) --> Schermo1.dispose()V)
	 */
	private void connEtoC6(java.awt.event.WindowEvent arg1) {
		try {
			// dispose releases the frame's native resources. System.exit then ends the JVM even if
			// other windows or non-daemon threads are still alive, so closing this window ends the
			// whole program.
			this.dispose();
			System.exit(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Mostra la finestra della funzione, modale, come fanno i main delle funzioni.
	 */
	private void apri(java.awt.Dialog funzione) {
		// Modality is set before setVisible because setVisible(true) on a modal dialog blocks this
		// click handler until the dialog is hidden. While the dialog is open, the frame's buttons
		// cannot be used.
		funzione.setModal(true);
		funzione.setVisible(true);
	}

	/**
	 * One factory for all five buttons, so they share the 14-point plain dialog font. The name it
	 * sets is also the constraint used when the button is added to Panel1.
	 */
	private java.awt.Button pulsante(String nome, String testo) {
		java.awt.Button b = new java.awt.Button();
		b.setName(nome);
		b.setFont(new java.awt.Font("dialog", 0, 14));
		b.setLabel(testo);
		return b;
	}

	/**
	 * Return the BAnnullamento property value.
	 * @return java.awt.Button
	 */
	private java.awt.Button getBAnnullamento() {
		// Lazy creation: the first call creates the button, and later calls from getPanel1,
		// initConnections and actionPerformed all get that same instance, which the source
		// comparison relies on.
		if (ivjBAnnullamento == null) {
			ivjBAnnullamento = pulsante("BAnnullamento", "Predisponi le richieste di annullamento");
		}
		return ivjBAnnullamento;
	}

	/**
	 * Return the BControlla property value.
	 * @return java.awt.Button
	 */
	private java.awt.Button getBControlla() {
		if (ivjBControlla == null) {
			ivjBControlla = pulsante("BControlla", "Controlla le richieste di annullamento");
		}
		return ivjBControlla;
	}

	/**
	 * Return the BAutentica property value.
	 * @return java.awt.Button
	 */
	private java.awt.Button getBAutentica() {
		if (ivjBAutentica == null) {
			ivjBAutentica = pulsante("BAutentica", "Autentica un file");
		}
		return ivjBAutentica;
	}

	/**
	 * Return the BAutenticaMF property value.
	 * @return java.awt.Button
	 */
	private java.awt.Button getBAutenticaMF() {
		if (ivjBAutenticaMF == null) {
			ivjBAutenticaMF = pulsante("BAutenticaMF", "Autentica piu' file");
		}
		return ivjBAutenticaMF;
	}

	/**
	 * Return the BInvia property value.
	 * @return java.awt.Button
	 */
	private java.awt.Button getBInvia() {
		if (ivjBInvia == null) {
			ivjBInvia = pulsante("BInvia", "Invia i file autenticati");
		}
		return ivjBInvia;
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
				// Five rows, one column and a 10-pixel vertical gap. GridLayout derives the column
				// count from the component count, so a sixth button without a higher row count
				// would produce a second column.
				ivjPanel1.setLayout(new java.awt.GridLayout(5, 1, 0, 10));
				ivjPanel1.add(getBAnnullamento(), getBAnnullamento().getName());
				ivjPanel1.add(getBControlla(), getBControlla().getName());
				ivjPanel1.add(getBAutentica(), getBAutentica().getName());
				ivjPanel1.add(getBAutenticaMF(), getBAutenticaMF().getName());
				ivjPanel1.add(getBInvia(), getBInvia().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel1;
	}

	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Initializes connections
	 */
	private void initConnections() {
		addWindowListener(this);
		getBAnnullamento().addActionListener(this);
		getBControlla().addActionListener(this);
		getBAutentica().addActionListener(this);
		getBAutenticaMF().addActionListener(this);
		getBInvia().addActionListener(this);
	}

	/**
	 * Inizializza la classe.
	 */
	private void initialize() {
		setName("Schermo1");
		// The labels placed on the four edges only pad the central button panel, together with the
		// 20-pixel gaps.
		setLayout(new java.awt.BorderLayout(20, 20));
		setBackground(java.awt.Color.lightGray);
		setTitle(VersioneApplicazione.getVersione());
		add(new java.awt.Label(""), "North");
		add(new java.awt.Label("      "), "West");
		add(new java.awt.Label("      "), "East");
		add(new java.awt.Label(""), "South");
		add(getPanel1(), "Center");
		initConnections();
		// Centering uses the same 620x340 as setSize. On a 1920x1080 screen the corner lands at
		// ((1920-620)/2, (1080-340)/2) = (650, 370), so changing the size means changing both
		// pairs of numbers.
		setSize(620, 340);
		java.awt.Dimension schermo = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((schermo.width - 620) / 2, (schermo.height - 340) / 2);
	}

	/**
	 * Avvia l'applicazione.
	 */
	public static void main(java.lang.String[] args) {
		try {
			// main only builds and shows the frame. The AWT event thread keeps the program running
			// after main returns, until windowClosing reaches System.exit.
			new Schermo1().setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of java.awt.Frame");
			exception.printStackTrace(System.out);
		}
	}

	public void windowActivated(java.awt.event.WindowEvent e) {}
	public void windowClosed(java.awt.event.WindowEvent e) {}
	public void windowClosing(java.awt.event.WindowEvent e) {
		// Only closing events from this frame take the exit path. The other WindowListener methods
		// are required by the interface and do nothing.
		if (e.getSource() == this)
			connEtoC6(e);
	}
	public void windowDeactivated(java.awt.event.WindowEvent e) {}
	public void windowDeiconified(java.awt.event.WindowEvent e) {}
	public void windowIconified(java.awt.event.WindowEvent e) {}
	public void windowOpened(java.awt.event.WindowEvent e) {}
}
