/*
 * Checks the supply lookups of GestoreListaAutentica against the codaut.txt found in the working
 * directory. A known code yields its record type, the start and end of each field, a header and
 * parameters. A code with no hash field gives start -1 but end 0, so only the start signals
 * absence. Unknown codes give "" for the record type, -1 for positions and null for the text
 * lookups, and the same holds when the list file is missing at construction time.
 */
package talvalix.V9TJC000.controllo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Test;

/** Lookups on the codaut.txt shipped in root/prog (the tests run there, as the program does). */
public class GestoreListaAutenticaTest {

	/**
	 * JUnit creates a new test object for every test method, so each test gets its own instance.
	 */
	private final GestoreListaAutentica gla = new GestoreListaAutentica();

	@Test
	public void campiDellaFornituraConHash() {
		assertEquals("B", gla.getTipoRecord("UNI15"));
		assertEquals(22, gla.getStart("UNI15", GestoreListaAutentica.CODICE_FISCALE));
		assertEquals(38, gla.getEnd("UNI15", GestoreListaAutentica.CODICE_FISCALE));
		assertEquals(1712, gla.getStart("UNI15", GestoreListaAutentica.HASH_CODE));
		assertEquals(1720, gla.getEnd("UNI15", GestoreListaAutentica.HASH_CODE));
		assertEquals("Codice fiscale", gla.getTestata("UNI15"));
		assertEquals("1", gla.getParametri("UNI15"));
		assertEquals("0", gla.getLunghezzaNomeFile("F24A0"));
	}

	@Test
	public void richiestaDiAnnullamentoSenzaHash() {
		assertEquals(-1, gla.getStart("ANN15", GestoreListaAutentica.HASH_CODE));
		assertEquals(0, gla.getEnd("ANN15", GestoreListaAutentica.HASH_CODE));
		String recB = "B000           ANN1500000115070112345678901000001BNCGVN80A01H501JUNI15";
		// The description joins record B's fiscal code, protocol and supply code with three spaces
		// each: from this record, BNCGVN80A01H501J, then 15070112345678901, then UNI15, while the
		// numeric runs around the protocol are left out.
		assertEquals("BNCGVN80A01H501J   15070112345678901   UNI15", gla.getDescrizione(recB, "ANN15"));
	}

	@Test
	public void chiaveSconosciuta() {
		assertEquals("", gla.getTipoRecord("XYZ99"));
		assertEquals(-1, gla.getStart("XYZ99", 1));
		assertNull(gla.getDescrizione("B000", "XYZ99"));
		assertNull(gla.getTestata("XYZ99"));
		assertNull(gla.getParametri("XYZ99"));
	}

	/** Without codaut.txt every supply is unknown, as an unlisted key is. */
	@Test
	public void elencoMancante() {
		// The list is moved aside before the constructor runs and moved back in finally, so later
		// tests in the same directory find it again even when an assertion fails.
		File elenco = new File("codaut.txt"), via = new File("codaut.txt.via");
		elenco.renameTo(via);
		try {
			GestoreListaAutentica vuota = new GestoreListaAutentica();
			assertEquals("", vuota.getTipoRecord("UNI15"));
			assertEquals(-1, vuota.getStart("UNI15", GestoreListaAutentica.HASH_CODE));
		} finally {
			via.renameTo(elenco);
		}
	}
}
