package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.io.File;

/**
 * Avviso modale su otto righe con i bottoni "?", Continua e Annulla (etichetta impostabile).
 * getRitorno(): 1 dopo Continua, 2 dopo Annulla, 3 se la finestra e' stata chiusa, 0 prima di una
 * risposta; si azzera a ogni show().
 */
public class DAttenzioneContinua extends DBase {
	private Button ivjBAnnulla = bottone("BAnnulla", " Annulla ");
	private Button ivjBContinua = bottone("BContinua", "Continua");
	private Img ivjImg1 = icona("att2.gif");
	private Label[] ivjLabel = new Label[8];
	private int tipoAttenzione = 1;

	public DAttenzioneContinua(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
		if (e.getSource() == ivjBContinua)
			connEtoC3(e);
		if (e.getSource() == ivjBContinua)
			connEtoM1(e);
		if (e.getSource() == ivjBAnnulla)
			connEtoC4(e);
		if (e.getSource() == ivjBAnnulla)
			connEtoM1(e);
	}

	/**
	 * Svuota le otto righe.
	 */
	public void cancellaRighe() {
		for (int i = 0; i < ivjLabel.length; i++)
			ivjLabel[i].setText("");
	}

	/**
	 * connEtoC3:  (BContinua.action.actionPerformed(java.awt.event.ActionEvent) --> DAttenzioneContinua.setRitorno(I)V)
	 */
	private void connEtoC3(ActionEvent arg1) {
		try {
			setRitorno(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC4:  (BAnnulla.action.actionPerformed(java.awt.event.ActionEvent) --> DAttenzioneContinua.setRitorno(I)V)
	 */
	private void connEtoC4(ActionEvent arg1) {
		try {
			setRitorno(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	public int getRitorno() {
		return ritorno;
	}

	/**
	 * Inizializza la classe.
	 */
	private void initialize() {
		setModal(true);
		setTitle("Attenzione");
		initialize("DAttenzioneContinua", 470, 240, righe(ivjLabel, "Label1"), ivjImg1, getBHelp(), spazio(),
				ivjBContinua, ivjBAnnulla);
	}

	/**
	 * Imposta l'etichetta del secondo bottone (Annulla o Chiudi).
	 */
	public void setAnnulla(String etichetta) {
		ivjBAnnulla.setLabel(etichetta);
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

	/**
	 * Imposta il tipo di avviso: 0 errore, 1 attenzione, 2 informazione (icona info.gif, per gli
	 * altri att2.gif).
	 */
	public void setTipoAttenzione(int tipo) {
		tipoAttenzione = tipo;
	}

	/**
	 * Imposta l'icona del tipo di avviso e mostra la finestra.
	 */
	public void show() {
		ivjImg1.setNome("img" + File.separator + (tipoAttenzione == 2 ? "info.gif" : "att2.gif"));
		ivjImg1.inizializza();
		super.show();
	}
}
