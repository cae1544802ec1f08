package talvalix.V9TJU000.utility;

/**
 * Mostra i file da inviare e, premuto "OK", li invia al servizio telematico uno alla volta,
 * riportando per ciascuno la ricevuta o l'errore.
 */
public class ImpostaChiavi extends java.awt.Dialog implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	private java.awt.Button ivjBAnnulla = null;
	private java.awt.Button ivjBChiudi = null;
	private java.awt.Button ivjBOK = null;
	private java.awt.Label ivjLabel1 = null;
	private java.awt.Label ivjLabel2 = null;
	private java.awt.List ivjList1 = null;
	private java.awt.Panel ivjPanel1 = null;
	private java.awt.Panel ivjPanel2 = null;
	private java.awt.Panel ivjPanel3 = null;
	private java.awt.TextArea ivjTAEsiti = null;
	private java.util.Vector listaFile = new java.util.Vector();
	// 0 = nessuna risposta, 1 = file inviati, 2 = Annulla, 3 = finestra chiusa
	private int param = 0;
	private String tipoOp = "";
/**
 * ImpostaChiavi constructor comment.
 * @param owner java.awt.Frame
 */
public ImpostaChiavi(java.awt.Frame owner) {
	super(owner);
	initialize();
}
/**
 * actionPerformed method comment.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	if (e.getSource() == getBOK())
		connEtoC1(e);
	if (e.getSource() == getBAnnulla())
		connEtoC2(e);
	if (e.getSource() == getBAnnulla())
		connEtoM1(e);
	if (e.getSource() == getBChiudi())
		connEtoM2(e);
}
/**
 * Chiude la finestra; se nulla e' stato inviato il ritorno diventa 3.
 */
private void chiudi() {
	if (param == 0)
		param = 3;
	dispose();
}
/**
 * connEtoC1:  (BOK.action.actionPerformed(java.awt.event.ActionEvent) --> ImpostaChiavi.invia()V)
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	try {
		invia();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC2:  (BAnnulla.action.actionPerformed(java.awt.event.ActionEvent) --> ImpostaChiavi.param = 2)
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		param = 2;
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC3:  (ImpostaChiavi.window.windowClosing(java.awt.event.WindowEvent) --> ImpostaChiavi.chiudi()V)
 */
