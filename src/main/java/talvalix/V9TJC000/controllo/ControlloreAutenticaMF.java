package talvalix.V9TJC000.controllo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.GestioneIntestazioneXML;
import talvalix.V9TJU000.utility.GestioneSpazioServizioTelematicoXML;
import talvalix.V9TJU000.utility.HashCodeManager;
import talvalix.V9TJU000.utility.HashCodeManagerXML;
import talvalix.V9TJU000.utility.ReadXMLFileSAX;
import talvalix.V9TJU000.utility.Userinfo;
import talvalix.V9TJU000.utility.VerificaLunghezzaNome;
import talvalix.V9TJU000.utility.XMLException;

public class ControlloreAutenticaMF {
	private long lungFileCifrato = 0L;	// lunghezza del file cifrato

	private DErrore ivjDErrore1 = null;

	private Frame frameParent = null;
	
	private String nomeFile30 = "";		// il nome max del file deve avere max 26 caratteri
	private String estensione4 = "";	// estensione del file
	
	private static String FS = File.separator;
	
	private String CF_recA = ""; 	// è il cf del record A.

	private String CFCert = ""; 	// è il cf dell'utente

	private String nomeFileAutenticato = "";
	private String codiceFornitura = "";

	private int lenRecord = 0;		// la lunghezza di un record
	private boolean autenticaMF_F24 = false; // indica se il modello F24 è autenticabile (posiz 1673, carattere 1)

	boolean verificaXML = false; 		// indica se il file è in formato XML
	boolean verificaXML_absolute = false;
	boolean esitoHASH = false; 		// esito true se hash trovato pari a hash calcolato

	private String intestazioneST = "";

	// gestione file XML
	private HashCodeManagerXML hashXML = null;

	private boolean fileXMLGestito = false;

	private ReadXMLFileSAX XMLfile ;
	private GestioneIntestazioneXML GI_XML ;
	
	private GestoreListaAutentica GLA = new GestoreListaAutentica();

	private String hashFileInCalcolato = ""; 	// hashcode (nuova)
	private String hashFileIn = ""; 			// hashcode stored nel file

