package talvalix.V9TJC000.controllo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.FileDialog;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Window;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Test;

import talvalix.V9TJU000.utility.Finestre;
import talvalix.V9TJU000.utility.Schermo1;
import talvalix.V9TJU000.utility.Userinfo;

/** Autentica di piu' file da Schermo1 (AutenticatoreMF, SeqAutenticaFileMF) e controlli di ControlloreAutenticaMF. */
public class AutenticaPiuFileTest {
	private final List<File> creati = new ArrayList<>();
	private final Schermo1 schermo1 = new Schermo1();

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

	@Test(timeout = 120000)
	public void dueFileAutenticatiInInvio() throws Exception {
		Installazione.supporto();
		File uni = controllato("PIU1.txt", "UNI15", "");
		File ann = nuovo(new File(Userinfo.getDocControllati(), "PIU2.txt"));
		Files.write(ann.toPath(), String.format("%-399sA\r\n%-399sA\r\n%-399sA\r\n", "A              ANN15  " + Installazione.CF,
				"B000           ANN15000001" + Installazione.CF, "Z              ANN1500000001").getBytes("ISO-8859-1"));
		File[] ccf = { nuovo(new File(Userinfo.getInvio(), "PIU1.ccf")), nuovo(new File(Userinfo.getInvio(), "PIU2.ccf")) };
		Finestre.premi(schermo1, "BAutenticaMF");
		Window lista = Finestre.finestra("AutenticatoreMF");
		for (File f : new File[] { uni, ann }) {
			Finestre.premi(lista, "BAggiungi");
			Finestre.scegli((FileDialog) Finestre.finestra("Autentica - Seleziona il file"), f.getParent() + File.separator, f.getName());
			Finestre.aspetta(() -> ((java.awt.List) Finestre.trova(lista, "FileList")).getItemCount() == (f == uni ? 1 : 2));
		}
		Finestre.premi(lista, "BOKMulti");
		Finestre.premi(Finestre.finestra("DSceltaAmbiente"), "BOk1");
		Window dischetto = Finestre.finestra("InserisciDischetto1");
		((TextField) Finestre.trova(dischetto, "TFPassword")).setText(Installazione.PASSWORD);
		Finestre.premi(dischetto, "BOk");
		Finestre.aspetta(() -> ccf[0].exists() && ccf[1].exists());
		Window invia = Finestre.finestra("DInvia1");
		Finestre.premi(invia, "BDettagli");
		Window dettagli = Finestre.finestra("FVisual1");
		String report = ((TextArea) Finestre.trova(dettagli, "TextArea1")).getText();
		Finestre.premi(dettagli, "BChiudi");
		Finestre.aspetta(() -> !dettagli.isShowing());
		Finestre.premi(invia, "BChiudi");
		Finestre.aspetta(() -> !invia.isShowing());
		assertTrue(report, report.contains("PREDISPOSTI PER LA TRASMISSIONE     :  2"));
		for (int i = 0; i < 2; i++) {
			byte[] dati = Files.readAllBytes(ccf[i].toPath());
			assertEquals(i == 0 ? "UNI15****N" : "ANN15****N", new String(dati, 0, 10, "ISO-8859-1"));
			Object[] aperto = Installazione.apriCcf(ccf[i]);
			assertTrue((String) aperto[0], ((String) aperto[0]).startsWith(Installazione.CF + "000A"));
			assertArrayEquals(Files.readAllBytes((i == 0 ? uni : ann).toPath()), (byte[]) aperto[2]);
		}
	}

	/** doControlli come in AutenticatoreMF: null se accetta il file, altrimenti il messaggio di DErrore. */
	private String rifiuto(File f) throws Exception {
		FutureTask<Boolean> esito = new FutureTask<>(() -> new ControlloreAutenticaMF(schermo1).doControlli(f.getPath(), f.getPath()));
		new Thread(esito).start();
		String messaggio = "";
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
		assertEquals(esito.get(), messaggio.isEmpty());
		return esito.get() ? null : messaggio;
	}

	@Test(timeout = 120000)
	public void controlliPrimaDellAutentica() throws Exception {
		assertNull(rifiuto(controllato("BUONO.txt", "UNI15", "")));
		File cambiato = controllato("CAMBIATO.txt", "UNI15", "");
		try (RandomAccessFile r = new RandomAccessFile(cambiato, "rw")) {
			r.seek(1900 + 40);
			r.write('X');
		}
		assertTrue(rifiuto(cambiato).contains("non risulta controllato"));
		assertTrue(rifiuto(controllato("SALDO0.txt", "F24A0", "00")).contains("di tipo F24A0 se il saldo"));
		assertNull(rifiuto(controllato("SALDO1.txt", "F24A0", "01")));
		nuovo(new File(Userinfo.getInvio(), "BUONO.ccf")).createNewFile();
		assertTrue(rifiuto(new File(Userinfo.getDocControllati(), "BUONO.txt")).contains("presente nella cartella di invio"));
	}
}
