/*
 * Tests the signing and keystore classes with keys made once per class: two 2048-bit RSA pairs,
 * self-signed certificates and JKS keystores written to a temporary folder. Files produced by
 * GestoreFirma.makeSign are opened with the recipient's private key through the ApriCcf class
 * loaded by name, which returns the header, the signer name and the signed content. Other tests
 * cover keystore error numbers, certificate validity and end date, verification of an already
 * signed file, and the password dialog driven from a second thread.
 */
package talvalix.V9TJS000.sicurezza;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.TextField;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import talvalix.V9TJU000.utility.Finestre;

public class SicurezzaTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static final String PW = "password1";
	/**
	 * A day in milliseconds, 86,400,000; because it is a long, 365 * GIORNO (31,536,000,000) is
	 * computed without int overflow.
	 */
	private static final long GIORNO = 24L * 60 * 60 * 1000;
	/**
	 * The 16-character fiscal code, 000A and 40 spaces make 60 characters plus CRLF; opening the
	 * output must give back exactly this header.
	 */
	private static final String HEADER = "RSSMRA85T10A562S000A" + " ".repeat(40) + "\r\n";
	private static KeyPair utente, destinatario;
	private static X509Certificate esterno;
	private static String dir, keystore, scaduto;
	private static byte[] documento;

	@BeforeClass
	public static void preparaChiavi() throws Exception {
		KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
		g.initialize(2048);
		utente = g.generateKeyPair();
		destinatario = g.generateKeyPair();
		long ora = System.currentTimeMillis();
		X509Certificate dest = certificato("CN=Destinatario Test", destinatario, ora - GIORNO, ora + 365 * GIORNO);
		X509Certificate valido = certificato("CN=RSSMRA85T10A562S-000, O=Utente Test", utente, ora - GIORNO, ora + 365 * GIORNO);
		// Uses the user's key pair under a different name, so data signed with the user key
		// verifies against it; SERIALNUMBER carries the fiscal code after TINIT- and O names the
		// issuer read by getCAOrganization.
		esterno = certificato("CN=ROSSI MARIO, SERIALNUMBER=TINIT-RSSMRA85T10A562S, O=Firma Esterna Test CA", utente, ora - GIORNO, ora + 365 * GIORNO);
		dir = tmp.getRoot().getPath() + File.separator;
		// The same valid certificate serves as both the firma and the cifra entry.
		keystore = archivio("UTENTE.KS", dest, valido, valido);
		// Only the cifra certificate here is expired, valid from 60 to 30 days ago; the firma
		// entry is still current.
		scaduto = archivio("SCADUTO.KS", dest, valido, certificato("CN=RSSMRA85T10A562S-000", utente, ora - 60 * GIORNO, ora - 30 * GIORNO));
		// Three lines of 1898 characters plus CRLF, 1900 bytes each and 5,700 in all; "B
		// DOCUMENTO" is 11 characters plus 1887 spaces. The word DOCUMENTO is later searched for
		// to alter the signed copy.
		documento = ("A" + " ".repeat(1897) + "\r\nB DOCUMENTO" + " ".repeat(1887) + "\r\nZ" + " ".repeat(1897) + "\r\n").getBytes("ISO-8859-1");
	}

	/**
	 * Issuer and subject are the same name, so the certificate is self-signed; the start time in
	 * milliseconds doubles as the serial number.
	 */
	private static X509Certificate certificato(String dn, KeyPair kp, long da, long a) throws Exception {
		X500Name nome = new X500Name(dn);
		return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(nome, BigInteger.valueOf(da), new Date(da), new Date(a), nome,
				kp.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(kp.getPrivate())));
	}

	/**
	 * Both key entries hold the user's private key and differ only in their certificate; every
	 * entry and the store share the password PW.
	 */
	private static String archivio(String nome, X509Certificate dest, X509Certificate firma, X509Certificate cifra) throws Exception {
		KeyStore ks = KeyStore.getInstance("JKS");
		ks.load(null, null);
		ks.setKeyEntry("firma", utente.getPrivate(), PW.toCharArray(), new Certificate[] { firma });
		ks.setKeyEntry("cifra", utente.getPrivate(), PW.toCharArray(), new Certificate[] { cifra });
		ks.setCertificateEntry("destinatario", dest);
		try (FileOutputStream out = new FileOutputStream(dir + nome)) {
			ks.store(out, PW.toCharArray());
		}
		return dir + nome;
	}

	/** Il documento firmato da un firmatario esterno (SignedData DER). */
	private static byte[] firmato() throws Exception {
		return firma(documento, utente.getPrivate(), esterno);
	}

	/** I dati firmati con la chiave e il certificato dati (SignedData DER, certificato incluso). */
	public static byte[] firma(byte[] dati, PrivateKey chiave, X509Certificate certificato) throws Exception {
		CMSSignedDataGenerator g = new CMSSignedDataGenerator();
		g.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
				.build(new JcaContentSignerBuilder("SHA256withRSA").build(chiave), certificato));
		g.addCertificate(new JcaX509CertificateHolder(certificato));
		// true encapsulates the data inside the SignedData, and the certificate added above lets a
		// verifier find the signer without another source.
		return g.generate(new CMSProcessableByteArray(dati), true).getEncoded();
	}

	private static String scrivi(String nome, byte[] dati) throws Exception {
		Files.write(new File(dir + nome).toPath(), dati);
		return dir + nome;
	}

	/** Apre fileappo con la chiave del destinatario (stubs/ApriCcf). */
	private static Object[] apri(String fileappo) throws Exception {
		return (Object[]) Class.forName("ApriCcf").getMethod("apri", byte[].class, PrivateKey.class)
				.invoke(null, Files.readAllBytes(new File(fileappo).toPath()), destinatario.getPrivate());
	}

	@Test
	public void passwordErrataENumeriDiErrore() {
		try {
			new GestoreKeystore(keystore, "sbagliata");
			fail();
		} catch (GestoreKeyStoreException e) {
			assertEquals(10, e.getErrornum());
		}
		try {
			new GestoreKeystore(dir + "MANCA.KS", PW);
			fail();
		} catch (GestoreKeyStoreException e) {
			assertEquals(1, e.getErrornum());
		}
	}

	@Test
	public void certificatoDiCifraturaDellUtente() throws Exception {
		GestoreCertificato gc = new GestoreKeystore(keystore, PW).getX509Cifra();
		assertEquals("RSSMRA85T10A562S-000", gc.getCF());
		// A current certificate yields validity status 2, and the one that expired 30 days ago
		// yields 8.
		assertEquals(2, gc.getValidityStatus());
		GestoreCertificato vecchio = new GestoreKeystore(scaduto, PW).getX509Cifra();
		assertEquals(8, vecchio.getValidityStatus());
		// The end date comes back formatted dd/MM/yyyy, matching the end instant given when the
		// certificate was made.
		assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() - 30 * GIORNO)), vecchio.getEndValidity());
	}

	@Test
	public void makeSignFirmaComprimeECifraPerIlDestinatario() throws Exception {
		GestoreFirma gf = new GestoreFirma(dir);
		gf.setHeader(HEADER);
		gf.makeSign(keystore, PW, scrivi("dich.dcm", documento), dir + "fileappo", true);
		// Though a signature and encryption are added, the 5,700-byte document of mostly spaces
		// gives a smaller output, which shows the content is compressed.
		assertTrue(new File(dir + "fileappo").length() < documento.length);
		Object[] aperto = apri(dir + "fileappo");
		assertEquals(HEADER, aperto[0]);
		assertTrue((String) aperto[1], ((String) aperto[1]).contains("CN=RSSMRA85T10A562S-000"));
		assertArrayEquals(documento, (byte[]) aperto[2]);
	}

	@Test
	public void makeSignFileGiaFirmatoSoloCifrato() throws Exception {
		GestoreFirma gf = new GestoreFirma(dir);
		gf.setHeader(HEADER);
		// The input is already a SignedData and the password is empty; the signer read back is
		// still the external one, so no new signature was added.
		gf.makeSign(keystore, "", scrivi("dich.p7m", firmato()), dir + "fileappo2", false);
		Object[] aperto = apri(dir + "fileappo2");
		assertEquals(HEADER, aperto[0]);
		assertTrue(((String) aperto[1]).contains("CN=ROSSI MARIO"));
		assertArrayEquals(documento, (byte[]) aperto[2]);
	}

	@Test
	public void getFirmato() throws Exception {
		GestoreFirma gf = new GestoreFirma(dir);
		// A plain file gives null rather than an exception.
		assertNull(gf.getFirmato(scrivi("chiaro.dcm", documento), dir + "firmaTemp"));
		byte[] firmato = firmato();
		GestoreCertificato gc = gf.getFirmato(scrivi("firmato.p7m", firmato), dir + "firmaTemp");
		// The fiscal code is taken from SERIALNUMBER without its TINIT- prefix, and the
		// organization from O.
		assertEquals("RSSMRA85T10A562S", gc.getCFFirmato());
		assertEquals("Firma Esterna Test CA", gc.getCAOrganization());
		assertArrayEquals(documento, Files.readAllBytes(new File(dir + "firmaTemp").toPath()));
		// ISO-8859-1 maps each byte to one char, so the string index is the byte index; changing
		// the D of DOCUMENTO in the encapsulated content must make verification fail with error
		// 21.
		firmato[new String(firmato, "ISO-8859-1").indexOf("DOCUMENTO")] = 'X';
		try {
			gf.getFirmato(scrivi("alterato.p7m", firmato), dir + "firmaTemp");
			fail();
		} catch (GestoreFirmaException e) {
			assertEquals(21, e.getErrornum());
		}
	}

	@Test(timeout = 30000)
	public void dialogoDischetto() throws Exception {
		InserisciDischetto d = new InserisciDischetto(new Frame());
		premi(d, "password1", "BOk");
		assertEquals(1, d.getBottoneSelezionato());
		assertEquals("password1", d.getPassword());
		// After OK the dialog is hidden but not disposed, so the password stays readable; after
		// Annulla the password is cleared and the dialog disposed.
		assertTrue(d.isDisplayable() && !d.isVisible());
		premi(d, null, "BAnnulla");
		assertEquals(2, d.getBottoneSelezionato());
		assertEquals("", d.getPassword());
		assertFalse(d.isDisplayable());
	}

	/** Mostra il dialogo e, quando e' visibile, digita la password e preme il bottone. */
	private static void premi(InserisciDischetto d, String password, String bottone) {
		// show() blocks while the modal dialog is open, so a second thread waits until it is
		// showing, then types and presses; the wait has no bound of its own, only the test
		// timeout.
		new Thread(() -> {
			while (!d.isShowing())
				Thread.onSpinWait();
			if (password != null)
				((TextField) Finestre.trova(d, "TFPassword")).setText(password);
			Finestre.premi(d, bottone);
		}).start();
		d.show();
	}
}