private void connEtoC3(java.awt.event.WindowEvent arg1) {
	try {
		chiudi();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM1:  (BAnnulla.action.actionPerformed(java.awt.event.ActionEvent) --> ImpostaChiavi.dispose()V)
 */
private void connEtoM1(java.awt.event.ActionEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM2:  (BChiudi.action.actionPerformed(java.awt.event.ActionEvent) --> ImpostaChiavi.dispose()V)
 */
private void connEtoM2(java.awt.event.ActionEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM3:  (ImpostaChiavi.window.windowOpened(java.awt.event.WindowEvent) --> BOK.requestFocus()V)
 */
private void connEtoM3(java.awt.event.WindowEvent arg1) {
	try {
		getBOK().requestFocus();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the BAnnulla property value.
 * @return java.awt.Button
 */
private java.awt.Button getBAnnulla() {
	if (ivjBAnnulla == null) {
		try {
			ivjBAnnulla = new java.awt.Button();
			ivjBAnnulla.setName("BAnnulla");
			ivjBAnnulla.setFont(new java.awt.Font("dialog", 0, 14));
			ivjBAnnulla.setLabel(" Annulla ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBAnnulla;
}
/**
 * Return the BChiudi property value.
 * @return java.awt.Button
 */
private java.awt.Button getBChiudi() {
	if (ivjBChiudi == null) {
		try {
			ivjBChiudi = new java.awt.Button();
			ivjBChiudi.setName("BChiudi");
			ivjBChiudi.setFont(new java.awt.Font("dialog", 0, 14));
			ivjBChiudi.setLabel("  Chiudi  ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBChiudi;
}
/**
 * Return the BOK property value.
 * @return java.awt.Button
 */
private java.awt.Button getBOK() {
	if (ivjBOK == null) {
		try {
			ivjBOK = new java.awt.Button();
			ivjBOK.setName("BOK");
			ivjBOK.setFont(new java.awt.Font("dialog", 0, 14));
			ivjBOK.setLabel("    OK    ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBOK;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel1.setText("   Premere \"OK\" per inviare i file elencati, che vengono inviati al sistema uno alla volta,");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the Label2 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel2.setText("   oppure \"Annulla\" per tornare alla scelta dei file. L'esito di ogni invio e' riportato sotto.");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Return the List1 property value.
 * @return java.awt.List
 */
private java.awt.List getList1() {
	if (ivjList1 == null) {
		try {
			ivjList1 = new java.awt.List();
			ivjList1.setName("List1");
			ivjList1.setFont(new java.awt.Font("dialog", 0, 14));
			ivjList1.setBackground(java.awt.Color.white);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjList1;
}
/**
 * Return the Panel1 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(new java.awt.GridLayout(2, 1));
			getPanel1().add(getLabel1(), getLabel1().getName());
			getPanel1().add(getLabel2(), getLabel2().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}
/**
 * Return the Panel2 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(new java.awt.GridLayout(2, 1));
			getPanel2().add(getList1(), getList1().getName());
			getPanel2().add(getTAEsiti(), getTAEsiti().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}
/**
 * Return the Panel3 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(getPanel3FlowLayout());
			getPanel3().add(getBOK(), getBOK().getName());
			getPanel3().add(getBAnnulla(), getBAnnulla().getName());
			getPanel3().add(getBChiudi(), getBChiudi().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
}
/**
 * Return the Panel3FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel3FlowLayout() {
	java.awt.FlowLayout ivjPanel3FlowLayout = null;
	try {
		/* Create part */
		ivjPanel3FlowLayout = new java.awt.FlowLayout();
		ivjPanel3FlowLayout.setAlignment(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel3FlowLayout;
}
/**
 * Restituisce 1 se i file sono stati inviati, 2 se e' stato premuto "Annulla", 3 se la finestra
 * e' stata chiusa, 0 prima di una risposta.
 */
public int getParam() {
	return param;
}
/**
 * Return the TAEsiti property value.
 * @return java.awt.TextArea
 */
private java.awt.TextArea getTAEsiti() {
	if (ivjTAEsiti == null) {
		try {
			ivjTAEsiti = new java.awt.TextArea();
			ivjTAEsiti.setName("TAEsiti");
			ivjTAEsiti.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjTAEsiti.setBackground(java.awt.Color.white);
			ivjTAEsiti.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTAEsiti;
}
private void handleException(java.lang.Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
private void initConnections() {
	addWindowListener(this);
	getBOK().addActionListener(this);
	getBAnnulla().addActionListener(this);
	getBChiudi().addActionListener(this);
}
/**
 * Inizializza la dialog, i suoi componenti e le connessioni.
 */
private void initialize() {
	setName("ImpostaChiavi");
	setLayout(new java.awt.BorderLayout());
	setBackground(java.awt.Color.lightGray);
	setModal(true);
	setSize(690, 420);
	setTitle("Invia");
	add(getPanel1(), "North");
	add(getPanel2(), "Center");
	add(getPanel3(), "South");
	initConnections();
}
/**
 * Invia i file uno alla volta all'indirizzo dell'opzione servizioTelematico e ne riporta gli esiti.
 */
private void invia() {
	String indirizzo = new OptionManager().getOpzione("servizioTelematico");
	getBOK().setEnabled(false);
	getBAnnulla().setEnabled(false);
	for (int i = 0; i < listaFile.size(); i++) {
		String nome = (String) listaFile.elementAt(i);
		getTAEsiti().append(nome + "\n   " + inviaFile(indirizzo, new java.io.File(nome)) + "\n");
	}
	param = 1;
	getBChiudi().setEnabled(true);
}
/**
 * Invia un file con una POST e restituisce la ricevuta del servizio oppure l'errore.
 */
private String inviaFile(String indirizzo, java.io.File file) {
	try (java.io.InputStream in = new java.io.FileInputStream(file)) {
		java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(
				indirizzo + "?nome=" + java.net.URLEncoder.encode(file.getName(), "UTF-8")).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setFixedLengthStreamingMode(file.length());
		try (java.io.OutputStream out = conn.getOutputStream()) {
			in.transferTo(out);
		}
		try (java.io.InputStream ricevuta = conn.getInputStream()) {
			return new String(ricevuta.readAllBytes());
		}
	} catch (java.io.IOException e) {
		LogError.getLogError().debug("ImpostaChiavi: " + file + " non inviato: " + e);
		return "ERRORE: file non inviato (" + e.getMessage() + ")";
	}
}
/**
 * Imposta i file da inviare (percorsi completi) e li elenca.
 */
public void setListaFile(java.util.Vector lista) {
	listaFile = lista;
	getList1().removeAll();
	for (int i = 0; i < lista.size(); i++)
		getList1().add((String) lista.elementAt(i));
}
/**
 * Imposta il tipo di operazione: "I" = invio dei file.
 */
public void setTipoOp(String tipo) {
	tipoOp = tipo;
}
/**
 * Imposta il titolo della finestra.
 */
public void setTitolo(String titolo) {
	setTitle(titolo);
}
/**
 * Mostra la dialog pronta per un nuovo invio.
 */
public void show() {
	param = 0;
	getTAEsiti().setText("");
	getBOK().setEnabled(true);
	getBAnnulla().setEnabled(true);
	getBChiudi().setEnabled(false);
	super.show();
}

	public void windowActivated(java.awt.event.WindowEvent e) {
	}

	public void windowClosed(java.awt.event.WindowEvent e) {
	}

	public void windowClosing(java.awt.event.WindowEvent e) {
		if (e.getSource() == this)
			connEtoC3(e);
	}

	public void windowDeactivated(java.awt.event.WindowEvent e) {
	}

	public void windowDeiconified(java.awt.event.WindowEvent e) {
	}

	public void windowIconified(java.awt.event.WindowEvent e) {
	}

	public void windowOpened(java.awt.event.WindowEvent e) {
		if (e.getSource() == this)
			connEtoM3(e);
	}
}
