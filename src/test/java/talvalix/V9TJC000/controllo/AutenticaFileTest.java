package talvalix.V9TJC000.controllo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import talvalix.V9TJU000.utility.Finestre;
import talvalix.V9TJU000.utility.Schermo1;

/** Autentica di un file da Schermo1, con SeqAutenticaFileNew e i suoi dialoghi, come l'utente. */
public class AutenticaFileTest {
	private static final String INTESTAZIONE = String.format("%-16s000", Installazione.CF);
	private final File controllati = new File("../documenti/controllati"), invio = new File("../documenti/invio");
	private String nome;

	@BeforeClass
	public static void supporto() throws Exception {
		Installazione.supporto();
	}

	@After
	public void pulisci() {
		for (File f : new File[] { new File(controllati, nome + ".txt"), new File(invio, nome + ".ccf") })
			f.delete();
		for (String temp : new String[] { "tempAut", "fileappo", "firmaTemp", "listaut", "faut.log" })
			new File(temp).delete();
	}

	/** Un file UNI15 controllato diventa invio/<nome>.ccf: il destinatario lo apre, firmato dall'utente, con il contenuto scelto. */
	@Test(timeout = 120000)
	public void autenticaUnFile() throws Exception {
		File in = Installazione.fornituraControllata(new File(controllati, (nome = "autuni15") + ".txt"), "UNI15", "");
		Object[] ccf = autentica(in, () -> {});
		assertEquals("UNI15****N", new String(Files.readAllBytes(new File(invio, nome + ".ccf").toPath()), 0, 10, "ISO-8859-1"));
		assertTrue(((String) ccf[0]).startsWith(INTESTAZIONE + "A              UNI1501" + Installazione.CF));
		assertTrue((String) ccf[1], ((String) ccf[1]).contains("CN=" + Installazione.CF + "-000"));
		assertArrayEquals(Files.readAllBytes(in.toPath()), (byte[]) ccf[2]);
	}

	/** Un F24 a saldo zero chiede le coordinate bancarie, che finiscono nel record A dell'intestazione del .ccf. */
	@Test(timeout = 120000)
	public void coordinateBancarieDelF24() throws Exception {
		coordinateNelCcf("autf24", AutenticaFileTest::coordinate);
	}

	/** Annulla nelle coordinate torna alla scelta dell'ambiente; confermando di nuovo il file e' autenticato una volta. */
	@Test(timeout = 120000)
	public void coordinateDopoAnnulla() throws Exception {
		coordinateNelCcf("autf24i", () -> {
			Finestre.premi(Finestre.finestra("DAutenticaVers1"), "Button3");
			Finestre.premi(Finestre.finestra("DSceltaAmbiente"), "BOk1");
			coordinate();
		});
	}

	/** Un CIN errato, corretto dopo l'avviso con Annulla: la conferma si chiede una volta sola. */
	@Test(timeout = 120000)
	public void cinCorrettoDopoAvviso() throws Exception {
		coordinateNelCcf("autf24c", () -> {
			scriviCoordinate("a");
			Finestre.premi(Finestre.finestra("DAttenzioneContinua1"), "BAnnulla");
			coordinate();
		});
	}

	/** Se alla conferma le coordinate non si possono scrivere nella copia, l'errore lo dice e il file non e' autenticato. */
	@Test(timeout = 120000)
	public void coordinateNonScritte() throws Exception {
		File in = Installazione.fornituraControllata(new File(controllati, (nome = "autf24w") + ".txt"), "F24A0", " 0");
		Schermo1 schermo1 = new Schermo1();
		try {
			finoAlleCoordinate(schermo1, in, () -> {
				scriviCoordinate("x");
				File copia = new File("tempAut");
				assertTrue(copia.delete() && copia.mkdir());
				Finestre.premi(Finestre.finestra("Dialog11"), "Button11");
			});
			errore("coordinate");
			assertTrue(Finestre.visibile("InserisciDischetto1") == null);
		} finally {
			schermo1.dispose();
		}
	}

