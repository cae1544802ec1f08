/*
 * Checks three utilities. CreaLog appends one line per call to name + ".log", keeping earlier
 * lines across separate instances. FileCopy copies bytes unchanged and returns -1 for a missing
 * source. ExecutorExt runs a command line, keeping a quoted argument whole, and returns its exit
 * code, or -1 when the program cannot start.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Authentication log, file copy and external commands. */
public class FileProcessiTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void logAggiungeUnRecordPerRiga() throws Exception {
		String nome = tmp.getRoot() + File.separator + "faut";
		assertEquals(0, new CreaLog(nome).scriviFileLog("a@1@"));
		assertEquals(0, new CreaLog(nome).scriviFileLog("b@2@"));
		assertEquals(java.util.Arrays.asList("a@1@", "b@2@"), Files.readAllLines(new File(nome + ".log").toPath()));
	}

	@Test
	public void copiaByteEsatta() throws Exception {
		File da = tmp.newFile("da");
		// CR, LF, a byte above 0x7F and a NUL would all change under text-mode or charset
		// conversion, so equality proves a byte-for-byte copy.
		byte[] dati = { 'A', '\r', '\n', (byte) 0xE8, 0 };
		Files.write(da.toPath(), dati);
		String a = tmp.getRoot() + File.separator + "a";
		assertEquals(0, new FileCopy(da.getPath()).copyInto(a));
		assertArrayEquals(dati, Files.readAllBytes(new File(a).toPath()));
		assertEquals(-1, new FileCopy(tmp.getRoot() + File.separator + "manca").copyInto(a));
	}

	@Test
	public void comandoConArgomentoTraVirgolette() {
		// diviso agli spazi, sh eseguirebbe solo "exit" (0); con le virgolette sh riceverebbe "exit
		assertEquals(3, new ExecutorExt("sh -c \"exit 3\"").exec());
		// A program that cannot be started gives -1, here with a quoted argument containing a
		// space.
		assertEquals(-1, new ExecutorExt("exe/inesistente \"a b\"").exec());
	}
}
