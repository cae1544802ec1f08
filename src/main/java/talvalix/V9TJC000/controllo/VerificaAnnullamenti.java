/*
 * Checks a fixed-width file of cancellation requests and writes an Italian diagnostics report to a
 * second file. The file holds 402-character records: one type A header, then type B requests, then
 * one type Z trailer. avvioTest runs the structural checks in a fixed order, skipping the rest
 * once one fails, and only then lets CheckRecs check every record field by field. All methods
 * share state through instance fields: the single record buffer ARec, the current type ATip and
 * index AIRecs, the per-record flags FStar1 to FStar4 and the counters of B requests. A separate
 * table file, read line by line, lists the accepted supply codes and document types.
 */
package talvalix.V9TJC000.controllo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

import talvalix.V9TJU000.utility.CkPartitaIva;
import talvalix.V9TJU000.utility.U1CheckDigit;

public class VerificaAnnullamenti
{

    /**
     * Set by avvioTest as soon as one structural check fails; every later structural check and
     * CheckRecs are then skipped, and avvioTest returns 1.
     */
    boolean FRet = false;
    /**
     * Each record is 400 data characters followed by CR and LF, which AreAllRecClosed checks at
     * indexes 400 and 401.
     */
    int ARecLength = 402;
    /**
     * Supply code from positions 16-20 of record A, set by IsThereRecA; CheckCodFornA validates
     * it, and CheckCodForn and CheckModAnno compare other records against it.
     */
    String ACodFornA;
    /**
     * Supply code of the B record being checked, read again by CheckRecB for every B record.
     */
    String ACodFornB;
    /**
     * Supply code of the last record, set by IsThereRecZ and compared with record A's code in
     * CheckRecZ.
     */
    String ACodFornZ;
    /**
     * Same positions as ACodFornA, but read in avvioTest before any check, so the report header
     * shows a code even when record A is missing.
     */
    String VCodForn;
    /**
     * Counters for B records only, filled by UpdateCounter: rejected requests, requests with
     * warnings only, and requests with no diagnostics.
     */
    int CScart;
    int CDiagn;
    int CNoSeg;
    /**
     * Fatal (***) flag, set only while record A is checked; it ends the loop in CheckRecs and
     * makes avvioTest return 1.
     */
    boolean FStar4;
    boolean FStar3;
    /**
     * (**) flag; for a B record it makes UpdateCounter count the request as rejected.
     */
    boolean FStar2;
    /**
     * (*) warning flag; for a B record without (**) errors it makes UpdateCounter count a request
     * with warnings.
     */
    boolean FStar1;
    String AFileAnn;
    File AFAnn;
    FileReader AFRAnn;
    long ADimFile;
    /**
     * Record count, ADimFile / ARecLength; since the first record is A and the last is Z, ARecs -
     * 2 is the number of B requests.
     */
    long ARecs;
    /**
     * Shared zero-based record index, reused as the loop counter by the structural checks and by
     * CheckRecs; during CheckRecs, printRecHeads and CheckProgRec read it as the index of the
     * current record.
     */
    long AIRecs;
    /**
     * Type character of the current record, set by CheckRecs; besides appearing in messages, it
     * decides whether CheckCodfisc treats an error as fatal.
     */
    char ATip;
    /**
     * Single buffer of ARecLength characters; each read overwrites it and every check method reads
     * the current record from it, so all checks of a record must finish before the next read.
     */
    char ARec[];
    /**
     * Index used by CheckFillers; the position it reports is AIRec + 1.
     */
    int AIRec;
    String AFileDiag;
    /**
     * Report output, opened in avvioTest, which truncates an existing file, and closed there after
     * all checks.
     */
    FileOutputStream AFOSDiag;
    String AStDiag;
    String AFileTip;

    public VerificaAnnullamenti()
    {
        AStDiag = "";
    }

    private String AddZeroes(long n, int cifre)
    {
        String numero;
        // Left-pads with zeros to at least cifre digits; longer values are kept whole.
        // AddZeroes(3, 8) gives "00000003".
        for(numero = Long.toString(n); numero.length() < cifre; numero = "0" + numero);
        return numero;
    }

    private void AFOSPrintln(String riga)
        throws IOException
    {
        // Every line ends with CR LF and is encoded by getBytes() with the platform default
        // charset, so the bytes for accented letters depend on that charset.
        riga = riga + "\r\n";
        AFOSDiag.write(riga.getBytes());
    }

    /**
     * Skips record A and reads indexes 1 to ARecs - 2, requiring B in the first character of each;
     * the last record is left out because IsThereRecZ has already checked it. With 5 records the
     * loop reads indexes 1, 2 and 3.
     */
    private boolean AreAllRecB()
        throws IOException, FileNotFoundException
    {
        AFRAnn = new FileReader(AFileAnn);
        AFRAnn.skip(ARecLength);
        for(AIRecs = 1L; AIRecs < ARecs - 1L; AIRecs++)
        {
            AFRAnn.read(ARec);
            if(ARec[0] != 'B')
            {
                AFOSPrintln(" ------------------------------------------------------ ");
                AFOSPrintln("| LA PROCEDURA DI CONTROLLO E' STATA INTERROTTA!       |");
                AFOSPrintln("| LA FORNITURA NON PUO' ESSERE TRASMESSA IN QUANTO NEL |");
                AFOSPrintln("| FILE ESISTONO TIPOLOGIE DI RECORD DIVERSE DA QUELLE  |");
                AFOSPrintln("| PREVISTE (A, B, Z)                                   |");
                AFOSPrintln(" ------------------------------------------------------ ");
                return false;
            }
        }

        return true;
    }

