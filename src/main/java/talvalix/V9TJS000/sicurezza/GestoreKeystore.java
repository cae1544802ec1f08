package talvalix.V9TJS000.sicurezza;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;
import java.util.Vector;

/**
 * Archivio delle chiavi dell'utente (UTENTE.KS, JKS): "firma" e "cifra" sono le chiavi
 * dell'utente, "destinatario" il certificato per cui si cifrano i file.
 */
public class GestoreKeystore {
	private KeyStore keystore;

	/**
	 * Archivio della Smart Card: il dispositivo non e' disponibile.
	 */
	public GestoreKeystore(String pin) throws GestoreKeyStoreException {
		throw smartCard();
	}

	/**
	 * Apre l'archivio file con la password pwd; con pwd vuota se ne leggono solo i certificati.
	 */
	public GestoreKeystore(String file, String pwd) throws GestoreKeyStoreException {
		keystore = apri(file, pwd);
	}

	/**
	 * Certificati di firma della Smart Card: il dispositivo non e' disponibile.
	 */
	public Vector getAllX509Firma() throws GestoreKeyStoreException {
		throw smartCard();
	}

	/**
	 * Restituisce il certificato di cifratura dell'utente.
	 */
	public GestoreCertificato getX509Cifra() throws GestoreKeyStoreException {
		return new GestoreCertificato(certificato(keystore, "cifra"));
	}

	static KeyStore apri(String file, String pwd) throws GestoreKeyStoreException {
		try (FileInputStream in = new FileInputStream(file)) {
			KeyStore ks = KeyStore.getInstance("JKS");
			ks.load(in, pwd.equals("") ? null : pwd.toCharArray());
			return ks;
		} catch (FileNotFoundException e) {
			throw new GestoreKeyStoreException(1, "Supporto senza il file UTENTE.KS.");
		} catch (Exception e) {
			if (e.getCause() instanceof UnrecoverableKeyException)
				throw new GestoreKeyStoreException(10, "Password errata.");
			throw new GestoreKeyStoreException(2, "File UTENTE.KS non leggibile.");
		}
	}

	static X509Certificate certificato(KeyStore ks, String alias) throws GestoreKeyStoreException {
		try {
			X509Certificate c = (X509Certificate) ks.getCertificate(alias);
			if (c != null)
				return c;
		} catch (KeyStoreException e) {
			// non accade: l'archivio e' gia' caricato
		}
		throw new GestoreKeyStoreException(3, "Certificato " + alias + " assente.");
	}

	static GestoreKeyStoreException smartCard() {
		return new GestoreKeyStoreException(11, "Smart Card non disponibile.");
	}
}
