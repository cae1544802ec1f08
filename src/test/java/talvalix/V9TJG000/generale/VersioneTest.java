/*
 * Checks that the application's version strings agree: getVersioneData writes each part of 5.4.6
 * in two digits followed by the date's digits, getVersioneRicevute and getVersioneNum join the
 * digits as 546, and the receipts module reports its own separate version.
 */
package talvalix.V9TJG000.generale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import talvalix.V9TJR000.ricevute.VersioneV9TJR000;

public class VersioneTest {

	@Test
	public void versioniApplicazioneERicevute() {
		assertTrue(VersioneApplicazione.getVersione().endsWith("( vers. 5.4.6 del 14/07/2015 )"));
		assertEquals("5.4.6", VersioneApplicazione.getNumVersione());
		assertEquals("EN05040614072015", VersioneApplicazione.getVersioneData());
		assertEquals("EN546", VersioneApplicazione.getVersioneRicevute());
		assertEquals(546, VersioneApplicazione.getVersioneNum());
		assertEquals("14/07/2015", VersioneApplicazione.getData());
		assertEquals("54325052015 RICEVUTE    Vers. 5.4.3   del  25/05/2015", new VersioneV9TJR000().getVersione());
	}
}