	/** Autentica un F24 a saldo zero con quei passi: il record A dell'intestazione porta le coordinate, il contenuto e' il file. */
	private void coordinateNelCcf(String nomeCcf, Passo passi) throws Exception {
		File in = Installazione.fornituraControllata(new File(controllati, (nome = nomeCcf) + ".txt"), "F24A0", " 0");
		Object[] ccf = autentica(in, passi);
		String recordA = ((String) ccf[0]).substring(INTESTAZIONE.length());
		assertEquals("000542811101000000123456X", recordA.substring(1672, 1697));
		assertArrayEquals(Files.readAllBytes(in.toPath()), (byte[]) ccf[2]);
	}

	/** Scrive le coordinate bancarie in DAutenticaVers e le conferma. */
	private static void coordinate() throws Exception {
		scriviCoordinate("x");
		Finestre.premi(Finestre.finestra("Dialog11"), "Button11");
	}

	/** Scrive in DAutenticaVers le coordinate bancarie con quel CIN e preme OK. */
	private static void scriviCoordinate(String cin) throws Exception {
		Window vers = Finestre.finestra("DAutenticaVers1");
		EventQueue.invokeAndWait(() -> {
			String[][] campi = { { "TAbi", "05428" }, { "TCab", "11101" }, { "TConto1", "000000123456" }, { "TCin1", cin } };
			for (String[] c : campi)
				((TextField) Finestre.trova(vers, c[0])).setText(c[1]);
		});
		Finestre.premi(vers, "Button2");
	}

	private interface Passo {
		void esegui() throws Exception;
	}

	/** Se alla firma la copia del file non si legge, il messaggio AU-03 chiude anche "Firma in corso". */
	@Test(timeout = 120000)
	public void erroreAU03() throws Exception {
		File in = Installazione.fornituraControllata(new File(controllati, (nome = "autau03") + ".txt"), "UNI15", "");
		Schermo1 schermo1 = new Schermo1();
		try {
			finoAllaPassword(schermo1, in, () -> {}, () -> new File("tempAut").delete());
			errore("AU-03");
		} finally {
			schermo1.dispose();
		}
	}

	/** Il messaggio di errore dice il testo e si chiude con OK; non resta "Firma in corso" e il .ccf non c'e'. */
	private void errore(String testo) throws Exception {
		Window errore = Finestre.finestra("DErroreTesto1");
		assertTrue(((TextArea) Finestre.trova(errore, "TextArea1")).getText().contains(testo));
		Finestre.premi(errore, "BOk");
		Finestre.aspetta(() -> Finestre.visibile("DFirmaInCorso") == null && Finestre.visibile("DErroreTesto1") == null);
		assertFalse(new File(invio, nome + ".ccf").exists());
	}

	/** Dalla finestra principale, come l'utente; poi chiude DInvia e apre il .ccf. */
	private Object[] autentica(File in, Passo coordinate) throws Exception {
		Schermo1 schermo1 = new Schermo1();
		try {
			finoAllaPassword(schermo1, in, coordinate, () -> {});
			Finestre.premi(Finestre.finestra("DInvia1"), "BChiudi");
			return Installazione.apriCcf(new File(invio, nome + ".ccf"));
		} finally {
			schermo1.dispose();
		}
	}

	/** Sceglie il file, conferma nome e ambiente, fa i passi delle coordinate, poi da' la password. */
	private void finoAllaPassword(Schermo1 schermo1, File in, Passo coordinate, Passo primaDellaPassword) throws Exception {
		finoAlleCoordinate(schermo1, in, coordinate);
		Window dischetto = Finestre.finestra("InserisciDischetto1");
		EventQueue.invokeAndWait(() -> ((TextField) Finestre.trova(dischetto, "TFPassword")).setText(Installazione.PASSWORD));
		primaDellaPassword.esegui();
		Finestre.premi(dischetto, "BOk");
	}

	/** Sceglie il file, conferma nome e ambiente e fa i passi delle coordinate. */
	private void finoAlleCoordinate(Schermo1 schermo1, File in, Passo coordinate) throws Exception {
		schermo1.setVisible(true);
		Finestre.premi(schermo1, "BAutentica");
		Finestre.scegli((FileDialog) Finestre.finestra("Autentica - Scegli il file"), controllati.getCanonicalPath() + File.separator, in.getName());
		Finestre.premi(Finestre.finestra("DInserireNome"), "BOk111");
		Finestre.premi(Finestre.finestra("DSceltaAmbiente"), "BOk1");
		coordinate.esegui();
	}
}
