package talvalix.V9TJC000.controllo;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import talvalix.V9TJS000.sicurezza.GestoreCertificato;
import talvalix.V9TJS000.sicurezza.GestoreKeyStoreException;
import talvalix.V9TJS000.sicurezza.GestoreKeystore;
import talvalix.V9TJU000.utility.CercaClasse;
import talvalix.V9TJU000.utility.ClassRunner;
import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.DErroreTesto;
import talvalix.V9TJU000.utility.Help;
import talvalix.V9TJU000.utility.LocalClassLoader;
import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.OptionManager;
import talvalix.V9TJU000.utility.Userinfo;

/**
 * Questa classe consente di autenticare un file utilizzando i dati
 * contenuti nella classe <GestoreCertificato>.
 */
public class SeqAutenticaFileNew extends FileDialog implements ActionListener, WindowListener, Runnable
{
	private String codFisc = "";

	private static String FS = File.separator;

	private Button ivjBAnnulla111 = null;

	private Button ivjBHelp12 = null;

	private Button ivjBOk1 = null;

	private Dialog ivjDAttenzione = null;

	private DErrore ivjDErrore11 = null;

	private Label ivjLTesto11 = null;

	private Label ivjLTesto21 = null;

	private Label ivjLTesto31 = null;

	private Label ivjLTesto41 = null;

	private Label ivjLTesto51 = null;

	private Label ivjLTesto61 = null;

	private String nomeF = "";
	
	private String nomeFile = "";
	
	private String nomeFileIn = "";
	
	private String tipoRec;

	private int param1 = 0;

	private String testoPassword = null;

	/**
	 * This field is static and public, so every instance shares one supply code and the last
	 * assignment wins.
	 */
	public static String codiceFornitura = "";

	private String classe = "";

	private String nomeGestoreClasse = "";

	private LocalClassLoader loader;
	
	private int lunghezzaRecordFile = 0;

	private OptionManager OM = new OptionManager();

	private int flagHelp = 0;

	private int contatore = 0;

	private GestoreListaAutentica GLA = new GestoreListaAutentica();

	private String fileDaAutenticare = "";

	private DErroreTesto ivjDErroreTesto1 = null;

	private GestoreCertificato CertificatoFileFirmato;

	private String CF_fileFirmato = "";

	private String SEDE_fileFirmato = "";

	private String CF_config = "";

	private String SEDE_config = "";

	// lunghezza massima proposta per il nome del file autenticato
	private int var;

	private String cf_cert = "";

	private String sede_cert = "";
	
	private String sede = "";

	private GestoreCertificato GC = null;

	private GestoreKeystore GK = null;
	
	private boolean pswErrata = true;

	private boolean fileXMLGestito = false;
	
	boolean verificaXML_absolute = false;

	private void help1()
	{
		// Any non-zero result from Help.visualizza is a failure. The buttons are re-enabled after
		// the error dialog is closed.
		if (Help.visualizza(System.getProperty("user.dir") + FS + "help"+ FS + "10.5.1") != 0)
		{
			getDErrore11();
			ivjDErrore11.cancellaRighe();
			ivjDErrore11.setRiga2("Errore irrecuperabile. ");
			ivjDErrore11.setRiga3("L'opzione \"Aiuto\" non \u00e8 visualizzabile");
			((Dialog) ivjDErrore11).setModal(true);
			centra(ivjDErrore11, 120, 30);
			ivjDErrore11.show();
			ivjBAnnulla111.setEnabled(true);
			ivjBOk1.setEnabled(true);
			ivjBHelp12.setEnabled(true);
		}
	}

