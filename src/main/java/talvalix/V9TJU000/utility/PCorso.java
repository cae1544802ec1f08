package talvalix.V9TJU000.utility;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

/**
 * Pannello di avanzamento: due righe di intestazione, la barra (0-100) e tre righe di commento.
 * SetValue e setCommento1 sono chiamati dai thread di elaborazione; SetValue memorizza il valore e
 * ridisegna solo la barra.
 */
public class PCorso extends Panel {
	private Label ivjRiga1 = null;
	private Label ivjRiga2 = null;
	private Canvas ivjBarra = null;
	private Label ivjCommento1 = null;
	private Label ivjCommento2 = null;
	private Label ivjCommento3 = null;
	private int valore = 0;

	public PCorso() {
		super();
		initialize();
	}

	/**
	 * Return the Barra property value.
	 * @return java.awt.Canvas
	 */
	private Canvas getBarra() {
		if (ivjBarra == null) {
			try {
				ivjBarra = new Canvas() {
					public void paint(Graphics g) {
						Dimension d = getSize();
						g.setColor(Color.white);
						g.fillRect(10, 8, d.width - 20, d.height - 16);
						g.setColor(Color.blue);
						g.fillRect(10, 8, (d.width - 20) * valore / 100, d.height - 16);
						g.setColor(Color.black);
						g.drawRect(10, 8, d.width - 21, d.height - 17);
					}
				};
				ivjBarra.setName("Barra");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBarra;
	}

	/**
	 * Restituisce una riga di testo del pannello.
	 */
	private Label getRiga(String nome, int stile) {
		Label riga = new Label("", 0);
		riga.setName(nome);
		riga.setFont(new Font("dialog", stile, 14));
		return riga;
	}

	/**
	 * Le eccezioni vengono ignorate.
	 */
	private void handleException(java.lang.Throwable exception) {
	}

	/**
	 * Inizializza la classe.
	 */
	private void initialize() {
		setName("PCorso");
		setLayout(new GridLayout(6, 1));
		ivjRiga1 = getRiga("Riga1", 1);
		ivjRiga2 = getRiga("Riga2", 1);
		ivjCommento1 = getRiga("Commento1", 0);
		ivjCommento2 = getRiga("Commento2", 0);
		ivjCommento3 = getRiga("Commento3", 0);
		add(ivjRiga1, ivjRiga1.getName());
		add(ivjRiga2, ivjRiga2.getName());
		add(getBarra(), getBarra().getName());
		add(ivjCommento1, ivjCommento1.getName());
		add(ivjCommento2, ivjCommento2.getName());
		add(ivjCommento3, ivjCommento3.getName());
	}

	public void setCommento1(String testo) {
		ivjCommento1.setText(testo);
	}

	public void setCommento2(String testo) {
		ivjCommento2.setText(testo);
	}

	public void setCommento3(String testo) {
		ivjCommento3.setText(testo);
	}

	public void setRiga1(String testo) {
		ivjRiga1.setText(testo);
	}

	public void setRiga2(String testo) {
		ivjRiga2.setText(testo);
	}

	/**
	 * Imposta la percentuale della barra (fuori da 0-100 vale il limite piu' vicino).
	 */
	public void SetValue(int percento) {
		valore = Math.max(0, Math.min(100, percento));
		getBarra().repaint();
	}

	public void SetValue(long percento) {
		SetValue((int) Math.max(0, Math.min(100, percento)));
	}
}
