package talvalix.V9TJC000.controllo;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import talvalix.V9TJS000.sicurezza.GestoreCertificato;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DElaborazioneInCorso;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.FileCopy;
import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.VerificaLunghezzaNome;

public class SeqAutenticaFileNew extends FileDialog implements ActionListener, WindowListener, Runnable {
	private String ambiente = "";
	/**
	 * Static, so the supply code is shared by every instance and by other classes that set it.
	 */
	public static String codiceFornitura = "";
	private String codFisc = "";
	private static String FS = File.separator;
	private DErrore ivjDErrore11 = null;
	private String modelloAnno = "";
	private String nomeF = "";
	private String nomeFileIn = "";
	private String codFiscFile = "";
	private int seq = 0;
	private String testoPassword = null;
	private GestoreListaAutentica GLA = new GestoreListaAutentica();
	private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;

	/**
	 * percorso del file da autenticare
	 */
	private String fileDaAutenticare = "";

	/**
	 * flag per capire se il file in input e' firmato
	 */
	private boolean fileFirmato;
	/**
	 * indica se esiste il file di configurazione
	 */
	private boolean fileConfig;
	/**
	 * CF del file di configurazione
	 */
	private String CF_config = "";
	private String SEDE_config = "";
	/**
	 * CF del certificato
	 */
	private String cf_cert = "";
	private String sede_cert = "";
	private String sede = "";
	/**
	 * Gestore del certificato
	 */
	private GestoreCertificato GC = null;

	/**
	 * Stays true until a password is accepted in controllaBottoneSelezionato.
	 */
	private boolean pswErrata = true;

	/**
	 * When true, the hash is always checked with controllaHashXML, whatever posizHash is.
	 */
	private boolean fileXMLGestito = false;

	private boolean firmaSmartCard = false;
	/**
	 * Reset to false at each authentication attempt before the hash is checked.
	 */
	boolean esitoHASH = false;



