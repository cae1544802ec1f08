package talvalix.V9TJS000.sicurezza;

import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;

/**
 * Certificato X.509 dell'utente o del firmatario di un file: codice fiscale, validita' e
 * organizzazione della CA.
 */
public class GestoreCertificato {
	private static final long GIORNO = 24L * 60 * 60 * 1000;
	private X509Certificate certificato;

	GestoreCertificato(X509Certificate certificato) {
		this.certificato = certificato;
	}

	/**
	 * Restituisce il codice fiscale del titolare, "CF" o "CF-SEDE": il commonName se ha questa
	 * forma, altrimenti il serialNumber senza il prefisso del paese (TINIT-, VATIT-, IT:), altrimenti il
	 * commonName.
	 */
	public String getCF() {
		String cn = attributo(certificato.getSubjectX500Principal(), BCStyle.CN);
		if (cn.matches("([A-Z0-9]{16}|\\d{11})(-\\d{3})?"))
			return cn;
		String sn = attributo(certificato.getSubjectX500Principal(), BCStyle.SERIALNUMBER);
		return sn.equals("") ? cn : sn.replaceFirst("^(TINIT-|VATIT-|IT:)", "");
	}

	/**
	 * Restituisce il codice fiscale del firmatario di un file, come getCF().
	 */
	public String getCFFirmato() {
		return getCF();
	}

	/**
	 * Restituisce l'organizzazione (O) della CA che ha emesso il certificato, "" se manca.
	 */
	public String getCAOrganization() {
		return attributo(certificato.getIssuerX500Principal(), BCStyle.O);
	}

	/**
	 * Restituisce la fine della validita' come gg/mm/aaaa.
	 */
	public String getEndValidity() {
		return new SimpleDateFormat("dd/MM/yyyy").format(certificato.getNotAfter());
	}

	/**
	 * Restituisce lo stato di validita': 1 non ancora valido, 2 valido, 4 scade entro 30 giorni,
	 * 8 scaduto.
	 */
	public int getValidityStatus() {
		long ora = System.currentTimeMillis();
		if (ora < certificato.getNotBefore().getTime())
			return 1;
		if (ora > certificato.getNotAfter().getTime())
			return 8;
		return ora + 30 * GIORNO > certificato.getNotAfter().getTime() ? 4 : 2;
	}

	private static String attributo(X500Principal nome, ASN1ObjectIdentifier tipo) {
		RDN[] rdn = X500Name.getInstance(nome.getEncoded()).getRDNs(tipo);
		return rdn.length == 0 ? "" : IETFUtils.valueToString(rdn[0].getFirst().getValue());
	}
}