	/**
	 * Recupera le coordinate bancarie dell'utente che sta autenticando un file.
	 */
	private boolean impostaCoordinateBancarie()
	{
		LogError.getLogError().debug("Autentica - impostaCoordinateBancarie: inizio");
		boolean esito = false;
		getDAutenticaVers1().setTitolo(getDSceltaAmbiente().getTitle());
		getDAutenticaVers1().setNomeFile(fileDaAutenticare);
		getDAutenticaVers1().setTipoDocumento(codiceFornitura);
		getDAutenticaVers1().show();
		// A return of 1 continues, 2 goes back to the environment choice, and 3 closes this
		// dialog. Every value except 1 returns false.
		if (getDAutenticaVers1().getRitorno() == 1)
		{
			esito = true;
		}
		else if (getDAutenticaVers1().getRitorno() == 2)
		{
			getDSceltaAmbiente().show();
		}
		else if (getDAutenticaVers1().getRitorno() == 3)
		{
			dispose();
		}
		LogError.getLogError().debug("Autentica - impostaCoordinateBancarie: fine");
		return esito;
	}
	
	/**
	 * Imposta la data del file nel formato gg/mm/aaaa hh:mm alla quale è stato modificato/creato.
	 *
	 * @param pathFile Percorso del file.
	 *
	 * @return La data del file .
	 *
	 */
	private String impostaData(String pathFile)
	{
		// On Windows with os.version "6.0", the default time zone is changed for the whole JVM,
		// not only for this formatting.
		if (System.getProperty("os.name").startsWith("Win"))
		{
			if (System.getProperty("os.version").equals("6.0"))
			{
				TimeZone.setDefault(TimeZone.getTimeZone("Europe/Rome"));
			}		
		}	
		
		String dataFile = "";

		File fileIn = new File(pathFile);
		
		Date fd = new Date(fileIn.lastModified());
		// HH is the 24-hour clock. The time is taken from lastModified, which is 0 when the file
		// does not exist.
		SimpleDateFormat formattatore = new SimpleDateFormat("dd/MM/yyyy HH:mm");
		dataFile = formattatore.format(fd);	
		
		return dataFile;
	}
	
	
	/**
	 * Imposta i dati del file da autenticare.
	 *
	 * @return I dati del file da autenticare o la stringa vuota in caso di errori di I/O.
	 *
	 */
	private String impostaDati()
	{
		LogError.getLogError().debug("Autentica - impostaDati: inizio ");
		String dati_file = "";
		String dati = "";
		File fileIn = new File(fileDaAutenticare);

		try
		{
			// aggiunge al Codice Fiscale dell'utente tanti spazi a seguire fino a comporre una stringa
			// di 16 caratteri, seguita dalla sede
			dati = "";
			int lunghezzaCodFisc = 16;
			// For a handled XML file, the data comes from creaRecord_A instead of the file's first
			// line. Both flags must be true for this.
			if (fileXMLGestito && verificaXML_absolute)
				dati = creaRecord_A();
			else
				dati = leggiFile(fileDaAutenticare);
			
			// Pads the trimmed code with spaces to exactly 16 characters. For example, an
			// 11-character code gets 5 spaces. A trimmed code longer than 16 characters makes
			// substring throw, and the IOException catch below does not handle that.
			String ris_052 = codFisc.trim() + "                     ".substring(0, lunghezzaCodFisc - codFisc.trim().length());
			// Record layout: 16-character code, then the sede, then the data line, then CR LF.
			dati_file = ris_052 + sede + dati + "\r\n";
		}
		catch (IOException ex3)
		{
			// restituisce la stringa vuota
			return dati_file;
		}
		LogError.getLogError().debug("Autentica - impostaDati: fine dati <" + dati_file + ">");
		return dati_file;
	}