    /**
     * Reads every record from the start and requires CR at index 400 and LF at index 401; the
     * index printed in the message is zero-based, so record A is [0].
     */
    private boolean AreAllRecClosed()
        throws IOException, FileNotFoundException
    {
        AFRAnn = new FileReader(AFileAnn);
        for(AIRecs = 0L; AIRecs < ARecs; AIRecs++)
        {
            AFRAnn.read(ARec);
            if(ARec[ARecLength - 2] != '\r' || ARec[ARecLength - 1] != '\n')
            {
                AFOSPrintln(" -----------------------------------------------------");
                AFOSPrintln("|LA PROCEDURA DI CONTROLLO E' STATA INTERROTTA!       |");
                AFOSPrintln("|LA FORNITURA NON PUO' ESSERE TRASMESSA IN QUANTO NON |");
                AFOSPrintln("|ESISTONO ALLA FINE DEL RECORD [" + AIRecs + "]        |");
                AFOSPrintln("|I CARATTERI DI CONTROLLO PREVISTI.                   |");
                AFOSPrintln(" -----------------------------------------------------");
                return false;
            }
        }

        return true;
    }

    /**
     * nomeFileAnn is the cancellation file, nomeFileDiag the diagnostics file (created or
     * overwritten) and nomeFileTip the table of supply codes and document types. Returns 0 when
     * the file is accepted, 1 when a structural check or a type A check stops it, and 2 on an I/O
     * error.
     */
    public int avvioTest(String nomeFileAnn, String nomeFileDiag,	String nomeFileTip)
    {
        try
        {
            AFileAnn = nomeFileAnn;
            AFileDiag = nomeFileDiag;
            AFileTip = nomeFileTip;
            // A fresh buffer holds only zero characters until something is read into it.
            ARec = new char[ARecLength];
            AFOSDiag = new FileOutputStream(AFileDiag);
            CScart = 0;
            CDiagn = 0;
            CNoSeg = 0;
            ATip = ' ';
            AFRAnn = new FileReader(AFileAnn);
            // This read only feeds the report header; each check below reopens the file and reads
            // again from the start.
            AFRAnn.read(ARec);
            VCodForn = new String(ARec, 15, 5);
            AFOSPrintln("");
            AFOSPrintln("          ELENCO DEI DIAGNOSTICI RELATIVI ALLA PROCEDURA DI CONTROLLO");
            AFOSPrintln("                     DELLE RICHIESTE DI ANNULLAMENTO");
            AFOSPrintln("");
            AFOSPrintln("");
            AFOSPrintln("Nome del file    : " + AFileAnn);
            AFOSPrintln("");
            AFOSPrintln("Codice fornitura : " + VCodForn);
            AFOSPrintln("");
            // The order matters: the size check sets ARecs, which IsThereRecZ and AreAllRecB need,
            // and IsThereRecA sets ACodFornA, which CheckRecs uses later. An empty file passes the
            // size check with ARecs 0 and then fails at record A, because nothing is read into the
            // zeroed buffer.
            if(!FRet && !IsFileDimOk())
                FRet = true;
            if(!FRet && !IsThereRecA())
                FRet = true;
            if(!FRet && !IsThereRecZ())
                FRet = true;
            if(!FRet && !IsThereRecB())
                FRet = true;
            if(!FRet && !AreAllRecB())
                FRet = true;
            if(!FRet && !AreAllRecClosed())
                FRet = true;
            // Reached only when the structure holds: record A first, record Z last, at least one
            // record between them, only B records there, and CR LF closing each record.
            if(!FRet)
                CheckRecs();
            // The report is closed before the result is returned, so it is complete when the
            // caller reads it.
            AFOSDiag.close();
            // FStar4 is checked before FRet because a fatal record A leaves FRet false; the result
            // is still 1.
            if(FStar4)
                return 1;
            return !FRet ? 0	: 1;
        }
        catch(IOException ioexception)
        {
            // Any IOException, including a missing input or table file, ends here and the method
            // returns 2.
            System.err.println("Si \u00e8 verificato un errore di I/O" + ioexception);
        }
        return 2;
    }

    /**
     * Position 400 (index 399) must hold A; any other value is only a (*) warning, whatever the
     * record type.
     */
    private void CheckChar400()
        throws IOException
    {
        if(ARec[399] != 'A')
        {
            printRecHeads();
            AFOSPrintln("");
            AFOSPrintln("(*)");
            AFOSPrintln("Record di tipo " + ATip + " - Posizione(400)");
            AFOSPrintln("Valore dichiarato: [" + ARec[399] + "] - Valore atteso: [A]");
            FStar1 = true;
        }
    }

