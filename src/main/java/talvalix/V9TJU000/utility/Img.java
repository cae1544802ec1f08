package talvalix.V9TJU000.utility;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;

/**
 * Icona dei messaggi: disegna l'immagine indicata da setNome (percorso relativo alla cartella di
 * lavoro, ad esempio img/info.gif) alle dimensioni larghezza x altezza.
 */
public class Img extends Panel {
	private String nome = "";
	private int altezza = 0;
	private int larghezza = 0;
	private Image immagine = null;

	public Img() {
		super();
	}

	/**
	 * Carica l'immagine e fissa le dimensioni. Un file mancante lascia l'icona vuota.
	 */
	public void inizializza() {
		immagine = getToolkit().createImage(nome);
		MediaTracker tracker = new MediaTracker(this);
		tracker.addImage(immagine, 0);
		try {
			tracker.waitForID(0);
		} catch (InterruptedException e) {
		}
		setSize(larghezza, altezza);
		repaint();
	}

	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	public Dimension getPreferredSize() {
		return new Dimension(larghezza, altezza);
	}

	public void paint(Graphics g) {
		if (immagine != null)
			g.drawImage(immagine, 0, 0, larghezza, altezza, this);
	}

	public void setAltezza(int altezza) {
		this.altezza = altezza;
	}

	public void setLarghezza(int larghezza) {
		this.larghezza = larghezza;
	}

	/**
	 * Imposta il nome del file dell'immagine; il file e' letto da inizializza().
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}
}