	/**
	 * Imposta la lunghezza del record di una sorgente dati a partire dal nome del gestore.
	 * 
	 * @return esito Esito dell'operazione: false-errore / true-ok.
	 */
	private boolean impostaLunghezzaFile()
	{
		LogError.getLogError().debug("Autentica - impostaLunghezzaFile: inizio ");
		boolean esito = true;
		Integer lunghezza = new Integer(0);
		LogError.getLogError().debug("Autentica - impostaLunghezzaFile: nomeGestoreClasse <" + nomeGestoreClasse + ">");
		if (!nomeGestoreClasse.equals(""))
		{
			ClassRunner classrun = null;
			// imposta il nome della classe gestore <nomeGestoreClasse> per creare un istanza dell oggetto
			try
			{
				classrun = new ClassRunner(loader, nomeGestoreClasse, "getLunghezza");
				classrun.setNumArgConstructor(2);
				classrun.addArgConstructor(codiceFornitura);
				classrun.addArgConstructor(new String("C"));
				classrun.createInstance();
				classrun.setNumberOfArguments(0);
				// The handler is built with the supply code and "C", the same type letter passed
				// to CercaClasse.getClasse.
				lunghezza = (Integer) classrun.invokeMethod();
				classrun = null;
			}
			catch (Throwable th)
			{
				esito = false;
				th.printStackTrace();
			}
			// A zero length is treated as failure. This includes a failed invocation, since
			// lunghezza then keeps its initial 0.
			if (lunghezza.intValue() != 0)
				lunghezzaRecordFile = lunghezza.intValue();
			else
				esito = false;
		}
		else
		{
			// With no handler class, the record length defaults to 4000.
			lunghezzaRecordFile = 4000;
		}
		LogError.getLogError().debug("Autentica - impostaLunghezzaFile: lunghezzaRecordFile <" + lunghezzaRecordFile + ">");
		LogError.getLogError().debug("Autentica - impostaLunghezzaFile: fine - esito <" + esito + ">");
		return esito;
	}

	/**
	 * Imposta il nome della classe relativa alla fornitura.
	 */
	private void impostaNomeClasse() throws Throwable
	{
		try
		{
			nomeGestoreClasse = "";
			// codiceFornitura must be at least 3 characters long, or substring throws. When the
			// part from index 3 is "98", no handler class is looked up and nomeGestoreClasse stays
			// empty.
			if (!codiceFornitura.substring(3).equals("98"))
			{
				CercaClasse cerca = new CercaClasse();
				classe = cerca.getClasse(codiceFornitura, "C");
				nomeGestoreClasse = cerca.getNomeGestoreClasse();	
				System.out.println("classe : " + classe + "       nomeGestoreClasse :" + nomeGestoreClasse);
				// The loader is created only in the branch that can set nomeGestoreClasse.
				// impostaLunghezzaFile uses the loader only when that name is non-empty.
				loader = new LocalClassLoader(".");
			}
			else
				classe = "xxxxx";
		}
		catch (Throwable th)
		{
			throw th;
		}
	}

