/*
 * Tests multi-file authentication from Schermo1 and the checks of ControlloreAutenticaMF. lista
 * opens AutenticatoreMF and adds files through its FileDialog, riepilogo confirms the environment
 * and the optional password and waits for DInvia1, and dettagli reads the report and closes both
 * windows. Every file and folder a test creates goes into creati, and pulisci deletes them after
 * disposing Schermo1, together with the working files left in the current directory. The rifiuto
 * helpers run a check on a background thread while the test thread dismisses each DErrore1 dialog,
 * collecting its four lines as the rejection message.
 */
package talvalix.V9TJC000.controllo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Window;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Test;

import talvalix.V9TJU000.utility.Finestre;
import talvalix.V9TJU000.utility.Schermo1;
import talvalix.V9TJU000.utility.Userinfo;

/** Autentica di piu' file da Schermo1 (AutenticatoreMF, SeqAutenticaFileMF) e controlli di ControlloreAutenticaMF. */
public class AutenticaPiuFileTest {
	/**
	 * Folders are always added after the files inside them. Deletion then follows insertion order
	 * and empties a folder before File.delete is tried on it.
	 */
	private final List<File> creati = new ArrayList<>();
	private final Schermo1 schermo1 = new Schermo1();
	/**
	 * One controller is shared by every check in a test, as AutenticatoreMF does, so
	 * controlliDopoUnXml can show that one file's outcome doesn't sway the next.
	 */
	private final ControlloreAutenticaMF ca = new ControlloreAutenticaMF(schermo1);

	@After
	public void pulisci() {
		schermo1.dispose();
		for (File f : creati)
			f.delete();
		for (String n : new String[] { "tempAut", "fileappo", "firmaTemp", "elabric", "faut.log" })
			new File(n).delete();
	}

	private File controllato(String nome, String codice, String coda) throws Exception {
		return nuovo(Installazione.fornituraControllata(new File(Userinfo.getDocControllati(), nome), codice, coda));
	}

	private File nuovo(File f) {
		creati.add(f);
		return f;
	}

	/** Apre "Autentica piu' file" da Schermo1 e vi sceglie i file con "Seleziona file". */
	private Window lista(File... file) throws Exception {
		Finestre.premi(schermo1, "BAutenticaMF");
		Window lista = Finestre.finestra("AutenticatoreMF");
		java.awt.List elenco = (java.awt.List) Finestre.trova(lista, "FileList");
		for (File f : file) {
			// The expected count after this addition. Waiting for it makes sure the chosen file
			// has reached the list before the next "Seleziona file".
			int n = elenco.getItemCount() + 1;
			Finestre.premi(lista, "BAggiungi");
			// The directory is passed with a trailing separator, the form Finestre.scegli is given
			// in both tests.
			Finestre.scegli((FileDialog) Finestre.finestra("Autentica - Seleziona il file"), f.getParent() + File.separator, f.getName());
			Finestre.aspetta(() -> elenco.getItemCount() == n);
		}
		return lista;
	}

	/** Sceglie la trasmissione effettiva e, se chiesta, la password: il riepilogo DInvia1, alla fine dei file. */
	private Window riepilogo(boolean password) throws Exception {
		Finestre.premi(Finestre.finestra("DSceltaAmbiente"), "BOk1");
		// Pass false when no password dialog is expected, as with a file the user has already
		// signed.
		if (password) {
			Window dischetto = Finestre.finestra("InserisciDischetto1");
			((TextField) Finestre.trova(dischetto, "TFPassword")).setText(Installazione.PASSWORD);
			Finestre.premi(dischetto, "BOk");
		}
		Window invia;
		// Polls every 50 ms with no limit of its own; only the test's 120-second timeout stops a
		// summary that never appears.
		while ((invia = Finestre.visibile("DInvia1")) == null)
			Thread.sleep(50);
		return invia;
	}

	/** Il testo di "Dettagli" del riepilogo, che poi si chiude. */
	private String dettagli(Window invia) throws Exception {
		Finestre.premi(invia, "BDettagli");
		Window dettagli = Finestre.finestra("FVisual1");
		String report = ((TextArea) Finestre.trova(dettagli, "TextArea1")).getText();
		Finestre.premi(dettagli, "BChiudi");
		Finestre.aspetta(() -> !dettagli.isShowing());
		// Closes the summary too and waits until it is gone, so a later lista call doesn't meet a
		// stale DInvia1.
		Finestre.premi(invia, "BChiudi");
		Finestre.aspetta(() -> !invia.isShowing());
		return report;
	}

