package talvalix.V9TJU000.utility;

import java.awt.TextComponent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Limita il testo di un campo a una lunghezza massima, troncando quanto digitato oltre.
 */
public class ValidaLunghezza implements TextListener {
	private int lunghezza;

	public ValidaLunghezza(int lunghezza) {
		this.lunghezza = lunghezza;
	}

	public void textValueChanged(TextEvent e) {
		TextComponent campo = (TextComponent) e.getSource();
		String testo = campo.getText();
		if (testo.length() > lunghezza) {
			campo.setText(testo.substring(0, lunghezza));
			campo.setCaretPosition(lunghezza);
		}
	}
}