	private void impostaNomeFile()
	{

		LogError.getLogError().debug("Autentica - impostaNomeFile");

		// The proposed name is limited to 26 characters, or to 8 when GLA reports "0" for a code
		// not starting with "XXXXX". For example, a 30-character name is proposed as its first 26
		// characters.
		var = 26;

		if (!codiceFornitura.startsWith("XXXXX"))
		{
			if (GLA.getLunghezzaNomeFile(codiceFornitura).equals("0"))
				var = 8;
		}

		// imposta il titolo del dialog
		getDInserireNome().setTitle("Autentica singolo file - " + nomeF);
		tipoRec = "";
		String nomeFileMaschera = "";
		if (nomeFile.length() > var)
		{
			nomeFileMaschera = nomeFile.substring(0, var);
		}
		else
		{
			nomeFileMaschera = nomeFile;
		}
		// forma il path del file CCF (dati autenticati) da creare nella directory INVIO
		String fileEXT = Userinfo.getInvio() + nomeFileMaschera + ".ccf";
		File e_ccf = new File(fileEXT);

		getLabel21().setFont(new Font("dialog", Font.PLAIN, 14));
		getLabel221().setFont(new Font("dialog", Font.PLAIN, 14));
		getLabel23().setFont(new Font("dialog", Font.PLAIN, 14));
		getLabel23().setText("");
		getBLista().setVisible(false);
		tipoRec = GLA.getTipoRecord(codiceFornitura).trim();
		File f = new File(nomeFileIn);
		// Entries are counted only for files under 200000 bytes. A value of -1 means not counted,
		// and the label then omits the document count.
		if (!tipoRec.equals("") && f.length() < 200000)
			contatore = contaElementiListaCF(nomeFileIn, tipoRec);
		else
			contatore = -1;

		getLabel21().setText("        Al  termine della fase di autentica verra' creato  un file con");
		getLabel221().setText("        estensione \" ccf \".");
		if (!tipoRec.equals(""))
		{
			getBLista().setVisible(true);
			getLabel21().setFont(new Font("dialog", Font.BOLD, 14));
			getLabel221().setFont(new Font("dialog", Font.BOLD, 14));
			getLabel23().setFont(new Font("dialog", Font.BOLD, 14));
			if (contatore != -1)
			{
				if (contatore == 1)
					getLabel221().setText("        estensione \" ccf \"  (contenente un solo documento).");
				else
					getLabel221().setText("        estensione \" ccf \"  (contenente " + contatore + " documenti).");
			}
			getLabel23().setText("        Per verificarne il contenuto premere  \"Lista\".");
		}
		getLabel24().setText("        L'applicazione, in genere, propone per tale file lo stesso nome del file");
		getLabel25().setText("        selezionato eventualmente troncato ai primi " + var + " caratteri. ");
		getLabel26().setText("        Tuttavia e' possibile attribuire al file autenticato un nome diverso da");
		getLabel27().setText("        quello proposto.");

		getLabel61().setText("");
		getLabel62().setText("");
		getLabel63().setText("");
		getLabel64().setText("");
		boolean OK_nomef = controllaNomeFile(nomeFileMaschera);
		if (!OK_nomef)
		{
			getLabel61().setText("        ATTENZIONE!  Il nome del file da autenticare deve essere");
			getLabel62().setText("        composto solo da numeri  e/o  lettere non accentate. Pertanto");
			getLabel63().setText("        e' necessario attribuire un nome diverso da quello proposto.");
		}
		// The overwrite warning appears only for a valid name, so it never replaces the
		// invalid-name warning.
		if (e_ccf.exists() && OK_nomef)
		{
			getLabel61().setText("        ATTENZIONE!  Esiste gia' un file autenticato con il nome proposto: ");
			getLabel62().setText("        " + nomeFileMaschera + ".ccf.   Se si procede nella elaborazione il file che verra'");
			getLabel63().setText("        generato andra' a sovrascrivere quello precedente.");
		}

		getTIdentFile().setText(nomeFileMaschera);
		getDInserireNome().setModal(true);
		centra(getDInserireNome(), 80, 20);
		getDInserireNome().show();
	}

	/**
	 * Imposta il parametro param1.
	 * 
	 * @param param Valore del parametro.
	 * 
	 */
	private void impostaParam(int param)
	{
		param1 = param;
	}

	/**
	 * Verifica il codice fiscale e la sede del soggetto che ha firmato il file
	 * 
	 * @return boolean ritorna false se il file risulta firmato da una sede secondaria
	 */
	private boolean infoFileFirmato(String nomeFile)
	{
		CF_fileFirmato = "";
		SEDE_fileFirmato = "";

		String dataOraCert = CertificatoFileFirmato.getCF().trim().toUpperCase();

		System.out.println("CF_SEDE: " + dataOraCert);
		System.out.println("CF_fileFirmato: " + CF_fileFirmato);
		System.out.println("SEDE_fileFirmato: " + SEDE_fileFirmato);

		// cerca nel campo CF di dataOraCert il trattino
		int tratt = dataOraCert.indexOf("-");
		// se il trattino è presente
		if (tratt != -1)
		{
			// copia la parte iniziale (fino al trattino escluso) del contenuto presente nel campo CF
			CF_fileFirmato = dataOraCert.substring(0, tratt);
			// copia la parte finale (dopo il trattino escluso) del contenuto presente nel campo CF
			SEDE_fileFirmato = dataOraCert.substring(tratt + 1);
		}
		else
		// se il trattino non è presente
		{
			// copia il contenuto presente nel campo CF
			CF_fileFirmato = dataOraCert;
			SEDE_fileFirmato = "000";
		}

		System.out.println("CF_fileFirmato: " + CF_fileFirmato);
		System.out.println("SEDE_fileFirmato: " + SEDE_fileFirmato);

		// Verifica che l'utente che ha firmato il file sia una sede della ditta e non una sua sede secondaria.  
		if (!SEDE_fileFirmato.trim().equals("000"))
		{
			((Dialog) getDErroreTesto1()).setTitle("Errore");
			ivjDErroreTesto1.setTesto("Attenzione!\nIl file selezionato risulta firmato da un utente\nche non e' definito come sede principale,\nma come sede secondaria (sede: " + SEDE_fileFirmato + ").\nL'utente non puo' utilizzare questo certificato\nper firmare dei file che devono essere\npredisposti per la trasmissione telematica.");
			centra(ivjDErroreTesto1, 120, 30);
			ivjDErroreTesto1.show();
			this.dispose();
			return false;
		}
		
		return true;
	}

