package talvalix.V9TJC000.controllo;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import talvalix.V9TJS000.sicurezza.SicurezzaTest;

/**
 * Preparazione comune dei test dei lavori, che girano in root/prog come il programma: il supporto
 * di prova dell'utente (stubs/crea_dischetto.sh), i file controllati (stubs/MarcaControllato) e
 * l'apertura di un .ccf con la chiave del destinatario (stubs/ApriCcf).
 */
public class Installazione {
	public static final String PASSWORD = "password1";
	public static final String CF = "RSSMRA85T10A562S";

	/** Crea il supporto di prova in root/chiave, se manca. */
	public static void supporto() throws Exception {
		if (!new File("../chiave/UTENTE.KS").exists()
				|| !new File("../../stubs/destinatario/destinatario.p12").exists()) {
			Process p = new ProcessBuilder("sh", "../../stubs/crea_dischetto.sh", PASSWORD).inheritIO().start();
			if (p.waitFor() != 0)
				throw new IllegalStateException("crea_dischetto.sh non riuscito");
		}
	}

	/**
	 * Scrive nel file una fornitura a record di 1898 caratteri + CRLF (A, un B, Z) con il codice
	 * dato e il record A completato da "coda" dalla posizione 1672, e la marca come controllata.
	 */
	public static File fornituraControllata(File f, String codice, String coda) throws Exception {
		String a = String.format("%-1672s%-225s", "A              " + codice + "01" + CF, coda) + "A\r\n";
		String testo = a + String.format("%-1897sB\r\n%-1897sZ\r\n", "B" + CF, "Z");
		Files.write(f.toPath(), testo.getBytes("ISO-8859-1"));
		Class.forName("MarcaControllato").getMethod("main", String[].class).invoke(null, (Object) new String[] { f.getPath() });
		return f;
	}

	/** Sostituisce il file con il suo SignedData, firmato con la chiave "firma" del supporto. */
	public static File firma(File f) throws Exception {
		KeyStore ks = KeyStore.getInstance("JKS");
		try (FileInputStream in = new FileInputStream("../chiave/UTENTE.KS")) {
			ks.load(in, PASSWORD.toCharArray());
		}
		Files.write(f.toPath(), SicurezzaTest.firma(Files.readAllBytes(f.toPath()), (PrivateKey) ks.getKey("firma", PASSWORD.toCharArray()),
				(X509Certificate) ks.getCertificate("firma")));
		return f;
	}

	/** Apre il .ccf con la chiave del destinatario: { intestazione, firmatario, contenuto firmato }. */
	public static Object[] apriCcf(File ccf) throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream("../../stubs/destinatario/destinatario.p12")) {
			ks.load(in, PASSWORD.toCharArray());
		}
		byte[] dati = Files.readAllBytes(ccf.toPath());
		return (Object[]) Class.forName("ApriCcf").getMethod("apri", byte[].class, PrivateKey.class)
				.invoke(null, Arrays.copyOfRange(dati, 10, dati.length), ks.getKey("destinatario", PASSWORD.toCharArray()));
	}
}
