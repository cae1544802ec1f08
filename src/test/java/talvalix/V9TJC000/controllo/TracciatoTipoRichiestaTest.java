/*
 * Checks the request file built from the requester's fiscal code and a list of rows: one A record,
 * one B record per row and a Z record, each 400 characters ending in 'A' and separated by CRLF. An
 * empty row list produces an empty string, with no A or Z record.
 */
package talvalix.V9TJC000.controllo;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class TracciatoTipoRichiestaTest {

	/**
	 * A row is the fiscal code followed by the code, in that order.
	 */
	private static Vector riga(String cf, String codice) {
		Vector v = new Vector();
		v.add(cf);
		v.add(codice);
		return v;
	}

	@Test
	public void recordABZ() {
		Vector anadem = new Vector();
		anadem.add("RSSMRA85T10A562S");
		Vector envir = new Vector();
		envir.add(riga("BNCGVN80A01H501J", "12345678903"));
		envir.add(riga("12345678903", "01234567897"));
		// split drops trailing empty strings, so the count of 4 is A, two B records and Z.
		String[] r = new TracciatoTipoRichiesta().doTracciatoTipoRichiesta(anadem, envir).split("\r\n");
		assertEquals(4, r.length);
		for (String s : r) {
			assertEquals(400, s.length());
			assertEquals('A', s.charAt(399));
		}
		assertEquals("A              CERVA  RSSMRA85T10A562S", r[0].substring(0, 38));
		assertEquals("B000           CERVA000001BNCGVN80A01H501J12345678903", r[1].substring(0, 53));
		// An 11-digit code in the fiscal-code slot is left-aligned and padded with five spaces to
		// 16 characters.
		assertEquals("B000           CERVA00000212345678903     01234567897", r[2].substring(0, 53));
		// The Z record's eight-digit count, 00000002, equals the number of B records.
		assertEquals("Z              CERVA00000002", r[3].substring(0, 28));
	}

	@Test
	public void listaVuota() {
		Vector anadem = new Vector();
		anadem.add("RSSMRA85T10A562S");
		assertEquals("", new TracciatoTipoRichiesta().doTracciatoTipoRichiesta(anadem, new Vector()));
	}
}
