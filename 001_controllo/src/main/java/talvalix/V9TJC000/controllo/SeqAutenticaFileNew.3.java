package talvalix.V9TJC000.controllo;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Label;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.File;

import talvalix.V9TJG000.generale.VersioneApplicazione;
import talvalix.V9TJS000.sicurezza.GestoreCertificato;
import talvalix.V9TJU000.utility.CkPartitaIva;
import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.DErroreTesto;
import talvalix.V9TJU000.utility.HashCodeManager;
import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.U1CheckDigit;
import talvalix.V9TJU000.utility.Userinfo;
import talvalix.V9TJU000.utility.VerificaLunghezzaNome;

public class SeqAutenticaFileNew
	extends FileDialog
	implements ActionListener, WindowListener, Runnable {
     private String codFisc = "";
	
	private Dialog ivjDAttenzione = null;
	private DErrore ivjDErrore11 = null;
	private Label ivjLTesto11 = null;
	private Label ivjLTesto21 = null;
	private Label ivjLTesto31 = null;
	private Label ivjLTesto41 = null;
	private Label ivjLTesto51 = null;
	private Label ivjLTesto61 = null;
	private String nomeEstensione = "";
	private String nomeF = "";
	private String nomeFile = ""; //nome del file senza caratteri speciali e senza estensione
	private String nomeFileIn = ""; /*path completo dei file salvati in input e nomi dei file 
	                         		    dopo i cambiamenti dovuti alla messa in sicurezza */
    private String codFiscFile = "";

	// esito della finestra di dialogo (1 = continua, 3 = annulla)
	private int param1 = 0;
	/**
	 * Static, so the supply code is shared by all instances; its prefix (TRA, F24, LOC, SUC, INP,
	 * FTR, FR) selects which rules apply.
	 */
	public static String codiceFornitura = "";
	/**
	 * This is the divisor in controllaFormatoFile.
	 */
	private int lunghezzaRecordFile = 0;

	private int flagHelp = 0;
	private GestoreListaAutentica GLA = new GestoreListaAutentica();
	
    private String hashFileInCalcolato="";
	private boolean hashFlag;
	private boolean flagExistsFileHash = false;
	private String fileDaAutenticare = "";
	private boolean fileConfig;
	private DErroreTesto ivjDErroreTesto1 = null;
	private GestoreCertificato CertificatoFileFirmato;
	private String CF_fileFirmato = "";
	private String SEDE_fileFirmato = "";
	private String CF_config = "";
	private String SEDE_config = "";
	// lunghezza massima del nome del file autenticato
	private int var;
	private String hashFileIn = "";



    /**
 	 * controlla se il codice fiscale contenuto nel certificato dell'utente corrisponde 
	 * col codice fiscale presente sul record di testa del file da autenticare 
	 * @return true se si puo' procedere con l'autenticazione
	 */
	private boolean controllaCFdiverso() {
		// Controlla il codice fiscale --> se diverso da quello 
		// dell'utente → messaggio per confermare l'operazione
		if (!codFiscFile.equals(codFisc)) {
			this.getDAttenzione();
			this.cancellaRighe();
			// flagHelp is 1 only while this warning is on screen.
			flagHelp = 1;
			this.ivjLTesto41.setFont(new Font("dialog", Font.BOLD, 14));
			this.ivjLTesto11.setFont(new Font("dialog", Font.PLAIN, 14));
			// For TRA supplies, the header holds a partita I.V.A. and a mismatch always leads to
			// rejection; for other supplies it only may.
			if (this.codiceFornitura.startsWith("TRA")) {
				this.ivjLTesto11.setText(" Attenzione! Verificare che la partita I.V.A ("+codFiscFile.trim()+") presente");
				this.ivjLTesto21.setText(" sul record di testa del file da predisporre sia congruente con il ");
				this.ivjLTesto31.setText(" codice fiscale contenuto nel certificato dell'utente ("+codFisc.trim()+").");
				this.ivjLTesto41.setText(" La non corrispondenza di tali dati comportera' lo scarto del file. ");
				this.ivjLTesto51.setText(" Per autenticare comunque il file premere \"Continua\", altrimenti");
				this.ivjLTesto61.setText(" premere \"Annulla\".  Per ulteriori informazioni premere \"?\".");
		    } else {
					this.ivjLTesto11.setText(" Attenzione! Il codice fiscale del fornitore ("+
							                             codFiscFile.trim()+") presente");
					this.ivjLTesto21.setText(" sul record di testa del file da predisporre non risulta uguale a quello");
					this.ivjLTesto31.setText(" contenuto nel certificato dell'utente ("+codFisc.trim()+").");
					this.ivjLTesto41.setText(" Cio' potrebbe comportare lo scarto del file. ");
					this.ivjLTesto51.setText(" Per autenticare comunque il file premere \"Continua\", altrimenti");
					this.ivjLTesto61.setText(" premere \"Annulla\".  Per ulteriori informazioni premere \"?\".");			
			}
			// MAC and AIX get a wider dialog than other systems; the same split is used when the
			// size is restored below.
			if (CostantiGlobali.SistemaOp.equals("MAC")||CostantiGlobali.SistemaOp.equals("AIX"))
			    this.getDAttenzione().setSize(600,245);
			else
				this.getDAttenzione().setSize(550,245);
			
			// Because the dialog is modal, show() blocks until it closes, so param1 then holds the
			// user's choice.
			ivjDAttenzione.setModal(true);
			centra(ivjDAttenzione, 70, 30);
			this.getDAttenzione().setTitle("Autentica singolo file - " + nomeF);
			ivjDAttenzione.show();
			// The wider size and bold line are undone so that the shared dialog keeps its default
			// layout for the other checks.
			this.flagHelp = 0;
			if (CostantiGlobali.SistemaOp.equals("MAC")||CostantiGlobali.SistemaOp.equals("AIX"))
			    this.getDAttenzione().setSize(520,245);
			else
				this.getDAttenzione().setSize(470,245);
			this.ivjLTesto41.setFont(new Font("dialog", Font.PLAIN, 14));
			this.ivjLTesto11.setText("");
			this.getDAttenzione().dispose();
			// 3 means Annulla, so the whole dialog is closed. 1 means Continua. Any other value
			// shows the file chooser again and returns false.
			if (param1 == 3) {
				// Premuto il tasto ANNULLA.
				this.dispose();
				return false;
			} else if (param1 == 1) {
				//... procedere.
				return true;
		    } else {
				this.show();
				return false;
		    }
		} 
		return true;
	}
    /**
	 * controlla se il codice fiscale o la partita I.V.A. passati alla funzione sono corretti
	 * @return boolean true se è corretto
	 */
	private boolean controllaCodFisc(String codFiscale) {
		boolean esito = false;
		int i = 0;
		// Only 16-character codes and 11-character numbers reach the check-digit tests;
		// "00000000000" is rejected here, so it never reaches CkPartitaIva.
		if ((codFiscale.length() != 16) && (!((codFiscale.length() == 11) && !(codFiscale.equals("00000000000"))))) {
			return false;
		}
		// valutare la partita I.V.A. e il codice fiscale
		if (codFiscale.length() == 16) {
			U1CheckDigit checkCF = new U1CheckDigit(codFiscale);
			esito = checkCF.controllaCorrettezza();
		} else {
			CkPartitaIva checkPIVA = new CkPartitaIva();
			esito = checkPIVA.controlPartIva(codFiscale);
		}
		return esito;	
	}
	
	
	/**
	 * controlla l'autorizzazione dell'utente ad autenticare il file 
	 */
	private void controllaDelegato(String fdelegato) {
		String appoDelegato = fdelegato;
		String ctrlAutorizz = "F30";
		// Only the exact code "F30" authorises; any other value shows the error and closes the
		// dialog. Nothing is returned, so callers see the outcome only through the disposal.
		if (!appoDelegato.equals(ctrlAutorizz)) {
			// intestazione
			((Dialog)this.getDErrore11()).setTitle("Errore");
			this.ivjDErrore11.cancellaRighe();
			ivjDErrore11.setRiga1("Attenzione!    L' elaborazione \u00E8");
			ivjDErrore11.setRiga2("stata  interrotta  in  quanto");
			ivjDErrore11.setRiga3("l'utente non \u00E8 autorizzato ad");
			ivjDErrore11.setRiga4("autenticare il file selezionato.");
			((Dialog)ivjDErrore11).setModal(true);
			centra(ivjDErrore11, 120, 30);
			ivjDErrore11.show();
			this.dispose();
		} 
	}
	/**
	 * controlla se il file di uscita (quindi autenticato) è già esistente nella 
	 * directory di invio e in caso successivo azione
	 * 
	 */
	private void controllaEsistenzaFile() {
		LogError.getLogError().debug("Autentica - controllaEsistenzaFile: inizio ");
		/* nomeFile è il nome del file dopo la eventuale messa in sicurezza
		 - cioe privo di eventuali caratteri speciali*/		
		var = 26;
		// The name limit is 26 characters, or 8 when the supply type reports a length of "0". A
		// 30-character name therefore becomes its first 26 characters plus ".ccf".
		if (GLA.getLunghezzaNomeFile(codiceFornitura).equals("0")){
		  var = 8;
		}
        int lung = nomeFile.length();
        String suffisso = "";
        String nome = "";
        if (lung > var)
          nome = nomeFile.substring(0,var);
        else
          nome = nomeFile;
        
		String nomeFCcf = Userinfo.getInvio()+nome+".ccf";
		File fC = new File(nomeFCcf);
				
		// file di output già esistente
		
		param1 = 0;
		if (fC.exists()) {
			// Attenzione!
			this.getDAttenzione();
			this.cancellaRighe();
			this.getLTesto21().setText("      Attenzione!       Esiste  già  un  file  autenticato");
			this.getLTesto31().setText("      con il nome: " + nome + ".ccf.  Se si procede nella ");
			this.getLTesto41().setText("      elaborazione  il file  che  verrà generato  andrà ");
			this.getLTesto51().setText("      a  sovrascrivere  quello  precedente.               ");
			this.getDAttenzione().setModal(true);
			centra(this.getDAttenzione(), 100, 30);
			this.getDAttenzione().setTitle("Autentica singolo file - " + nomeF);
			this.getDAttenzione().show();
			
			// 3 cancels, 1 overwrites and goes on to the environment choice, and any other value
			// asks for a new name.
			if (param1 == 3) {
				// ANNULLA
				this.dispose();
				return;
			} else if (param1 == 1) {
				// CONTINUA
				this.getDSceltaAmbiente().setModal(true);
				centra(this.getDSceltaAmbiente(), 80, 20);
				this.getCheckbox1().setEnabled(true);
				this.getCheckboxGroup1().setSelectedCheckbox(this.getCheckbox1());
				this.getDSceltaAmbiente().setTitle("Autentica singolo file - " + nomeF);
				this.getDSceltaAmbiente().show();
			} else {
				// MODIFICA
				this.getDInserireNome().setModal(true);
				this.getDInserireNome().show();
				return;
			}
		} else {
			// continua con la scelta dell'ambiente.
			this.getDSceltaAmbiente().setModal(true);
			centra(this.getDSceltaAmbiente(), 80, 20);
			this.getCheckbox1().setEnabled(true);
			this.getCheckboxGroup1().setSelectedCheckbox(this.getCheckbox1());
			this.getDSceltaAmbiente().setTitle("Autentica singolo file - " + nomeF);
			this.getDSceltaAmbiente().show();
		}
	}
	
    /**
     * controlla se il file	è stato selezionato come da autenticare ma si vede che è già stato autenticato
	 * 
	 * @return esito del test true se l'estensione non è .ccf
	 */
	private boolean controllaEstensione() {
		// Only ".ccf" and ".CCF" count as already authenticated; a mixed-case extension such as
		// ".Ccf" passes.
		if (!(nomeEstensione.equals(".ccf")) && !(nomeEstensione.equals(".CCF")))
				 return true;
		else
			return false;
	}
	/**
	 * controlla un file firmato:
     * sono state configurate le opzioni di autenticazione?
     * il certificato di firma è utilizzabile?
     * chi ha firmato il file, ha una sede secondaria?
     * la sede firmante è uguale a quella del file di configurazione?
     * il codice fiscale del firmatario corrisponde a quello del file di configurazione?
	 * 
	 * @return esito del test true se il file è corretto
	 */
	private boolean controllaFileFirmato(String nomeFile) {
		boolean esito = false;

		// Without configured authentication options a signed file cannot be checked, so it is
		// refused outright.
		if (!fileConfig) {
			((Dialog)this.getDErroreTesto1()).setTitle("Errore");
			ivjDErroreTesto1.setTesto("Attenzione!\n Il file selezionato risulta firmato.\nTuttavia l'utente non ha indicato\nle opzioni di autenticazione.\nE' necessario configurare tali opzioni\nmediante la funzione \"Opzioni autentica\" del\nmenu \"Operazioni\".");
			centra(ivjDErroreTesto1, 120, 30);
			ivjDErroreTesto1.show();
			this.dispose();
			return esito;
		} else {
			//prende il file di configurazione
			String nomeFileConf = Userinfo.getRicezione()+ "user.cfg";
			// The configuration is read here, ahead of the comparisons against CF_config and
			// SEDE_config.
			this.leggiFileConfig(nomeFileConf);
			String appoCA = "";
			CF_fileFirmato = ""; 
			SEDE_fileFirmato = "";
			// The signer value is trimmed and upper-cased before it is split and compared.
			String CF_SEDE = CertificatoFileFirmato.getCFFirmato().trim().toUpperCase(); 
			System.out.println("CF_SEDE: "+CF_SEDE);
			// The signer value is split at the first dash: "ABC-001" gives codice fiscale "ABC"
			// and sede "001"; with no dash the sede is taken as "000", the main office.
			int pd = CF_SEDE.indexOf("-");
			if (pd != -1){
				CF_fileFirmato = CF_SEDE.substring(0,pd);
				SEDE_fileFirmato = CF_SEDE.substring(pd+1);
			}
			else{
				CF_fileFirmato = CF_SEDE;
				SEDE_fileFirmato = "000";
			}
//			Controllo se il file firmato non è stato firmato da un certificato dell'Agenzia delle Entrate
			if (CertificatoFileFirmato.getCAOrganization().startsWith("Agenzia delle Entrate")){
					System.out.println("CertificatoFileFirmato.getCAOrganization(): "+CertificatoFileFirmato.getCAOrganization());
					((Dialog)this.getDErroreTesto1()).setTitle("Errore");
					ivjDErroreTesto1.setTesto("Attenzione!\nIl file selezionato risulta firmato con\nun certificato non utilizzabile.");					
					centra(ivjDErroreTesto1, 120, 30);
					ivjDErroreTesto1.show();
					this.dispose();
					return esito;
			}
            // Controllo se l'utente che ha firmato il file è una sede secondaria
			 if (!SEDE_fileFirmato.trim().equals("000")){
			   	((Dialog)this.getDErroreTesto1()).setTitle("Errore");
				ivjDErroreTesto1.setTesto("Attenzione!\nIl file selezionato risulta firmato da un utente\nche non e' definito come sede principale,"+
											"\nma come sede secondaria (sede: "+SEDE_fileFirmato+").\nL'utente non puo' utilizzare questo certificato"+
											"\nper firmare dei file che devono essere\npredisposti per la trasmissione telematica.");
				centra(ivjDErroreTesto1, 120, 30);
				ivjDErroreTesto1.show();
				this.dispose();
				return esito;
              }
			  // Controllo se sede firmante è uguale a quella del file di configurazione
			if (!SEDE_fileFirmato.trim().equals(SEDE_config)){
			   	((Dialog)this.getDErroreTesto1()).setTitle("Errore");
				ivjDErroreTesto1.setTesto("Attenzione!\nIl file selezionato risulta firmato.\nda un utente la cui sede\n("+
											SEDE_fileFirmato+") non corrisponde con\nquella presente nel certificato di"+
											"\ncifratura ("+SEDE_config+").\nIl file non puo' essere predisposto per"+
											"\nla trasmissione telematica.");
				centra(ivjDErroreTesto1, 120, 30);
				ivjDErroreTesto1.show();
				this.dispose();
				return esito;
      		}
			// Controllo se il codice fiscale del firmatario corrisponde a quello del file di configurazione
			System.out.println("appoCF:  "+CF_fileFirmato);
			System.out.println("CF_config:  "+CF_config);
            // This is a containment test, not equality: it passes whenever CF_config appears
            // anywhere inside the signer's codice fiscale.
            if (CF_fileFirmato.indexOf(CF_config)== -1){
			   	((Dialog)this.getDErroreTesto1()).setTitle("Errore");
				ivjDErroreTesto1.setTesto("Attenzione!\nIl file selezionato risulta firmato.\nda un utente il cui codice fiscale\n("+
											CF_fileFirmato+")\nnon corrisponde con\nquello presente nel certificato di"+
											"\ncifratura ("+CF_config+").\nIl file non puo' essere predisposto per"+
											"\nla trasmissione telematica.");
				centra(ivjDErroreTesto1, 120, 30);
				ivjDErroreTesto1.show();
				this.dispose();
				return esito;
			}
			return true;
		}
	}
	
	/**
	 * controlla se il formato del file e quindi la sua lunghezza è consistente con la sua 
	 * apparente tipologia
	 * 
	 * @return true se la lunghezza è un multiplo non nullo della lunghezza del record
	 */
	private boolean controllaFormatoFile() {
      	File file = new File(nomeFileIn);
	  	long lung = file.length();
		// With a record length of 100, a 300-byte file passes, while a 250-byte or empty file
		// fails.
		if ((lung % lunghezzaRecordFile) == 0 && (lung > 0L))
			return true;
		else{
			return false;
        }

	}

	
	/**
	 * verifica l'hashCode del file di input indicato come file di input
	 * 
	 * @return true se la verifica è andata a buon fine
	 */
	private boolean controllaHash() {
		System.out.println("Autentica - controllaHash: inizio ");
		LogError.getLogError().debug("Autentica - controllaHash: inizio ");
     	boolean esito = true;
		// State is reset so that hash values or flags from a previously checked file cannot carry
		// over.
		hashFileIn = "";
        hashFileInCalcolato = "";
        hashFlag = false;
        flagExistsFileHash = false;
       
       	VerificaLunghezzaNome appoNome = new VerificaLunghezzaNome();
		
		try{ 
			LogError.getLogError().debug("Autentica - controllaHash 1: prima di HashCodeManager ");
            HashCodeManager hash = new HashCodeManager(fileDaAutenticare);
            LogError.getLogError().debug("Autentica - controllaHash 2: dopo new di HashCodeManager ");
            hashFileIn = hash.readHash();
            LogError.getLogError().debug("Autentica - controllaHash 3: dopo readHash ");
            hashFileInCalcolato = hash.computeHash(); 
            LogError.getLogError().debug("Autentica - controllaHash 4: dopo computeHash ");
            hash.finalize();
            LogError.getLogError().debug("Autentica - controllaHash: hashFlag inizio    <" + hashFlag + ">"); 
            LogError.getLogError().debug("Autentica - controllaHash: hashFileIn         <" + hashFileIn + ">"); 
            LogError.getLogError().debug("Autentica - controllaHash: hashFile Calcolo 1 <" + hashFileInCalcolato + ">");
            LogError.getLogError().debug("Autentica - controllaHash: hash.getHashFlag() <" + hash.getHashFlag() + ">");
			System.out.println("hashFlag inizio <" + hashFlag + ">"); 
			System.out.println("hashFileIn         <" + hashFileIn + ">"); 
			System.out.println("hashFile Calcolo 1 <" + hashFileInCalcolato + ">");
			System.out.println("hash.getHashFlag() <" + hash.getHashFlag() + ">");	
			// A mismatch between stored and computed hash, or a false hash flag, is fatal only for
			// F24, LOC, SUC and INP supplies; for other codes the flag is cleared and processing
			// goes on.
			if ((!hashFileInCalcolato.equals(hashFileIn)) || (!hash.getHashFlag())){
				if ((codiceFornitura.startsWith("F24")) || (codiceFornitura.startsWith("LOC")) || (codiceFornitura.startsWith("SUC")) 
						|| (codiceFornitura.startsWith("INP"))){
						// The input file is deleted before the error is shown. The dialog is
						// enlarged to 430x165 to fit the long file name and is set back to 357x159
						// afterwards.
						del(fileDaAutenticare);
						((Component)this.getDErrore11()).setSize(430,165);
						((Dialog)this.getDErrore11()).setTitle("Errore");
						ivjDErrore11.cancellaRighe();
						ivjDErrore11.setRiga1("Attenzione!    Il file selezionato:");
						ivjDErrore11.setRiga2(appoNome.controllaLunghezza(nomeFileIn, 57));
						ivjDErrore11.setRiga3("non risulta controllato.");
						ivjDErrore11.setRiga4("Pertanto non puo' essere autenticato.");
						centra(ivjDErrore11, 100, 30);
						ivjDErrore11.show();
						esito = false;
						((Component)this.getDErrore11()).setSize(357,159);
					    this.dispose();
					    return esito;
				}
				hash.setHashFlag(false);
			}
			// For F24, FTR and FR supplies with a zero balance, bank coordinates are required; if
			// they are not provided, the input is deleted and authentication stops.
			if ((codiceFornitura.startsWith("F24")||codiceFornitura.startsWith("FTR")||codiceFornitura.startsWith("FR")) && getSaldo(fileDaAutenticare).equals("0")){
				int scelta = 0;
				if (!impostaCoordinateBancarie()){
					del(fileDaAutenticare);
					return false;
				}	
			}   
			// LOC and SUC supplies follow the same zero-balance rule as above.
			if ((codiceFornitura.startsWith("LOC") || codiceFornitura.startsWith("SUC")) && getSaldo(fileDaAutenticare).equals("0")){
				int scelta = 0;

    			if (!impostaCoordinateBancarie()) {
    				del(fileDaAutenticare);
    				return false;
    			}

			}
			
			VersioneApplicazione versione = new VersioneApplicazione();  
				
            LogError.getLogError().debug("Autentica - controllaHash: versione Entratel  <" + 
                                            versione.getVersioneData() + ">");
			this.writeVersioneFI(versione.getVersioneData());
			
			// hashFlag is false here whenever a hash problem was tolerated above, because
			// setHashFlag(false) ran first.
			hashFlag = hash.getHashFlag();
			hash = null;
		}catch(Throwable Ex){
			Ex.printStackTrace();    
			del(fileDaAutenticare);
		    LogError.getLogError().debug("Autentica - controllaHash: Throwable");
			((Dialog)this.getDErrore11()).setTitle("Errore");
			ivjDErrore11.cancellaRighe();
			ivjDErrore11.setRiga2("Attenzione! Errore nel calcolo");
			ivjDErrore11.setRiga3("dell'hash del file:");
			ivjDErrore11.setRiga4(appoNome.controllaLunghezza(nomeFileIn, 57));
			centra(ivjDErrore11, 120, 30);
			ivjDErrore11.show();
			esito = false;
		    this.dispose();
		}
		return esito;
	}   

}
