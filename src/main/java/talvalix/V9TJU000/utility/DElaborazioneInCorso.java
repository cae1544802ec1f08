package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;

/**
 * Attesa modale senza bottoni: show() blocca il chiamante finche' il thread di elaborazione non
 * chiude la finestra con dispose(). L'utente non la puo' chiudere.
 */
public class DElaborazioneInCorso extends Dialog {
	private Label[] ivjLabel = new Label[4];

	public DElaborazioneInCorso(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * Inizializza la classe: Label1 e Label2 fisse, Label3 e Label4 con l'attivita'.
	 */
	private void initialize() {
		setName("DElaborazioneInCorso");
		setLayout(new BorderLayout());
		setBackground(Color.lightGray);
		setModal(true);
		setSize(340, 160);
		setTitle("Attendere ...");
		add(DBase.icona("info.gif"), "West");
		add(DBase.righe(ivjLabel, "Label"), "Center");
		ivjLabel[0].setText("Elaborazione in corso.");
		ivjLabel[0].setFont(new Font("dialog", 1, 14));
		setLocationRelativeTo(null);
	}

	public void setLabel3Text(String testo) {
		ivjLabel[2].setText(testo);
	}

	public void setLabel4Text(String testo) {
		ivjLabel[3].setText(testo);
	}
}
