/*
 * Drives SeqInvia through its AWT windows to check the path handed to the key-setup window. The
 * test types a folder into Dialog1 and presses BOK1 to pick the mixed-case file, then creates a
 * name differing only in case and presses BOK1 again. Pressing BOK on the main window must then
 * open ImpostaChiavi1, whose list holds only the first path, spelt as chosen. Empty invokeAndWait
 * calls wait for the event thread to finish each press before the next step.
 */
package talvalix.V9TJC000.controllo;

import static org.junit.Assert.assertArrayEquals;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.List;
import java.awt.TextField;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import talvalix.V9TJU000.utility.Finestre;

public class SeqInviaTest {
	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	/**
	 * Looks only at windows owned directly by the frame, matching by component name; it returns
	 * null while the window does not exist yet, which the polling for ImpostaChiavi1 relies on.
	 */
	private static Window finestra(Frame frame, String nome) {
		for (Window w : frame.getOwnedWindows())
			if (nome.equals(w.getName()))
				return w;
		return null;
	}

	/** Il percorso scelto in maiuscole e minuscole arriva a ImpostaChiavi com'e'; i doppioni si riconoscono senza badare alle maiuscole. */
	@Test(timeout = 120000)
	public void percorsoSceltoArrivaComE() throws Exception {
		File invio = cartella.newFolder("Invio");
		File scelto = new File(invio, "Dich2026.Ccf");
		Files.write(scelto.toPath(), new byte[] { 1 });
		Frame frame = new Frame();
		SeqInvia si = new SeqInvia(frame);
		Container dialog1 = finestra(frame, "Dialog1");
		((TextField) Finestre.trova(dialog1, "TextField1")).setText(invio.getPath());
		Finestre.premi(dialog1, "BOK1");
		EventQueue.invokeAndWait(() -> {});
		// On a case-sensitive file system this is a second real file, so only the case-insensitive
		// duplicate check keeps it out of the list.
		Files.write(new File(invio, "DICH2026.CCF").toPath(), new byte[] { 1 });
		Finestre.premi(dialog1, "BOK1");
		EventQueue.invokeAndWait(() -> {});
		Finestre.premi(si, "BOK");
		Finestre.aspetta(() -> finestra(frame, "ImpostaChiavi1") != null && finestra(frame, "ImpostaChiavi1").isShowing());
		Window ic = finestra(frame, "ImpostaChiavi1");
		String[][] elenco = new String[1][];
		// The list is read on the event thread, and the one-element array carries the result out
		// of the lambda.
		EventQueue.invokeAndWait(() -> elenco[0] = ((List) Finestre.trova(ic, "List1")).getItems());
		Finestre.chiudi(ic);
		Finestre.aspetta(() -> !ic.isShowing());
		frame.dispose();
		assertArrayEquals(new String[] { scelto.getPath() }, elenco[0]);
	}
}