    /**
     * Checks the lunghezza characters starting at index inizio. On a type A record every error is
     * (***) and sets FStar4; on other records it is (*) and sets FStar1.
     */
    private void CheckCodfisc(int inizio, int lunghezza)
        throws IOException
    {
        String codFisc = new String(ARec, inizio, lunghezza);
        boolean corretto = true;
        // A value with a leading blank but some non-blank content is reported as not left-aligned,
        // and the method returns without the format and case checks; a field that is entirely
        // blank does not match this test.
        if(codFisc.substring(0, 1).trim().equals("") && codFisc.trim().length() > 0)
        {
            printRecHeads();
            AFOSPrintln("");
            AFOSPrintln("Record di tipo " + ATip + " - Posizione(" + (inizio + 1) + "-" + (inizio + lunghezza) + ")");
            if(ATip == 'A')
            {
                AFOSPrintln("(***)");
                AFOSPrintln("La fornitura viene scartata in quanto il codice fiscale");
                AFOSPrintln("del professionista presente nel record di tipo " + ATip);
                AFOSPrintln("non \u00e8 correttamente allineato a sinistra.");
                AFOSPrintln("Valore dichiarato: [" + codFisc + "]");
                AFOSPrintln("");
                AFOSPrintln(" ------------------------------------------------------ ");
                AFOSPrintln("| LA PROCEDURA DI CONTROLLO E' STATA INTERROTTA!       |");
                AFOSPrintln("| LA FORNITURA NON PUO' ESSERE TRASMESSA A CAUSA DEGLI |");
                AFOSPrintln("| ERRORI SOPRA RIPORTATI.                              |");
                AFOSPrintln(" ------------------------------------------------------ ");
                FStar4 = true;
            } else
            {
                AFOSPrintln("(*)");
                AFOSPrintln("Il codice fiscale del contribuente presente nel record di tipo " + ATip);
                AFOSPrintln("non \u00e8 correttamente allineato a sinistra.");
                AFOSPrintln("Valore dichiarato: [" + codFisc + "]");
                FStar1 = true;
            }
            return;
        }
        // The trimmed length picks the validator: exactly 16 characters goes to U1CheckDigit, any
        // other length to CkPartitaIva.controlPartIva. Both receive an uppercased copy, so
        // lowercase letters do not cause this check to fail; the case check below reports them
        // separately.
        if(codFisc.trim().length() == 16)
        {
            corretto = (new U1CheckDigit(codFisc.trim().toUpperCase())).controllaCorrettezza();
        } else
        {
            corretto = (new CkPartitaIva()).controlPartIva(codFisc.trim().toUpperCase());
        }
        if(!corretto)
        {
            printRecHeads();
            AFOSPrintln("");
            if(ATip == 'A')
                AFOSPrintln("(***)");
            else
                AFOSPrintln("(*)");
            AFOSPrintln("Record di tipo " + ATip + " - Posizione(" + (inizio + 1) + "-" + (inizio + lunghezza) + ")");
            if(ATip == 'A')
            {
                AFOSPrintln("La fornitura viene scartata in quanto il codice fiscale");
                AFOSPrintln("del professionista presente nel record di tipo " + ATip);
                AFOSPrintln("non \u00e8 formalmente corretto.");
                AFOSPrintln("Valore dichiarato: [" + codFisc + "]");
                AFOSPrintln("");
                AFOSPrintln(" ------------------------------------------------------ ");
                AFOSPrintln("| LA PROCEDURA DI CONTROLLO E' STATA INTERROTTA!       |");
                AFOSPrintln("| LA FORNITURA NON PUO' ESSERE TRASMESSA A CAUSA DEGLI |");
                AFOSPrintln("| ERRORI SOPRA RIPORTATI.                              |");
                AFOSPrintln(" ------------------------------------------------------ ");
                FStar4 = true;
            } else
            {
                AFOSPrintln("Il codice fiscale del contribuente presente nel record di tipo " + ATip);
                AFOSPrintln("non \u00e8 formalmente corretto.");
                AFOSPrintln("Valore dichiarato: [" + codFisc + "]");
                FStar1 = true;
            }
        }
        // Runs even after a format error, so one field can yield two diagnostics; on a B record
        // printRecHeads prints the record banner only before the first of them, because the first
        // one sets FStar1.
        if(!IsUpperCase(codFisc))
        {
            printRecHeads();
            AFOSPrintln("");
            AFOSPrintln("Record di tipo " + ATip + " - Posizione(" + (inizio + 1) + "-" + (inizio + lunghezza) + ")");
            if(ATip == 'A')
            {
                AFOSPrintln("(***)");
                AFOSPrintln("La fornitura viene scartata in quanto il codice fiscale");
                AFOSPrintln("del professionista presente nel record di tipo " + ATip);
                AFOSPrintln("contiene caratteri minuscoli.");
                AFOSPrintln("Valore dichiarato: [" + codFisc + "] - Valore atteso: [" + codFisc.toUpperCase() + "]");
                AFOSPrintln("");
                AFOSPrintln(" ------------------------------------------------------ ");
                AFOSPrintln("| LA PROCEDURA DI CONTROLLO E' STATA INTERROTTA!       |");
                AFOSPrintln("| LA FORNITURA NON PUO' ESSERE TRASMESSA A CAUSA DEGLI |");
                AFOSPrintln("| ERRORI SOPRA RIPORTATI.                              |");
                AFOSPrintln(" ------------------------------------------------------ ");
                FStar4 = true;
            } else
            {
                AFOSPrintln("(*)");
                AFOSPrintln("Il codice fiscale del contribuente presente nel record di tipo " + ATip);
                AFOSPrintln("contiene caratteri minuscoli.");
                AFOSPrintln("Valore dichiarato: [" + codFisc + "] - Valore atteso: [" + codFisc.toUpperCase() + "]");
                FStar1 = true;
            }
        }
    }

