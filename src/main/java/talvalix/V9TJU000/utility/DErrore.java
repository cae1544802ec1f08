package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;

/**
 * Messaggio di errore su quattro righe con il bottone OK, che chiude la finestra. Le righe restano
 * impostate fino al successivo cancellaRighe o setRigaN.
 */
public class DErrore extends DBase {
	private Button ivjBOk = bottone("BOk", "    OK    ");
	private Label[] ivjRiga = new Label[4];

	public DErrore(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == ivjBOk)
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
	 * Inizializza la classe.
	 */
	private void initialize() {
		setModal(true);
		setTitle("Errore");
		initialize("DErrore", 357, 159, righe(ivjRiga, "Riga"), icona("att2.gif"), ivjBOk);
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
}
