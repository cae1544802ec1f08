package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

/**
 * Ultimo passo dell'autentica: titolo e undici righe di riepilogo, con i bottoni "?", Invia (apre
 * la pagina del servizio telematico e chiude), Dettagli (l'esito: il testo di setDettagli per un
 * file, "ASF", o il contenuto del file di setDettaglioFile per piu' file, "APF") e Chiudi.
 */
public class DInvia extends Dialog implements ActionListener, WindowListener {
	private Button ivjBChiudi = null;
	private Button ivjBDettagli = null;
	private Button ivjBHelp = null;
	private Button ivjBInvia = null;
	private FVisual ivjFVisual1 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabelTitolo = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private Label[] ivjLabel = new Label[11];
	private String help = "";
	private String funz = "";
	private String dettagli = "";
	private String dettaglioFile = "";
	private Vector listaFile = null;

	public DInvia(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getBHelp())
			connEtoC1(e);
		if (e.getSource() == getBInvia())
			connEtoC2(e);
		if (e.getSource() == getBInvia())
			connEtoM1(e);
		if (e.getSource() == getBDettagli())
			connEtoC3(e);
		if (e.getSource() == getBChiudi())
			connEtoM2(e);
	}

	/**
	 * connEtoC1:  (BHelp.action.actionPerformed(java.awt.event.ActionEvent) --> DInvia.help()V)
	 */
	private void connEtoC1(ActionEvent arg1) {
		try {
			help();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC2:  (BInvia.action.actionPerformed(java.awt.event.ActionEvent) --> DInvia.invia()V)
	 */
	private void connEtoC2(ActionEvent arg1) {
		try {
			invia();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC3:  (BDettagli.action.actionPerformed(java.awt.event.ActionEvent) --> DInvia.dettagli()V)
	 */
	private void connEtoC3(ActionEvent arg1) {
		try {
			dettagli();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM1:  (BInvia.action.actionPerformed(java.awt.event.ActionEvent) --> DInvia.dispose()V)
	 */
	private void connEtoM1(ActionEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM2:  (BChiudi.action.actionPerformed(java.awt.event.ActionEvent) --> DInvia.dispose()V)
	 */
	private void connEtoM2(ActionEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM3:  (DInvia.window.windowClosing(java.awt.event.WindowEvent) --> DInvia.dispose()V)
	 */
	private void connEtoM3(WindowEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM4:  (DInvia.window.windowOpened(java.awt.event.WindowEvent) --> BInvia.requestFocus()V)
	 */
	private void connEtoM4(WindowEvent arg1) {
		try {
			getBInvia().requestFocus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Mostra l'esito dell'autentica; la finestra resta aperta.
	 */
	private void dettagli() {
		getFVisual1().setTitle(getTitle());
		getFVisual1().setTesto(funz.equals("APF") ? DFileGiganti.leggi(dettaglioFile) : dettagli);
		getFVisual1().setHelp(help);
		getFVisual1().show();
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
	 * Return the BDettagli property value.
	 * @return java.awt.Button
	 */
	private Button getBDettagli() {
		if (ivjBDettagli == null) {
			try {
				ivjBDettagli = new Button();
				ivjBDettagli.setName("BDettagli");
				ivjBDettagli.setLabel(" Dettagli ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBDettagli;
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
	 * Return the BInvia property value.
	 * @return java.awt.Button
	 */
	private Button getBInvia() {
		if (ivjBInvia == null) {
			try {
				ivjBInvia = new Button();
				ivjBInvia.setName("BInvia");
				ivjBInvia.setLabel("   Invia   ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBInvia;
	}

	/**
	 * Return the FVisual1 property value.
	 * @return FVisual
	 */
	private FVisual getFVisual1() {
		if (ivjFVisual1 == null) {
			try {
				ivjFVisual1 = new FVisual((Frame) getOwner());
				ivjFVisual1.setName("FVisual1");
				ivjFVisual1.setModal(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFVisual1;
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
	 * Return the LabelTitolo property value.
	 * @return java.awt.Label
	 */
	private Label getLabelTitolo() {
		if (ivjLabelTitolo == null) {
			try {
				ivjLabelTitolo = new Label("", 1);
				ivjLabelTitolo.setName("LabelTitolo");
				ivjLabelTitolo.setFont(new Font("dialog", 1, 16));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelTitolo;
	}

	/**
	 * Return the Panel1 property value: le righe Label1-Label11.
	 * @return java.awt.Panel
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new GridLayout(11, 1));
				for (int i = 0; i < ivjLabel.length; i++) {
					ivjLabel[i] = new Label("", 0);
					ivjLabel[i].setName("Label" + (i + 1));
					ivjLabel[i].setFont(new Font("dialog", 0, 14));
					ivjPanel1.add(ivjLabel[i], ivjLabel[i].getName());
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel1;
	}

	/**
	 * Return the Panel2 property value.
	 * @return java.awt.Panel
	 */
	private Panel getPanel2() {
		if (ivjPanel2 == null) {
			try {
				ivjPanel2 = new Panel();
				ivjPanel2.setName("Panel2");
				ivjPanel2.setLayout(new FlowLayout(2));
				ivjPanel2.add(getBHelp(), getBHelp().getName());
				ivjPanel2.add(getLabel1(), getLabel1().getName());
				ivjPanel2.add(getBInvia(), getBInvia().getName());
				ivjPanel2.add(getBDettagli(), getBDettagli().getName());
				ivjPanel2.add(getBChiudi(), getBChiudi().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel2;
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
	 * Apre la pagina del servizio telematico (opzione servizioTelematico).
	 */
	private void invia() {
		Help.apri(new OptionManager().getOpzione("servizioTelematico"));
	}

	/**
	 * Inizializza le connessioni.
	 */
	private void initConnections() {
		addWindowListener(this);
		getBHelp().addActionListener(this);
		getBInvia().addActionListener(this);
		getBDettagli().addActionListener(this);
		getBChiudi().addActionListener(this);
	}

	/**
	 * Inizializza la classe.
	 */
	private void initialize() {
		setName("DInvia");
		setLayout(new BorderLayout());
		setBackground(Color.lightGray);
		setModal(true);
		setSize(620, 440);
		add(getLabelTitolo(), "North");
		add(getPanel1(), "Center");
		add(getPanel2(), "South");
		initConnections();
		setLocationRelativeTo(null);
	}

	/**
	 * Imposta il testo dei dettagli (un file).
	 */
	public void setDettagli(String dettagli) {
		this.dettagli = dettagli;
	}

	/**
	 * Imposta il file con l'esito dei dettagli (piu' file).
	 */
	public void setDettaglioFile(String dettaglioFile) {
		this.dettaglioFile = dettaglioFile;
	}

	/**
	 * Imposta la funzione: "ASF" un file, "APF" piu' file.
	 */
	public void setFunz(String funz) {
		this.funz = funz;
	}

	/**
	 * Imposta la pagina di aiuto del bottone "?".
	 */
	public void setHelp(String help) {
		this.help = help;
	}

	public void setLabel1Text(String testo) {
		ivjLabel[0].setText(testo);
	}

	public void setLabel2Text(String testo) {
		ivjLabel[1].setText(testo);
	}

	public void setLabel3Text(String testo) {
		ivjLabel[2].setText(testo);
	}

	public void setLabel4Text(String testo) {
		ivjLabel[3].setText(testo);
	}

	public void setLabel5Text(String testo) {
		ivjLabel[4].setText(testo);
	}

	public void setLabel6Text(String testo) {
		ivjLabel[5].setText(testo);
	}

	public void setLabel7Text(String testo) {
		ivjLabel[6].setText(testo);
	}

	public void setLabel8Text(String testo) {
		ivjLabel[7].setText(testo);
	}

	public void setLabel9Text(String testo) {
		ivjLabel[8].setText(testo);
	}

	public void setLabel10Text(String testo) {
		ivjLabel[9].setText(testo);
	}

	public void setLabel11Text(String testo) {
		ivjLabel[10].setText(testo);
	}

	public void setLabelTitoloText(String testo) {
		getLabelTitolo().setText(testo);
	}

	/**
	 * Imposta i file predisposti per la trasmissione.
	 */
	public void setListaFile(Vector listaFile) {
		this.listaFile = listaFile;
	}

	/**
	 * Attiva Invia solo se c'e' almeno un file predisposto e mostra la finestra.
	 */
	public void show() {
		getBInvia().setEnabled(listaFile != null && listaFile.size() > 0);
		super.show();
	}

	public void windowActivated(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowClosing(WindowEvent e) {
		if (e.getSource() == this)
			connEtoM3(e);
	}
	public void windowDeactivated(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowOpened(WindowEvent e) {
		if (e.getSource() == this)
			connEtoM4(e);
	}
}
