/*
 * Stand-in del programma di controllo esterno, che marca una fornitura come controllata:
 * scrive versione del modulo di controllo, data, flag controllato "1" e hash in un file a record
 * fissi (record A, posizioni di codaut.txt) o nello spazio servizio telematico di una fornitura XML.
 * Uso, da root/prog: java -cp ../../target/classes:../../target/test-classes MarcaControllato FILE
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import talvalix.V9TJC000.controllo.GestoreListaAutentica;
import talvalix.V9TJU000.utility.GestioneSpazioServizioTelematicoXML;
import talvalix.V9TJU000.utility.HashCodeManager;
import talvalix.V9TJU000.utility.HashCodeManagerXML;
import talvalix.V9TJU000.utility.ReadXMLFileSAX;

public class MarcaControllato {

	private static final String VERSIONE = "010203";
	private static final String SST = "SpazioServizioTelematico>";

	public static void main(String[] args) throws Exception {
		String nome = args[0];
		String data = new SimpleDateFormat("ddMMyyyy").format(new Date());
		if (new ReadXMLFileSAX(nome).isXML())
			marcaXML(nome, data);
		else
			marcaRecord(nome, data);
	}

	private static void marcaRecord(String nome, String data) throws Exception {
		BufferedReader in = new BufferedReader(new FileReader(nome));
		String codice = in.readLine().substring(15, 20);
		in.close();
		GestoreListaAutentica lista = new GestoreListaAutentica();
		if (lista.getStart(codice, GestoreListaAutentica.HASH_CODE) == -1)
			throw new IllegalArgumentException("codaut.txt non da' la posizione dell'hash per " + codice);
		scrivi(nome, lista.getStart(codice, GestoreListaAutentica.VERSIONE_CONTROLLO), VERSIONE);
		scrivi(nome, lista.getStart(codice, GestoreListaAutentica.DATA_VERSIONE), data);
		scrivi(nome, lista.getStart(codice, GestoreListaAutentica.FLAG_CONTROLLATO), "1");
		scrivi(nome, lista.getStart(codice, GestoreListaAutentica.HASH_CODE), new HashCodeManager(nome).computeHash());
	}

	private static void scrivi(String nome, int posizione, String testo) throws Exception {
		RandomAccessFile file = new RandomAccessFile(nome, "rw");
		file.seek(posizione);
		file.writeBytes(testo);
		file.close();
	}

	/**
	 * Scrive l'SST al posto di quello presente, o dopo l'intestazione; poi vi scrive l'hash.
	 */
	private static void marcaXML(String nome, String data) throws Exception {
		GestioneSpazioServizioTelematicoXML sst = new GestioneSpazioServizioTelematicoXML();
		sst.setVERSIONE_MODULO_CONTROLLO_N(VERSIONE);
		sst.setDATA_MODULO_CONTROLLO_N(data);
		sst.setFLAG_CONTROLLO_N("1");
		scriviSST(nome, sst);
		sst.setHASHCODE_N(new HashCodeManagerXML(nome).computeHash());
		scriviSST(nome, sst);
	}

	private static void scriviSST(String nome, GestioneSpazioServizioTelematicoXML sst) throws Exception {
		String testo = new String(Files.readAllBytes(Paths.get(nome)), "ISO-8859-1");
		String elemento = "<" + SST + sst + "</" + SST;
		int inizio = testo.indexOf("<" + SST);
		if (inizio == -1)
			testo = testo.replaceFirst("</Intestazione>", "</Intestazione>" + elemento);
		else
			testo = testo.substring(0, inizio) + elemento + testo.substring(testo.indexOf("</" + SST) + SST.length() + 2);
		Files.write(Paths.get(nome), testo.getBytes("ISO-8859-1"));
	}
}
