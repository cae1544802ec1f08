/*
 * Drives the ImpostaChiavi dialog as a user would. Each test gets a fresh loopback HTTP service,
 * and user.dir points at a temporary prog folder holding its URL. The dialog is shown on its own
 * thread and its buttons are pressed through the AWT event queue. Each test then checks the
 * received bytes, the outcome text and getParam.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static talvalix.V9TJU000.utility.Finestre.aspetta;
import static talvalix.V9TJU000.utility.Finestre.chiudi;
import static talvalix.V9TJU000.utility.Finestre.premi;
import static talvalix.V9TJU000.utility.Finestre.trova;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

/**
 * ImpostaChiavi invia i file allo stand-in del servizio telematico, avviato su una porta libera;
 * l'opzione servizioTelematico punta a esso da un opzioni.properties temporaneo (user.dir spostata
 * sotto una radice temporanea per la durata del test).
 */
public class ImpostaChiaviTest {
	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();
	private String userDir;
	private File radice;
	private File ricevuti;
	private HttpServer server;
	private Frame frame = new Frame();

	@Before
	public void avviaServizio() throws Exception {
		radice = cartella.getRoot();
		ricevuti = new File(radice, "ricevuti");
		// lo stand-in e' nel package di default: si raggiunge per riflessione
		server = (HttpServer) Class.forName("ServizioTelematico").getMethod("avvia", int.class, File.class).invoke(null, 0, ricevuti);
		// Port 0 lets the server pick a free port, which getAddress reports when the service URL
		// is written.
		File prog = new File(radice, "prog");
		prog.mkdirs();
		Files.writeString(new File(prog, "opzioni.properties").toPath(),
				"servizioTelematico=http://127.0.0.1:" + server.getAddress().getPort() + "/\n");
		// The previous user.dir is kept so fermaServizio can restore it for later tests in the
		// same JVM.
		userDir = System.getProperty("user.dir");
		System.setProperty("user.dir", prog.getPath());
	}

	@After
	public void fermaServizio() {
		System.setProperty("user.dir", userDir);
		// A new server per test also restarts its receipt counter at zero, which the expected
		// receipt numbers 1 and 2 rely on.
		server.stop(0);
		frame.dispose();
	}

	private byte[] scrivi(String nome) throws Exception {
		byte[] dati = new byte[3000 + nome.length()];
		// Seeding with the name's hash makes the content repeatable, and the length differs per
		// name, e.g. 3009 bytes for Primo.ccf.
		new Random(nome.hashCode()).nextBytes(dati);
		Files.write(new File(radice, nome).toPath(), dati);
		return dati;
	}

	/** Mostra la dialog in un altro thread e restituisce il thread, che termina alla chiusura. */
	private Thread mostra(ImpostaChiavi ic, String... nomi) throws Exception {
		Vector lista = new Vector();
		for (String nome : nomi)
			lista.addElement(new File(radice, nome).getPath());
		ic.setTitolo("Invia");
		ic.setTipoOp("I");
		ic.setListaFile(lista);
		// show runs off the test thread; t ends once the dialog closes, as the joins below expect.
		Thread t = new Thread(ic::show);
		t.start();
		aspetta(ic::isShowing);
		return t;
	}

	private String inviaEChiudi(ImpostaChiavi ic, Thread t) throws Exception {
		premi(ic, "BOK");
		// Polls for up to 10 seconds until getParam reports 1, the value the OK path is expected
		// to leave.
		aspetta(() -> ic.getParam() == 1);
		String[] esiti = new String[1];
		// The TextArea is read on the event thread; the one-element array carries its text out of
		// the lambda.
		EventQueue.invokeAndWait(() -> esiti[0] = ((TextArea) trova(ic, "TAEsiti")).getText());
		premi(ic, "BChiudi");
		t.join(10000);
		assertFalse(ic.isShowing());
		return esiti[0];
	}

	@Test(timeout = 120000)
	public void inviaDueFileUnoAllaVolta() throws Exception {
		byte[] primo = scrivi("Primo.ccf");
		byte[] secondo = scrivi("SECONDO.ccf");
		ImpostaChiavi ic = new ImpostaChiavi(frame);
		String esiti = inviaEChiudi(ic, mostra(ic, "Primo.ccf", "SECONDO.ccf"));
		assertArrayEquals(primo, Files.readAllBytes(new File(ricevuti, "Primo.ccf").toPath()));
		assertArrayEquals(secondo, Files.readAllBytes(new File(ricevuti, "SECONDO.ccf").toPath()));
		// Receipts are numbered in arrival order, so these assertions expect the files to be sent
		// one at a time in list order.
		assertTrue(esiti, esiti.contains("Ricevuta n. 1 - file Primo.ccf"));
		assertTrue(esiti, esiti.contains("Ricevuta n. 2 - file SECONDO.ccf"));
		assertEquals(1, ic.getParam());
	}

	@Test(timeout = 120000)
	public void fileMancanteDaErroreEGliAltriPartono() throws Exception {
		byte[] presente = scrivi("presente.ccf");
		ImpostaChiavi ic = new ImpostaChiavi(frame);
		String esiti = inviaEChiudi(ic, mostra(ic, "mancante.ccf", "presente.ccf"));
		// The missing file comes first: its full path, a newline and an indented error are
		// expected, and the next file must still be sent.
		assertTrue(esiti, esiti.contains(new File(radice, "mancante.ccf").getPath() + "\n   ERRORE: file non inviato"));
		assertTrue(esiti, esiti.contains("file presente.ccf ricevuto"));
		assertArrayEquals(new String[] { "presente.ccf" }, ricevuti.list());
		assertArrayEquals(presente, Files.readAllBytes(new File(ricevuti, "presente.ccf").toPath()));
	}

	@Test(timeout = 120000)
	public void annullaDa2ChiusuraDa3SenzaInvio() throws Exception {
		scrivi("a.ccf");
		ImpostaChiavi ic = new ImpostaChiavi(frame);
		Thread t = mostra(ic, "a.ccf");
		premi(ic, "BAnnulla");
		t.join(10000);
		// Annulla leaves 2 and the title-bar close leaves 3, on the same dialog shown twice, and
		// nothing reaches the server.
		assertEquals(2, ic.getParam());
		t = mostra(ic, "a.ccf");
		chiudi(ic);
		t.join(10000);
		assertEquals(3, ic.getParam());
		assertFalse(ic.isShowing());
		assertEquals(0, ricevuti.list().length);
	}
}
