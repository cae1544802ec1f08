/*
 * Writes small XML supplies in ISO-8859-1 to a temporary folder and checks ReadXMLFileSAX and
 * HashCodeManagerXML against them. It covers format detection, header fields and error codes, and
 * the service area parsed by GestioneSpazioServizioTelematicoXML. It also covers the CRC32 hash
 * stamped into that area and the fiscal code of each Documento.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Forniture XML: riconoscimento, intestazione, spazio servizio telematico, hash, documenti.
 */
public class ReadXMLFileSAXTest {

	private static final String INTESTAZIONE = "<Intestazione><CodiceFornitura>XML15</CodiceFornitura>"
			+ "<TipoFornitore>01</TipoFornitore><CodiceFiscaleFornitore>RSSMRA80A01H501U</CodiceFiscaleFornitore></Intestazione>";
	/** Versione 010203, data 17072015, controllato, hash vuoto, flag e codice applicazione vuoti. */
	private static final String SST = "010203170720151                          ";

	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	private String file(String testo) throws Exception {
		File f = cartella.newFile();
		Files.write(f.toPath(), testo.getBytes("ISO-8859-1"));
		return f.getPath();
	}

	/**
	 * Every supply has the given header, one service area and two documents, with the second
	 * fiscal code padded by spaces.
	 */
	private String fornitura(String intestazione) throws Exception {
		return file("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<Fornitura>" + intestazione
				+ "\n<SpazioServizioTelematico>" + SST + "</SpazioServizioTelematico>\n"
				+ "<Documento><CodiceFiscale>BNCGVN80A01H501J</CodiceFiscale></Documento>\n"
				+ "<Documento><CodiceFiscale> 12345678901 </CodiceFiscale></Documento>\n</Fornitura>\n");
	}

	@Test
	public void isXMLEAbsoluteXML() throws Exception {
		// A fixed-record line is not XML; any XML is, but absoluteXML is expected only for the
		// supply, not for a document whose root is Altro.
		assertFalse(new ReadXMLFileSAX(file("A              UNI1501\r\n")).isXML());
		ReadXMLFileSAX fornitura = new ReadXMLFileSAX(fornitura(INTESTAZIONE));
		assertTrue(fornitura.isXML());
		assertTrue(fornitura.absoluteXML());
		ReadXMLFileSAX altro = new ReadXMLFileSAX(file("<?xml version=\"1.0\"?><Altro/>"));
		assertTrue(altro.isXML());
		assertFalse(altro.absoluteXML());
	}

	@Test
	public void intestazione() throws Exception {
		HashCodeManagerXML hash = new HashCodeManagerXML(fornitura(INTESTAZIONE));
		hash.setEnabledWriting("AUTENTICA");
		assertEquals(0, hash.leggiIntestazione());
		GestioneIntestazioneXML intestazione = hash.getIntestazione();
		assertEquals("XML15", intestazione.getCodiceFornitura());
		assertEquals("01", intestazione.getTipoFornitore());
		assertEquals("RSSMRA80A01H501U", intestazione.getCodiceFiscaleFornitore());

		// An unclosed CodiceFornitura is expected to give -2, a missing header -1, and a missing
		// file an XMLException.
		assertEquals(-2, new HashCodeManagerXML(fornitura("<Intestazione><CodiceFornitura>XML15</Intestazione>")).leggiIntestazione());
		assertEquals(-1, new HashCodeManagerXML(fornitura("")).leggiIntestazione());
		try {
			new HashCodeManagerXML(cartella.getRoot() + "/manca.xml").leggiIntestazione();
			fail();
		} catch (XMLException e) {
		}
	}

	@Test
	public void spazioServizioTelematico() throws Exception {
		HashCodeManagerXML hash = new HashCodeManagerXML(fornitura(INTESTAZIONE));
		String sst = hash.startUP();
		assertTrue(hash.verificaLunghezzaSST(sst));
		GestioneSpazioServizioTelematicoXML letto = new GestioneSpazioServizioTelematicoXML(sst);
		assertEquals("010203", letto.getVERSIONE_MODULO_CONTROLLO_N());
		assertEquals("17072015", letto.getDATA_MODULO_CONTROLLO_N());
		assertEquals("1", letto.getFLAG_CONTROLLO_N());
		// toString is expected to give back the exact area text, trailing blanks included.
		assertEquals(SST, letto.toString());

		// A six-char area fails the length check and leaves later fields, such as the date, empty.
		assertFalse(hash.verificaLunghezzaSST("010203"));
		assertEquals("", new GestioneSpazioServizioTelematicoXML("010203").getDATA_MODULO_CONTROLLO_N());
	}

	@Test
	public void hashDellaFornituraXML() throws Exception {
		String nome = fornitura(INTESTAZIONE);
		File f = new File(nome);
		String atteso = HashCodeManagerTest.crc(f);
		String testo = new String(Files.readAllBytes(f.toPath()), "ISO-8859-1");
		// 26 is the length of the opening tag and 15 covers version, date and flag (6 + 8 + 1), so
		// the hash lands right after the flag; char offsets equal byte offsets since the file is
		// ISO-8859-1.
		int campo = testo.indexOf("<SpazioServizioTelematico>") + 26 + 15;
		// As in HashCodeManagerTest, the CRC is taken with the field blank, and computeHash must
		// still match once it is filled.
		HashCodeManagerTest.scrivi(f, campo, atteso);
		HashCodeManagerXML hash = new HashCodeManagerXML(nome);
		assertTrue(hash.verificaLunghezzaSST(hash.startUP()));
		assertEquals(atteso, hash.readHash());
		assertEquals(atteso, hash.computeHash());
		assertTrue(hash.getHashFlag());

		// Changing the first digit of the second fiscal code must change the hash computed again
		// by the same object.
		HashCodeManagerTest.scrivi(f, testo.indexOf("12345678901"), "9");
		assertNotEquals(atteso, hash.computeHash());
	}

	@Test
	public void codiciFiscaliDeiDocumenti() throws Exception {
		ReadXMLFileSAX xml = new ReadXMLFileSAX(fornitura(INTESTAZIONE));
		xml.leggiIntestazione();
		// Expects one inner Vector per Documento, whose first element is the fiscal code trimmed
		// of the spaces around 12345678901.
		Vector documenti = xml.getMultiDichiarazione(xml.getIntestazione().getCodiceFornitura());
		assertEquals(2, documenti.size());
		assertEquals("BNCGVN80A01H501J", ((Vector) documenti.elementAt(0)).elementAt(0));
		assertEquals("12345678901", ((Vector) documenti.elementAt(1)).elementAt(0));
	}
}
