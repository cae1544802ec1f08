package talvalix.V9TJU000.utility;

import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Aiuti dei test delle finestre: cercano componenti e finestre e premono i bottoni come l'utente. */
public class Finestre {

	/** Cerca per nome un componente dentro il contenitore. */
	public static Component trova(Container c, String nome) {
		return trova(c, x -> nome.equals(x.getName()));
	}

	public static Component trova(Container c, Predicate<Component> cerca) {
		for (Component x : c.getComponents()) {
			Component t = cerca.test(x) ? x : x instanceof Container ? trova((Container) x, cerca) : null;
			if (t != null)
				return t;
		}
		return null;
	}

	/** Preme, nella coda degli eventi AWT, il bottone con quel nome o quell'etichetta. */
	public static void premi(Container c, String bottone) {
		modaliInAttesa();
		Component b = trova(c, x -> bottone.equals(x.getName())
				|| x instanceof Button && ((Button) x).getLabel().trim().equals(bottone.trim()));
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, ""));
	}

	/** Chiude la finestra come dal bottone della barra del titolo. */
	public static void chiudi(Window w) {
		modaliInAttesa();
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
	}

	/**
	 * Attende che ogni thread che mostra un dialogo modale (fuori dalla coda degli eventi) sia fermo nella sua
	 * attesa: un dialogo nascosto prima che show() vi entri non lo farebbe piu' tornare.
	 */
	private static void modaliInAttesa() {
		try {
			aspetta(() -> Thread.getAllStackTraces().entrySet().stream().allMatch(t -> {
				String pila = Arrays.toString(t.getValue());
				return t.getKey().getName().startsWith("AWT-EventQueue") || !pila.contains("java.awt.Dialog.show(")
						|| t.getKey().getState() == Thread.State.WAITING && pila.contains("java.awt.WaitDispatchSupport.enter(");
			}));
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Attende al piu' 10 secondi che la condizione si avveri. */
	public static void aspetta(BooleanSupplier condizione) throws InterruptedException {
		for (int i = 0; i < 200 && !condizione.getAsBoolean(); i++)
			Thread.sleep(50);
		assertTrue(condizione.getAsBoolean());
	}

	/** Attende e restituisce la finestra visibile con quel nome o il cui titolo contiene il testo. */
	public static Window finestra(String titolo) throws InterruptedException {
		Window[] w = new Window[1];
		aspetta(() -> (w[0] = visibile(titolo)) != null);
		return w[0];
	}

	/** La finestra visibile con quel nome o il cui titolo contiene il testo, o null. */
	public static Window visibile(String titolo) {
		for (Window w : Window.getWindows()) {
			String t = w instanceof java.awt.Dialog ? ((java.awt.Dialog) w).getTitle()
					: w instanceof java.awt.Frame ? ((java.awt.Frame) w).getTitle() : null;
			if (w.isShowing() && (titolo.equals(w.getName()) || t != null && t.contains(titolo)))
				return w;
		}
		return null;
	}

	/** Sceglie il file nella finestra di scelta gia' aperta, come fa l'utente. */
	public static void scegli(FileDialog fd, String cartella, String file) throws Exception {
		aspetta(fd::isShowing);
		modaliInAttesa();
		EventQueue.invokeAndWait(() -> {
			fd.setDirectory(cartella);
			fd.setFile(file);
			fd.setVisible(false);
		});
	}
}