	@Test(timeout = 120000)
	public void dueFileAutenticatiInInvio() throws Exception {
		Installazione.supporto();
		File uni = controllato("PIU1.txt", "UNI15", "");
		File ann = nuovo(new File(Userinfo.getDocControllati(), "PIU2"));
		// A hand-built cancellation file: each record is its text padded to 399 characters plus
		// 'A' and CR LF, making 402 bytes. It holds one A, one B and one Z record.
		Files.write(ann.toPath(), String.format("%-399sA\r\n%-399sA\r\n%-399sA\r\n", "A              ANN15  " + Installazione.CF,
				"B000           ANN15000001" + Installazione.CF, "Z              ANN1500000001").getBytes("ISO-8859-1"));
		// Registered before they exist, so cleanup removes them even when an assertion fails
		// midway.
		File[] ccf = { nuovo(new File(Userinfo.getInvio(), "PIU1.ccf")), nuovo(new File(Userinfo.getInvio(), "PIU2.ccf")) };
		Finestre.premi(lista(uni, ann), "BOKMulti");
		String report = dettagli(riepilogo(true));
		assertTrue(report, report.contains("PREDISPOSTI PER LA TRASMISSIONE     :  2"));
		for (int i = 0; i < 2; i++) {
			byte[] dati = Files.readAllBytes(ccf[i].toPath());
			// The first 10 bytes stay readable: the supply code followed by "****N".
			assertEquals(i == 0 ? "UNI15****N" : "ANN15****N", new String(dati, 0, 10, "ISO-8859-1"));
			Object[] aperto = Installazione.apriCcf(ccf[i]);
			assertTrue((String) aperto[0], ((String) aperto[0]).startsWith(Installazione.CF + "000A"));
			assertArrayEquals(Files.readAllBytes((i == 0 ? uni : ann).toPath()), (byte[]) aperto[2]);
		}
	}

	/** Un file gia' firmato dall'utente si prepara senza password; senza user.cfg si rifiuta prima di cominciare. */
	@Test(timeout = 120000)
	public void fileFirmato() throws Exception {
		Installazione.supporto();
		File f = controllato("FIRMATO.txt", "UNI15", "");
		byte[] chiaro = Files.readAllBytes(f.toPath());
		// Once the file is signed, riepilogo(false) is used, because no password dialog is
		// expected.
		Installazione.firma(f);
		File ccf = nuovo(new File(Userinfo.getInvio(), "FIRMATO.ccf"));
		Finestre.premi(lista(f), "BOKMulti");
		String report = dettagli(riepilogo(false));
		assertTrue(report, report.contains("PREDISPOSTI PER LA TRASMISSIONE     :  1"));
		Object[] aperto = Installazione.apriCcf(ccf);
		assertTrue((String) aperto[0], ((String) aperto[0]).startsWith(Installazione.CF + "000A              UNI15"));
		assertArrayEquals(chiaro, (byte[]) aperto[2]);
		// Removed so that the final assertFalse shows the second attempt wrote no .ccf.
		ccf.delete();
		File cfg = new File(Userinfo.getRicezione(), "user.cfg");
		// user.cfg is saved and written back in finally, so later tests keep the authentication
		// options.
		byte[] opzioni = Files.readAllBytes(cfg.toPath());
		try {
			Window lista = lista(f);
			// Deleted after the list is open but before OK, so the missing options are only caught
			// when BOKMulti starts the run.
			cfg.delete();
			Finestre.premi(lista, "BOKMulti");
			Window errore = Finestre.finestra("DErroreTesto1");
			assertTrue(((TextArea) Finestre.trova(errore, "TextArea1")).getText().contains("non ha indicato\nle opzioni di autenticazione"));
			Finestre.premi(errore, "BOk");
			Finestre.aspetta(() -> !errore.isShowing());
		} finally {
			Files.write(cfg.toPath(), opzioni);
		}
		assertFalse(ccf.exists());
	}