	// costanti errori
	private static final int ERR_NO_CHECKED = 1;		// file non controllato
	private static final int ERR_LEN_NOME = 2;			// lunghezza nome file errata
	private static final int ERR_CAR_CONTR = 3;			// assenza caratteri controllo
	private static final int ERR_FILE_OPEN = 4;			// errore apertura file
	private static final int ERR_FILE_READ = 5;			// errore lettura file
	private static final int ERR_FILE_CLOSE = 6;		// errore chiusura file
	private static final int ERR_NO_REC_A = 7;			// assenza record A.
	private static final int ERR_MUL_REC_A = 8;			// presenza + di un record A.
	private static final int ERR_NO_REC_B = 9;			// assenza record B.
	private static final int ERR_NO_REC_Z = 10;			// assenza record Z.
	private static final int ERR_MUL_REC_Z = 11;		// presenza + di un record Z.
	private static final int ERR_CF_FORN = 12;			// differenza fra cf del fornit. e cf del cartificato
	private static final int ERR_PRES_FILE = 13;		// presenza file nella dir. di invio
	private static final int ERR_NOK = 14;				// procedura verifica contenuto fallita
	private static final int ERR_NOK_DOC = 15;			// documento non autenticabile (LOC, SUC, IVA...)
	private static final int ERR_NOK_DOC_F24 = 16;		// documento F24 non autenticabile
	
/**
 * variables constructor
 */
public ControlloreAutenticaMF(Frame frameParent) {
	this.frameParent = frameParent;
}
/**
 * aggiusta rappresentazione importo
 */
private String aggiustaImporti(String dato) {
	String seg = " ";
	Long intero;
	if (dato.trim().length() == 0) return "                 ----";
	if (dato.trim().startsWith("-")) {
		seg = "-";
		intero = Long.valueOf(dato.trim().substring(1));
	} else
		intero = Long.valueOf(dato.trim());
	dato = intero.toString();
	char[] caratteri = new char[21];
	int punt = dato.length();
	int cont = 0;
	for (int i = 20; i >= 0; i--) {
		if (punt > 0) {
			caratteri[i] = dato.substring(punt - 1,punt).charAt(0);
			punt --;
			cont ++;
			if (cont == 3 && punt > 0){
				i --;
				caratteri[i] = '.';
				cont = 0;
			}
		} else {
			if (seg.equals("-")) {
				caratteri[i] = '-';
				seg = " ";
			} else
				caratteri[i] = ' ';
		}
	}
	return new String(caratteri);
}
/**
 * Posiziona la finestra al centro dello schermo.
 */
private void centra(Component x, int sottrai1, int sottrai2) {
	Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension dimApp = x.getSize();
	//++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	dimApp.height = (int)(dimApp.height * (1.0 - CostantiGlobali.riduzione));
	x.setSize(dimApp.width, dimApp.height);
	//++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	x.setLocation((dim.width - dimApp.width) / 2 + sottrai1, (dim.height - dimApp.height) / 2 + sottrai2);
}
/**
 * controllaCF1.
 * Confronta il CF indicato con quello del record A.
 */
private boolean controllaCF1(String riga) {
	if (!riga.trim().toUpperCase().equals(CF_recA)) return false;
	return true;
}
/**
 * Controllo esistenza file nella dir. di invio
 */
public boolean controllaEsistenzaFile() {
	boolean esiste = false;
	nomeFileAutenticato = "";
	nomeFileAutenticato = Userinfo.getInvio() + nomeFile30 + ".ccf";
	System.out.println("nomeFileAutenticato:"+nomeFileAutenticato);
	File nomeFile = new File(nomeFileAutenticato);
	if (nomeFile.exists()) esiste = true;
	return esiste;
}
/**
 * Controllo della lunghezza del file.
 * Se la lunghezza del file è maggiore di quella indicata viene restituito false 
 */
private boolean controllaLunghezza(long lunghezza, String nome) {
	File lunghezzaFile= new File(nome);
	lungFileCifrato = lunghezzaFile.length();
	if (lungFileCifrato > lunghezza) 
		return false;
	else return true;
}
/**
 * Controllo della lunghezza del nome.
 */
private boolean controllaNomeFile(String nome) {
	if (nome.length() > 26) return false; 
	int lun = nome.length();
	if (lun == 0) return false;
	String caratteriAmmessi = "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM_-";
	for (int i=0; i < lun; i++) {
		char carattere = nome.charAt(i);
		int cont = 0;
		for (int k=0; k < 64; k++) {
			if (carattere == caratteriAmmessi.charAt(k)) cont ++;
		}
		if (cont == 0) return false;	// carattere errato!
	}
	return true;
}
/**
 * Controllo della struttura del file rispetto ai record.
 * @param nomeFile il file da controllare
 * @return true se il file contiene un solo record A, almeno un record B
 *         ed un solo record Z; false altrimenti (con messaggio di errore)
 */
public boolean controllaStrutturaRec(String nomeFile) {
	BufferedReader f1 = null; 	// il file da autenticare
	String riga = "";
	int cont_A = 0;
	int cont_B = 0;
	int cont_Z = 0;
	CF_recA = "";
	try {
		f1 = new BufferedReader(new FileReader(nomeFile));
	} catch (FileNotFoundException e) { 
		showError(ERR_FILE_OPEN, null);
		return false;
	}
	try {
		riga = f1.readLine();
		while (riga != null) {
			if (riga.substring(0, 1).equals("A")) cont_A ++;
			if (riga.substring(0, 1).equals("B")) cont_B ++;					
			if (riga.substring(0, 1).equals("Z")) cont_Z ++;								
			if (riga.substring(0, 1).equals("A")) CF_recA = riga.substring(22, 38).trim();
			riga = f1.readLine();
		}
		f1.close();
		if (cont_A == 0) {
			showError(ERR_NO_REC_A, null);	
			return false;
		}
		if (cont_A > 1) {
			showError(ERR_MUL_REC_A, null);	
			return false;
		}
		if (cont_Z == 0) {
			showError(ERR_NO_REC_Z, null);	
			return false;
		}
		if (cont_Z > 1) {
			showError(ERR_MUL_REC_Z, null);	
			return false;
		}
			if (cont_B == 0)  {
				showError(ERR_NO_REC_B, null);	
				return false;
			}
	} catch (IOException | StringIndexOutOfBoundsException b) {
		// A blank line or a record A too short for the CF ends the check like a read error
		try { f1.close(); } catch (IOException c) {}
		showError(ERR_FILE_READ, null);	return false; }
	try { 
		f1.close();
		return true;
	} catch (IOException c) { showError(ERR_FILE_CLOSE, null);	 return false; }
}
/**
 * Controllo dei caratteri di controllo presenti alla fine del record.
 * Il controllo viene eseguito sul primo record.
 */
public boolean controlloCaratteriFineRec(String nomeFile) {
	byte[] column = new byte[65335];
	File name = new File(nomeFile);
	int dim = lenRecord;
	boolean esito = false;
	int letti = 0;
	int totLetti = 0;
	int offset = 0;
	FileInputStream file_dati = null;
	byte rec[] = new byte[dim];
	try {
		file_dati = new FileInputStream(name);
	} catch (IOException errore) {
		esito = false;
	}
	while (totLetti < dim) {
		try {
			letti = file_dati.read(column, offset, 65335);
			if (letti <= 0) break;	// fine del file
			for (int num = 0; num < letti && totLetti + num < dim; num++) {
				rec[totLetti + num] = column[num];
			}
			totLetti = totLetti + letti;
			if (((rec[dim - 1] == 0x0A) || (rec[dim - 1] == 0x15)) && 
				(rec[dim - 2] == 0x0D))  
			esito = true;		
		} catch (IOException errore) {
			esito = false;
		}
	}
	try { 
		file_dati.close();
	} catch (IOException errore) {
		esito = false;
	}
	return esito;
}
/**
 * Controllo del contenuto del file da autenticare.
 */
public boolean doControlli(String nomeFile) {
System.out.println("doControlli fileName: " + nomeFile);

	verificaXML = false;
	verificaXML_absolute = false;
	fileXMLGestito = false;
	codiceFornitura = "";
	
	try {
		XMLfile = new ReadXMLFileSAX(nomeFile);
		
		//---------------------------------------------------

		verificaXML = XMLfile.isXML();
System.out.println("doControlli verificaXML : " + verificaXML);
		if(verificaXML) {
			verificaXML_absolute = XMLfile.absoluteXML();
System.out.println("doControlli verificaXML_absolute : " + verificaXML_absolute);
		
			if(verificaXML_absolute)  {
				// NOTA: dentro questo metodo viene stabilito se il file xml è gestito
				codiceFornitura = leggiPrimoRecordXML(nomeFile);
System.out.println("doControlli fileXMLGestito :" + fileXMLGestito);
			}
		}
		//---------------------------------------------------
		if(codiceFornitura.startsWith("00000")) {
			return false;
		}
		
		if (!fileXMLGestito) codiceFornitura = leggiFile(nomeFile);
System.out.println("doControlli codiceFornitura : " + codiceFornitura);

		if (codiceFornitura.equals("IRA11") && 
			!controllaLunghezza(31457280,nomeFile)) {
				getDErrore1().setTitle("Errore");
				getDErrore1().cancellaRighe();
				getDErrore1().setRiga2("Attenzione: il file non può essere");
				getDErrore1().setRiga3("trasmesso perché ha una dimensione");
				String importo = aggiustaImporti(String.valueOf(lungFileCifrato));
				String importoAgg = "(" + importo.trim() + " bytes).";
				getDErrore1().setRiga4("superiore a 30 MB " + importoAgg);
				getDErrore1().setModal(true);
				centra(ivjDErrore1, 120, 30);
				getDErrore1().show();
				return false;
		}	
		if (fileXMLGestito && 
			!codiceFornitura.equals("IRA11") && !controllaLunghezza(62914560,nomeFile)) {
				getDErrore1().setTitle("Errore");
				getDErrore1().cancellaRighe();
				getDErrore1().setRiga2("Attenzione: il file non può essere");
				getDErrore1().setRiga3("trasmesso perché ha una dimensione");
				String importo = aggiustaImporti(String.valueOf(lungFileCifrato));
				String importoAgg = "(" + importo.trim() + " bytes).";
				getDErrore1().setRiga4("superiore a 60 MB " + importoAgg);
				getDErrore1().setModal(true);
				centra(ivjDErrore1, 120, 30);
				getDErrore1().show();
				return false;
		}
		
	} catch	(Throwable exception) {
		showError(ERR_NOK, null);	
		return false;
	}
	if(codiceFornitura.startsWith("LOC") ||
			codiceFornitura.startsWith("SUC") ||
			(codiceFornitura.startsWith("FTR") ||
			codiceFornitura.startsWith("FRV") ||
			codiceFornitura.startsWith("FR1") ||
			codiceFornitura.startsWith("FR2"))) {
		showError(ERR_NOK_DOC, null);	
		return false;
	}
	
	if (codiceFornitura.startsWith("F24")) {
		if (!autenticaMF_F24) {
			showError(ERR_NOK_DOC_F24, null);
			return false;
		}
	}
	// 3
	elaboraNomeFile(nomeFile);
	// 4
	if (isFileGestito(codiceFornitura) == false) {
		showError(ERR_NOK, null);	
		return false;
	}
	// 4
	if (codiceFornitura.equals("ARCA0") || 
		codiceFornitura.equals("INA00") ||
		codiceFornitura.startsWith("ANN")||
		codiceFornitura.equals("IPGI0")||
		codiceFornitura.startsWith("ENP12")) {
		// per questi codici fornitura il controllo HASH non viene eseguito
	} else { 
		// 4
		boolean esitoControllo;
		if (fileXMLGestito)
			esitoControllo = isFileControllatoXML(nomeFile);
		else
			esitoControllo = isFileControllato(nomeFile);
System.out.println("esitoHASH : " + esitoControllo);
		if  (!esitoControllo) {
			showError(ERR_NO_CHECKED, null);	
			return false;
		}
	}
	//5
	if (!controllaNomeFile(nomeFile30)) {
		showError(ERR_LEN_NOME, null);	
		return false;
	}
	// 6
	if (!fileXMLGestito)
		if (!controlloCaratteriFineRec(nomeFile)) {
			showError(ERR_CAR_CONTR, null);	
			return false;
		}
	// 7	
	if (controllaEsistenzaFile()) {
		showError(ERR_PRES_FILE, nomeFileAutenticato);	
		return false;
	}
	return true;
}


/**
 * Controllo del contenuto del file da autenticare.
 */
public boolean doControlli(String nomeFile, String nomeFilePadre) {

	verificaXML = false;
	verificaXML_absolute = false;
	fileXMLGestito = false;
	codiceFornitura = "";
	
	try {
		XMLfile = new ReadXMLFileSAX(nomeFile);
		
		//---------------------------------------------------

		verificaXML = XMLfile.isXML();
System.out.println("doControlli verificaXML : " + verificaXML);
		if(verificaXML) {
			verificaXML_absolute = XMLfile.absoluteXML();
System.out.println("doControlli verificaXML_absolute : " + verificaXML_absolute);
		
			if(verificaXML_absolute)  {
				// NOTA: dentro questo metodo viene stabilito se il file xml è gestito
				codiceFornitura = leggiPrimoRecordXML(nomeFile);
System.out.println("doControlli fileXMLGestito :" + fileXMLGestito);
			}
		}
		//---------------------------------------------------
		if(codiceFornitura.startsWith("00000")) {
			return false;
		}
		
		if (!fileXMLGestito) codiceFornitura = leggiFile(nomeFile);
System.out.println("doControlli codiceFornitura : " + codiceFornitura);

		if (codiceFornitura.equals("IRA11") && 
			!controllaLunghezza(31457280,nomeFile)) {
				getDErrore1().setTitle("Errore");
				getDErrore1().cancellaRighe();
				getDErrore1().setRiga2("Attenzione: il file non può essere");
				getDErrore1().setRiga3("trasmesso perché ha una dimensione");
				String importo = aggiustaImporti(String.valueOf(lungFileCifrato));
				String importoAgg = "(" + importo.trim() + " bytes).";
				getDErrore1().setRiga4("superiore a 30 MB " + importoAgg);
				getDErrore1().setModal(true);
				centra(ivjDErrore1, 120, 30);
				getDErrore1().show();
				return false;
		}	
		if (fileXMLGestito && 
			!codiceFornitura.equals("IRA11") && !controllaLunghezza(62914560,nomeFile)) {
				getDErrore1().setTitle("Errore");
				getDErrore1().cancellaRighe();
				getDErrore1().setRiga2("Attenzione: il file non può essere");
				getDErrore1().setRiga3("trasmesso perché ha una dimensione");
				String importo = aggiustaImporti(String.valueOf(lungFileCifrato));
				String importoAgg = "(" + importo.trim() + " bytes).";
				getDErrore1().setRiga4("superiore a 60 MB " + importoAgg);
				getDErrore1().setModal(true);
				centra(ivjDErrore1, 120, 30);
				getDErrore1().show();
				return false;
		}
		
	} catch	(Throwable exception) {
		showError(ERR_NOK, null);	
		return false;
	}
	if(codiceFornitura.startsWith("LOC") ||
			codiceFornitura.startsWith("SUC") ||
			codiceFornitura.startsWith("FRV") ||
			(codiceFornitura.startsWith("FTR") ||
			codiceFornitura.startsWith("FR1") ||
			codiceFornitura.startsWith("FR2"))) {
		showError(ERR_NOK_DOC, null);	
		return false;
	}
	
	if (codiceFornitura.startsWith("F24")) {
		if (!autenticaMF_F24) {
			showError(ERR_NOK_DOC_F24, null);
			return false;
		}
	}
	// 3
	elaboraNomeFile(nomeFilePadre);
	// 4
	if (isFileGestito(codiceFornitura) == false) {
		showError(ERR_NOK, null);	
		return false;
	}
	// 4
	if (codiceFornitura.equals("ARCA0") ||
            codiceFornitura.equals("INA00") ||
	    codiceFornitura.startsWith("ANN")||
	    codiceFornitura.equals("IPGI0")||
	    codiceFornitura.startsWith("ENP12")) {
		// per questi codici fornitura il controllo HASH non viene eseguito
	} else { 
		// 4
		boolean esitoControllo;
		if (fileXMLGestito)
			esitoControllo = isFileControllatoXML(nomeFile);
		else
			esitoControllo = isFileControllato(nomeFile);
System.out.println("esitoHASH : " + esitoControllo);
		if  (!esitoControllo) {
			showError(ERR_NO_CHECKED, null);	
			return false;
		}
	}
	//5
	if (!controllaNomeFile(nomeFile30)) {
		showError(ERR_LEN_NOME, null);	
		return false;
	}
	// 6
	if (!fileXMLGestito)
		if (!controlloCaratteriFineRec(nomeFile)) {
			showError(ERR_CAR_CONTR, null);	
			return false;
		}
	// 7	
	if (controllaEsistenzaFile()) {
		showError(ERR_PRES_FILE, nomeFileAutenticato);	
		return false;
	}
	return true;
}
/**
 * Assegna la stringa al nome del file ed all'estensione
 */
private void elaboraNomeFile(String nomeFile) {
	String fName = "";
	int posPunto = 0;
	int pos = 0;
	// si ricava solo nome ed estensione del file,
	// senza percorso, usando il separatore di sistema
	pos = nomeFile.lastIndexOf(FS);
	
	if (pos != -1) { 
		fName = nomeFile.substring(pos + 1);
	} else { 
		fName = nomeFile;
	}
	nomeFile = fName;
	
	posPunto = nomeFile.lastIndexOf(".");
	if (posPunto != -1) {
		nomeFile30 = nomeFile.substring(0,posPunto);
		estensione4 = nomeFile.substring(posPunto);
	} else {
		nomeFile30 = nomeFile;
		estensione4 = "";
	}
}
/**
 * Restituisce il dialog di errore.
 */
private DErrore getDErrore1() {
	if (ivjDErrore1 == null) {
		try {
			ivjDErrore1 = new DErrore(new Frame());
			ivjDErrore1.setName("DErrore1");
			ivjDErrore1.setModal(true);
			if (CostantiGlobali.SistemaOp.equals("WIN") || 
				CostantiGlobali.SistemaOp.equals("AIX")) {
				// passa il riferimento del Frame parent
				ivjDErrore1 = new DErrore(frameParent);
				ivjDErrore1.setName("DErrore1");
				ivjDErrore1.setModal(true);
			}	
			ivjDErrore1.setSize(400, 200);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErrore1;
}
/**
 * Gestione delle eccezioni (nessuna azione).
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * Effettua l'autenticazione del file (record B).
 * ATTENZIONE: E' compito dell'utente fare scrivere su un file che
 *             abbia la possibilita di essere controllato via hascode.
 */
private boolean isFileControllato(String nome) {
	boolean esito = false;
	hashFileIn = "";
	hashFileInCalcolato = "";
	try {
		HashCodeManager hash = new HashCodeManager(nome); 
		hashFileIn = hash.readHash();	// recupera hascode inserito al momento della cifratura
		hashFileInCalcolato = hash.computeHash(); // calcola nuova chiave
		if (hashFileInCalcolato.equals(hashFileIn)) esito = true;
	} catch (Throwable e) {
		e.printStackTrace();
	}
	return esito;
}
/**
 * Effettua l'autenticazione del file (record B).
 * ATTENZIONE: E' compito dell'utente fare scrivere su un file che
 *             abbia la possibilita di essere controllato via hascode.
 */
private boolean isFileControllatoXML(String nome) {
	boolean esito = false;
	hashFileIn = GestioneSpazioServizioTelematicoXML.HASHCODE;
	hashFileInCalcolato = "00000000";

	try {
		hashXML = new HashCodeManagerXML(nome); 
		hashXML.setEnabledWriting("AUTENTICA");
	
		String startUPcode = hashXML.startUP();
		boolean lunghezzaSST =  hashXML.verificaLunghezzaSST(startUPcode);
		if(lunghezzaSST) hashFileIn = hashXML.readHash();
			
	// start BACK DEBUG	
		File ln = new File("hashfile");
		if(ln.exists()) System.out.println("-----------------------controlloreAutenticaMF verificaLunghezzaSST <"+lunghezzaSST+">");
	// end BACK DEBUG		

		hashFileInCalcolato = hashXML.computeHash();

	// start BACK DEBUG	
		ln = new File("hashfile"); // fare il free delle res di hashXML
		if(ln.exists()) System.out.println("-----------------------controlloreAutenticaMF isFileControllatoXML <9>  <"+hashFileInCalcolato+">");
	// end BACK DEBUG	
		if(ln.exists()) hashXML.finalize();
	// BACK DEBUG	
		System.out.println("-----------------------controlloreAutenticaMF hashFileIn         <"+hashFileIn+">");
		System.out.println("-----------------------controlloreAutenticaMF hashFile Calcolo 1 <"+hashFileInCalcolato+">");
	// END BACK DEBUG
		if (hashFileInCalcolato.equals(hashFileIn)) esito = true;

		// se l'hascode è 00000000 deve far proseguire la procedura
		if(hashFileInCalcolato.equals("00000000")) esito = true;
		System.out.println("rit"+"         <"+esito+"> - <"+hashFileInCalcolato+">");
		hashXML = null;
	} catch (Throwable e) {
		e.printStackTrace();
	}
	return esito;
}
/**
 * Controllo se il file è gestito dalla procedura di autenticaMF.
 * Controlla che il codice fornitura sia presente nella tabella codaut.txt
 * 
 */
private boolean isFileGestito(String cod) {
	boolean esito = false;
	String riga = "";
	String nomeFile = CurrentDirectory.getRoot() + "prog" + FS + "codaut.txt";
	File ln = new File(nomeFile);
	if (!ln.exists()) return esito;
	try {
		BufferedReader f1 = new BufferedReader(new FileReader(nomeFile));
		riga = f1.readLine();
		if (riga == null) return esito;
		while (riga != null) {
			if (riga.substring(0, 5).equals(cod)) esito = true;
			riga = f1.readLine();
		}
		f1.close();
	} catch (Throwable e) {
		e.printStackTrace();
		esito = false;
	}	
	return esito;
}
/**
 * Restituisce il codice fornitura.
 */
private String leggiFile(String nomeFile) throws Throwable {
	codiceFornitura = "";
	String codfornSott = "";
	lenRecord = 0;
	autenticaMF_F24 = false;	// il modello F24 viene autenticato solo se positivo
	BufferedReader f1 = null; 	// il file da autenticare
	String rec = "";
	try {
		f1 = new BufferedReader(new FileReader(nomeFile));
		rec = f1.readLine();	// primo record
		// 10 = carattere invio
		// 13 = carattere return
		lenRecord = rec.length() + 2 ;
		codfornSott = rec.substring(17, 22);
		if(!rec.equals("")){
		codiceFornitura = rec.substring(15, 20);
		if(codfornSott.equals("73098") || codfornSott.equals("UNI98") || 
				codfornSott.equals("75098") || codfornSott.equals("76098") ||
				codfornSott.equals("77098")|| codfornSott.equals("76198") || codfornSott.equals("SCE98") || codfornSott.equals("IVA98")) codiceFornitura = rec.substring(17, 22);
		}
		if ((codiceFornitura.startsWith("F24")) &&
			(rec.substring(1673, 1674).equals("1"))) autenticaMF_F24 = true;	// l'autenticazione è ammessa SOLO in caso di residuo positivo
		f1.close();
	} catch (Throwable ex) {
		ex.printStackTrace();
		if (f1 != null) f1.close();
		throw ex;
	}
	return codiceFornitura;
}
/** 
 * Restituisce il codice fornitura per i file XML
 */
private String leggiPrimoRecordXML(String nomeFile) throws Throwable, XMLException {
	codiceFornitura = "";
	fileXMLGestito = false;	
	int startUpParam = 0;
	try {
		hashXML = new HashCodeManagerXML(nomeFile); 
		hashXML.setEnabledWriting("AUTENTICA");
		
		startUpParam = hashXML.leggiIntestazione();
		
		// -2: errore di sintassi nell'intestazione XML
		if(startUpParam == -2) {
			getDErrore1().setTitle("Errore");
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga1("Errore nella lettura del file in formato XML.");
			getDErrore1().setRiga2("Impossible effettuare l'autenticazione del");
			getDErrore1().setRiga3("file. Si consiglia di sottoporre tale file alla");
			getDErrore1().setRiga4("procedura di controllo.");
			getDErrore1().setModal(true);
			centra(ivjDErrore1, 120, 30);
			getDErrore1().show();
			codiceFornitura = "00000";
			return codiceFornitura;
		}
		// -1: intestazione non disponibile
		if(startUpParam == -1) {
			codiceFornitura = "";
			return codiceFornitura;
		}
		GI_XML = hashXML.getIntestazione();
		codiceFornitura = GI_XML.getCodiceFornitura();
System.out.println("codiceFornitura: ");
		if(GLA.getTipoRecord(codiceFornitura).equals("X")) fileXMLGestito = true;

	} catch (XMLException ex) {
		System.out.println("eccezione durante la lettura dell'intestazione");
		ex.printStackTrace();
		codiceFornitura = "XXXXX00000";
System.out.println("codiceFornitura: "+codiceFornitura);
		return codiceFornitura;
	} catch (Throwable ex) {
		System.err.println("errore "+ex);
	}
	return codiceFornitura;
}
/**
 * Metodo per settare il codice fiscale estrapolato dal certificato.
 */
public void setCFCert(String codFisc) {
	CFCert = codFisc;
}

/**
 * Visualizza il messaggio di errore.
 */
private void showError(int codErr, String msg) {
	String riga1 = "";
	String riga2 = "";
	String riga3 = "";
	String riga4 = "";
	// Gestire la lunghezza massima del nome del file
	// nel caso di nome breve è 8 caratteri più l'estensione
	// nel caso di nome lungo è 26 caratteri più l'estensione
	int lunMax = 26;
	VerificaLunghezzaNome vlnome = new VerificaLunghezzaNome();

	GestoreListaAutentica GLA = new GestoreListaAutentica();

	if(!codiceFornitura.startsWith("XXXXX")) { 
		if(GLA.getLunghezzaNomeFile(codiceFornitura).equals("0")) lunMax = 8;
	}
	
	
	switch (codErr) {
		case ERR_NO_CHECKED:
			riga2 = "Il file selezionato non risulta"; 
			riga3 = "controllato. "; 
			break;
		case ERR_LEN_NOME:
			riga1 = "Il nome del file puo' essere composto da numeri,"; 
			riga2 = "lettere non accentate ed i seguenti caratteri"; 
			riga3 = "speciali: \"_\" o \"-\". Per il tipo di documento"; 
			riga4 = "selezionato la lunghezza massima  e' di "+ lunMax +" caratteri."; 
			break;
			
		case ERR_CAR_CONTR:
			riga1 = "Assenza caratteri di controllo."; 
			riga2 = "Il file  selezionato non risponde alle specifiche"; 
			riga3 = "tecniche definite dal Ministero delle Finanze."; 
			break;
		case ERR_FILE_OPEN:
			riga2 = "Errore in fase di apertura del file."; 
			break;
		case ERR_FILE_READ:
			riga2 = "Errore durante la lettura del file."; 
			break;
			
		case ERR_FILE_CLOSE:
			riga2 = "Errore in fase di chiusura del file."; 
			break;
		case ERR_NO_REC_A:
			riga1 = "Assenza record A."; 
			riga2 = "Il file  selezionato non risponde alle specifiche"; 
			riga3 = "tecniche definite dal Ministero delle Finanze."; 
			break;

			case ERR_MUL_REC_A:
			riga1 = "Presenza di piu' record A."; 
			riga2 = "Il file  selezionato non risponde alle specifiche"; 
			riga3 = "tecniche definite dal Ministero delle Finanze."; 
			break;
		case ERR_NO_REC_B:
			riga1 = "Assenza record B."; 
			riga2 = "Il file  selezionato non risponde alle specifiche"; 
			riga3 = "tecniche definite dal Ministero delle Finanze."; 
			break;
		case ERR_NO_REC_Z:
			riga1 = "Assenza record Z."; 
			riga2 = "Il file  selezionato non risponde alle specifiche"; 
			riga3 = "tecniche definite dal Ministero delle Finanze."; 
			break;

		case ERR_MUL_REC_Z:
			riga1 = "Presenza di piu' record Z."; 
			riga2 = "Il file  selezionato non risponde alle specifiche"; 
			riga3 = "tecniche definite dal Ministero delle Finanze."; 
			break;

		case ERR_CF_FORN:
			riga1 = "Il codice fiscale del fornitore (" + CF_recA + ")"; 
			riga2 = "presente sul record di testa del file da autenticare";
			riga3 = "non risulta uguale a quello contenuto nell'attestazione."; 
			riga4 = "d'iscrizione dell'utente (" + CFCert + ").";
			break;

		case ERR_PRES_FILE:
			riga1 = "Un file autenticato con lo stesso nome";
			riga2 = "è presente nella cartella di invio."; 
			riga3 = vlnome.controllaLunghezza(msg, 40); 
			break;

		case ERR_NOK:
			riga2 = "Il file selezionato contiene un codice fornitura"; 
			riga3 = "non riconosciuto (" + codiceFornitura.trim().toUpperCase()  + ").";
		break;
		
		case ERR_NOK_DOC:
			riga2 = "La funzione non consente la gestione di"; 
			riga3 = "file contenenti documenti di tipo " + codiceFornitura.trim().toUpperCase() + ".";
			riga4 = "";
		break;
		case ERR_NOK_DOC_F24:
			riga2 = "La funzione non consente la gestione di"; 
			riga3 = "file contenenti documenti di tipo " + codiceFornitura.trim().toUpperCase(); 
			riga4 = "se il saldo del versamento risulta positivo."; 
			break;
	}
	getDErrore1().cancellaRighe();
	getDErrore1().setRiga1(riga1);
	getDErrore1().setRiga2(riga2);
	getDErrore1().setRiga3(riga3);
	getDErrore1().setRiga4(riga4);
	getDErrore1().setModal(true);
	centra(ivjDErrore1, 120, 30);
	getDErrore1().show();
}
}
