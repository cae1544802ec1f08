/*
 * Runs VerificaAnnullamenti on request files built in a temporary folder and inspects the return
 * code and the diagnostics file. The helpers build space-padded 400-character records ending in
 * 'A' and CRLF. verifica writes the text as ISO-8859-1, runs the check with the tipodic.txt of the
 * working directory and keeps the diagnostics text for the assertions. Discarded requests still
 * return 0 and are counted in the summary, while a wrong code in record A returns 1.
 */
package talvalix.V9TJC000.controllo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The annulment check job on request files in the annulment layout (records A, B and Z), with the
 * tipodic.txt shipped in root/prog.
 */
public class VerificaAnnullamentiTest {
	private static final String CFP = "RSSMRA85T10A562S";
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private String diagnostici;

	/**
	 * 399 padded characters plus 'A' make the 400-character record, then CRLF follows.
	 */
	private static String rec(String s) {
		return String.format("%-399sA\r\n", s);
	}

	private static String a(String codice) {
		return rec("A" + " ".repeat(14) + codice + "  " + CFP);
	}

	/**
	 * Layout: B000 and 11 spaces, code at positions 16-20, six-digit number, 17-character
	 * protocol, six-character field, fiscal code padded to 16, then the type, which ends at index
	 * 69.
	 */
	private static String b(String codice, int n, String prot, String pd, String cf, String tipo) {
		return rec("B000" + " ".repeat(11) + codice + String.format("%06d", n) + prot + pd + String.format("%-16s", cf) + tipo);
	}

	private static String z(String codice, int nb) {
		return rec("Z" + " ".repeat(14) + codice + String.format("%08d", nb));
	}

	/**
	 * Each call creates richieste.txt, and TemporaryFolder.newFile fails if the file already
	 * exists, so a test can call this only once.
	 */
	private int verifica(String richieste) throws Exception {
		File f = tmp.newFile("richieste.txt");
		File d = new File(tmp.getRoot(), "richieste.dgn");
		Files.write(f.toPath(), richieste.getBytes("ISO-8859-1"));
		int esito = new VerificaAnnullamenti().avvioTest(f.getPath(), d.getPath(), "tipodic.txt");
		diagnostici = new String(Files.readAllBytes(d.toPath()), "ISO-8859-1");
		return esito;
	}

	@Test
	public void richiesteValide() throws Exception {
		assertEquals(0, verifica(a("ANN15") + b("ANN15", 1, "15070112345678901", "000001", "BNCGVN80A01H501J", "UNI15")
				+ b("ANN15", 2, "15070112345678902", "000002", "12345678903", "UNI15") + z("ANN15", 2)));
		assertFalse(diagnostici.contains("* Record di tipo ["));
		assertTrue(diagnostici.contains("*  senza segnalazioni:           2 "));
	}

	@Test
	public void richiesteScartate() throws Exception {
		String b2 = b("ANN15", 2, "1507011234567890X", "000000", "bncgvn80a01h501j", "UNI15");
		// Index 100 lies in the blank filler past the type field, so this record carries a
		// non-blank filler character on top of its bad protocol digit, zero number and lower-case
		// fiscal code.
		b2 = b2.substring(0, 100) + "X" + b2.substring(101);
		assertEquals(0, verifica(a("ANN15") + b("ANN15", 1, "15070112345678901", "000001", "BNCGVN80A01H501J", "IRA15") + b2
				+ b("ANN15", 3, "15070112345678903", "000003", "12345678903", "UNI14") + z("ANN15", 4)));
		assertTrue(diagnostici.contains("Il tipo documento indicato non rientra tra\r\nquelli che possono essere annullati."));
		assertTrue(diagnostici.contains("*  scartate:                     3 "));
	}

	@Test
	public void recordAErrato() throws Exception {
		// ANN16 in record A, positions 16-20, makes the check return 1 and leaves no summary in
		// the diagnostics.
		assertEquals(1, verifica(a("ANN16") + b("ANN16", 1, "15070112345678901", "000001", "BNCGVN80A01H501J", "UNI16") + z("ANN16", 1)));
		assertTrue(diagnostici.contains("Record di tipo A - Posizione(16-20)"));
		assertFalse(diagnostici.contains("RIEPILOGO"));
	}
}