	/** Due file con lo stesso nome in cartelle diverse, passati alla sequenza come fa AutenticatoreMF: uno solo diventa il .ccf. */
	@Test(timeout = 120000)
	public void stessoNomeUnSoloCcf() throws Exception {
		Installazione.supporto();
		File cartella = new File(Userinfo.getDocControllati(), "ALTRA");
		cartella.mkdir();
		// Same name in two folders, passed as full paths the way AutenticatoreMF hands its list
		// over.
		Vector<String> file = new Vector<>(List.of(controllato("DOPPIO.txt", "UNI15", "").getPath(),
				controllato("ALTRA" + File.separator + "DOPPIO.txt", "UNI15", "").getPath()));
		nuovo(cartella);
		File ccf = nuovo(new File(Userinfo.getInvio(), "DOPPIO.ccf"));
		SeqAutenticaFileMF seq = new SeqAutenticaFileMF(schermo1);
		// setListaFile, inizializza and show run in that order on the event thread; the test
		// thread goes straight on to wait for the summary.
		EventQueue.invokeLater(() -> {
			seq.setListaFile(file);
			seq.inizializza();
			seq.show();
		});
		String report = dettagli(riepilogo(true));
		assertTrue(report, report.contains("PREDISPOSTI PER LA TRASMISSIONE     :  1"));
		assertTrue(report, report.contains("NON PREDISPOSTI PER LA TRASMISSIONE :  1"));
		// The .ccf holds the first path's content, so the earlier entry in the list is the one
		// prepared.
		assertArrayEquals(Files.readAllBytes(new File(file.get(0)).toPath()), (byte[]) Installazione.apriCcf(ccf)[2]);
	}

	/** Se il riepilogo elabric non si puo' scrivere, l'attesa finisce comunque con DInvia1. */
	@Test(timeout = 120000)
	public void riepilogoNonScritto() throws Exception {
		Installazione.supporto();
		File f = controllato("SENZARIEP.txt", "UNI15", "");
		File ccf = nuovo(new File(Userinfo.getInvio(), "SENZARIEP.ccf"));
		File elabric = new File("elabric");
		elabric.delete();
		elabric.mkdir();
		// A directory named elabric holding a file keeps the summary from being written there. The
		// inner file is registered first so cleanup can empty the folder.
		nuovo(new File(elabric, "occupato")).createNewFile();
		nuovo(elabric);
		Finestre.premi(lista(f), "BOKMulti");
		Window invia = riepilogo(true);
		Finestre.premi(invia, "BChiudi");
		Finestre.aspetta(() -> !invia.isShowing());
	}

	/** Rimuovi toglie anche un file dal percorso piu' lungo di 100 caratteri, che la lista mostra accorciato. */
	@Test(timeout = 120000)
	public void rimuoviPercorsoLungo() throws Exception {
		// Eighty characters plus the checked-documents path push the full path past 100
		// characters, so the list shows a "..." tail. Rimuovi must still match that entry to its
		// file.
		File cartella = new File(Userinfo.getDocControllati(), "C".repeat(80));
		cartella.mkdir();
		File f = controllato(cartella.getName() + File.separator + "LUNGO.txt", "UNI15", "");
		nuovo(cartella);
		Window lista = lista(f);
		((java.awt.List) Finestre.trova(lista, "FileList")).select(0);
		Finestre.premi(lista, "BRimuovi");
		Finestre.aspetta(() -> ((Label) Finestre.trova(lista, "LTotSelezionati")).getText().equals(" Nessun file selezionato."));
		Finestre.premi(lista, "BAnnullaMulti");
	}

	/** doControlli come in AutenticatoreMF, con un solo controllore per tutti i file. */
	private String rifiuto(File f) throws Exception {
		// The same path is given twice, the way AutenticatoreMF calls the two-argument form.
		return rifiuto(() -> ca.doControlli(f.getPath(), f.getPath()));
	}

	/** null se il controllo accetta il file, altrimenti il messaggio di DErrore. */
	private String rifiuto(Callable<Boolean> controllo) throws Exception {
		FutureTask<Boolean> esito = new FutureTask<>(controllo);
		new Thread(esito).start();
		String messaggio = "";
		// Loops until the check ends, dismissing each DErrore1 it sees and appending its four Riga
		// labels, each followed by a space.
		while (!esito.isDone()) {
			Window errore = Finestre.visibile("DErrore1");
			if (errore != null) {
				for (int i = 1; i <= 4; i++)
					messaggio += ((Label) Finestre.trova(errore, "Riga" + i)).getText() + " ";
				Finestre.premi(errore, "BOk");
				Finestre.aspetta(() -> !errore.isShowing());
			}
			Thread.sleep(50);
		}
		// Acceptance must come with no dialog and rejection with at least one; for example, false
		// plus one dialog returns "l1 l2 l3 l4 ".
		assertEquals(esito.get(), messaggio.isEmpty());
		return esito.get() ? null : messaggio;
	}

