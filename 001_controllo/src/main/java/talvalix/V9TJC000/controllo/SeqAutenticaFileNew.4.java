package talvalix.V9TJC000.controllo;
import java.awt.FileDialog;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import talvalix.V9TJG000.generale.VersioneApplicazione;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.GestioneSpazioServizioTelematicoXML;
import talvalix.V9TJU000.utility.HashCodeManagerXML;
import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.OptionManager;
import talvalix.V9TJU000.utility.ReadXMLFileSAX;
import talvalix.V9TJU000.utility.VerificaLunghezzaNome;

/**
 * File dialog that checks a selected file before authentication. codiceFornitura is static, so its
 * value is shared by every instance and survives from one run to the next.
 */
public class SeqAutenticaFileNew extends FileDialog implements ActionListener, WindowListener, Runnable {
    private boolean esci = false;
    private DErrore ivjDErrore11 = null;
    private String nomeF = "";
    private String nomeFileIn = "";
    private int param1 = 0;
    public static String codiceFornitura = "";
    private String classe = "";
    private int lunghezzaRecordFile = 0;
    private OptionManager OM = new OptionManager();
    private boolean isUtenteInviiMax = false;

    private long lungFileCifrato = 0;
    private String hashFileInCalcolato = "";
    private String dataVersioneControllo = "";
    private String versioneControllo = "";
    private boolean hashFlag;
    private boolean flagExistsFileHash = false;
    private String fileDaAutenticare = "";
    private ReadXMLFileSAX XMLfile;
    private boolean fileXMLGestito = false;

    private String hashFileIn = "";

    boolean verificaXML = false;
    boolean verificaXML_absolute = false;


    private String intestazioneST = "";
    private HashCodeManagerXML hashXML = null;


    /**
     * Compares the hash stored in the file header with a freshly computed one and builds the new
     * header into intestazioneST. Returns false on any failure; in that case fileDaAutenticare is
     * deleted, an error is shown and the dialog is disposed.
     */
    private boolean controllaHashXML() {
        boolean temp = true;
        intestazioneST = "";

        // The default comes from the static HASHCODE field and is replaced only when
        // verificaLunghezzaSST accepts the startup header.
        hashFileIn = GestioneSpazioServizioTelematicoXML.HASHCODE;
        hashFileInCalcolato = "";
        hashFlag = true;
        flagExistsFileHash = false;

        VerificaLunghezzaNome vln=new VerificaLunghezzaNome();
        try {

            hashXML = new HashCodeManagerXML(fileDaAutenticare);
            hashXML.setEnabledWriting("AUTENTICA");
            String startUP = hashXML.startUP();

            if (hashXML.verificaLunghezzaSST(startUP)) {
                hashFileIn = hashXML.readHash();

            }

            System.out.println("--------------- hashFile letto   <" + hashFileIn + ">");


            hashFileInCalcolato = hashXML.computeHash();
            System.out.println("---------------- - hashFile calcolato   <" + hashFileInCalcolato + ">");

            // The order of the three checks below matters. A later check overrides the flags set
            // by an earlier one, so "00000000" counts as valid even though it differs from the
            // stored hash.
            String flagHash = "1";
            if (!hashFileInCalcolato.equals(hashFileIn)) {
                System.out.println("hash diverso");
                flagHash = " ";
                hashFlag = false;
            }

            // Caso in cui hashFileInCalcolato vale "00000000": flag vuoto ma hash considerato valido.
            if (hashFileInCalcolato.equals("00000000")) {
                System.out.println("hashFileInCalcolato: <" + hashFileInCalcolato + ">");
                flagHash = " ";
                hashFlag = true;
            }

            if (hashFileInCalcolato.trim().equals("")) {
                System.out.println("hashFileInCalcolato: <" + hashFileInCalcolato + ">");
                // A blank computed hash is replaced by eight spaces before it is written into the
                // header, and the hash is marked invalid.
                hashFileInCalcolato = "        ";
                flagHash = " ";
                hashFlag = false;
            }

            VersioneApplicazione va = new VersioneApplicazione();
            LogError.getLogError().debug("Autentica - controllaHashXML: versione Entratel  <" + va.getVersioneData() + ">");

            // The version, date, compilation flag and control flag are copied from the existing
            // header. Only the hash, the hash flag and the application code are new.
            GestioneSpazioServizioTelematicoXML GSTXML_new = new GestioneSpazioServizioTelematicoXML();
            GestioneSpazioServizioTelematicoXML GSTXML = new GestioneSpazioServizioTelematicoXML(startUP);

            GSTXML_new.setDATA_MODULO_CONTROLLO_N("        ");
            GSTXML_new.setDATA_MODULO_CONTROLLO_N(GSTXML.getDATA_MODULO_CONTROLLO_N());
            GSTXML_new.setVERSIONE_MODULO_CONTROLLO_N(GSTXML.getVERSIONE_MODULO_CONTROLLO_N());
            this.versioneControllo = GSTXML.getVERSIONE_MODULO_CONTROLLO_N();
            this.dataVersioneControllo = GSTXML.getDATA_MODULO_CONTROLLO_N();
            GSTXML_new.setFLAG_HASH_N(flagHash);

            GSTXML_new.setHASHCODE_N(hashFileInCalcolato);
            GSTXML_new.setCODICE_APPLICAZIONE_N(va.getVersioneData());
            GSTXML_new.setFLAG_COMPILAZIONE_N(GSTXML.getFLAG_COMPILAZIONE_N());
            GSTXML_new.setFLAG_CONTROLLO_N(GSTXML.getFLAG_CONTROLLO_N());

            this.intestazioneST = GSTXML_new.toString();

            // This is reached only on success; on an exception hashXML keeps its reference.
            hashXML = null;
        }
        catch (Throwable t) {
            t.printStackTrace();

            del(fileDaAutenticare);

            LogError.getLogError().debug("Autentica - controllaHashXML: Throwable");

            getDErrore11().setTitle("Errore");
            ivjDErrore11.cancellaRighe();
            ivjDErrore11.setRiga2("Attenzione! Errore nel calcolo");
            ivjDErrore11.setRiga3("dell'hash del file XML:");
            ivjDErrore11.setRiga4(vln.controllaLunghezza(nomeFileIn, 57));
            centra(ivjDErrore11, 120, 30);
            ivjDErrore11.show();
            temp = false;
            dispose();
        }

        return temp;

    }


