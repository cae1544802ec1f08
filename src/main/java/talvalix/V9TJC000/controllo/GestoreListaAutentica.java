package talvalix.V9TJC000.controllo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Lookup over the lines of codaut.txt, keyed by each line's first five characters. The getters
 * below read their field layouts from the rest of the line.
 */
public class GestoreListaAutentica {

	FileReader file;
	BufferedReader buff;
	private static String FS = File.separator;
	private Hashtable htCodout;

	public static final int CODICE_FISCALE = 1;
	public static final int VERSIONE_CONTROLLO = 2;
	public static final int DATA_VERSIONE = 3;
	public static final int FLAG_CONTROLLATO = 4;
	public static final int HASH_CODE = 5;
	private String lunghezzaNomeFile = "";

	public GestoreListaAutentica() {

		htCodout = new Hashtable();
		try {
			// This is a relative name, so it resolves against the process working directory. If
			// opening fails, htCodout stays empty and every lookup answers as for an unknown key.
			file = new FileReader("codaut.txt");

			buff = new BufferedReader(file);
			boolean finito = false;

			while (!finito) {
				String riga = buff.readLine();
				if (riga != null) {
					// Character 5 is skipped as a separator, and a line shorter than six characters
					// holds no entry. When a key repeats, the last line read wins.
					if (riga.length() < 6)
						continue;
					String ke = riga.substring(0, 5); // key
					String el = riga.substring(6, riga.length());// elemento;
					htCodout.put(ke, el);
				} else
					finito = true;
			}
		} catch (IOException e) {
			System.err.println("IO exception reading C:\\Codout.txt File ");
		} finally {
			try {
				if (buff != null)
					buff.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Metodo che restituisce la stringa
	 * con le posizioni riportate nella lista autentica relative al tipo di
	 * record codificato in chiave
	 */
	public String getDescrizione(String cf, String chiave) {
		String descrizione = "";
		String posizioni = "";
		if (chiave.equals("") || cf.equals("")) {
			return "";

		}

		// Empty inputs give "" but an unknown key gives null, so callers must handle both.
		String trovato = (String) htCodout.get(chiave);

		// se trovato == null allora la chiave non e' presente
		// sul file
		if (trovato == null) {

			return null;

		}
		// The third '@' field is a ';' list of "start-end" pairs, with end exclusive. Example:
		// "0-3;5-8" on cf "ABCDEFGHIJ" gives "ABC   FGH".
		StringTokenizer Str = new StringTokenizer(trovato, "@", false);
		Str.nextToken();
		Str.nextToken();

		descrizione = Str.nextToken();
		boolean prima = true;
		StringTokenizer Str2 = new StringTokenizer(descrizione, ";", false);

		while (Str2.hasMoreTokens()) {
			if (!prima) {
				posizioni += "   ";
			}
			String pos = Str2.nextToken();

			posizioni += cf.substring(Integer.valueOf(
					pos.substring(0, pos.indexOf("-"))).intValue(), Integer
					.valueOf(pos.substring(pos.indexOf("-") + 1)).intValue());

		
			prima = false;
		}
		return posizioni;
	}

	/**
	 * Metodo che restituisce la posizione finale del campo numero id
	 */
	public int getEnd(String chiave, int id) {
		String descrizione = "";
		int ritorno = 0;

		String tmp = new String();
		if (chiave.equals(""))
			return -1;

		String trovato = (String) htCodout.get(chiave);

		// se trovato == null allora la chiave non e' presente
		// sul file
		if (trovato == null) {

			return -1;
		}
		// The second '@' field is a '#' list of "start-end" pairs. id is 1-based and must be at
		// least 1. An id beyond the list gives 0 here but -1 in getStart.
		StringTokenizer Str = new StringTokenizer(trovato, "@", false);

		Str.nextToken();
		descrizione = Str.nextToken();
		StringTokenizer Str2 = new StringTokenizer(descrizione, "#", false);

		// Elementi campo < num campo puntato
		if (Str2.countTokens() < id) {
			return ritorno;
		}

		for (int h = 0; h < id; h++) {
			tmp = Str2.nextToken();
		}

		ritorno = Integer
				.valueOf(tmp.substring(tmp.indexOf("-") + 1)).intValue();

		return ritorno;
	}

	/**
	 * Metodo che restituisce la lunghezza del nome file
	 */
	public String getLunghezzaNomeFile(String chiave) {
		// The value is set only as a side effect of getParametri, so an unknown key returns
		// whatever an earlier call left.
		getParametri(chiave);
		return lunghezzaNomeFile;

	}

	/**
	 * Metodo che restituisce i parametri (ultima parte dopo il '$')
	 */
	public String getParametri(String chiave) {
		String descrizione = new String();
		String tmp = "";
		if (chiave.equals(""))
			return tmp;
		String trovato = (String) htCodout.get(chiave);

		// se trovato == null allora la chiave non e' presente
		// sul file
		if (trovato == null) {

			return null;
		}
		// Keeps the text after the last '$', or the whole element if there is none. Its first
		// character becomes lunghezzaNomeFile, and an empty tail throws.
		StringTokenizer Str = new StringTokenizer(trovato, "$", false);
		while (Str.hasMoreTokens()) {
			descrizione = Str.nextToken();

		}
		setLunghezzaNomeFile(descrizione.substring(0, 1));
		return descrizione;
	}

	/**
	 * Metodo che restituisce la posizione iniziale del campo numero id
	 */

	public int getStart(String chiave, int id) {
		String descrizione = "";
		int ritorno = -1;

		String tmp = new String();
		if (chiave.equals(""))
			return -1;
		String trovato = (String) htCodout.get(chiave);

		// se trovato == null allora la chiave non e' presente
		// sul file
		if (trovato == null) {

			return -1;
		}
		StringTokenizer Str = new StringTokenizer(trovato, "@", false);

		Str.nextToken();
		descrizione = Str.nextToken();
		StringTokenizer Str2 = new StringTokenizer(descrizione, "#", false);

		// Elementi campo < num campo puntato
		if (Str2.countTokens() < id) {
			return ritorno;
		}

		for (int h = 0; h < id; h++) {
			tmp = Str2.nextToken();
		}

		ritorno = Integer.valueOf(tmp.substring(0, tmp.indexOf("-"))).intValue();
		return ritorno;
	}

	/**
	 * Metodo che restituisce il contenuto del testata
	 */

	public String getTestata(String chiave) {
		String descrizione = new String();
		String tmp = "";
		if (chiave.equals(""))
			return tmp;
		String trovato = (String) htCodout.get(chiave);

		// se trovato == null allora la chiave non e' presente
		// sul file
		if (trovato == null) {

			return null;
		}
		StringTokenizer Str = new StringTokenizer(trovato, "@", false);

		while (Str.hasMoreTokens()) {
			descrizione = Str.nextToken();

		}
		// Throws if the last '@' field holds no '$'.
		return descrizione.substring(0, descrizione.indexOf("$"));
	}

	/**
	 * Metodo che restituisce il tipo di record 1 - Testata
	 */

	public String getTipoRecord(String cf) {
		if (cf.equals(""))
			return "";
		String descrizione = "";
		String trovato = (String) htCodout.get(cf);

		// se trovato == null allora la chiave non e' presente
		// sul file
		if (trovato == null) {

			return "";
		}

		descrizione = trovato.substring(0, 1);

		return descrizione;
	}

	/**
	 * Metodo che imposta la lunghezza del nome file
	 */
	private void setLunghezzaNomeFile(String lunghezzaNomeFile) {
		this.lunghezzaNomeFile = lunghezzaNomeFile;
	}
}
