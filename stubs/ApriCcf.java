/*
 * Stand-in for the telematic service's side: opens a .ccf (10-byte testata + the fileappo written
 * by GestoreFirma.makeSign) with the recipient's key, verifies the signature, prints the testata,
 * the header and the signer, and writes the signed content to FILE.ccf.contenuto.
 * Use: java -cp <bouncycastle jars> stubs/ApriCcf.java FILE.ccf PASSWORD DESTINATARIO.p12
 * (stubs/apri_ccf.sh does it).
 */
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSCompressedData;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.cms.jcajce.ZlibExpanderProvider;

public class ApriCcf {

	/**
	 * Opens fileappo with the recipient's key: returns { header (up to its CRLF), signer's
	 * subject, signed content }; the signature must verify.
	 */
	public static Object[] apri(byte[] fileappo, PrivateKey chiave) throws Exception {
		RecipientInformation ri = new CMSEnvelopedData(fileappo).getRecipientInfos().getRecipients().iterator().next();
		byte[] dati = new CMSCompressedData(ri.getContent(new JceKeyTransEnvelopedRecipient(chiave))).getContent(new ZlibExpanderProvider());
		int fine = 0;
		while (dati[fine] != '\r' || dati[fine + 1] != '\n')
			fine++;
		CMSSignedData firmato = new CMSSignedData(Arrays.copyOfRange(dati, fine + 2, dati.length));
		SignerInformation si = firmato.getSignerInfos().getSigners().iterator().next();
		X509CertificateHolder cert = (X509CertificateHolder) firmato.getCertificates().getMatches(si.getSID()).iterator().next();
		if (!si.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert)))
			throw new Exception("firma non valida");
		return new Object[] { new String(dati, 0, fine + 2, "ISO-8859-1"), cert.getSubject().toString(), firmato.getSignedContent().getContent() };
	}

	public static void main(String[] args) throws Exception {
		byte[] ccf = Files.readAllBytes(Path.of(args[0]));
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(new FileInputStream(args[2]), args[1].toCharArray());
		Object[] r = apri(Arrays.copyOfRange(ccf, 10, ccf.length), (PrivateKey) ks.getKey("destinatario", args[1].toCharArray()));
		Files.write(Path.of(args[0] + ".contenuto"), (byte[]) r[2]);
		System.out.println("Testata: " + new String(ccf, 0, 10, "ISO-8859-1"));
		System.out.print("Intestazione: " + r[0]);
		System.out.println("Firmatario (firma verificata): " + r[1]);
		System.out.println("Contenuto: " + args[0] + ".contenuto");
	}
}
