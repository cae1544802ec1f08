package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.ActionEvent;

/**
 * Messaggio di errore di testo libero (righe separate da \n) con il bottone OK, che chiude la
 * finestra.
 */
public class DErroreTesto extends DBase {
	private Button ivjBOk = bottone("BOk", "    OK    ");
	private TextArea ivjTextArea1 = null;
	private int tipoErrore = 0;

	public DErroreTesto(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == ivjBOk)
			connEtoM1(e);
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
	 * Inizializza la classe.
	 */
	private void initialize() {
		setModal(true);
		setTitle("Errore");
		initialize("DErroreTesto", 400, 250, getTextArea1(), null, ivjBOk);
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
}
