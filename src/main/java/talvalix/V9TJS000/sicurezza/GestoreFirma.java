package talvalix.V9TJS000.sicurezza;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSCompressedDataStreamGenerator;
import org.bouncycastle.cms.CMSEnvelopedDataStreamGenerator;
import org.bouncycastle.cms.CMSSignedDataParser;
import org.bouncycastle.cms.CMSSignedDataStreamGenerator;
import org.bouncycastle.cms.CMSTypedStream;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.bouncycastle.cms.jcajce.ZlibCompressor;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

/**
 * Firma e cifratura dei file da trasmettere, e lettura dei file gia' firmati (CMS).
 * Il file prodotto da makeSign e' un EnvelopedData (AES-256, per il certificato "destinatario")
 * che contiene un CompressedData (zlib) con l'intestazione seguita dal SignedData del file.
 */
public class GestoreFirma {
	/** OID di SignedData (1.2.840.113549.1.7.2) codificato DER. */
	private static final byte[] SIGNED_DATA = { 6, 9, 0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D, 1, 7, 2 };
	private String header = "";

	/**
	 * Crea il gestore sulla cartella di lavoro path.
	 */
	public GestoreFirma(String path) throws GestoreFirmaException {
		if (!new File(path).isDirectory())
			throw new GestoreFirmaException(20, "Cartella di lavoro " + path + " non trovata.", null);
	}

	/**
	 * Imposta l'intestazione da anteporre al file firmato.
	 */
	public void setHeader(String header) {
		this.header = header;
	}

	/**
	 * Firma con la Smart Card: il dispositivo non e' disponibile.
	 */
	public void makeSign(GestoreCertificato gc, String pin, String in, String out) throws GestoreKeyStoreException, GestoreFirmaException {
		throw GestoreKeystore.smartCard();
	}

	/**
	 * Scrive in out il file in firmato con la chiave "firma" dell'archivio keystore (se firma e'
	 * true; altrimenti in e' gia' firmato e pwd e' vuota), preceduto dall'intestazione,
	 * compresso e cifrato per il certificato "destinatario" dell'archivio.
	 */
	public void makeSign(String keystore, String pwd, String in, String out, boolean firma) throws GestoreKeyStoreException, GestoreFirmaException {
		KeyStore ks = GestoreKeystore.apri(keystore, pwd);
		X509Certificate destinatario = GestoreKeystore.certificato(ks, "destinatario");
		X509Certificate firmatario = firma ? GestoreKeystore.certificato(ks, "firma") : null;
		PrivateKey chiave = null;
		try {
			if (firma)
				chiave = (PrivateKey) ks.getKey("firma", pwd.toCharArray());
		} catch (Exception e) {
			// chiave resta null
		}
		if (firma && chiave == null)
			throw new GestoreKeyStoreException(4, "Chiave di firma assente.");
		try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
			CMSEnvelopedDataStreamGenerator cifratura = new CMSEnvelopedDataStreamGenerator();
			cifratura.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(destinatario));
			OutputStream cifrato = cifratura.open(os, new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES256_CBC).build());
			OutputStream compresso = new CMSCompressedDataStreamGenerator().open(cifrato, new ZlibCompressor());
			compresso.write(header.getBytes("ISO-8859-1"));
			OutputStream dati = compresso;
			if (firma) {
				CMSSignedDataStreamGenerator generatore = new CMSSignedDataStreamGenerator();
				generatore.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
						.build(new JcaContentSignerBuilder("SHA256withRSA").build(chiave), firmatario));
				generatore.addCertificates(new JcaCertStore(Collections.singletonList(firmatario)));
				dati = generatore.open(compresso, true);
			}
			is.transferTo(dati);
			if (firma)
				dati.close();
			compresso.close();
			cifrato.close();
		} catch (IOException e) {
			throw new GestoreFirmaException(31, "Errore nella lettura o scrittura dei file.", e);
		} catch (Exception e) {
			throw new GestoreFirmaException(40, "Errore nella firma o cifratura del file.", e);
		}
	}

	/**
	 * Se il file in e' firmato (SignedData DER) ne verifica le firme, scrive il contenuto in
	 * plainOut e restituisce il certificato del firmatario; altrimenti restituisce null.
	 */
	public GestoreCertificato getFirmato(String in, String plainOut) throws GestoreFirmaException {
		try (InputStream is = new BufferedInputStream(new FileInputStream(in))) {
			if (!firmato(is))
				return null;
			CMSSignedDataParser parser = new CMSSignedDataParser(new JcaDigestCalculatorProviderBuilder().build(), is);
			CMSTypedStream contenuto = parser.getSignedContent();
			if (contenuto == null)
				throw new GestoreFirmaException(22, "Il file firmato non contiene il documento.", null);
			try (OutputStream os = new FileOutputStream(plainOut)) {
				contenuto.getContentStream().transferTo(os);
			}
			X509Certificate certificato = null;
			for (SignerInformation firmatario : parser.getSignerInfos().getSigners()) {
				X509CertificateHolder h = (X509CertificateHolder) parser.getCertificates().getMatches(firmatario.getSID()).iterator().next();
				if (!firmatario.verify(new JcaSimpleSignerInfoVerifierBuilder().build(h)))
					throw new GestoreFirmaException(21, "La firma del file non e' valida.", null);
				if (certificato == null)
					certificato = new JcaX509CertificateConverter().getCertificate(h);
			}
			return new GestoreCertificato(certificato);
		} catch (GestoreFirmaException e) {
			throw e;
		} catch (IOException e) {
			throw new GestoreFirmaException(20, "Errore nella lettura del file " + in + ".", e);
		} catch (Exception e) {
			throw new GestoreFirmaException(21, "La firma del file non e' valida.", e);
		}
	}

	/**
	 * Dice, senza consumarli, se i primi byte sono l'inizio di un ContentInfo SignedData.
	 */
	private static boolean firmato(InputStream is) throws IOException {
		byte[] b = new byte[6 + SIGNED_DATA.length];
		is.mark(b.length);
		int n = is.readNBytes(b, 0, b.length);
		is.reset();
		int da = (b[1] & 0xFF) > 0x80 ? 2 + (b[1] & 0x7F) : 2;
		return n == b.length && b[0] == 0x30 && da <= 6
				&& Arrays.equals(b, da, da + SIGNED_DATA.length, SIGNED_DATA, 0, SIGNED_DATA.length);
	}
}