	/**
	 * Inizializza le connessioni
	 */
	private void initConnections()
	{
		addWindowListener(this);
		getBChiudi1().addActionListener(this);
		getButton11().addActionListener(this);
		getBHelp11().addActionListener(this);
		getDMessaggio().addWindowListener(this);
		getBChiudi11().addActionListener(this);
		getDAttenzione().addWindowListener(this);
		getBAnnulla111().addActionListener(this);
		getBOk1().addActionListener(this);
		getDSceltaAmbiente().addWindowListener(this);
		getBHelp12().addActionListener(this);
		getBHelp1().addActionListener(this);
		getDInserireNome().addWindowListener(this);
		getBAnnulla112().addActionListener(this);
		getBLista().addActionListener(this);
		getBOk111().addActionListener(this);
		getBHelp121().addActionListener(this);
		getBOk11().addActionListener(this);
		getBAnnulla1111().addActionListener(this);
		getDSceltaFirma().addWindowListener(this);
		conn21SetTarget();
		conn32SetTarget();
	}

	/**
	 * Inizializza la classe.
	 */
	private void initialize()
	{
		setName("SeqAutenticaFile");
		setDirectory("controllati");
		setLayout(null);
		initConnections();
		// This later setDirectory call replaces the relative directory set above.
		setDirectory(CurrentDirectory.getRoot() + "documenti" + FS + "controllati");
	}

	/**
	 * Inizializza la casella di dialogo azzerando l'avanzamento della procedura di autentica
	 * 
	 */
	public void inizializza()
	{
		// A fresh OptionManager is created each time the dialog is reset, so the keystore path is
		// read again on every run.
		OM = new OptionManager();
		getPCorso11().SetValue(0L);
		setDirectory(CurrentDirectory.getRoot() + "documenti" + FS + "controllati");
		setFile("");
		centra(this, 80, 10);
	}

