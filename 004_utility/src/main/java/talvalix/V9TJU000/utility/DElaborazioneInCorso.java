package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.io.File;

/**
 * Attesa modale senza bottoni: show() blocca il chiamante finche' il thread di elaborazione non
 * chiude la finestra con dispose(). L'utente non la puo' chiudere.
 */
public class DElaborazioneInCorso extends Dialog {
	private Img ivjImg1 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel2 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel4 = null;
	private Panel ivjPanel1 = null;

	public DElaborazioneInCorso(Frame owner) {
		super(owner);
		initialize();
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
				ivjImg1.setNome("img" + File.separator + "info.gif");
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
	 * Return the Panel1 property value: Label1 e Label2 fisse, Label3 e Label4 con l'attivita'.
	 * @return java.awt.Panel
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new GridLayout(4, 1));
				ivjLabel1 = new Label("Elaborazione in corso.", 0);
				ivjLabel1.setFont(new Font("dialog", 1, 14));
				ivjLabel2 = new Label("", 0);
				ivjLabel3 = new Label("", 0);
				ivjLabel3.setFont(new Font("dialog", 0, 14));
				ivjLabel4 = new Label("", 0);
				ivjLabel4.setFont(new Font("dialog", 0, 14));
				ivjPanel1.add(ivjLabel1, "Label1");
				ivjPanel1.add(ivjLabel2, "Label2");
				ivjPanel1.add(ivjLabel3, "Label3");
				ivjPanel1.add(ivjLabel4, "Label4");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel1;
	}

	/**
	 * Stampa l'eccezione e continua.
	 */
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Inizializza la classe.
	 */
	private void initialize() {
		setName("DElaborazioneInCorso");
		setLayout(new BorderLayout());
		setBackground(Color.lightGray);
		setModal(true);
		setSize(340, 160);
		setTitle("Attendere ...");
		add(getImg1(), "West");
		add(getPanel1(), "Center");
		setLocationRelativeTo(null);
	}

	public void setLabel3Text(String testo) {
		ivjLabel3.setText(testo);
	}

	public void setLabel4Text(String testo) {
		ivjLabel4.setText(testo);
	}
}