	/**
	 * Prepara la copia del file selezionato e avvia l'autenticazione.
	 */
	private void chiamaAutentica() {
		LogError.getLogError().debug("Autentica - chiamaAutentica: inizio ");
		VerificaLunghezzaNome controllaLunghezza = new VerificaLunghezzaNome();
		System.out.println("modelloAnno: " + modelloAnno);
		System.out.println("GLA.HASH_CODE: 5");

		// posizHash == -1 means this modelloAnno is not in the list, which decides below whether
		// the hash check is skipped.
		int posizHash = GLA.getStart(modelloAnno, 5);

		firmaSmartCard = false;
		// Experimental sending (Checkbox2) is refused for F24, TRA and CLI00 supplies. The
		// environment choice is shown again so the user can pick the other option.
		if (codiceFornitura
				.startsWith("F24")
				&& getCheckbox2().getState()) {
			LogError.getLogError()
					.debug("Autentica - invio sperimentale per f24 non consentito");
			DErrore errore = getDErrore11();
			centra(errore, 120, 30);
			ivjDErrore11.setRiga1("");
			ivjDErrore11.setRiga2("Attenzione! L'invio sperimentale per il");
			ivjDErrore11.setRiga3("documento "
					+ codiceFornitura + " non e'");
			ivjDErrore11.setRiga4("consentito.");
			errore.setTitle("Errore");
			errore.show();
			getDSceltaAmbiente().setVisible(true);
			return;

		}
		else if (codiceFornitura
				.startsWith("TRA")
				&& getCheckbox2().getState()) {
			LogError.getLogError()
					.debug(
							"Autentica - invio sperimentale per Elenchi INTRA non consentito");
			DErrore errore = getDErrore11();
			centra(errore, 120, 30);
			ivjDErrore11.setRiga1("");
			ivjDErrore11.setRiga2("Attenzione! L'invio sperimentale per il");
			ivjDErrore11.setRiga3("documento "
					+ codiceFornitura + " non e'");
			ivjDErrore11.setRiga4("consentito.");
			errore.setTitle("Errore");
			errore.show();
			getDSceltaAmbiente().setVisible(true);
			return;

		}
		else if (codiceFornitura
				.startsWith("CLI00")
				&& getCheckbox2().getState()) {
			LogError
					.getLogError()
					.debug(
							"Autentica - invio sperimentale per delega contribuente per il cassetto fiscale non consentito");
			DErrore errore = getDErrore11();
			centra(errore, 120, 30);
			ivjDErrore11.setRiga1("");
			ivjDErrore11.setRiga2("Attenzione! L'invio sperimentale per il");
			ivjDErrore11.setRiga3("documento "
					+ codiceFornitura + " non e'");
			ivjDErrore11.setRiga4("consentito.");
			errore.setTitle("Errore");
			errore.show();
			getDSceltaAmbiente().setVisible(true);
			return;

		}

		// Checkbox1 and Checkbox2 share CheckboxGroup1, so "test" is used whenever Checkbox1 is
		// not the selected one.
		ambiente = "gest";
		if (!getCheckbox1().getState()) {
			ambiente = "test";
		}

		LogError.getLogError().debug(
				"Autentica - chiamaAutentica: ambiente: " + ambiente);
		String fileAutentica = "tempAut";
		// The copy always goes to the same fixed name under prog, so only one file is prepared at
		// a time.
		fileDaAutenticare = CurrentDirectory.getRoot() + "prog" + FS
				+ fileAutentica;

		// copia localmente il file in ingresso
		File LocFileAut = new File(fileDaAutenticare);

		try {
			// cancella la copia precedente
			if (LocFileAut.exists())
				LocFileAut.delete();

			FileCopy fc = new FileCopy(nomeFileIn);
			int status = fc.copyInto(fileDaAutenticare);
			// copyInto returns -1 on failure. The dialog is disposed, and authentication never
			// starts on a partial or missing copy.
			if (status == -1) {

				LogError
						.getLogError()
						.debug(
								"Autentica - chiamaAutentica: errore nella copia del file da autenticare ");

				DErrore errore = getDErrore11();
				centra(errore, 120, 30);
				ivjDErrore11.setRiga2("Attenzione! Errore nella preparazione");
				ivjDErrore11.setRiga3("del file da autenticare:");
				ivjDErrore11.setRiga4(controllaLunghezza.controllaLunghezza(
						nomeFileIn, 57));
				errore.setTitle("Errore");

				errore.show();
				dispose();
				return;

			}
			System.out.println("chiamaAutentica - controlla hash "
					);
			System.out.println("is XML? " + fileXMLGestito);

			esitoHASH = false;
			//se il file non e' presente nella lista e non e' un file xml gestito
			// va in autentica, altrimenti controlla l'HASH
			System.out.println("posizHash: " + posizHash);

			System.out.println("fileXML: " + fileXMLGestito);

			LogError.getLogError().debug(
					"chiamaAutentica - controlla hash ");
			LogError.getLogError().debug(
					"is XML? " + fileXMLGestito);
				
			
			// Both branches run the same unsigned/signed steps. The hash is checked only when
			// modelloAnno has a list position (posizHash not -1) or the file is a handled XML.
			// When esitoHASH comes back false, this method does nothing further: it shows no
			// dialog and does not dispose.
			if (posizHash == -1 && !fileXMLGestito) {
				// An unsigned file goes through the support/password dialog. A signed file is
				// first checked against the reference CF and then processed by the worker thread.
				if (!fileFirmato) {
					/**
					 * gestione del file non firmato
					 */
					InserisciDischetto id = getInserisciDischetto1();
					id.setSmartCard(false);
					id.setHelp("help" + FS + "10.5.1");
					id.setTitolo("Autentica singolo file - " + nomeF);
					id.show();
					controllaBottoneSelezionato();
				} else {
					if (controllaCF()) {
						Dialog fic = getDFirmaInCorso();
						fic.setCursor(new Cursor(Cursor.WAIT_CURSOR));
						fic.setTitle("Autentica singolo file - " + nomeF);
						fic.show();
						attivaThread();
					}
				}
			} else {
				if (fileXMLGestito) {
					esitoHASH = controllaHashXML();
				} else {
					esitoHASH = controllaHash();
				}
				LogError.getLogError().debug("esitoHASH: " + esitoHASH);
				

				System.out.println("esitoHASH: " + esitoHASH);
				

				System.out.println("fileFirmato: " + fileFirmato);


				if (esitoHASH) {
					if (!fileFirmato) {
						/**
						 * gestione del file non firmato
						 */
						InserisciDischetto id = getInserisciDischetto1();
						id.setSmartCard(false);
						id.setHelp("help" + FS + "10.5.1");
						id.setTitolo("Autentica singolo file - " + nomeF);
						id.show();
						controllaBottoneSelezionato();
					} else {
						if (controllaCF()) {
							Dialog fic = getDFirmaInCorso();
							fic.setCursor(new Cursor(Cursor.WAIT_CURSOR));
							fic.setTitle("Autentica singolo file - " + nomeF);
							fic.show();
							attivaThread();
						}
					}

				}
			}

		} catch (Throwable e) {

			e.printStackTrace();
			LogError.getLogError().debug(
					"Autentica - chiamaAutentica: eccezione ");
			del(fileDaAutenticare);
			DErrore errore = getDErrore11();
			errore.setTitle("Errore");
			ivjDErrore11.cancellaRighe();
			ivjDErrore11.setRiga2("Attenzione! Errore in fase");
			ivjDErrore11.setRiga3("di autenticazione del file:");
			ivjDErrore11.setRiga4(controllaLunghezza.controllaLunghezza(
					nomeFileIn, 57));
			centra(errore, 120, 30);
			errore.show();
			dispose();

		}

	}

