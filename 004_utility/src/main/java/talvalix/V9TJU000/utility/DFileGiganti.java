package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;

/**
 * Visualizza un file di testo in sola lettura. Il file e' riletto a ogni show() e chiuso prima
 * che la finestra si apra, cosi' il chiamante puo' cancellarlo subito dopo. getRitorno(): 2 se e'
 * stato premuto Chiudi, 3 se la finestra e' stata chiusa, 0 prima di una risposta.
 */
public class DFileGiganti extends Dialog implements ActionListener, WindowListener {
	private Button ivjBChiudi = null;
	private Button ivjBHelp = null;
	private Label ivjLabel1 = null;
	private Panel ivjPanel1 = null;
	private TextArea ivjTextArea1 = null;
	private String help = "";
	private String nomeFile = "";
	private String funzione = "";
	private Vector page = null;
	private Vector header = null;
	private int ritorno = 0;

	public DFileGiganti(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getBHelp())
			connEtoC1(e);
		if (e.getSource() == getBChiudi())
			connEtoC2(e);
		if (e.getSource() == getBChiudi())
			connEtoM1(e);
	}

	/**
	 * connEtoC1:  (BHelp.action.actionPerformed(java.awt.event.ActionEvent) --> DFileGiganti.help()V)
	 */
	private void connEtoC1(ActionEvent arg1) {
		try {
			help();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC2:  (BChiudi.action.actionPerformed(java.awt.event.ActionEvent) --> DFileGiganti.setRitorno(I)V)
	 */
	private void connEtoC2(ActionEvent arg1) {
		try {
			setRitorno(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC3:  (DFileGiganti.window.windowClosing(java.awt.event.WindowEvent) --> DFileGiganti.setRitorno(I)V)
	 */
	private void connEtoC3(WindowEvent arg1) {
		try {
			setRitorno(3);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM1:  (BChiudi.action.actionPerformed(java.awt.event.ActionEvent) --> DFileGiganti.dispose()V)
	 */
	private void connEtoM1(ActionEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM2:  (DFileGiganti.window.windowClosing(java.awt.event.WindowEvent) --> DFileGiganti.dispose()V)
	 */
	private void connEtoM2(WindowEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM3:  (DFileGiganti.window.windowOpened(java.awt.event.WindowEvent) --> BChiudi.requestFocus()V)
	 */
	private void connEtoM3(WindowEvent arg1) {
		try {
			getBChiudi().requestFocus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	public int getRitorno() {
		return ritorno;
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
	 * Restituisce il contenuto del file, "" se non si puo' leggere. Il file e' chiuso al ritorno.
	 */
	static String leggi(String nome) {
		try {
			return new String(Files.readAllBytes(Paths.get(nome)));
		} catch (IOException e) {
			LogError.getLogError().debug("DFileGiganti: file non leggibile " + nome);
			return "";
		}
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
		setName("DFileGiganti");
		setLayout(new BorderLayout());
		setBackground(Color.lightGray);
		setModal(true);
		setSize(700, 450);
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
	 * Imposta la funzione chiamante (non cambia la visualizzazione).
	 */
	public void setFunzione(String funzione) {
		this.funzione = funzione;
	}

	/**
	 * Imposta il file da visualizzare.
	 */
	public void setNomeFile(String nomeFile) {
		this.nomeFile = nomeFile;
	}

	private void setRitorno(int ritorno) {
		this.ritorno = ritorno;
	}

	/**
	 * Imposta le righe di pagina e di intestazione (null = nessuna; non cambiano la
	 * visualizzazione).
	 */
	public void setSubHeader(Vector page, Vector header) {
		this.page = page;
		this.header = header;
	}

	/**
	 * Rilegge il file, azzera il codice di ritorno e mostra la finestra.
	 */
	public void show() {
		ritorno = 0;
		getTextArea1().setText(leggi(nomeFile));
		getTextArea1().setCaretPosition(0);
		super.show();
	}

	public void windowActivated(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowClosing(WindowEvent e) {
		if (e.getSource() == this)
			connEtoC3(e);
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