    /**
     * Compares positions 16-20 of a B or Z record with record A's code; a mismatch is a (**)
     * error, which for a B record rejects that request.
     */
    private void CheckCodForn(String codForn)
        throws IOException
    {
        if(!ACodFornA.equals(codForn))
        {
            printRecHeads();
            AFOSPrintln("");
            AFOSPrintln("(**)");
            AFOSPrintln("Record di tipo " + ATip + " - Posizione(16-20)");
            AFOSPrintln("Il codice fornitura presente nel record non \u00e8 congruente ");
            AFOSPrintln("con quello presente nel record A  [" + ACodFornA + "].");
            AFOSPrintln("Valore dichiarato: [" + codForn + "]");
            FStar2 = true;
        }
    }

    private void CheckCodFornA()
        throws IOException, FileNotFoundException
    {
    	// The code is accepted only if it starts with ANN and some line of the table file begins
    	// with the same five characters; a match returns early and skips the fatal block below.
    	// Any other code, or no matching line, falls through and sets FStar4, which stops
    	// CheckRecs after record A.
    	if(ACodFornA.substring(0, 3).equals("ANN")){
	    	InputStreamReader reader = new FileReader(AFileTip);
    		BufferedReader bufferedreader = new BufferedReader(reader);
    		String line;
    		while((line = bufferedreader.readLine()) != null){   
    		
    			// Only the first five characters of a table line are compared here; checkTipoDocB
    			// reads the same file for document types.
    			if(line.substring(0, 5).equals(ACodFornA))
    		    {
    				bufferedreader.close();
    				reader.close();
    				return;
    		    }
    		}
    		bufferedreader.close();
    		reader.close();
    		
    	}
    	printRecHeads();
        AFOSPrintln("");
        AFOSPrintln("(***)");
        AFOSPrintln("Record di tipo A - Posizione(16-20)");
        AFOSPrintln("La fornitura viene scartata in quanto il codice fornitura");
        AFOSPrintln("presente nel record di tipo A non \u00e8 tra quelli previsti. ");

        
        AFOSPrintln("Valore dichiarato: [" + ACodFornA + "]");
        AFOSPrintln("");
        AFOSPrintln(" ------------------------------------------------------ ");
        AFOSPrintln("| LA PROCEDURA DI CONTROLLO E' STATA INTERROTTA!       |");
        AFOSPrintln("| LA FORNITURA NON PUO' ESSERE TRASMESSA A CAUSA DEGLI |");
        AFOSPrintln("| ERRORI SOPRA RIPORTATI.                              |");
        AFOSPrintln(" ------------------------------------------------------ ");
        FStar4 = true;
        return;
    }

    private void CheckFillers(int inizio, int fine)
        throws IOException
    {
        // Scans the half-open range [inizio, fine) and reports each non-space character separately.
        // For example, CheckFillers(1, 15) covers positions 2 to 15.
        for(AIRec = inizio; AIRec < fine; AIRec++)
            if(ARec[AIRec] != ' ')
            {
                printRecHeads();
                AFOSPrintln("");
                AFOSPrintln("(*)");
                AFOSPrintln("Record di tipo " + ATip + " - Posizione (" + (AIRec + 1) + ")");
                AFOSPrintln("E' stato trovato il carattere [" + ARec[AIRec] + "] invece dello spazio.");
                FStar1 = true;
            }

    }

    private void CheckModAnno()
        throws IOException
    {
        // The last two characters of record A's supply code are compared as text with the year in
        // positions 69-70, and only when both parse as numbers. For example, code ANN07 with
        // document type XYZ06 is reported with the expected value XYZ07.
        String anno = new String(ARec, 68, 2);
        String sigla = new String(ARec, 65, 3);
        if(isNumeric(ACodFornA.substring(3, 5)) && isNumeric(anno) && !anno.equals(ACodFornA.substring(3, 5)))
        {
            printRecHeads();
            AFOSPrintln("");
            AFOSPrintln("(**)");
            AFOSPrintln("Record di tipo B - Posizione(69-70)");
            AFOSPrintln("L'anno relativo al tipo documento non risulta congruente con il codice");
            AFOSPrintln("fornitura indicato [" + ACodFornA + "].");
            AFOSPrintln("Valore dichiarato: [" + sigla + anno + "] - Valore atteso: [" + sigla.substring(0, 3) + ACodFornA.substring(3) + "]");
            FStar2 = true;
        }
    }