    /**
     * Returns true when the file is at most size bytes long. It also stores the length in
     * lungFileCifrato, which the size error messages read afterwards. A missing file has length 0
     * and passes.
     */
    private boolean controllaLunghezza(long size, String fname) {

        lungFileCifrato = new File(fname).length();

        if (lungFileCifrato > size) return false;

        return true;
    }

    /**
     * Accepts only non-empty names made of ASCII letters, digits, underscore and hyphen.
     */
    private boolean controllaNomeFile(String nomeFile) {

        String s;
        char c;

        int lenNomeF = nomeFile.length();
        int num = 0;

        if (lenNomeF == 0)    //il nome non è stato inserito.
            return false;

        s = "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM_-";

        for (int t = 0; t < lenNomeF; t++) {
            c = nomeFile.charAt(t);

            num = 0;

            // The bound 64 equals the length of s; adding a character to s requires raising it.
            for (int q = 0;q < 64;q++) {
                if (s.charAt(q) == c) num++;
            }

            if (num == 0) {
                //carattere non ammesso nel nome.
                return false;
            }

        }

        return true;
    }

    /**
     * Il metodo controllaStrutturaFile controlla la struttura del file da autenticare
     * e verifica anche se il file da trasmettere è un file xml.
     */
    private void controllaStrutturaFile() {

        LogError.getLogError().debug("Autentica - controllaStrutturaFile: inizio");

        boolean continua = true;

        verificaXML = false;

        verificaXML_absolute = false;


        // A file that fails the extension check is rejected before any content is read.
        if (!controllaEstensione()) {
            getDErrore11().setTitle("Errore");
            ivjDErrore11.cancellaRighe();
            ivjDErrore11.setRiga1("Sul  file  selezionato  potrebbe  essere  già");
            ivjDErrore11.setRiga2("stato  apposto  il codice  di  autenticazione.");
            ivjDErrore11.setRiga3("Per autenticare comunque il file si consiglia");
            ivjDErrore11.setRiga4("di rinominarlo cambiando l'estensione.        ");

            ivjDErrore11.setModal(true);
            centra(ivjDErrore11, 120, 30);
            ivjDErrore11.show();
            dispose();
            return;
        }

        // This is reset for each file, so the size and routing decisions below depend only on the
        // current read.
        fileXMLGestito = false;

        System.out.println("controllaStrutturaFile: inizio");

        String tipoDichiarazione;

        try {

            XMLfile = new ReadXMLFileSAX(nomeFileIn);

            System.out.println("controllaStrutturaFile: 1");

            verificaXML = XMLfile.isXML();

            System.out.println("verificaXML : " + verificaXML);


            if (verificaXML) {

                verificaXML_absolute = XMLfile.absoluteXML();

                System.out.println("verificaXML_absolute : " + verificaXML_absolute);

                if (verificaXML_absolute) {

                    // leggiPrimoRecordXML is called only for files that absoluteXML accepts;
                    // otherwise codiceFornitura keeps its previous value up to the check below.
                    codiceFornitura = leggiPrimoRecordXML(nomeFileIn);
                    System.out.println("fileXMLGestito :" + fileXMLGestito);

                    if (esci) {
                        return;
                    }
                }

                if (codiceFornitura.startsWith("00000") && fileXMLGestito) {


                    System.out.println("codiceFornitura 00000: " + codiceFornitura);
                    return;
                }
            }

            if (!fileXMLGestito)
                codiceFornitura = leggiPrimoRecord(nomeFileIn);

                // Only the previous line depends on fileXMLGestito; these prints and everything
                // after run in both cases.
                System.out.println("codiceFornitura " + codiceFornitura);
                System.out.println("verificaXML " + verificaXML);
                System.out.println("verificaXML_absolute " + verificaXML_absolute);
                System.out.println("fileXMLGestito " + fileXMLGestito);

                // Il tipo di record IRA11 è gestito fino a 30MB.
                if (codiceFornitura.equals("IRA11")) {
                    // 31457280 = 30 × 1024 × 1024 bytes. This limit applies to IRA11 whether or
                    // not the file is XML.
                    if (!controllaLunghezza(31457280, nomeFileIn)) {
                        getDErrore11().setTitle("Errore");
                        ivjDErrore11.cancellaRighe();
                        ivjDErrore11.setRiga2("Attenzione: il file non pu\u00f2 essere");
                        ivjDErrore11.setRiga3("trasmesso perch\u00e9 ha una dimensione");

                        String msg1 = new String();
                        String msg2 = new String();
                        String msg3 = new String();
                        msg2 = aggiustaImporti(String.valueOf(lungFileCifrato));
                        msg3 = "(" + msg2.trim() + " bytes)." ;
                        msg1 = "superiore a 30 MB " + msg3;

                        ivjDErrore11.setRiga4(msg1);
                        ivjDErrore11.setModal(true);
                        centra(ivjDErrore11, 120, 30);
                        ivjDErrore11.show();
                        return;
                    }
                } else {
                 if (fileXMLGestito) {

                    // 62914560 = 60 × 1024 × 1024 bytes. Other codes are size-checked only when
                    // fileXMLGestito is true; plain record files have no size limit here.
                    if (!controllaLunghezza(62914560, nomeFileIn)) {
                        getDErrore11().setTitle("Errore");
                        ivjDErrore11.cancellaRighe();
                        ivjDErrore11.setRiga2("Attenzione: il file non pu\u00f2 essere");
                        ivjDErrore11.setRiga3("trasmesso perch\u00e9 ha una dimensione");

                        String msg1 = new String();
                        String msg2 = new String();
                        String msg3 = new String();
                        msg2 = aggiustaImporti(String.valueOf(lungFileCifrato));
                        msg3 = "(" + msg2.trim() + " bytes)." ;
                        msg1 = "superiore a 60 MB " + msg3;

                        ivjDErrore11.setRiga4(msg1);
                        ivjDErrore11.setModal(true);
                        centra(ivjDErrore11, 120, 30);
                        ivjDErrore11.show();
                        return;
                      }
                 }
                }
                LogError.getLogError().debug("Autentica - controllaStrutturaFile: codiceFornitura " + codiceFornitura);

                // Codes starting with 00000 return here without any record checks and without
                // impostaNomeFile.
                if (codiceFornitura.startsWith("00000")) {

                    return;

                }


                //tipi di documento non gestiti
                else if (codiceFornitura.startsWith("XXXXXF24") ||
                        codiceFornitura.startsWith("XXXXXSUC") ||
                        codiceFornitura.startsWith("XXXXXLOC") ||
                        codiceFornitura.startsWith("XXXXXFTR") ||
                        codiceFornitura.startsWith("XXXXXFR")) {

                    getDErrore11().cancellaRighe();
                    // substring(5) drops the five-character prefix, so "XXXXXF24" is shown as
                    // "F24".
                    getDErrore11().setRiga1("Il tipo di documento (" + codiceFornitura.substring(5) + ")");
                    getDErrore11().setRiga2("contenuto nel file selezionato non");
                    getDErrore11().setRiga3("risulta gestito dalla versione ");
                    getDErrore11().setRiga4("corrente dell'applicazione \"Entratel\".");
                    getDErrore11().show();
                    return;

                }
                else if (codiceFornitura.startsWith("XXXXX") || XMLfile.isXML()) {
                    // se è un xml
                    impostaNomeFile();
                    // This test must stay after the unsupported XXXXX prefixes so they are
                    // rejected first. Any other XXXXX code or XML file skips the record checks
                    // below.
                    return;
                } else { // codice fornitura valido

                    // Only declaration type "0" other than ARCA0 gets a class name. Every other
                    // case sets continua to false, which skips the length and format checks but
                    // still runs the record checks.
                    tipoDichiarazione = leggiTipoDich(codiceFornitura);
                    if ((tipoDichiarazione.equals("0")) && !codiceFornitura.equals("ARCA0"))
                        impostaNomeClasse();
                    else continua = false;

                }
            } catch (Throwable t) {
            // Any error in this block closes the dialog without showing a message.
            dispose();
            return;
        }

        // An empty class name means impostaNomeClasse found none. The warning lets the user go on
        // without the class-based checks.
        if (classe.equals("") && (tipoDichiarazione.equals("0"))
                && !codiceFornitura.equals("ARCA0")) {
            continua = false;
            getDAttenzione();
            cancellaRighe();
            getLTesto21().setText("      Attenzione!       Non e' possibile effettuare alcuni");
            getLTesto31().setText("      controlli sul file selezionato. Tuttavia il file puo'");
            getLTesto41().setText("      essere autenticato. Per autenticare comunque il file");
            getLTesto51().setText("      premere Continua, altrimenti premere Annulla.");
            getDAttenzione().setModal(true);
            centra(getDAttenzione(), 100, 30);
            getDAttenzione().setTitle("Autentica singolo file - " + nomeF);
            getDAttenzione().show();
            // param1 3 closes the dialog and param1 2 shows the file dialog again. Any other value
            // falls through with continua false, so the later length and format checks are
            // skipped.
            if (param1 == 3) {
                dispose();
                return;
            } else if (param1 == 2) {
                show();
                return;
            }
        }

        System.out.println("continua prima di impostaLunghezzaFile: " + continua);
        // This runs only while continua is true, and reuses the same warning and the same param1
        // handling as above.
        if (continua && !impostaLunghezzaFile()) {
            continua = false;
            getDAttenzione();
            cancellaRighe();
            getLTesto21().setText("      Attenzione!       Non e' possibile effettuare alcuni");
            getLTesto31().setText("      controlli sul file selezionato. Tuttavia il file puo'");
            getLTesto41().setText("      essere autenticato. Per autenticare comunque il file");
            getLTesto51().setText("      premere Continua, altrimenti premere Annulla.");
            getDAttenzione().setModal(true);
            centra(getDAttenzione(), 100, 30);
            getDAttenzione().setTitle("Autentica singolo file - " + nomeF);
            getDAttenzione().show();
            if (param1 == 3) {
                dispose();
                return;
            } else if (param1 == 2) {
                show();
                return;
            }
        }

        System.out.println("continua prima di controllaFormatoFile: " + continua);
        if (continua && !controllaFormatoFile()) {
            getDErrore11().setTitle("Errore");
            ivjDErrore11.cancellaRighe();
            ivjDErrore11.setRiga2("Il file  selezionato non risponde");
            ivjDErrore11.setRiga3("alle specifiche tecniche definite");
            ivjDErrore11.setRiga4("dal Ministero delle Finanze.     ");
            ivjDErrore11.setModal(true);
            centra(ivjDErrore11, 120, 30);
            ivjDErrore11.show();
            dispose();
            return;
        }

        try {

            System.out.println("lunghezzaRecordFile 0: " + lunghezzaRecordFile);
            // A result of 0 is reported as a problem with the end-of-record control characters.
            if (leggiFile1(nomeFileIn) == 0) {
                getDErrore11().setTitle("Errore");
                ivjDErrore11.cancellaRighe();
                ivjDErrore11.setRiga1("Il file  selezionato non risponde alle");
                ivjDErrore11.setRiga2("specifiche  tecniche  definite  dal  ");
                ivjDErrore11.setRiga3("Ministero delle Finanze. Verificare  i ");
                ivjDErrore11.setRiga4("caratteri di controllo di fine record.   ");
                ivjDErrore11.setModal(true);
                centra(ivjDErrore11, 120, 30);
                ivjDErrore11.show();
                dispose();
                return;
            }

            System.out.println("lunghezzaRecordFile 1: " + lunghezzaRecordFile);

            String recordA = leggiFile(nomeFileIn);
            int lenRecordA = recordA.length();
            // An empty first record makes substring throw, which ends up in the Throwable handler
            // as Errore 003.
            String tipoRa = recordA.substring(0, 1);

            LogError.getLogError().debug("Autentica - controllaStrutturaFile lenRecordA : " + lenRecordA);
            LogError.getLogError().debug("Autentica - controllaStrutturaFile lunghezzaRecordFile : " + lunghezzaRecordFile);

            System.out.println("codiceFornitura : " + codiceFornitura);
            System.out.println("lenRecordA : " + lenRecordA);
            System.out.println("lunghezzaRecordFile 2: " + lunghezzaRecordFile);
            System.out.println("tipo record testa : " + tipoRa);

            // The first record must be exactly two characters shorter than lunghezzaRecordFile.
            // For example, with lunghezzaRecordFile 1900, recordA must be 1898 characters long.
            if (lenRecordA != lunghezzaRecordFile - 2) {
                getDErrore11().setTitle("Errore");
                ivjDErrore11.cancellaRighe();
                ivjDErrore11.setRiga2("Il file  selezionato non risponde");
                ivjDErrore11.setRiga3("alle specifiche tecniche definite");
                ivjDErrore11.setRiga4("dal Ministero delle Finanze.     ");
                ivjDErrore11.setModal(true);
                centra(ivjDErrore11, 120, 30);
                ivjDErrore11.show();
                dispose();

                return;
            }

            // Per le forniture ARCA0 l'utente e' abilitato agli invii massimi
            if (codiceFornitura.equals("ARCA0")) {
                isUtenteInviiMax = true;
            }

            // getBigUtenti can set this to true here, but the assignment at the end of the method
            // decides the final value.
            if (OM.getBigUtenti())
                isUtenteInviiMax = true;

            // The header record must start with "A"; ARCA0 is exempt.
            if (!tipoRa.equals("A") && !codiceFornitura.equals("ARCA0")) {
                getDErrore11().setTitle("Errore");
                ivjDErrore11.cancellaRighe();
                ivjDErrore11.setRiga2("Il file  selezionato non risponde");
                ivjDErrore11.setRiga3("alle specifiche tecniche definite");
                ivjDErrore11.setRiga4("dal Ministero delle Finanze.     ");
                ivjDErrore11.setModal(true);
                centra(ivjDErrore11, 120, 30);
                ivjDErrore11.show();
                dispose();

                return;
            }
            LogError.getLogError().debug("Autentica - controllaStrutturaFile: fine ");

        }
        catch (FileNotFoundException e) {
            // The error numbers shown to the user identify the stage and the exception type. 001
            // to 003 come from the header checks and 004 to 006 from the tail check.
            LogError.getLogError().debug("Autentica - controllaStrutturaFile: FileNotFoundException ");
            getDErrore11().setTitle("Errore");
            ivjDErrore11.cancellaRighe();
            ivjDErrore11.setRiga2("Attenzione!.   Errore  irrecuperabile");
            ivjDErrore11.setRiga3("nella lettura del file da predisporre");
            ivjDErrore11.setRiga4("per la trasmissione. Errore 001.     ");
            centra(ivjDErrore11, 120, 30);
            ivjDErrore11.show();
            dispose();
            return;
        }
        catch (IOException e) {
            LogError.getLogError().debug("Autentica - controllaStrutturaFile: IOException ");
            getDErrore11().setTitle("Errore");
            ivjDErrore11.cancellaRighe();
            ivjDErrore11.setRiga2("Attenzione!.   Errore  irrecuperabile");
            ivjDErrore11.setRiga3("nella lettura del file da predisporre");
            ivjDErrore11.setRiga4("per la trasmissione.  Errore 002.   ");
            centra(ivjDErrore11, 120, 30);
            ivjDErrore11.show();
            dispose();
            return;
        }
        catch (Throwable t) {
            LogError.getLogError().debug("Autentica - controllaStrutturaFile: Throwable ");
            getDErrore11().setTitle("Errore");
            ivjDErrore11.cancellaRighe();
            ivjDErrore11.setRiga2("Attenzione!.   Errore  irrecuperabile");
            ivjDErrore11.setRiga3("nella lettura del file da predisporre");
            ivjDErrore11.setRiga4("per la trasmissione. Errore 003.     ");
            centra(ivjDErrore11, 120, 30);
            ivjDErrore11.show();
            dispose();
            return;
        }

        // Se tipo record testa corretto allora controllo il tipo record coda.
        try {

            // ARCA0, IPGI0 and ENP12 are exempt from the tail record check, and because of
            // short-circuiting leggiRecZ is not called for them. For all other codes, a tail
            // record that does not start with "Z" is rejected.
            if (!codiceFornitura.equals("ARCA0") &&
                    !codiceFornitura.equals("IPGI0") &&
                    !codiceFornitura.equals("ENP12") &&
                    !leggiRecZ().substring(0, 1).equals("Z")) {
                getDErrore11().setTitle("Errore");
                ivjDErrore11.cancellaRighe();

                ivjDErrore11.setRiga1("Il file selezionato non risponde alle");
                ivjDErrore11.setRiga2("specifiche   tecniche  definite   dal");
                ivjDErrore11.setRiga3("Ministero  delle Finanze : verificare");
                ivjDErrore11.setRiga4("la presenza del record di coda.          ");
                ivjDErrore11.setModal(true);
                centra(ivjDErrore11, 120, 30);
                ivjDErrore11.show();
                dispose();
                return;
            }

        }
        catch (FileNotFoundException e) {
            getDErrore11().setTitle("Errore");

            ivjDErrore11.cancellaRighe();
            ivjDErrore11.setRiga2("Attenzione!.   Errore  irrecuperabile");
            ivjDErrore11.setRiga3("nella lettura del file da predisporre");
            ivjDErrore11.setRiga4("per la trasmissione.  Errore 004.    ");
            centra(ivjDErrore11, 120, 30);
            ivjDErrore11.show();

            dispose();
            return;
        }
        catch (IOException e) {
            getDErrore11().setTitle("Errore");
            ivjDErrore11.cancellaRighe();
            ivjDErrore11.setRiga2("Attenzione!.   Errore  irrecuperabile");
            ivjDErrore11.setRiga3("nella lettura del file da predisporre");
            ivjDErrore11.setRiga4("per la trasmissione.  Errore 005.    ");
            centra(ivjDErrore11, 120, 30);
            ivjDErrore11.show();
            dispose();
            return;

        } catch (Throwable t) {
            getDErrore11().setTitle("Errore");
            ivjDErrore11.cancellaRighe();
            ivjDErrore11.setRiga2("Attenzione!.   Errore  irrecuperabile");
            ivjDErrore11.setRiga3("nella lettura del file da predisporre");
            ivjDErrore11.setRiga4("per la trasmissione.  Errore 006.    ");
            centra(ivjDErrore11, 120, 30);
            ivjDErrore11.show();
            dispose();
            return;
        }

        // Per le forniture ARCA0 l'utente e' abilitato agli invii massimi
        if (codiceFornitura.equals("ARCA0")) {
            // This replaces any earlier value, including the one from getBigUtenti, so only ARCA0
            // leaves here with isUtenteInviiMax true.
            isUtenteInviiMax = true;
        } else {
            isUtenteInviiMax = false;
        }
        // Reached only when every check above passed.
        impostaNomeFile();

    }
}
