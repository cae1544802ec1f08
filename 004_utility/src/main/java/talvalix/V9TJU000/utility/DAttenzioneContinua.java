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
 * Avviso modale su otto righe con i bottoni "?", Continua e Annulla (etichetta impostabile).
 * getRitorno(): 1 dopo Continua, 2 dopo Annulla, 3 se la finestra e' stata chiusa, 0 prima di una
 * risposta; si azzera a ogni show().
 */
public class DAttenzioneContinua extends Dialog implements ActionListener, WindowListener {
	private Button ivjBAnnulla = null;
	private Button ivjBContinua = null;
	private Button ivjBHelp = null;
	private Img ivjImg1 = null;
	private Label ivjLabel1 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private Label[] ivjLabel = new Label[8];
	private String help = "";
	private int ritorno = 0;
	private int tipoAttenzione = 1;

	public DAttenzioneContinua(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getBHelp())
			connEtoC1(e);
		if (e.getSource() == getBContinua())
			connEtoC2(e);
		if (e.getSource() == getBContinua())
			connEtoM1(e);
		if (e.getSource() == getBAnnulla())
			connEtoC3(e);
		if (e.getSource() == getBAnnulla())
			connEtoM2(e);
	}

	/**
	 * Svuota le otto righe.
	 */
	public void cancellaRighe() {
		for (int i = 0; i < ivjLabel.length; i++)
			ivjLabel[i].setText("");
	}

	/**
	 * connEtoC1:  (BHelp.action.actionPerformed(java.awt.event.ActionEvent) --> DAttenzioneContinua.help()V)
	 */
	private void connEtoC1(ActionEvent arg1) {
		try {
			help();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC2:  (BContinua.action.actionPerformed(java.awt.event.ActionEvent) --> DAttenzioneContinua.setRitorno(I)V)
	 */
	private void connEtoC2(ActionEvent arg1) {
		try {
			setRitorno(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC3:  (BAnnulla.action.actionPerformed(java.awt.event.ActionEvent) --> DAttenzioneContinua.setRitorno(I)V)
	 */
	private void connEtoC3(ActionEvent arg1) {
		try {
			setRitorno(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC4:  (DAttenzioneContinua.window.windowClosing(java.awt.event.WindowEvent) --> DAttenzioneContinua.setRitorno(I)V)
	 */
	private void connEtoC4(WindowEvent arg1) {
		try {
			setRitorno(3);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM1:  (BContinua.action.actionPerformed(java.awt.event.ActionEvent) --> DAttenzioneContinua.dispose()V)
	 */
	private void connEtoM1(ActionEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM2:  (BAnnulla.action.actionPerformed(java.awt.event.ActionEvent) --> DAttenzioneContinua.dispose()V)
	 */
	private void connEtoM2(ActionEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM3:  (DAttenzioneContinua.window.windowClosing(java.awt.event.WindowEvent) --> DAttenzioneContinua.dispose()V)
	 */
	private void connEtoM3(WindowEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM4:  (DAttenzioneContinua.window.windowOpened(java.awt.event.WindowEvent) --> BContinua.requestFocus()V)
	 */
	private void connEtoM4(WindowEvent arg1) {
		try {
			getBContinua().requestFocus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Return the BAnnulla property value.
	 * @return java.awt.Button
	 */
	private Button getBAnnulla() {
		if (ivjBAnnulla == null) {
			try {
				ivjBAnnulla = new Button();
				ivjBAnnulla.setName("BAnnulla");
				ivjBAnnulla.setLabel(" Annulla ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBAnnulla;
	}

	/**
	 * Return the BContinua property value.
	 * @return java.awt.Button
	 */
	private Button getBContinua() {
		if (ivjBContinua == null) {
			try {
				ivjBContinua = new Button();
				ivjBContinua.setName("BContinua");
				ivjBContinua.setLabel("Continua");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBContinua;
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
	 * Return the Panel1 property value: le righe Label11-Label18.
	 * @return java.awt.Panel
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new GridLayout(8, 1));
				for (int i = 0; i < ivjLabel.length; i++) {
					ivjLabel[i] = new Label("", 0);
					ivjLabel[i].setName("Label1" + (i + 1));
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
				ivjPanel2.add(getBContinua(), getBContinua().getName());
				ivjPanel2.add(getBAnnulla(), getBAnnulla().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel2;
	}

	public int getRitorno() {
		return ritorno;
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
		getBContinua().addActionListener(this);
		getBAnnulla().addActionListener(this);
	}

	/**
	 * Inizializza la classe.
	 */
	private void initialize() {
		setName("DAttenzioneContinua");
		setLayout(new BorderLayout());
		setBackground(Color.lightGray);
		setModal(true);
		setSize(470, 240);
		setTitle("Attenzione");
		add(getImg1(), "West");
		add(getPanel1(), "Center");
		add(getPanel2(), "South");
		initConnections();
		setLocationRelativeTo(null);
	}

	/**
	 * Imposta l'etichetta del secondo bottone (Annulla o Chiudi).
	 */
	public void setAnnulla(String etichetta) {
		getBAnnulla().setLabel(etichetta);
	}

	public void setFontLabel13(Font font) {
		ivjLabel[2].setFont(font);
	}

	/**
	 * Imposta la pagina di aiuto del bottone "?".
	 */
	public void setHelp(String help) {
		this.help = help;
	}

	public void setLabel11Text(String testo) {
		ivjLabel[0].setText(testo);
	}

	public void setLabel12Text(String testo) {
		ivjLabel[1].setText(testo);
	}

	public void setLabel13Text(String testo) {
		ivjLabel[2].setText(testo);
	}

	public void setLabel14Text(String testo) {
		ivjLabel[3].setText(testo);
	}

	public void setLabel15Text(String testo) {
		ivjLabel[4].setText(testo);
	}

	public void setLabel16Text(String testo) {
		ivjLabel[5].setText(testo);
	}

	public void setLabel17Text(String testo) {
		ivjLabel[6].setText(testo);
	}

	public void setLabel18Text(String testo) {
		ivjLabel[7].setText(testo);
	}

	private void setRitorno(int ritorno) {
		this.ritorno = ritorno;
	}

	/**
	 * Imposta il tipo di avviso: 0 errore, 1 attenzione, 2 informazione (icona info.gif, per gli
	 * altri att2.gif).
	 */
	public void setTipoAttenzione(int tipo) {
		tipoAttenzione = tipo;
	}

	/**
	 * Azzera il codice di ritorno, imposta l'icona del tipo di avviso e mostra la finestra.
	 */
	public void show() {
		ritorno = 0;
		getImg1().setNome("img" + File.separator + (tipoAttenzione == 2 ? "info.gif" : "att2.gif"));
		getImg1().inizializza();
		super.show();
	}

	public void windowActivated(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowClosing(WindowEvent e) {
		if (e.getSource() == this)
			connEtoC4(e);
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