	@Test(timeout = 120000)
	public void controlliPrimaDellAutentica() throws Exception {
		assertNull(rifiuto(controllato("BUONO.txt", "UNI15", "")));
		File cambiato = controllato("CAMBIATO.txt", "UNI15", "");
		try (RandomAccessFile r = new RandomAccessFile(cambiato, "rw")) {
			r.seek(1900 + 40);
			// Changing one byte after the file was prepared makes it fail the check with "non
			// risulta controllato".
			r.write('X');
		}
		assertTrue(rifiuto(cambiato).contains("non risulta controllato"));
		// Same F24A0 supply with a different tail: "00" is rejected on the balance rule, "01" is
		// accepted.
		assertTrue(rifiuto(controllato("SALDO0.txt", "F24A0", "00")).contains("di tipo F24A0 se il saldo"));
		assertNull(rifiuto(controllato("SALDO1.txt", "F24A0", "01")));
		// An empty BUONO.ccf in the send folder is enough for BUONO.txt to be refused as already
		// present.
		nuovo(new File(Userinfo.getInvio(), "BUONO.ccf")).createNewFile();
		assertTrue(rifiuto(new File(Userinfo.getDocControllati(), "BUONO.txt")).contains("presente nella cartella di invio"));
	}

	/** Un solo controllore, come in AutenticatoreMF: dopo una fornitura XML, buona o illeggibile, un file a record si giudica per se'; una riga vuota e' un errore di lettura. */
	@Test(timeout = 120000)
	public void controlliDopoUnXml() throws Exception {
		File buono = controllato("BUONO.txt", "UNI15", "");
		File xml = nuovo(new File(Userinfo.getDocControllati(), "FORN.xml"));
		Files.write(xml.toPath(), ("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<Fornitura>\n<Intestazione><CodiceFornitura>XML15</CodiceFornitura>"
				+ "<TipoFornitore>01</TipoFornitore><CodiceFiscaleFornitore>" + Installazione.CF + "</CodiceFiscaleFornitore></Intestazione>\n"
				+ "<SpazioServizioTelematico>" + " ".repeat(41) + "</SpazioServizioTelematico>\n<Documento><CodiceFiscale>" + Installazione.CF
				+ "</CodiceFiscale></Documento>\n</Fornitura>\n").getBytes("ISO-8859-1"));
		// Runs the main method of the class MarcaControllato, loaded by name, on the XML path
		// before the XML is checked.
		Class.forName("MarcaControllato").getMethod("main", String[].class).invoke(null, (Object) new String[] { xml.getPath() });
		// The one-argument doControlli is the form used for the XML supply.
		assertNull(rifiuto(() -> ca.doControlli(xml.getPath())));
		assertNull(rifiuto(() -> ca.doControlli(buono.getPath())));
		File rotto = nuovo(new File(Userinfo.getDocControllati(), "ROTTO.xml"));
		Files.write(rotto.toPath(), "<?xml version=\"1.0\"?>\n<Fornitura><Intestazione>\n".getBytes("ISO-8859-1"));
		assertTrue(rifiuto(rotto).contains("Errore nella lettura del file in formato XML."));
		// After the unreadable XML, the same controller still accepts BUONO.txt, so the failed
		// read leaves no state behind.
		assertNull(rifiuto(buono));
		File riga = nuovo(new File(Userinfo.getDocControllati(), "RIGA.txt"));
		// An empty line before the first B record makes controllaStrutturaRec report a read error
		// rather than accept the structure.
		Files.write(riga.toPath(), Files.readString(buono.toPath(), StandardCharsets.ISO_8859_1).replaceFirst("\r\nB", "\r\n\r\nB").getBytes("ISO-8859-1"));
		assertTrue(rifiuto(() -> ca.controllaStrutturaRec(riga.getPath())).contains("Errore durante la lettura del file."));
	}
}
