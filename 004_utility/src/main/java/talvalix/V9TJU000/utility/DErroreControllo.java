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
import java.io.File;

/**
 * Riepilogo su sei righe con i bottoni "?", Dettagli (mostra il prospetto impostato con setTesto)
 * e Chiudi. Chiudi e la chiusura della finestra la chiudono con dispose(): chi ascolta
 * windowClosed sa cosi' che il riepilogo e' stato chiuso.
 */
public class DErroreControllo extends Dialog implements ActionListener, WindowListener {
	private Button ivjBChiudi = null;
	private Button ivjBDettagli = null;
	private Button ivjBHelp = null;
	private FVisual ivjFVisual1 = null;
	private Img ivjImg1 = null;
	private Label ivjLabel1 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private Label[] ivjRiga = new Label[6];
	private String help = "";
	private String testo = "";
	private int tipoErrore = 2;

	public DErroreControllo(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getBHelp())
			connEtoC1(e);
		if (e.getSource() == getBDettagli())
			connEtoC2(e);
		if (e.getSource() == getBChiudi())
			connEtoM1(e);
	}

	/**
	 * connEtoC1:  (BHelp.action.actionPerformed(java.awt.event.ActionEvent) --> DErroreControllo.help()V)
	 */
	private void connEtoC1(ActionEvent arg1) {
		try {
			help();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC2:  (BDettagli.action.actionPerformed(java.awt.event.ActionEvent) --> DErroreControllo.dettagli()V)
	 */
	private void connEtoC2(ActionEvent arg1) {
		try {
			dettagli();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM1:  (BChiudi.action.actionPerformed(java.awt.event.ActionEvent) --> DErroreControllo.dispose()V)
	 */
	private void connEtoM1(ActionEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM2:  (DErroreControllo.window.windowClosing(java.awt.event.WindowEvent) --> DErroreControllo.dispose()V)
	 */
	private void connEtoM2(WindowEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM3:  (DErroreControllo.window.windowOpened(java.awt.event.WindowEvent) --> BChiudi.requestFocus()V)
	 */
	private void connEtoM3(WindowEvent arg1) {
		try {
			getBChiudi().requestFocus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Mostra il prospetto dei dettagli; il riepilogo resta aperto.
	 */
	private void dettagli() {
		getFVisual1().setTitle(getTitle());
		getFVisual1().setTesto(testo);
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
	 * Return the Img1 property value.
	 * @return Img
	 */
	private Img getImg1() {
		if (ivjImg1 == null) {
			try {
				ivjImg1 = new Img();
				ivjImg1.setName("Img1");
				ivjImg1.setAltezza(50);
				ivjImg1.setLarghezza(50);
				ivjImg1.setBackground(Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjImg1;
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
	 * Return the Panel1 property value: le sei righe del riepilogo.
	 * @return java.awt.Panel
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new GridLayout(6, 1));
				for (int i = 0; i < ivjRiga.length; i++) {
					ivjRiga[i] = new Label("", 0);
					ivjRiga[i].setName("Riga" + (i + 1));
					ivjRiga[i].setFont(new Font("dialog", 0, 14));
					ivjPanel1.add(ivjRiga[i], ivjRiga[i].getName());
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
	 * Inizializza le connessioni.
	 */
	private void initConnections() {
		addWindowListener(this);
		getBHelp().addActionListener(this);
		getBDettagli().addActionListener(this);
		getBChiudi().addActionListener(this);
	}

	/**
	 * Inizializza la classe.
	 */
	private void initialize() {
		setName("DErroreControllo");
		setLayout(new BorderLayout());
		setBackground(Color.lightGray);
		setModal(true);
		setSize(560, 250);
		add(getImg1(), "West");
		add(getPanel1(), "Center");
		add(getPanel2(), "South");
		initConnections();
		setLocationRelativeTo(null);
	}

	/**
	 * Imposta la pagina di aiuto del bottone "?".
	 */
	public void setHelp(String help) {
		this.help = help;
	}

	public void setRiga1Text(String testo) {
		ivjRiga[0].setText(testo);
	}

	public void setRiga2Text(String testo) {
		ivjRiga[1].setText(testo);
	}

	public void setRiga3Text(String testo) {
		ivjRiga[2].setText(testo);
	}

	public void setRiga4Text(String testo) {
		ivjRiga[3].setText(testo);
	}

	public void setRiga5Text(String testo) {
		ivjRiga[4].setText(testo);
	}

	public void setRiga6Text(String testo) {
		ivjRiga[5].setText(testo);
	}

	/**
	 * Imposta il prospetto mostrato da Dettagli.
	 */
	public void setTesto(String testo) {
		this.testo = testo;
	}

	/**
	 * Imposta il tipo di riepilogo: 2 normale (icona info.gif, Dettagli attivo), 1 nessuna
	 * operazione effettuata (icona att2.gif, Dettagli disattivo).
	 */
	public void setTipoErrore(int tipo) {
		tipoErrore = tipo;
	}

	/**
	 * Imposta l'icona e Dettagli secondo il tipo di riepilogo e mostra la finestra.
	 */
	public void show() {
		getImg1().setNome("img" + File.separator + (tipoErrore == 2 ? "info.gif" : "att2.gif"));
		getImg1().inizializza();
		getBDettagli().setEnabled(tipoErrore == 2);
		super.show();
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
