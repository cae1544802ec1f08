package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Finestra di testo (liste e prospetti in colonne) in sola lettura, con i bottoni "?" e Chiudi.
 */
public class FVisual extends Dialog implements ActionListener, WindowListener {
	private Button ivjBChiudi = null;
	private Button ivjBHelp = null;
	private Label ivjLabel1 = null;
	private Panel ivjPanel1 = null;
	private TextArea ivjTextArea1 = null;
	private String help = "";

	public FVisual(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getBHelp())
			connEtoC1(e);
		if (e.getSource() == getBChiudi())
			connEtoM1(e);
	}

	/**
	 * Toglie all'altezza la frazione riduzione e centra sullo schermo, spostando di dx e dy.
	 */
	public void centra(Component c, int dx, int dy) {
		Dimension schermo = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension d = c.getSize();
		d.height = (int) (d.height * (1 - CostantiGlobali.riduzione));
		c.setSize(d.width, d.height);
		c.setLocation((schermo.width - d.width) / 2 + dx, (schermo.height - d.height) / 2 + dy);
	}

	/**
	 * connEtoC1:  (BHelp.action.actionPerformed(java.awt.event.ActionEvent) --> FVisual.help()V)
	 */
	private void connEtoC1(ActionEvent arg1) {
		try {
			help();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM1:  (BChiudi.action.actionPerformed(java.awt.event.ActionEvent) --> FVisual.dispose()V)
	 */
	private void connEtoM1(ActionEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM2:  (FVisual.window.windowClosing(java.awt.event.WindowEvent) --> FVisual.dispose()V)
	 */
	private void connEtoM2(WindowEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM3:  (FVisual.window.windowOpened(java.awt.event.WindowEvent) --> BChiudi.requestFocus()V)
	 */
	private void connEtoM3(WindowEvent arg1) {
		try {
			getBChiudi().requestFocus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Return the BChiudi property value.
	 * @return java.awt.Button
	 */
	private Button getBChiudi() {
		if (ivjBChiudi == null) {
			try {
				ivjBChiudi = new Button();
				ivjBChiudi.setName("BChiudi");
				ivjBChiudi.setLabel("  Chiudi  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBChiudi;
	}

	/**
	 * Return the BHelp property value.
	 * @return java.awt.Button
	 */
	private Button getBHelp() {
		if (ivjBHelp == null) {
			try {
				ivjBHelp = new Button();
				ivjBHelp.setName("BHelp");
				ivjBHelp.setFont(new Font("dialog", 0, 20));
				ivjBHelp.setLabel("?");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBHelp;
	}

	/**
	 * Return the Label1 property value.
	 * @return java.awt.Label
	 */
	private Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setText("   ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}

	/**
	 * Return the Panel1 property value.
	 * @return java.awt.Panel
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new FlowLayout(2));
				ivjPanel1.add(getBHelp(), getBHelp().getName());
				ivjPanel1.add(getLabel1(), getLabel1().getName());
				ivjPanel1.add(getBChiudi(), getBChiudi().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel1;
	}

	/**
	 * Return the TextArea1 property value.
	 * @return java.awt.TextArea
	 */
	private TextArea getTextArea1() {
		if (ivjTextArea1 == null) {
			try {
				ivjTextArea1 = new TextArea();
				ivjTextArea1.setName("TextArea1");
				ivjTextArea1.setEditable(false);
				ivjTextArea1.setBackground(Color.white);
				ivjTextArea1.setFont(new Font("monospaced", 0, 14));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextArea1;
	}

	/**
	 * Stampa l'eccezione e continua.
	 */
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	private void help() {
		Help.visualizza(help);
	}

	/**
	 * Inizializza le connessioni.
	 */
	private void initConnections() {
		addWindowListener(this);
		getBHelp().addActionListener(this);
		getBChiudi().addActionListener(this);
	}

	/**
	 * Inizializza la classe.
	 */
	private void initialize() {
		setName("FVisual");
		setLayout(new BorderLayout());
		setBackground(Color.lightGray);
		setSize(590, 380);
		add(getTextArea1(), "Center");
		add(getPanel1(), "South");
		initConnections();
		setLocationRelativeTo(null);
	}

	/**
	 * Imposta la pagina di aiuto del bottone "?".
	 */
	public void setHelp(String help) {
		this.help = help;
	}

	/**
	 * Imposta il testo, mostrato dall'inizio.
	 */
	public void setTesto(String testo) {
		getTextArea1().setText(testo);
		getTextArea1().setCaretPosition(0);
	}

	public void windowActivated(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowClosing(WindowEvent e) {
		if (e.getSource() == this)
			connEtoM2(e);
	}
	public void windowDeactivated(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowOpened(WindowEvent e) {
		if (e.getSource() == this)
			connEtoM3(e);
	}
}