    private void CheckNRecs()
        throws IOException
    {
        int erroreFormato = 0;
        long valore = 0L;
        String numRecord = new String(ARec, 20, 8);
        try
        {
            valore = (new Long(numRecord)).longValue();
        }
        catch(Exception exception)
        {
            erroreFormato = 1;
        }
        // Positions 21-28 of record Z must hold the number of B records, ARecs - 2; with 5 records
        // the expected value is 3, shown as 00000003. new Long does not trim, so a value padded
        // with spaces fails to parse and is reported like a wrong count.
        if(valore != ARecs - 2L || erroreFormato != 0)
        {
            printRecHeads();
            AFOSPrintln("");
            AFOSPrintln("(**)");
            AFOSPrintln("Record di tipo Z - Posizione(21-28)");
            AFOSPrintln("Il numero di record di tipo B indicato non risulta congruente con quello calcolato.");
            AFOSPrintln("Valore indicato:  [" + numRecord + "] - Valore calcolato: [" + AddZeroes(ARecs - 2L, 8) + "]");
            FStar2 = true;
        }
    }

    private void checkProgB()
        throws IOException
    {
        // Positions 2-4 of every B record must read exactly 000.
        String progressivo = new String(ARec, 1, 3);
        if(!progressivo.equals("000"))
        {
            printRecHeads();
            AFOSPrintln("");
            AFOSPrintln("(**)");
            AFOSPrintln("Record di tipo B - Posizione(2-4)");
            AFOSPrintln("Il progressivo record risulta errato.");
            AFOSPrintln("Valore dichiarato: [" + progressivo + "] - Valore atteso: [000]");
            FStar2 = true;
        }
    }

    private void CheckProgDoc()
        throws IOException
    {
        int erroreFormato = 0;
        long valore = 0L;
        String progDoc = new String(ARec, 43, 6);
        try
        {
            valore = (new Long(progDoc)).longValue();
        }
        catch(Exception exception)
        {
            erroreFormato = 1;
        }
        // Positions 44-49 must parse as a positive number; blanks, letters, a minus sign giving a
        // negative value, or all zeros are (**) errors.
        if(valore < 0L || erroreFormato != 0 || valore == 0L)
        {
            printRecHeads();
            AFOSPrintln("");
            AFOSPrintln("(**)");
            AFOSPrintln("Record di tipo B - Posizione(44-49)");
            AFOSPrintln("Il progressivo del documento risulta errato.");
            AFOSPrintln("Valore dichiarato: [" + progDoc + "]");
            FStar2 = true;
        }
    }

    private void CheckProgRec()
        throws IOException
    {
        int erroreFormato = 0;
        long valore = 0L;
        String progRec = new String(ARec, 20, 6);
        try
        {
            valore = (new Long(progRec)).longValue();
        }
        catch(Exception exception)
        {
            erroreFormato = 1;
        }
        // Positions 21-26 must equal AIRecs, the record's zero-based index in the file; because
        // record A is index 0, the first B record expects 000001 and the third expects 000003.
        if(AIRecs != valore || erroreFormato != 0)
        {
            printRecHeads();
            AFOSPrintln("");
            AFOSPrintln("(**)");
            AFOSPrintln("Record di tipo B - Posizione(21-26)");
            AFOSPrintln("Il progressivo record risulta errato o incongruente.");
            AFOSPrintln("Valore dichiarato: [" + progRec + "] - Valore calcolato: [" + AddZeroes(AIRecs, 6) + "]");
            FStar2 = true;
        }
    }

    private void CheckProt()
        throws IOException
    {
        int erroreFormato = 0;
        long valore = 0L;
        String protocollo = new String(ARec, 26, 17);
        try
        {
            valore = (new Long(protocollo)).longValue();
        }
        catch(Exception exception)
        {
            erroreFormato = 1;
        }
        // The 17 characters of positions 27-43 cannot overflow a long even when all are digits, so
        // this test fails only on non-digits, blanks, a negative value or zero.
        if(valore < 0L || erroreFormato != 0 || valore == 0L)
        {
            printRecHeads();
            AFOSPrintln("");
            AFOSPrintln("(**)");
            AFOSPrintln("Record di tipo B - Posizione(27-43)");
            AFOSPrintln("Il protocollo del file risulta errato.");
            AFOSPrintln("Valore dichiarato: [" + protocollo + "]");
            FStar2 = true;
        }
    }

    /**
     * Record A layout: position 1 type, 2-15 filler, 16-20 supply code, 21-22 filler, 23-38 fiscal
     * code, 39-399 filler, 400 the A flag, then CR LF.
     */
    private void CheckRecA()
        throws IOException, FileNotFoundException
    {
        CheckCodFornA();
        // A fatal supply code skips the remaining checks of record A; a fatal fiscal code also
        // skips the filler and flag checks.
        if(!FStar4)
            CheckCodfisc(22, 16);
        if(!FStar4)
        {
            CheckChar400();
            CheckFillers(1, 15);
            CheckFillers(20, 22);
            CheckFillers(38, 399);
        }
    }

