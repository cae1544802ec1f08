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
 * Messaggio di errore su quattro righe con il bottone OK, che chiude la finestra. Le righe restano
 * impostate fino al successivo cancellaRighe o setRigaN.
 */
public class DErrore extends Dialog implements ActionListener, WindowListener {
	private Button ivjBOk = null;
	private Img ivjImg1 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private Label[] ivjRiga = new Label[4];

	public DErrore(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getBOk())
			connEtoM1(e);
	}

	/**
	 * Svuota le quattro righe.
	 */
	public void cancellaRighe() {
		for (int i = 0; i < ivjRiga.length; i++)
			ivjRiga[i].setText("");
	}

	/**
	 * connEtoM1:  (BOk.action.actionPerformed(java.awt.event.ActionEvent) --> DErrore.dispose()V)
	 */
	private void connEtoM1(ActionEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM2:  (DErrore.window.windowClosing(java.awt.event.WindowEvent) --> DErrore.dispose()V)
	 */
	private void connEtoM2(WindowEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM3:  (DErrore.window.windowOpened(java.awt.event.WindowEvent) --> BOk.requestFocus()V)
	 */
	private void connEtoM3(WindowEvent arg1) {
		try {
			getBOk().requestFocus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Return the BOk property value.
	 * @return java.awt.Button
	 */
	private Button getBOk() {
		if (ivjBOk == null) {
			try {
				ivjBOk = new Button();
				ivjBOk.setName("BOk");
				ivjBOk.setLabel("    OK    ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBOk;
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
				ivjImg1.setNome("img" + File.separator + "att2.gif");
				ivjImg1.setAltezza(50);
				ivjImg1.setLarghezza(50);
				ivjImg1.setBackground(Color.lightGray);
				ivjImg1.inizializza();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjImg1;
	}

	/**
	 * Return the Panel1 property value: le quattro righe del messaggio.
	 * @return java.awt.Panel
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new GridLayout(4, 1));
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
				ivjPanel2.add(getBOk(), getBOk().getName());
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

	/**
	 * Inizializza le connessioni.
	 */
	private void initConnections() {
		addWindowListener(this);
		getBOk().addActionListener(this);
	}

	/**
	 * Inizializza la classe.
	 */
	private void initialize() {
		setName("DErrore");
		setLayout(new BorderLayout());
		setBackground(Color.lightGray);
		setModal(true);
		setSize(357, 159);
		setTitle("Errore");
		add(getImg1(), "West");
		add(getPanel1(), "Center");
		add(getPanel2(), "South");
		initConnections();
		setLocationRelativeTo(null);
	}

	public void setRiga1(String testo) {
		ivjRiga[0].setText(testo);
	}

	public void setRiga2(String testo) {
		ivjRiga[1].setText(testo);
	}

	public void setRiga3(String testo) {
		ivjRiga[2].setText(testo);
	}

	public void setRiga4(String testo) {
		ivjRiga[3].setText(testo);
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
