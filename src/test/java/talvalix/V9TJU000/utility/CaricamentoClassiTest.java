/*
 * Runs a supply handler by reflection through ClassRunner, with the class name found by
 * CercaClasse or compiled into a temporary folder. lunghezza sets the two constructor arguments,
 * the supply code and "C", before createInstance, and only afterwards sets zero method arguments
 * and invokes getLunghezza.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The per-supply handler, found and run as SeqAutenticaFileNew.impostaLunghezzaFile does. */
public class CaricamentoClassiTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Object lunghezza(LocalClassLoader loader, String gestore, String codice) throws Exception {
		ClassRunner cr = new ClassRunner(loader, gestore, "getLunghezza");
		cr.setNumArgConstructor(2);
		cr.addArgConstructor(codice);
		cr.addArgConstructor("C");
		cr.createInstance();
		cr.setNumberOfArguments(0);
		return cr.invokeMethod();
	}

	@Test
	public void gestoreDellaFornituraConTabella() throws Exception {
		CercaClasse cerca = new CercaClasse();
		assertEquals("ControlloFornitura", cerca.getClasse("UNI15", "C"));
		String gestore = cerca.getNomeGestoreClasse();
		// The handler found for UNI15, loaded from the working directory, reports a length of
		// 1900.
		assertEquals(1900, lunghezza(new LocalClassLoader("."), gestore, "UNI15"));
		// A supply with no handler gives "" for both the class and the handler name.
		assertEquals("", cerca.getClasse("F24A0", "C"));
		assertEquals("", cerca.getNomeGestoreClasse());
	}

	@Test
	public void classeCaricataDallaCartella() throws Exception {
		File src = tmp.newFile("GestoreProva.java");
		Files.write(src.toPath(), ("public class GestoreProva { String c;"
				+ " public GestoreProva(String c, String t) { this.c = c + t; }"
				+ " public int getLunghezza() { return c.length(); } }").getBytes());
		// Compiles the source in place, so the class file lands in the folder given to the loader;
		// 0 means compilation succeeded.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, src.getPath()));
		// The handler stores code + type, "ANN15" + "C", so its length is 6.
		assertEquals(6, lunghezza(new LocalClassLoader(tmp.getRoot().getPath()), "GestoreProva", "ANN15"));
	}
}
