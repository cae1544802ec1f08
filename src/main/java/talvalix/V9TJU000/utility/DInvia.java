package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.util.Vector;

/**
 * Ultimo passo dell'autentica: titolo e undici righe di riepilogo, con i bottoni "?", Invia (apre
 * la pagina del servizio telematico e chiude), Dettagli (l'esito: il testo di setDettagli per un
 * file, "ASF", o il contenuto del file di setDettaglioFile per piu' file, "APF") e Chiudi.
 */
public class DInvia extends DBase {
	private Button ivjBChiudi = bottone("BChiudi", "  Chiudi  ");
	private Button ivjBDettagli = bottone("BDettagli", " Dettagli ");
	private Button ivjBInvia = bottone("BInvia", "   Invia   ");
	private Label ivjLabelTitolo = null;
	private Label[] ivjLabel = new Label[11];
	private String funz = "";
	private String dettagli = "";
	private String dettaglioFile = "";
	private Vector listaFile = null;

	public DInvia(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
		if (e.getSource() == ivjBInvia)
			connEtoC3(e);
		if (e.getSource() == ivjBInvia)
			connEtoM1(e);
		if (e.getSource() == ivjBDettagli)
			connEtoC4(e);
		if (e.getSource() == ivjBChiudi)
			connEtoM1(e);
	}

	/**
	 * connEtoC3:  (BInvia.action.actionPerformed(java.awt.event.ActionEvent) --> DInvia.invia()V)
	 */
	private void connEtoC3(ActionEvent arg1) {
		try {
			invia();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC4:  (BDettagli.action.actionPerformed(java.awt.event.ActionEvent) --> DInvia.dettagli(Ljava.lang.String;)V)
	 */
	private void connEtoC4(ActionEvent arg1) {
		try {
			dettagli(funz.equals("APF") ? DFileGiganti.leggi(dettaglioFile) : dettagli);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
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
	 * Inizializza la classe.
	 */
	private void initialize() {
		initialize("DInvia", 620, 440, righe(ivjLabel, "Label"), null, getBHelp(), spazio(), ivjBInvia, ivjBDettagli,
				ivjBChiudi);
		add(getLabelTitolo(), "North");
	}

	/**
	 * Apre la pagina del servizio telematico (opzione servizioTelematico).
	 */
	private void invia() {
		Help.apri(new OptionManager().getOpzione("servizioTelematico"));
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
		ivjBInvia.setEnabled(listaFile != null && listaFile.size() > 0);
		super.show();
	}
}