    /**
     * Record B layout: position 1 type, 2-4 progressive 000, 5-15 filler, 16-20 supply code, 21-26
     * record progressive, 27-43 protocol, 44-49 document progressive, 50-65 fiscal code, 66-70
     * document type, 71-399 filler, 400 the A flag.
     */
    private void CheckRecB()
        throws IOException
    {
        // Read from the buffer for each B record, since every B record carries its own code.
        ACodFornB = new String(ARec, 15, 5);
        CheckCodForn(ACodFornB);
        CheckProgRec();
        CheckProt();
        CheckProgDoc();
        checkTipoDocB();
        // Runs whatever checkTipoDocB found, so one document type can yield both a type error and
        // a year error.
        CheckModAnno();
        checkProgB();
        CheckCodfisc(49, 16);
        CheckFillers(4, 15);
        CheckFillers(70, 399);
        CheckChar400();
    }

    private void CheckRecs()
        throws IOException, FileNotFoundException
    {
        // Reopens the input at the first record and prints the legend once, before any record
        // banner.
        AFRAnn = new FileReader(AFileAnn);
        PrintHead();
        for(AIRecs = 0L; AIRecs < ARecs && !FStar4; AIRecs++)
        {
            AFRAnn.read(ARec);
            ATip = ARec[0];
            // Flags are cleared at the start of each record, so printRecHeads and UpdateCounter
            // see only that record's errors. The loop test reads FStar4 before this clear, which
            // is how a fatal record A ends the run before record 1.
            cleanFStars();
            switch(ATip)
            {
            case 'A':
                CheckRecA();
                break;

            case 'B':
                CheckRecB();
                // Only B records are counted; errors on record Z appear in the report but leave
                // the summary counts unchanged.
                UpdateCounter();
                break;

            case 'Z':
                CheckRecZ();
                break;

            default:
                break;
            }
        }

        // A run stopped by record A gets no summary, since its counters would cover no request.
        if(!FStar4)
            PrintStat();
    }

    /**
     * Record Z layout: position 1 type, 2-15 filler, 16-20 supply code, 21-28 count of B records,
     * 29-399 filler, 400 the A flag.
     */
    private void CheckRecZ()
        throws IOException
    {
        CheckCodForn(ACodFornZ);
        CheckNRecs();
        CheckFillers(1, 15);
        CheckFillers(28, 399);
        CheckChar400();
    }

    private void checkTipoDocB()
        throws IOException
    {
        // The whole of positions 66-70 is tipoDoc, used for the table lookup; sigla (66-68) must
        // be non-blank and uppercase, and anno (69-70) is only shown here, since CheckModAnno
        // checks it.
        String tipoDoc = new String(ARec, 65, 5);
        String anno = new String(ARec, 68, 2);
        String sigla = new String(ARec, 65, 3);
        // A blank or lowercase sigla returns early, so the table is not read for that record.
        if(sigla.trim().equals(""))
        {
            printRecHeads();
            AFOSPrintln("");
            AFOSPrintln("(**)");
            AFOSPrintln("Record di tipo B - Posizione(66-70)");
            AFOSPrintln("Il tipo documento non risulta impostato.");
            AFOSPrintln("Valore dichiarato: [" + sigla + anno + "]");
            FStar2 = true;
            return;
        }
        if(!IsUpperCase(sigla))
        {
            printRecHeads();
            AFOSPrintln("");
            AFOSPrintln("(**)");
            AFOSPrintln("Record di tipo B - Posizione(66-70)");
            AFOSPrintln("Il tipo documento contiene caratteri minuscoli.");
            AFOSPrintln("Valore dichiarato: [" + sigla + anno + "] - Valore atteso: [" + sigla.toUpperCase() + anno + "]");
            FStar2 = true;
            return;
        } else
        {
            int trovato = 0;
            int annullabile = 0;
            // The table is read from the start for each B record. A line matches when its first
            // five characters equal tipoDoc, and its character at index 13 decides cancellation.
            // The scan stops at the first cancellable match but goes past non-cancellable ones, so
            // any cancellable line for the type is enough.
            FileReader filereader = new FileReader(AFileTip);
            BufferedReader bufferedreader = new BufferedReader(filereader);
            String riga;
            while((riga = bufferedreader.readLine()) != null && annullabile == 0) 
                if(riga.substring(0, 5).equals(tipoDoc))
                {
                    trovato = 1;
                    if(!riga.substring(13, 14).equals(" "))
                        annullabile = 1;
                }
            
            bufferedreader.close();
            filereader.close();
            // annullabile == 1 means the type can be cancelled. trovato == 1 without annullabile means
            // the type is known but cannot be cancelled. Neither means the type is unknown.
            if(annullabile != 1)
                if(trovato == 1)
                {
                    printRecHeads();
                    AFOSPrintln("");
                    AFOSPrintln("(**)");
                    AFOSPrintln("Record di tipo B - Posizione(66-70)");
                    AFOSPrintln("Il tipo documento indicato non rientra tra");
                    AFOSPrintln("quelli che possono essere annullati.");
                    AFOSPrintln("Valore dichiarato: [" + tipoDoc + "]");
                    FStar2 = true;
                } else
                {
                    printRecHeads();
                    AFOSPrintln("");
                    AFOSPrintln("(**)");
                    AFOSPrintln("Record di tipo B - Posizione(66-70)");
                    AFOSPrintln("Il tipo documento indicato risulta errato.");
                    AFOSPrintln("Valore dichiarato: [" + tipoDoc + "]");
                    FStar2 = true;
                }
            return;
        }
    }

