package talvalix.V9TJU000.utility;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.zip.CRC32;

import talvalix.V9TJC000.controllo.GestoreListaAutentica;

/**
 * Hash di un file a record fissi. Hash e flag di file controllato stanno nel record A, alle
 * posizioni che codaut.txt da' per il codice fornitura (campi 5 e 4).
 */
public class HashCodeManager {

	private String nomeFile;
	private int inizioHash;
	private int fineHash;
	private String hash = "";
	private boolean hashFlag;

	/**
	 * Legge dal record A codice fornitura, hash registrato e flag ("1" = controllato).
	 */
	public HashCodeManager(String nomeFile) throws IOException {
		this.nomeFile = nomeFile;
		BufferedReader in = new BufferedReader(new FileReader(nomeFile));
		String recordA = in.readLine();
		in.close();
		String codice = recordA.substring(15, 20);
		GestoreListaAutentica lista = new GestoreListaAutentica();
		inizioHash = lista.getStart(codice, GestoreListaAutentica.HASH_CODE);
		fineHash = lista.getEnd(codice, GestoreListaAutentica.HASH_CODE);
		if (inizioHash != -1)
			hash = recordA.substring(inizioHash, fineHash);
		int inizioFlag = lista.getStart(codice, GestoreListaAutentica.FLAG_CONTROLLATO);
		hashFlag = inizioFlag != -1
				&& recordA.substring(inizioFlag, lista.getEnd(codice, GestoreListaAutentica.FLAG_CONTROLLATO)).equals("1");
	}

	/**
	 * Restituisce l'hash registrato, "" se la fornitura non ha il campo hash.
	 */
	public String readHash() {
		return hash;
	}

	/**
	 * Restituisce il CRC32 del file con il campo hash letto come spazi, "" se la fornitura non ha
	 * il campo hash.
	 */
	public String computeHash() throws IOException {
		if (inizioHash == -1)
			return "";
		return crc32(Files.readAllBytes(Paths.get(nomeFile)), inizioHash, fineHash);
	}

	/**
	 * CRC32 dei dati, in 8 cifre esadecimali maiuscole, con i byte da inizio a fine letti come
	 * spazi (nessuno se inizio e' -1).
	 */
	static String crc32(byte[] dati, int inizio, int fine) {
		if (inizio != -1)
			Arrays.fill(dati, inizio, fine, (byte) ' ');
		CRC32 crc = new CRC32();
		crc.update(dati);
		return String.format("%08X", crc.getValue());
	}

	public boolean getHashFlag() {
		return hashFlag;
	}

	public void setHashFlag(boolean hashFlag) {
		this.hashFlag = hashFlag;
	}

	/**
	 * Nessuna risorsa da rilasciare: ogni metodo chiude i file che apre.
	 */
	public void finalize() {
	}
}
