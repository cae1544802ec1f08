/*
 * Each test shows a modal dialog on the test thread while guida's thread waits for it to appear
 * and acts on it, so show() returns only after the action closes or disposes it. Before each test
 * a temporary prog folder holding opzioni.properties becomes user.dir, and user.dir is restored
 * afterwards. Its browser is a shell script appending each address it gets to the file aperti,
 * which righeAperte polls.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static talvalix.V9TJU000.utility.Finestre.chiudi;
import static talvalix.V9TJU000.utility.Finestre.premi;
import static talvalix.V9TJU000.utility.Finestre.trova;

import java.awt.Button;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Finestre modali guidate da un secondo thread (show() blocca il test), sotto Xvfb. Le opzioni
 * sono lette da una radice temporanea il cui "browser" annota gli indirizzi aperti.
 */
public class DialoghiTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private String userDir;
	private File aperti;

	@Before
	public void radice() throws Exception {
		File prog = tmp.newFolder("prog");
		aperti = new File(tmp.getRoot(), "aperti");
		File browser = new File(tmp.getRoot(), "browser");
		// The script appends its first argument as one line, so each opened address is one line of
		// aperti.
		Files.writeString(browser.toPath(), "#!/bin/sh\necho \"$1\" >> " + aperti + "\n");
		browser.setExecutable(true);
		Files.writeString(new File(prog, "opzioni.properties").toPath(),
				"browser=" + browser + "\nservizioTelematico=http://127.0.0.1:8089/\n");
		userDir = System.getProperty("user.dir");
		System.setProperty("user.dir", prog.getPath());
	}

	@After
	public void ripristina() {
		System.setProperty("user.dir", userDir);
	}

	@Test(timeout = 30000)
	public void attenzioneContinuaRestituisceLaRisposta() {
		DAttenzioneContinua d = new DAttenzioneContinua(new Frame());
		// One-element arrays let the driving thread pass values back to the test thread.
		int[] allApertura = { -1 };
		// null means closing the window instead of pressing a button.
		String[] risposte = { "Continua", "Annulla", null };
		for (int i = 0; i < risposte.length; i++) {
			String r = risposte[i];
			guida(d, () -> {
				allApertura[0] = d.getRitorno();
				if (r == null)
					chiudi(d);
				else
					premi(d, r);
			});
			d.show();
			assertEquals(0, allApertura[0]);
			// The same dialog is shown three times; its result is 0 while open, then 1 for
			// Continua, 2 for Annulla and 3 when closed.
			assertEquals(i + 1, d.getRitorno());
			assertFalse(d.isDisplayable());
		}
	}

	@Test(timeout = 30000)
	public void fileGigantiRileggeIlFileELoRilascia() throws Exception {
		File f = tmp.newFile("anndgn");
		DFileGiganti d = new DFileGiganti(new Frame());
		d.setNomeFile(f.getPath());
		String[] visto = new String[1];
		// Writing new text before each show proves the dialog rereads the file each time rather
		// than keeping the first text.
		for (String testo : new String[] { "prima riga\nseconda riga", "nuovo esito" }) {
			Files.writeString(f.toPath(), testo);
			guida(d, () -> {
				visto[0] = ((TextArea) trova(d, c -> c instanceof TextArea)).getText();
				premi(d, "Chiudi");
			});
			d.show();
			assertEquals(testo, visto[0]);
			assertEquals(2, d.getRitorno());
		}
		// Each entry in /proc/self/fd is a symbolic link to a file this process holds open; none
		// may point to f, so the dialog must have closed it.
		for (File fd : new File("/proc/self/fd").listFiles())
			assertFalse(f.toPath().equals(destinazione(fd.toPath())));
		assertTrue(f.delete());
	}

	@Test(timeout = 30000)
	public void elaborazioneInCorsoAttendeIlDispose() {
		DElaborazioneInCorso d = new DElaborazioneInCorso(new Frame());
		boolean[] finito = { false };
		guida(d, () -> {
			// The dispose comes half a second later, so finito being true shows that show() waited
			// for it.
			pausa(500);
			finito[0] = true;
			d.dispose();
		});
		d.show();
		assertTrue(finito[0]);
	}

	@Test(timeout = 30000)
	public void erroreControlloSiChiudeConDispose() {
		DErroreControllo d = new DErroreControllo(new Frame());
		boolean[] chiuso = { false };
		d.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				chiuso[0] = true;
			}
		});
		boolean[] dettagli = { true };
		d.setTipoErrore(1);
		guida(d, () -> {
			// With error type 1 the Dettagli button must be disabled.
			dettagli[0] = trova(d, c -> c instanceof Button && ((Button) c).getLabel().trim().equals("Dettagli")).isEnabled();
			premi(d, "Chiudi");
		});
		d.show();
		assertFalse(dettagli[0]);
		// windowClosed can arrive after show() returns, so this waits up to 100 × 50 ms = 5 s for
		// it.
		for (int i = 0; i < 100 && !chiuso[0]; i++)
			pausa(50);
		assertTrue(chiuso[0]);
	}

	@Test(timeout = 30000)
	public void inviaApreIlServizioTelematico() throws Exception {
		DInvia d = new DInvia(new Frame());
		d.setListaFile(new Vector<String>(Collections.singletonList("/documenti/invio/prova.ccf")));
		guida(d, () -> premi(d, "Invia"));
		d.show();
		// The browser gets the service address from opzioni.properties, not the file path in the
		// list.
		assertEquals(List.of("http://127.0.0.1:8089/"), righeAperte(1));
	}

	@Test(timeout = 30000)
	public void helpApreLePagineCheEsistono() throws Exception {
		// A page that does not exist gives a non-zero result.
		assertTrue(Help.visualizza(new File("help", "99.9").getAbsolutePath()) != 0);
		String[] pagine = { "10.1", "10.5.1", "10.5.2", "10.6", "documenti1b.html", "documenti1c.html",
				"documenti3c.html", "annulladich.html" };
		for (String p : pagine)
			assertEquals(p, 0, Help.visualizza(new File("help", p).getAbsolutePath()));
		List<String> righe = righeAperte(pagine.length);
		assertEquals(pagine.length, righe.size());
		// A name without extension such as 10.5.1 is opened as the file URI of help/10.5.1.html.
		assertTrue(righe.contains(new File("help", "10.5.1.html").getAbsoluteFile().toURI().toString()));
	}

	/**
	 * Avvia un thread che attende la finestra visibile e poi esegue l'azione.
	 */
	private static void guida(Window w, Runnable azione) {
		// Waits at most 200 × 50 ms = 10 s for the window to show, and runs the action even if it
		// never did.
		new Thread(() -> {
			for (int i = 0; i < 200 && !w.isShowing(); i++)
				pausa(50);
			azione.run();
		}).start();
	}

	/**
	 * Returns null for entries that are not links or cannot be read, so they never match.
	 */
	private static Path destinazione(Path fd) {
		try {
			return Files.readSymbolicLink(fd);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Gli indirizzi aperti dal browser, attesi finche' sono almeno n (al piu' 5 secondi).
	 */
	private List<String> righeAperte(int n) throws Exception {
		// Polls up to 100 × 50 ms = 5 s until aperti has at least n lines; the further 200 ms lets
		// any extra line arrive, so callers can check the exact count.
		for (int i = 0; i < 100 && (!aperti.exists() || Files.readAllLines(aperti.toPath()).size() < n); i++)
			pausa(50);
		pausa(200);
		return Files.readAllLines(aperti.toPath());
	}

	private static void pausa(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}
}
