package talvalix.V9TJU000.utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Cerca nella tabella prog/classi.txt la classe di controllo e la classe gestore di un codice
 * fornitura. Ogni riga: codice fornitura, classe di controllo, classe gestore, separati da spazi.
 */
public class CercaClasse {
	private String nomeGestoreClasse = "";

	public CercaClasse() {
	}

	/**
	 * Restituisce la classe di controllo della fornitura, "" se la tabella non la contiene. Il
	 * tipo (sempre "C") non distingue le righe.
	 */
	public String getClasse(String codiceFornitura, String tipo) {
		nomeGestoreClasse = "";
		try (BufferedReader tabella = new BufferedReader(new FileReader(CurrentDirectory.getRoot() + "prog" + File.separator + "classi.txt"))) {
			String riga;
			while ((riga = tabella.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(riga);
				if (st.countTokens() == 3 && st.nextToken().equals(codiceFornitura)) {
					String classe = st.nextToken();
					nomeGestoreClasse = st.nextToken();
					return classe;
				}
			}
		} catch (IOException e) {
			LogError.getLogError().debug("CercaClasse: classi.txt non leggibile " + e);
		}
		return "";
	}

	/**
	 * Restituisce la classe gestore trovata dall'ultimo getClasse, "" se non c'e'.
	 */
	public String getNomeGestoreClasse() {
		return nomeGestoreClasse;
	}
}
