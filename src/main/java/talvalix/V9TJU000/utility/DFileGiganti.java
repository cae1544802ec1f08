package talvalix.V9TJU000.utility;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;

/**
 * Visualizza un file di testo in sola lettura. Il file e' riletto a ogni show() e chiuso prima
 * che la finestra si apra, cosi' il chiamante puo' cancellarlo subito dopo. getRitorno(): 2 se e'
 * stato premuto Chiudi, 3 se la finestra e' stata chiusa, 0 prima di una risposta.
 */
public class DFileGiganti extends FVisual {
	private String nomeFile = "";
	private String funzione = "";
	private Vector page = null;
	private Vector header = null;

	public DFileGiganti(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == ivjBChiudi)
			connEtoC3(e);
		super.actionPerformed(e);
	}

	/**
	 * connEtoC3:  (BChiudi.action.actionPerformed(java.awt.event.ActionEvent) --> DFileGiganti.setRitorno(I)V)
	 */
	private void connEtoC3(ActionEvent arg1) {
		try {
			setRitorno(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	public int getRitorno() {
		return ritorno;
	}

	/**
	 * Inizializza la classe.
	 */
	private void initialize() {
		setName("DFileGiganti");
		setModal(true);
		setSize(700, 450);
		setLocationRelativeTo(null);
	}

	/**
	 * Restituisce il contenuto del file, "" se non si puo' leggere. Il file e' chiuso al ritorno.
	 */
	static String leggi(String nome) {
		try {
			return new String(Files.readAllBytes(Paths.get(nome)));
		} catch (IOException e) {
			LogError.getLogError().debug("DFileGiganti: file non leggibile " + nome);
			return "";
		}
	}

	/**
	 * Imposta la funzione chiamante (non cambia la visualizzazione).
	 */
	public void setFunzione(String funzione) {
		this.funzione = funzione;
	}

	/**
	 * Imposta il file da visualizzare.
	 */
	public void setNomeFile(String nomeFile) {
		this.nomeFile = nomeFile;
	}

	/**
	 * Imposta le righe di pagina e di intestazione (null = nessuna; non cambiano la
	 * visualizzazione).
	 */
	public void setSubHeader(Vector page, Vector header) {
		this.page = page;
		this.header = header;
	}

	/**
	 * Rilegge il file e mostra la finestra.
	 */
	public void show() {
		setTesto(leggi(nomeFile));
		super.show();
	}
}
