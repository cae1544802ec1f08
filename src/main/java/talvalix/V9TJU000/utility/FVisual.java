package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Finestra di testo (liste e prospetti in colonne) in sola lettura, con i bottoni "?" e Chiudi.
 */
public class FVisual extends DBase {
	Button ivjBChiudi = bottone("BChiudi", "  Chiudi  ");
	private TextArea ivjTextArea1 = null;

	public FVisual(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
		if (e.getSource() == ivjBChiudi)
			connEtoM1(e);
	}

	/**
	 * Toglie all'altezza la frazione riduzione e centra sullo schermo, spostando di dx e dy.
	 */
	public void centra(Component c, int dx, int dy) {
		Dimension schermo = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension d = c.getSize();
		d.height = (int) (d.height * (1 - CostantiGlobali.riduzione));
		c.setSize(d.width, d.height);
		c.setLocation((schermo.width - d.width) / 2 + dx, (schermo.height - d.height) / 2 + dy);
	}

	/**
	 * Return the TextArea1 property value.
	 * @return java.awt.TextArea
	 */
	private TextArea getTextArea1() {
		if (ivjTextArea1 == null) {
			try {
				ivjTextArea1 = new TextArea();
				ivjTextArea1.setName("TextArea1");
				ivjTextArea1.setEditable(false);
				ivjTextArea1.setBackground(Color.white);
				ivjTextArea1.setFont(new Font("monospaced", 0, 14));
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
		initialize("FVisual", 590, 380, getTextArea1(), null, getBHelp(), spazio(), ivjBChiudi);
	}

	/**
	 * Imposta la pagina di aiuto del bottone "?".
	 */
	public void setHelp(String help) {
		this.help = help;
	}

	/**
	 * Imposta il testo, mostrato dall'inizio.
	 */
	public void setTesto(String testo) {
		getTextArea1().setText(testo);
		getTextArea1().setCaretPosition(0);
	}
}
