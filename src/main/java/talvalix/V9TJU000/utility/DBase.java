package talvalix.V9TJU000.utility;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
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
 * Base delle finestre di messaggio: contenuto al centro, icona a ovest, bottoni in basso a destra;
 * il bottone "?" apre la pagina di aiuto impostata. Chiusa dalla barra del titolo, la finestra
 * registra il ritorno 3 e si chiude con dispose(); show() azzera il ritorno.
 */
abstract class DBase extends Dialog implements ActionListener, WindowListener {
	private Button ivjBHelp = null;
	private Button principale = null;
	String help = "";
	int ritorno = 0;

	DBase(Frame owner) {
		super(owner);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == ivjBHelp)
			connEtoC1(e);
	}

	/**
	 * Crea un bottone con il nome e l'etichetta.
	 */
	static Button bottone(String nome, String etichetta) {
		Button bottone = new Button(etichetta);
		bottone.setName(nome);
		return bottone;
	}

	/**
	 * connEtoC1:  (BHelp.action.actionPerformed(java.awt.event.ActionEvent) --> DBase.help()V)
	 */
	private void connEtoC1(ActionEvent arg1) {
		try {
			help();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC2:  (DBase.window.windowClosing(java.awt.event.WindowEvent) --> DBase.setRitorno(I)V)
	 */
	private void connEtoC2(WindowEvent arg1) {
		try {
			setRitorno(3);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM1:  (bottone di chiusura o DBase.window.windowClosing --> DBase.dispose()V)
	 */
	void connEtoM1(AWTEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM2:  (DBase.window.windowOpened(java.awt.event.WindowEvent) --> principale.requestFocus()V)
	 */
	private void connEtoM2(WindowEvent arg1) {
		try {
			principale.requestFocus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Mostra il testo in una finestra modale con il titolo e l'aiuto di questa, che resta aperta.
	 */
	void dettagli(String testo) {
		FVisual visual = new FVisual((Frame) getOwner());
		visual.setName("FVisual1");
		visual.setModal(true);
		visual.setTitle(getTitle());
		visual.setTesto(testo);
		visual.setHelp(help);
		visual.show();
	}

	/**
	 * Return the BHelp property value.
	 * @return java.awt.Button
	 */
	Button getBHelp() {
		if (ivjBHelp == null) {
			try {
				ivjBHelp = bottone("BHelp", "?");
				ivjBHelp.setFont(new Font("dialog", 0, 20));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBHelp;
	}

	/**
	 * Stampa l'eccezione e continua.
	 */
	void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Apre la pagina di aiuto; se non si apre lo segnala.
	 */
	private void help() {
		if (Help.visualizza(help) != 0) {
			DErrore errore = new DErrore((Frame) getOwner());
			errore.setRiga2("Errore irrecuperabile. ");
			errore.setRiga3("L'opzione \"Aiuto\" non \u00e8 visualizzabile");
			errore.show();
		}
	}

	/**
	 * Crea l'icona 50x50 con l'immagine img/nome.
	 */
	static Img icona(String nome) {
		Img icona = new Img();
		icona.setName("Img1");
		icona.setNome("img" + File.separator + nome);
		icona.setAltezza(50);
		icona.setLarghezza(50);
		icona.setBackground(Color.lightGray);
		icona.inizializza();
		return icona;
	}

	/**
	 * Inizializza la finestra (nome, dimensioni, componenti, connessioni) e la centra sullo
	 * schermo. Il primo bottone dopo "?" riceve il fuoco all'apertura.
	 */
	void initialize(String nome, int larghezza, int altezza, Component centro, Component ovest, Component... sud) {
		setName(nome);
		setLayout(new BorderLayout());
		setBackground(Color.lightGray);
		setSize(larghezza, altezza);
		add(centro, "Center");
		if (ovest != null)
			add(ovest, "West");
		Panel bottoni = new Panel(new FlowLayout(2));
		bottoni.setName("PanelBottoni");
		for (Component c : sud) {
			bottoni.add(c, c.getName());
			if (c instanceof Button) {
				((Button) c).addActionListener(this);
				if (principale == null && c != ivjBHelp)
					principale = (Button) c;
			}
		}
		add(bottoni, "South");
		addWindowListener(this);
		setLocationRelativeTo(null);
	}

	/**
	 * Crea il pannello delle righe di testo, chiamate nome1, nome2, ...
	 */
	static Panel righe(Label[] righe, String nome) {
		Panel pannello = new Panel(new GridLayout(righe.length, 1));
		pannello.setName("Panel1");
		for (int i = 0; i < righe.length; i++) {
			righe[i] = new Label("", 0);
			righe[i].setName(nome + (i + 1));
			righe[i].setFont(new Font("dialog", 0, 14));
			pannello.add(righe[i], righe[i].getName());
		}
		return pannello;
	}

	void setRitorno(int ritorno) {
		this.ritorno = ritorno;
	}

	/**
	 * Azzera il codice di ritorno e mostra la finestra.
	 */
	public void show() {
		ritorno = 0;
		super.show();
	}

	/**
	 * Crea lo spazio tra il bottone "?" e gli altri.
	 */
	static Label spazio() {
		Label spazio = new Label("   ");
		spazio.setName("Label1");
		return spazio;
	}

	public void windowActivated(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowClosing(WindowEvent e) {
		if (e.getSource() == this)
			connEtoC2(e);
		if (e.getSource() == this)
			connEtoM1(e);
	}
	public void windowDeactivated(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowOpened(WindowEvent e) {
		if (e.getSource() == this)
			connEtoM2(e);
	}
}
