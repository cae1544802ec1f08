/*
 * Builds fixed-record supplies in a temporary folder, stamps a CRC32 into the hash field of record
 * A, and checks that HashCodeManager reads it back, recomputes it and notices a byte changed in
 * another record.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.zip.CRC32;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Hash dei file a record fissi (record di 1898 caratteri + CRLF: A, B, Z), posizioni da codaut.txt.
 */
public class HashCodeManagerTest {

	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	/** Fornitura con lo spazio servizio telematico (1697-1896) del record A dato. */
	private File fornitura(String codice, String sst) throws Exception {
		// Each record is 1897 padded chars, a type letter and CRLF, so 1900 bytes; the service
		// area spans 1697-1896, and the hash follows its first 15 chars at 1712.
		String testo = String.format("%-1697s%-200sA\r\n", "A              " + codice + "01RSSMRA80A01H501U", sst)
				+ String.format("%-1897sB\r\n%-1897sZ\r\n", "BBNCGVN80A01H501J", "Z");
		File f = cartella.newFile();
		Files.write(f.toPath(), testo.getBytes("ISO-8859-1"));
		return f;
	}

	static String crc(File f) throws Exception {
		CRC32 crc = new CRC32();
		crc.update(Files.readAllBytes(f.toPath()));
		// Formats the value as 8 upper-case hex digits, zero-padded.
		return String.format("%08X", crc.getValue());
	}

	static void scrivi(File f, int posizione, String testo) throws Exception {
		RandomAccessFile file = new RandomAccessFile(f, "rw");
		file.seek(posizione);
		file.writeBytes(testo);
		file.close();
	}

	@Test
	public void fileMarcatoPassaEUnByteCambiatoSiVede() throws Exception {
		File f = fornitura("UNI15", "010203170720151");
		// The CRC is taken while the hash field is still blank, yet computeHash is expected to
		// match it after the field is filled.
		String atteso = crc(f);
		scrivi(f, 1712, atteso);
		HashCodeManager hash = new HashCodeManager(f.getPath());
		assertEquals(atteso, hash.readHash());
		assertEquals(atteso, hash.computeHash());
		assertTrue(hash.getHashFlag());

		// Offset 1905 is the sixth byte of record B, so only data outside record A changes.
		scrivi(f, 1900 + 5, "X");
		assertNotEquals(atteso, new HashCodeManager(f.getPath()).computeHash());
	}

	@Test
	public void fornituraSenzaCampoHash() throws Exception {
		HashCodeManager hash = new HashCodeManager(fornitura("ANN15", "").getPath());
		assertEquals("", hash.readHash());
		assertEquals("", hash.computeHash());
		assertFalse(hash.getHashFlag());
	}
}