    private void cleanFStars()
    {
        FStar1 = FStar2 = FStar3 = FStar4 = false;
    }

    private boolean IsFileDimOk()
        throws IOException, FileNotFoundException
    {
        AFAnn = new File(AFileAnn);
        ADimFile = AFAnn.length();
        ARecs = ADimFile / ARecLength;
        // ARecs is the floor of size / 402, so a remainder means a partial record; 1206 bytes give
        // 3 records and pass, while 1207 bytes leave 1 byte over and fail.
        if(ADimFile - ARecs * ARecLength > 0L)
        {
            AFOSPrintln(" ----------------------------------------------------- ");
            AFOSPrintln("| LA PROCEDURA DI CONTROLLO E' STATA INTERROTTA!      |");
            AFOSPrintln("| LA FORNITURA NON PUO' ESSERE TRASMESSA IN QUANTO LA |");
            AFOSPrintln("| DIMENSIONE DEL FILE [" + ADimFile + " BYTES] NON                 |");
            AFOSPrintln("| RISULTA ESSERE UN MULTIPLO DI 402 BYTES             |");
            AFOSPrintln(" ---------------------------------------------------- ");
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * Blank or empty text is never numeric; otherwise the trimmed text must parse as a long, so a
     * leading minus is accepted and a value beyond the long range is not.
     */
    private boolean isNumeric(String testo)
    {
        boolean numerico = false;
        if(testo.trim().length() == 0)
            return numerico;
        try
        {
            (new Long(testo.trim())).longValue();
            numerico = true;
        }
        catch(NumberFormatException numberformatexception)
        {
            numerico = false;
        }
        return numerico;
    }

    /**
     * Reads the first record again; the supply code is stored only when the record is of type A,
     * so ACodFornA stays unset when this check fails.
     */
    private boolean IsThereRecA()
        throws IOException, FileNotFoundException
    {
        AFRAnn = new FileReader(AFileAnn);
        AFRAnn.read(ARec);
        if(ARec[0] != 'A')
        {
            AFOSPrintln(" ------------------------------------------------------ ");
            AFOSPrintln("| LA PROCEDURA DI CONTROLLO E' STATA INTERROTTA!       |");
            AFOSPrintln("| LA FORNITURA NON PUO' ESSERE TRASMESSA IN QUANTO NEL |");
            AFOSPrintln("| FILE NON RISULTA IL RECORD DI TIPO A                 |");
            AFOSPrintln(" ------------------------------------------------------ ");
            return false;
        }
        ACodFornA = new String(ARec, 15, 5);
        return true;
    }

    /**
     * Skips record A and requires type B at index 1, so a file holding only A and Z fails here.
     */
    private boolean IsThereRecB()
        throws IOException, FileNotFoundException
    {
        AFRAnn = new FileReader(AFileAnn);
        AFRAnn.skip(ARecLength);
        AFRAnn.read(ARec);
        if(ARec[0] != 'B')
        {
            AFOSPrintln(" ------------------------------------------------------ ");
            AFOSPrintln("| LA PROCEDURA DI CONTROLLO E' STATA INTERROTTA!       |");
            AFOSPrintln("| LA FORNITURA NON PUO' ESSERE TRASMESSA IN QUANTO NEL |");
            AFOSPrintln("| FILE NON RISULTA IL RECORD DI TIPO B                 |");
            AFOSPrintln(" ------------------------------------------------------ ");
            return false;
        } else
        {
            return true;
        }
    }

    private boolean IsThereRecZ()
        throws IOException, FileNotFoundException
    {
        // Skips ARecs - 1 records one at a time and then reads the last one; with 3 records it
        // skips twice and reads index 2. With a single record nothing is skipped, record A is
        // read, and the check fails.
        AFRAnn = new FileReader(AFileAnn);
        for(AIRecs = 1L; AIRecs < ARecs; AIRecs++)
            AFRAnn.skip(ARecLength);

        AFRAnn.read(ARec);
        if(ARec[0] != 'Z')
        {
            AFOSPrintln(" ------------------------------------------------------ ");
            AFOSPrintln("| LA PROCEDURA DI CONTROLLO E' STATA INTERROTTA!       |");
            AFOSPrintln("| LA FORNITURA NON PUO' ESSERE TRASMESSA IN QUANTO NEL |");
            AFOSPrintln("| FILE NON RISULTA IL RECORD DI TIPO Z                 |");
            AFOSPrintln(" ------------------------------------------------------ ");
            return false;
        }
        ACodFornZ = new String(ARec, 15, 5);
        return true;
    }

    private boolean IsUpperCase(String testo)
    {
        // only the first 26 entries (the lowercase letters) make the check fail
        String caratteri = "abcdefghijklmnopqrstuvwxyz0123456789";
        int numMinuscole = 26;
        int lunghezza = testo.length();
        // Characters missing from the list, such as uppercase letters, spaces and punctuation,
        // pass, and so do digits, which sit at indexes 26 to 35; "AB 1" passes and "Ab1" fails at
        // b.
        for(int k = 0; k < lunghezza; k++)
        {
            int posizione = caratteri.indexOf(testo.charAt(k));
            if(posizione != -1 && posizione < numMinuscole)
                return false;
        }
        
        return true;
    }

    public static void main(String args[])
    {
    }

    /**
     * Explains the three severity marks used by every later entry.
     */
    private void PrintHead()
        throws IOException
    {
        AFOSPrintln("**************************************************************************");
        AFOSPrintln("*                    --  Descrizione degli errori --                     ");
        AFOSPrintln("*                                                                        ");
        AFOSPrintln("*  (***) --->  Errore che determina lo scarto dell'intera fornitura      ");
        AFOSPrintln("*  (**)  --->  Errore che determina lo scarto della singola richiesta di ");
        AFOSPrintln("*              annullamento                                              ");
        AFOSPrintln("*  (*)   --->  Segnalazione di anomalia che non determina lo scarto      ");
        AFOSPrintln("*        --->  della richiesta di annullamento                           ");
        AFOSPrintln("*                                                                        ");
        AFOSPrintln("*                                                                        ");
        AFOSPrintln("* Per ogni errore di tipo (**) e (*) vengono riportati i seguenti dati:  ");
        AFOSPrintln("* il tipo record con il relativo progressivo, la posizione del campo,    ");
        AFOSPrintln("* il motivo dello scarto, il contenuto del campo con l'eventuale valore  ");
        AFOSPrintln("* atteso.                                                                ");
        AFOSPrintln("*                                                                        ");
        AFOSPrintln("*                                                                        ");
        AFOSPrintln("**************************************************************************");
        AFOSPrintln(" ");
    }

    private void printRecHeads()
        throws IOException
    {
        // The banner is printed only while the current record has no FStar1, FStar2 or FStar3 set,
        // which is why each check calls this before setting its flag. B records also show AIRecs,
        // their zero-based index, which equals their progressive number.
        if(!FStar1 && !FStar2 && !FStar3)
        {
            AFOSPrintln("");
            AFOSPrintln("**************************************************************************");
            if(ATip == 'B')
                AFOSPrintln("* Record di tipo [" + ATip + "] - progressivo record [" + AIRecs + "]");
            else
                AFOSPrintln("* Record di tipo [" + ATip + "]");
            AFOSPrintln("**************************************************************************");
        }
    }

    private void PrintStat()
        throws IOException
    {
        AFOSPrintln(" ");
        AFOSPrintln("**************************************************************************");
        AFOSPrintln("*                            RIEPILOGO                                   ");
        AFOSPrintln("*                                                                        ");
        AFOSPrintln("* La procedura di controllo \u00e8 stata completata correttamente.            ");
        // ARecs - 2 is the number of B requests. With exactly one, the counter that equals 1 picks
        // the sentence, tested in the order rejected, warnings, clean; with more, all three
        // counters are listed, and they add up to that total because each B record is counted
        // once.
        if(ARecs - 2L == 1L)
        {
            AFOSPrintln("* E' stata elaborata " + (ARecs - 2L) + " richiesta di annullamento.");
            if(CScart == 1)
                AFOSPrintln("* La richiesta di annullamento risulta scartata.");
            else
            if(CDiagn == 1)
            {
                AFOSPrintln("* La richiesta di annullamento presenta alcune segnalazioni");
                AFOSPrintln("* di anomalia.");
            } else
            if(CNoSeg == 1)
                AFOSPrintln("* La richiesta di annullamento non presenta segnalazioni.");
        } else
        {
            AFOSPrintln("* Sono state elaborate " + (ARecs - 2L) + " richieste di annullamento di cui: ");
            AFOSPrintln("*                                                                        ");
            AFOSPrintln("*  scartate:                     " + CScart + "                          ");
            AFOSPrintln("*  con segnalazione di anomalia: " + CDiagn + "                          ");
            AFOSPrintln("*  senza segnalazioni:           " + CNoSeg + "                          ");
            AFOSPrintln("*                                                                        ");
        }
        AFOSPrintln("**************************************************************************");
    }

    private void UpdateCounter()
        throws IOException
    {
        // Each B request lands in exactly one counter, chosen by its worst flag: any (**) error
        // rejects it, otherwise any (*) warning counts it as a request with warnings, otherwise it
        // is clean.
        if(FStar3 || FStar2)
            CScart++;
        else
        if(FStar1)
            CDiagn++;
        else
            CNoSeg++;
    }
}