	/**
	 * Legge il certificato dell'utente dal keystore
	 * 
	 */
	public boolean leggiCertif()
	{
		try
		{
			// A password under 8 characters returns true with pswErrata false, the same outcome as
			// keystore error 10. A false return always follows dispose, so false means stop and
			// true with pswErrata false means wrong password.
			if (testoPassword.trim().length() < 8)
			{
				pswErrata = false;
				((Window) getDElaborazioneInCorso1()).dispose();
				getDErrore11();
				ivjDErrore11.cancellaRighe();
				ivjDErrore11.setRiga1("ATTENZIONE!");
				ivjDErrore11.setRiga2("La password risulta");
				ivjDErrore11.setRiga3("errata in quanto inferiore");
				ivjDErrore11.setRiga4("ad 8 caratteri.");
				centra(ivjDErrore11, 120, 30);
				ivjDErrore11.show();
				return true;
			}
			else
				pswErrata = true;
			
			// No separator is added, so the value from getFloppyJava must already end with one.
			String keystoreFileName = OM.getFloppyJava() + "UTENTE.KS";
			GK = new GestoreKeystore(keystoreFileName, testoPassword);
			GC = GK.getX509Cifra();
			// *****************************************************
			// controlla validità del certificato dell' utente
			// *****************************************************
			System.out.println("*** Validit\u00e0 del certificato : " + GC.getEndValidity());
			// 8: certificato scaduto
			if (GC.getValidityStatus() == 8)
			{
				((Window) getDElaborazioneInCorso1()).dispose();
				System.out.println("Certificato scaduto il  " + GC.getEndValidity());
				getDAttenzione();
				cancellaRighe();
				// flagHelp is 1 only while the expired-certificate warning is open and is reset to
				// 0 after it closes.
				flagHelp = 1;
				ivjLTesto41.setFont(new java.awt.Font("dialog", 1, 14));
				ivjLTesto11.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLTesto11.setText("  ");
				ivjLTesto21.setText(" Attenzione! Il certificato dell'utente e' scaduto il " + GC.getEndValidity()+ ".");
				ivjLTesto31.setText("");
				ivjLTesto41.setText(" Cio' potrebbe comportare lo scarto del file. ");
				ivjLTesto51.setText(" Per autenticare comunque il file premere \"Continua\", altrimenti");
				ivjLTesto61.setText(" premere \"Annulla\".  Per ulteriori informazioni premere \"?\".");
				// The warning dialog is widened for the longer message and restored to its usual
				// width once it closes.
				if (CostantiGlobali.SistemaOp.equals("MAC") || CostantiGlobali.SistemaOp.equals("AIX"))
					getDAttenzione().setSize(600, 245);
				else
					getDAttenzione().setSize(550, 245);
				ivjDAttenzione.setModal(true);
				centra(ivjDAttenzione, 70, 30);
				getDAttenzione().setTitle("Autentica singolo file - " + nomeF);
				ivjDAttenzione.show();
				flagHelp = 0;
				if (CostantiGlobali.SistemaOp.equals("MAC") || CostantiGlobali.SistemaOp.equals("AIX"))
					getDAttenzione().setSize(520, 245);
				else
					getDAttenzione().setSize(470, 245);
				ivjLTesto41.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLTesto11.setText("");
				getDAttenzione().dispose();
				if (param1 == 3)
				{
					this.dispose();
					return false;
				}

				if (param1 != 1)
				{
					this.show();
					return false;
				}
			}
			// Same dash split as in infoFileFirmato, except the CF is not trimmed or upper-cased
			// here. With no dash, the sede defaults to "000".
			String dataOraCert = GC.getCF();
			// cerca nel campo CF di dataOraCert il trattino
			int tratt = dataOraCert.indexOf("-");
			// se il trattino è presente
			if (tratt != -1)
			{
				// copia la parte iniziale (fino al trattino escluso) del contenuto presente nel campo CF
				cf_cert = dataOraCert.substring(0, dataOraCert.indexOf("-"));
				// copia la parte finale (dopo il trattino escluso) del contenuto presente nel campo CF
				sede_cert = dataOraCert.substring(dataOraCert.indexOf("-") + 1);
			}
			else
			// se il trattino non è presente
			{
				// copia il contenuto presente nel campo CF
				cf_cert = dataOraCert;
				sede_cert = "000";
			}
		}
		catch (GestoreKeyStoreException e)
		{
			((Window) getDElaborazioneInCorso1()).dispose();
			getDErrore11();
			ivjDErrore11.cancellaRighe();
			ivjDErrore11.setRiga1("ATTENZIONE!");
			ivjDErrore11.setRiga2("Errore n. " + e.getErrornum());
			ivjDErrore11.setRiga3(e.getMessaggio());
			ivjDErrore11.setRiga4("");
			centra(ivjDErrore11, 120, 30);
			ivjDErrore11.show();
			// 10: password errata
			if (e.getErrornum() == 10)
			{
				pswErrata = false;
				return true;
			}
			else
			{
				this.dispose();
				return false;
			}
		}
		catch (Exception e)
		{
			System.out.println("Eccezione: " + e);
			((Window) getDElaborazioneInCorso1()).dispose();
			getDErrore11();
			ivjDErrore11.cancellaRighe();
			ivjDErrore11.setRiga1("ATTENZIONE!");
			ivjDErrore11.setRiga2("Errore n. : 999-AU");
			ivjDErrore11.setRiga3("Errore  nella  lettura  del ");
			ivjDErrore11.setRiga4("certificato  dell' utente.  ");
			centra(ivjDErrore11, 120, 30);
			ivjDErrore11.show();
			this.dispose();
			return false;
		}
		return true;
	}

