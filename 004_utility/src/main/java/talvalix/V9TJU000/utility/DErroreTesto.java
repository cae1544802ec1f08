package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Messaggio di errore di testo libero (righe separate da \n) con il bottone OK, che chiude la
 * finestra.
 */
public class DErroreTesto extends Dialog implements ActionListener, WindowListener {
	private Button ivjBOk = null;
	private Panel ivjPanel2 = null;
	private TextArea ivjTextArea1 = null;
	private int tipoErrore = 0;

	public DErroreTesto(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getBOk())
			connEtoM1(e);
	}

	/**
	 * connEtoM1:  (BOk.action.actionPerformed(java.awt.event.ActionEvent) --> DErroreTesto.dispose()V)
	 */
	private void connEtoM1(ActionEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM2:  (DErroreTesto.window.windowClosing(java.awt.event.WindowEvent) --> DErroreTesto.dispose()V)
	 */
	private void connEtoM2(WindowEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM3:  (DErroreTesto.window.windowOpened(java.awt.event.WindowEvent) --> BOk.requestFocus()V)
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
	 * Return the TextArea1 property value.
	 * @return java.awt.TextArea
	 */
	private TextArea getTextArea1() {
		if (ivjTextArea1 == null) {
			try {
				ivjTextArea1 = new TextArea("", 0, 0, 1);
				ivjTextArea1.setName("TextArea1");
				ivjTextArea1.setEditable(false);
				ivjTextArea1.setBackground(Color.lightGray);
				ivjTextArea1.setFont(new Font("dialog", 0, 14));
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
		setName("DErroreTesto");
		setLayout(new BorderLayout());
		setBackground(Color.lightGray);
		setModal(true);
		setSize(400, 250);
		setTitle("Errore");
		add(getTextArea1(), "Center");
		add(getPanel2(), "South");
		initConnections();
		setLocationRelativeTo(null);
	}

	/**
	 * Imposta il messaggio, che sostituisce il precedente.
	 */
	public void setTesto(String testo) {
		getTextArea1().setText(testo);
	}

	/**
	 * Imposta il tipo di messaggio (0 = errore, l'unico usato).
	 */
	public void setTipoErrore(int tipo) {
		tipoErrore = tipo;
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