	/**
	 * Each event handler routes any Throwable to handleException, so nothing escapes to the AWT
	 * event thread.
	 */
	private void conn0(java.awt.event.WindowEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void conn13(java.awt.event.ActionEvent arg1) {
		try {
			impostaParam(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void conn15(java.awt.event.WindowEvent arg1) {
		try {
			getDMessaggio().dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void conn16(java.awt.event.ActionEvent arg1) {
		try {
			getDMessaggio().dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Closing the DAttenzione window sets parameter 3, distinct from the values 1 and 2 set by the
	 * buttons.
	 */
	private void conn18(java.awt.event.WindowEvent arg1) {
		try {
			impostaParam(3);
			getDAttenzione().dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void conn20(java.awt.event.WindowEvent arg1) {
		try {
			getBChiudi11().requestFocus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void conn21SetTarget() {
		try {
			getCheckbox1().setCheckboxGroup(getCheckboxGroup1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void conn22(java.awt.event.ActionEvent arg1) {
		try {
			impostaParam(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void conn23(java.awt.event.ActionEvent arg1) {
		try {
			help();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void conn24(java.awt.event.WindowEvent arg1) {
		try {
			getDSceltaAmbiente().dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void conn25(java.awt.event.ActionEvent arg1) {
		try {
			getDSceltaAmbiente().setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void conn27(java.awt.event.WindowEvent arg1) {
		try {
			getBOk1().requestFocus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void conn29(java.awt.event.WindowEvent arg1) {
		try {
			getButton11().requestFocus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void conn32SetTarget() {
		try {
			getCheckbox2().setCheckboxGroup(getCheckboxGroup1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void conn36(java.awt.event.ActionEvent arg1) {
		try {
			help1();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC1(java.awt.event.ActionEvent arg1) {
		try {
			setLunghezzaNomeFile();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			help();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC3(java.awt.event.ActionEvent arg1) {
		try {
			help();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC4(java.awt.event.ActionEvent arg1) {
		try {
			selOk();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}



	private void connEtoC5(java.awt.event.ActionEvent arg1) {
		try {
			chiamaAutentica();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC6(java.awt.event.ActionEvent arg1) {
		try {
			setRitorno(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC7(java.awt.event.ActionEvent arg1) {
		try {
			setRitorno(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Closing the window returns 3, distinct from the values 1 and 2 set by the two buttons.
	 */
	private void connEtoC8(java.awt.event.WindowEvent arg1) {
		try {
			setRitorno(3);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC9(java.awt.event.ActionEvent arg1) {
		try {
			scegliSmartCard();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		try {
			getDSceltaAmbiente().dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM10(java.awt.event.ActionEvent arg1) {
		try {
			getDSceltaFirma().dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM2(java.awt.event.ActionEvent arg1) {
		try {
			getDAttenzione().dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM3(java.awt.event.ActionEvent arg1) {
		try {
			getDAttenzione().dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM4(java.awt.event.WindowEvent arg1) {
		try {
			getDSceltaFirma().dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM5(java.awt.event.WindowEvent arg1) {
		try {
			getTIdentFile().requestFocus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM6(java.awt.event.WindowEvent arg1) {
		try {
			getDInserireNome().dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM7(java.awt.event.ActionEvent arg1) {
		try {
			getDInserireNome().dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM8(java.awt.event.ActionEvent arg1) {
		try {
			this.show();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM9(java.awt.event.ActionEvent arg1) {
		try {
			getDInserireNome().show();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Calcola il numero di elementi di una lista identificati da un particolare
	 * indicatore posto all'inizio della stringa
	 * 
	 */
	public int contaElementiListaCF(String nomeFile, String tipoRecord) {
		Object obj = null;
		String riga = "";
		int numElementi = 0;
		try {
			// scorre la lista e conta le righe del tipo indicato
			BufferedReader br = new BufferedReader(new FileReader(nomeFile),
					500000);
			riga = br.readLine();
			while (riga != null) {
				// Only the first character is compared, so a tipoRecord longer than one character
				// never matches. An empty line makes substring throw, which ends the scan and
				// returns -1, the same as a missing or unreadable file.
				if (riga.substring(0, 1).equals(tipoRecord)) {
					numElementi = numElementi + 1;
				}
				riga = br.readLine();
			}
			br.close();
			return numElementi;
		} catch (Throwable e) {
			return -1;
		}

	}

	private int contaRecB(String nomeFile, String tipoRecord) {
		Object obj = null;
		String riga = "";
		int numElementi = 0;
		try {
			// scorre la lista e conta le righe del tipo indicato
			BufferedReader br = new BufferedReader(new FileReader(nomeFile));
			riga = br.readLine();
			while (riga != null) {
				// Here an exception returns the count reached so far, not -1. A missing file
				// therefore gives 0, and an empty line stops the count early.
				if (riga.substring(0, 1).equals(tipoRecord)) {
					numElementi = numElementi + 1;
				}
				riga = br.readLine();
			}
			br.close();
			return numElementi;
		} catch (Throwable e) {
			return numElementi;
		}

	}

	/**
	 * Gestisce la scelta fatta nella finestra di inserimento del supporto.
	 */
	private void controllaBottoneSelezionato() {
		// Button 1 confirms the support dialog. Only then is the environment found on the support
		// examined.
		if (getInserisciDischetto1().getBottoneSelezionato() == 1) {
			if (getInserisciDischetto1().getAmbiente().equals("OLD")){
				getInserisciDischetto1().dispose();
				DErrore errore = getDErrore11();
				ivjDErrore11.cancellaRighe();
				ivjDErrore11.setRiga1("Il supporto non contiene l'ambiente di");
				ivjDErrore11.setRiga2("sicurezza nuovo. Verificare se e' stato");
				ivjDErrore11.setRiga3("generato il nuovo ambiente oppure controllare");
				ivjDErrore11.setRiga4("la presenza del certificato delll'utente.");
				centra(ivjDErrore11,120,30);
				ivjDErrore11.show();
				dispose();
				return;
			}
			// An ambiente other than OLD or NEW falls through with no dialog and no dispose.
			if (getInserisciDischetto1().getAmbiente().equals("NEW")) {
				testoPassword = getInserisciDischetto1().getPassword();
				// pswErrata is cleared only here, once a password has been taken from a NEW
				// environment.
				pswErrata = false;
				if(firmaSmartCard){
					getDElaborazioneInCorso1().setLabel3Text("Controllo della");
					getDElaborazioneInCorso1().setLabel4Text("Smart Card.");
				} else{
					getDElaborazioneInCorso1().setLabel3Text("Controllo del");
					getDElaborazioneInCorso1().setLabel4Text("supporto.");
				}
				getDElaborazioneInCorso1()
				.setTitle("Attendere ...");
				// seq is set before the thread on this object starts, so run() sees the value for
				// this step. The thread is started before show() so the work proceeds while the
				// wait dialog is displayed.
				this.seq = 4;
				Thread t = new Thread(this);
				t.start();
				
				getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.WAIT_CURSOR));
				getDElaborazioneInCorso1().show();
				
				ivjDElaborazioneInCorso1 = null;
			}
		} else {
			dispose();
			getInserisciDischetto1().dispose();
			// The selection is read again after dispose(). Button 2 reopens the environment
			// choice, while any other button only closes.
			if (getInserisciDischetto1().getBottoneSelezionato() == 2)
				getDSceltaAmbiente().show();
		}
	}

	/**
	 * Controlla il codice fiscale del file rispetto a quello di riferimento.
	 * @return boolean
	 */
	private boolean controllaCF() {
		LogError.getLogError().debug("Autentica - controllaCF: inizio ");
		System.out.println("codFisc nel File: " + codFiscFile);

		LogError.getLogError().debug(
				"Autentica - controllaCF: codFisc nel File da autenticare "
						+ codFiscFile);
		System.out.println("codFisc nel file Config: " + CF_config);

		LogError.getLogError().debug(
				"Autentica - controllaCF: codFisc nel File di configurazione "
						+ CF_config);
		System.out.println("firmaSmartCard: " + firmaSmartCard);

		//qui si utilizza un CF come riferimento
		//può essere quello nella configurazione oppure quello nel certificato
		if (fileConfig) {

			codFisc = CF_config; //nella configurazione

			sede = SEDE_config;

		} else {

			codFisc = cf_cert; //nel certificato
			sede = sede_cert;
		}

		// CONTROLLA SE IL CODICE FISCALE E' PRESENTE NELLA SMART CARD
		if (firmaSmartCard) {
			String stringaSC = "";
			// The reference CF only has to appear somewhere inside the card's CF string (indexOf),
			// not equal it. This check runs before the XXXXX exemption, so it applies to those
			// supplies as well.
			int posCF = GC.getCF().indexOf(codFisc);
			if (posCF == -1) {
				DErrore errore = (DErrore) getDErrore11();
				errore.setTitle("Errore");
				ivjDErrore11.cancellaRighe();
				ivjDErrore11.setRiga1("Il codice fiscale presente nella");
				ivjDErrore11.setRiga2("Smart Card non corrisponde con");
				ivjDErrore11.setRiga3("con quello del certificato di");
				ivjDErrore11.setRiga4("cifratura.");

				centra(errore, 120, 30);
				errore.show();
				dispose();
				return false;

			}

		}

		//per le forniture XXXXX il codice fiscale non viene controllato
		if (codiceFornitura.startsWith("XXXXX")) {
			return true;
		}

		/** Esito della verifica del codice fiscale del file:
		 *  1 se e' formalmente corretto
		 *  2 se e' errato
		 */
		int esitoCF = 1;

		// A file CF equal to the reference CF passes directly. A different one must first be
		// formally valid, and then controllaCFdiverso decides whether it is accepted.
		if (codFiscFile.equals(codFisc)) {
			esitoCF = 1;
		} else {
			// 1 means the file CF is formally valid, 2 means it is not.
			esitoCF = controllaCodFisc(codFiscFile) ? 1:2;
		}

		if (esitoCF != 1) {
			DErrore errore = (DErrore) getDErrore11();
			errore.setTitle("Errore");
			ivjDErrore11.cancellaRighe();
			ivjDErrore11.setRiga2("Nel file selezionato il codice");
			ivjDErrore11.setRiga3("fiscale del fornitore  risulta");
			ivjDErrore11.setRiga4("formalmente errato.           ");
			centra(errore, 120, 30);
			errore.show();
			dispose();
			return false;
		}

		//se il codice fiscale sul file input e certificato sono diversi
		if (!codFiscFile.equals(codFisc)) {

			if (!controllaCFdiverso()) {
				return false;
			}
		}

		return true;

	}

}