	/**
	 * Legge la prima riga di un file.
	 *
	 * @param pathFile Percorso del file da leggere.
	 *
	 * @return Dati del file .
	 *
	 */
	private String leggiFile(String pathFile) throws IOException
	{
		BufferedReader brIN = null;
		String dati = "";
		try
		{
			brIN = new BufferedReader(new FileReader(pathFile));
		}
		catch (FileNotFoundException e)
		{
			throw e;
		}
		try
		{
			// Only the first line is returned, without its line terminator. An empty file yields
			// null.
			dati  = brIN.readLine();
			brIN.close();
		}
		catch (IOException e)
		{
			brIN.close();
			throw e;
		}
		return dati;
	}
	
	/************************************************************************************************/
	/**
	 * Dato il path di un file, legge il primo record e verifica se termina con i caratteri
	 * di fine riga.
	 * @param 	pathFile	Nome file di cui leggere il contenuto.
	 * @return					1 se il record termina con CR seguito da LF (o 21), altrimenti 0.
	 * @exception <code>IOException</code>.	 
	 */
	private int leggiFile1(String pathFile) throws IOException
	{
		// buffering dell'input
		byte b1[] = new byte[65335];
		File f_in = new File(pathFile);
		int size = lunghezzaRecordFile;
		System.out.println("size : " + size);
		int da_conv = 0;
		FileInputStream fis = null;
		int i_in = 0;
		int ql = 0;
		byte[] bidt = new byte[size];
		try
		{
			fis = new FileInputStream(f_in);
			while (i_in < size)
			{
				ql = fis.read(b1, 0, 65335);
				for (int i = 0; i < size; i++)
					bidt[i_in + i] = b1[i];
					i_in = i_in + ql;
					byte dt = bidt[size - 1];
					byte dt1 = bidt[size - 2];
					// controlla che l'ultimo e il penultimo carattere siano entrambi due caratteri di
					// fine riga (10, 13 o 21)
					if ((bidt[size - 1] == 10 || bidt[size - 1] == 21) && bidt[size - 2] == 13)
					{	da_conv = 1;}
			}
		}
		catch (IOException e)
		{
			throw e;
		}
		// chiude il file
		try
		{
			fis.close();
		}	catch (IOException e)
		{	throw e;}	return (da_conv);
	}

	/************************************************************************************************/
	/**
	 * Legge dal file di configurazione il codice fiscale e la sede della persona che ha configurato il client.
	 * 
	 * @param percorsoFile Path del file di configurazione.
	 * @return booleano Vero se la lettura è riuscita, altrimenti FALSO.
	 */

	private boolean leggiFileConfig(String percorsoFile)
	{
		try
		{
			BufferedReader breader = null;
			String riga = "";
			breader = new BufferedReader(new FileReader(percorsoFile));
			String cfSedeX = "";
			
			// legge la riga contenuta nel file
			cfSedeX = breader.readLine();
			// readLine returns null only for an empty file, which counts as a failed read.
			if (cfSedeX == null)
			{
				return false;}
			
			CF_config = "";
			SEDE_config = "";
			
			// copia nella variabile CF_config i primi 16 caratteri contenute in cfSedeX
			CF_config = cfSedeX.substring(0, 16).trim().toUpperCase();
			// copia nella variabile SEDE_config i successivi 3 caratteri contenute in cfSedeX
			// (a partire dal 18esimo carattere)
			SEDE_config = cfSedeX.substring(17, 20).trim();
			
			breader.close();
			return true;
		}
		catch (Throwable e)
		{
			return false;}
	}
}
