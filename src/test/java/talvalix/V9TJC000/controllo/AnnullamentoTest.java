/*
 * Drives cancellation requests through the windows a user would use, all hung off one Schermo1.
 * TipoRichiesta takes the header, the window named "CertificazionePartitaIva" takes each request,
 * and the test then waits for the file to reach its final length. It checks the file's text, runs
 * VerificaAnnullamenti on it, then reopens it through SeqControllaAnn and reads the result
 * windows. Modal dialogs are shown on their own threads, so the test thread stays free to find and
 * press components through the Finestre helpers. Field writes go through EventQueue.invokeAndWait,
 * and pulisci deletes provaann.txt and disposes the shared Schermo1 after each test.
 */
package talvalix.V9TJC000.controllo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static talvalix.V9TJU000.utility.Finestre.*;

import java.awt.Choice;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.TextField;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;

import talvalix.V9TJU000.utility.Schermo1;
import talvalix.V9TJU000.utility.Userinfo;

/**
 * Le richieste di annullamento come le prepara e le controlla l'utente dalla finestra principale:
 * TipoRichiesta e AnnullamentoDichiarazione scrivono il file, SeqControllaAnn lo controlla.
 */
public class AnnullamentoTest {
	private final Schermo1 schermo = new Schermo1();
	/**
	 * The name matches the "provaann" typed into TipoRichiesta's TextField3. The file sits in the
	 * checked-documents folder, which is why pulisci has to delete it.
	 */
	private final File richiesta = new File(Userinfo.getDocControllati() + "provaann.txt");

	@After
	public void pulisci() {
		richiesta.delete();
		schermo.dispose();
	}

	private static void scrivi(Container c, String campo, String testo) throws Exception {
		// Sets the text on the event thread and waits, so the value is in place before the next
		// button press reads it.
		EventQueue.invokeAndWait(() -> ((TextField) trova(c, campo)).setText(testo));
	}

	private static void mostra(java.awt.Dialog d) {
		// A modal setVisible(true) blocks until the dialog closes, so it runs on a new thread and
		// the caller then waits for the dialog to show.
		d.setModal(true);
		new Thread(() -> d.setVisible(true)).start();
	}

	/** Una richiesta inserita in AnnullamentoDichiarazione: protocollo, progressivo, codice fiscale. */
	private static void inserisci(String protocollo, String progressivo, String cf, String pulsante) throws Exception {
		// The second call expects this window to be shown again after the first request's
		// "Continua".
		Window ad = finestra("CertificazionePartitaIva");
		scrivi(ad, "TextField1", protocollo);
		scrivi(ad, "TextField3", progressivo);
		scrivi(ad, "TextField2", cf);
		// Selects the item that starts with the UNI15 label; if none matches, the selection is
		// left as it was.
		EventQueue.invokeAndWait(() -> {
			Choice tipo = (Choice) trova(ad, "Choice1");
			for (int i = 0; i < tipo.getItemCount(); i++)
				if (tipo.getItem(i).startsWith("UNI15 - Modello UNICO 2015"))
					tipo.select(i);
		});
		premi(ad, "Button2");
		Window continua = finestra("DAttenzioneContinua1");
		// "Continua" asks for another request; "Chiudi" ends the entry and leads to the
		// DErroreControllo1 summary.
		premi(continua, pulsante);
		// Waiting for the dialog to close stops the next call from picking up this same dialog.
		aspetta(() -> !continua.isShowing());
	}

	@Test(timeout = 120000)
	public void richiestePreparateEControllate() throws Exception {
		TipoRichiesta tr = new TipoRichiesta(schermo);
		mostra(tr);
		aspetta(tr::isShowing);
		scrivi(tr, "TextField1", Installazione.CF);
		scrivi(tr, "TextField3", "provaann");
		premi(tr, "Button2");
		inserisci("15070112345678901", "000001", "BNCGVN80A01H501J", "Continua");
		inserisci("15070112345678902", "000002", "12345678903", "Chiudi");
		Window riepilogo = finestra("DErroreControllo1");
		chiudi(riepilogo);
		// Four records of 402 bytes make 1608 bytes. Polling the length waits until the whole file
		// is written, not just created.
		aspetta(() -> richiesta.length() == 4 * 402);

		String righe = new String(Files.readAllBytes(richiesta.toPath()), "ISO-8859-1");
		assertTrue(righe.startsWith("A              ANN15  " + Installazione.CF));
		// The second request's B record carries protocol, progressive and the 11-digit code padded
		// to 16 characters, followed by UNI15.
		assertTrue(righe.contains("B000           ANN1500000215070112345678902000002" + "12345678903     UNI15"));
		File dgn = File.createTempFile("ann", ".dgn");
		// A result of 0 plus "senza segnalazioni" in the diagnostics is taken as a clean check.
		// The diagnostics text is the assertion message, so a failure shows them.
		assertEquals(0, new VerificaAnnullamenti().avvioTest(richiesta.getPath(), dgn.getPath(), "tipodic.txt"));
		String diagnostici = new String(Files.readAllBytes(dgn.toPath()), "ISO-8859-1");
		dgn.delete();
		assertTrue(diagnostici, diagnostici.contains("senza segnalazioni"));

		SeqControllaAnn sca = new SeqControllaAnn(schermo);
		mostra(sca);
		scegli(sca, Userinfo.getDocControllati(), richiesta.getName());
		Window esito = finestra("Controlla richieste annullamento - provaann.txt");
		assertTrue(testo(esito).contains("terminata correttamente"));
		premi(esito, "OK");
		Window visore = finestra("DFileGiganti1");
		assertTrue(testo(visore).contains("RIEPILOGO"));
		chiudi(visore);
		// The test ends only once the anndgn file in the working directory has been removed after
		// the viewer closes.
		aspetta(() -> !new File("anndgn").exists());
	}

	/**
	 * La finestra costruita con l'intestazione elenca i tipi di documento del delimitatore dato, o
	 * quelli del modello e anno (delimitatore A) se non ne e' dato alcuno.
	 */
	@Test(timeout = 120000)
	public void tipiDelDelimitatore() throws Exception {
		Vector testa = new Vector(Arrays.asList(Installazione.CF, "provaann", "", "ANN15-"));
		// The third argument "B" selects the delimiter; the two-argument constructor used below
		// falls back to the model and year in "ANN15-".
		Choice tipo = (Choice) trova(new AnnullamentoDichiarazione(schermo, testa, "B"), "Choice1");
		assertEquals(2, tipo.getItemCount());
		assertEquals("EMR02 - Dichiarazione di emersione lavoro irregolare", tipo.getItem(1).trim());
		tipo = (Choice) trova(new AnnullamentoDichiarazione(schermo, testa), "Choice1");
		assertEquals("UNI15 - Modello UNICO 2015 Persone Fisiche", tipo.getItem(1).trim());
	}

	/** Il testo di tutte le etichette e aree di testo della finestra. */
	private static String testo(Container c) throws Exception {
		StringBuilder sb = new StringBuilder();
		// The predicate only collects the text of labels and text components and never reports a
		// match, so the walk covers the whole window.
		EventQueue.invokeAndWait(() -> trova(c, x -> {
			if (x instanceof java.awt.Label)
				sb.append(((java.awt.Label) x).getText()).append('\n');
			if (x instanceof java.awt.TextComponent)
				sb.append(((java.awt.TextComponent) x).getText()).append('\n');
			return false;
		}));
		return sb.toString();
	}
}
