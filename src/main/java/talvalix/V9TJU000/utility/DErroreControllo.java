package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.io.File;

/**
 * Riepilogo su sei righe con i bottoni "?", Dettagli (mostra il prospetto impostato con setTesto)
 * e Chiudi. Chiudi e la chiusura della finestra la chiudono con dispose(): chi ascolta
 * windowClosed sa cosi' che il riepilogo e' stato chiuso.
 */
public class DErroreControllo extends DBase {
	private Button ivjBChiudi = bottone("BChiudi", "  Chiudi  ");
	private Button ivjBDettagli = bottone("BDettagli", " Dettagli ");
	private Img ivjImg1 = icona("info.gif");
	private Label[] ivjRiga = new Label[6];
	private String testo = "";
	private int tipoErrore = 2;

	public DErroreControllo(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
		if (e.getSource() == ivjBDettagli)
			connEtoC3(e);
		if (e.getSource() == ivjBChiudi)
			connEtoM1(e);
	}

	/**
	 * connEtoC3:  (BDettagli.action.actionPerformed(java.awt.event.ActionEvent) --> DErroreControllo.dettagli(Ljava.lang.String;)V)
	 */
	private void connEtoC3(ActionEvent arg1) {
		try {
			dettagli(testo);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Inizializza la classe.
	 */
	private void initialize() {
		setModal(true);
		initialize("DErroreControllo", 560, 250, righe(ivjRiga, "Riga"), ivjImg1, getBHelp(), spazio(),
				ivjBDettagli, ivjBChiudi);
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
		ivjImg1.setNome("img" + File.separator + (tipoErrore == 2 ? "info.gif" : "att2.gif"));
		ivjImg1.inizializza();
		ivjBDettagli.setEnabled(tipoErrore == 2);
		super.show();
	}
}
