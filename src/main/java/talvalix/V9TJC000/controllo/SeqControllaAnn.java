/*
 * A file chooser that lets the user pick a file, checks it on a background thread while a wait
 * dialog is shown, and then reports the outcome in a result dialog. show() stores the chosen path
 * in nomeFile and calls controllaFile(). That method sets seq to 1, starts run() on a new thread
 * and shows the wait dialog. run() calls testCongruenza(), which hands nomeFile to
 * VerificaAnnullamenti and writes diagnostics to the anndgn file. It then stores the outcome in
 * esitoControllo or errorInvoke and disposes the wait dialog, after which controllaFile() fills
 * the result labels. From the result dialog, OK opens the diagnostics in the DFileGiganti viewer,
 * and both OK and Chiudi end by deleting the diagnostics file.
 */
package talvalix.V9TJC000.controllo;

import java.awt.Button;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DElaborazioneInCorso;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.DFileGiganti;
import talvalix.V9TJU000.utility.Help;
import talvalix.V9TJU000.utility.Img;
import talvalix.V9TJU000.utility.Schermo1;

/**
 * The dialog is its own action listener, its own window listener for both itself and the result
 * dialog, and the Runnable for the check thread, so all event routing goes through the methods
 * below.
 */
public class SeqControllaAnn extends FileDialog implements ActionListener,WindowListener,Runnable 
{

 	private int APag ;
    private String areaTesto ;
    private int DaPag ;
    public static  String FS = File.separator  ;
 	private DErrore ivjDErrore1 = null ;
    private DFileGiganti ivjDFileGiganti1 = null; ;
   	/**
   	 * lungFile and numRighe are filled only by leggiFile(), with the byte length of the read file
   	 * and the number of wrapped output lines.
   	 */
   	private long lungFile ;
    private String nomeF ;
    public String nomeFile ;
    private String nomeWri ;
    private int numRighe ;
   	private int TotalePagine ;
  	private String codiceFornitura = ""  ;
 	private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null ;
 	/**
 	 * run() performs the check only when this is 1; controllaFile() sets it just before starting
 	 * the thread.
 	 */
 	private int seq = 0;
	/**
	 * Result code copied from testCongruenza(): 0 selects the "completed" text, and 1 or 2 select
	 * the "interrupted" text in controllaFile().
	 */
	private int esitoControllo=0;

 	/**
 	 * Set by run() when the check throws; controllaFile() then shows the error dialog instead of
 	 * the result dialog.
 	 */
 	private boolean errorInvoke = false;
    private Button ivjBChiudi11 = null;
    private Button ivjBHelp111 = null;
  	private Button ivjButton111 = null;
 	private Dialog ivjDControk11 = null ;
  	private Img ivjImg11 = null;
    private Label ivjLabel12121 = null ;
    private Label ivjLOk1 = null;
  	private Label ivjLOk2 = null ;
    private Label ivjLOk3 = null;
  	private Label ivjLOk4 = null ;
    private Label ivjLOk5 = null;
  	private Label ivjLOk6 = null ;
  	private Panel ivjPanel411 = null ;
  	private FlowLayout ivjPanel411FlowLayout = null ;
	private Panel ivjPanel51 = null ;
  	private GridLayout ivjPanel51GridLayout = null ;

	/**
	 * Diagnostics file in the working directory: the check writes it, the viewer displays it, and
	 * deleteFileTemp() removes it before and after each run.
	 */
	private String nomeFileDgn = System.getProperty("user.dir") + FS + "anndgn" ;

    /**
     * Only this constructor calls initialize(), so only it sets the start directory and registers
     * the listeners; it also builds the result dialog and its label fields, which controllaFile()
     * writes to.
     */
    public SeqControllaAnn(Frame parent) {
		super(parent);
		initialize();
}
    public SeqControllaAnn(Frame parent, String title) {
		super(parent, title);
}
    public SeqControllaAnn(Frame parent, String title, int mode) {
		super(parent, title, mode);
}
/**
 * Button111 (labelled Chiudi) deletes the diagnostics and disposes the result dialog. BChiudi11
 * (labelled OK) first disposes the result dialog and then opens the viewer, so the result dialog
 * is gone before the viewer appears.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {

	if (e.getSource() == this.getButton111()) 
		this.connEtoC1(e);
	if (e.getSource() == this.getButton111()) 
		connEtoM3(e);
	if (e.getSource() == this.getBHelp111()) 
		this.connEtoC3(e);
	if (e.getSource() == this.getBChiudi11()) 
		this.connEtoM4(e);
	if (e.getSource() == this.getBChiudi11()) 
		this.connEtoC5(e);

}
    /**
     * Shrinks the height by the fraction CostantiGlobali.riduzione, then centres on the screen and
     * shifts by the offsets. With a 1024x768 screen, a 487x218 dialog, riduzione 0.1 and offsets
     * 60,20: height becomes 196, x is (1024-487)/2+60 = 328 and y is (768-196)/2+20 = 306.
     */
    private void centra(Component co, int Xpos, int Ypos)
	{
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dlgSize = co.getSize();
		dlgSize.height = (int)(dlgSize.height  * (1-talvalix.V9TJU000.utility.CostantiGlobali.riduzione));
        co.setSize(dlgSize.width, dlgSize.height );
        co.setLocation((screenSize.width  - dlgSize.width ) / 2 + Xpos,
        (screenSize.height - dlgSize.height) / 2 + Ypos);
	}
  /**
   * The viewer is built as a modal dialog, so show() returns only after the user closes it. Only
   * then does deleteFileTemp() remove the file that was being displayed.
   */
  private void chiamaVisualizzazione()
  {
	    getDFileGiganti1().setNomeFile(nomeFileDgn) ;
		getDFileGiganti1().setTitle("Controlla richieste annullamento - " + nomeF) ;
		getDFileGiganti1().setHelp(System.getProperty("user.dir") + FS + "help" + FS + "documenti1c.html" );
   		getDFileGiganti1().show() ;
   		deleteFileTemp();
		
	}
/**
 * The connEto methods wrap each single action so that any Throwable goes to handleException()
 * instead of escaping into the AWT event thread.
 */
private void conn0(WindowEvent e) {
	try {
				this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC1(ActionEvent e) {
	try {
		deleteFileTemp();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC2(WindowEvent e) {
	try {
		deleteFileTemp();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC3(ActionEvent e) {
	try {
		help();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC5(ActionEvent e) {
	try {
		chiamaVisualizzazione();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM1(WindowEvent e) {
	try {
		getDControk11().dispose() ;
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoM2(WindowEvent e) {
	try {
		getBChiudi11().requestFocus() ;
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoM3(ActionEvent e) {
	try {
		getDControk11().dispose() ;
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM4(ActionEvent e) {
	try {
		getDControk11().dispose() ;
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

   private void controllaFile()  {
	Schermo1 parent = (Schermo1) this.getParent();
    // Removes any diagnostics left by an earlier run, so the viewer can only show output from this
    // check.
    deleteFileTemp();
	try {
	((Dialog)getDElaborazioneInCorso1()).setTitle("Attendere ...");
   	getDElaborazioneInCorso1().setLabel3Text("Controllo del file di ");
   	getDElaborazioneInCorso1().setLabel4Text("richieste di annullamento.");
	// Must be set before the thread starts, otherwise run() skips the check and only disposes the
	// wait dialog.
	this.seq=1;
	// the check runs in run() while the modal wait dialog is shown
	new Thread(this).start();
  	((Component) getDElaborazioneInCorso1()).setCursor(new Cursor(java.awt.Cursor.WAIT_CURSOR));
   	// The result fields are read as soon as this call returns; run() disposes this dialog once the
   	// check has finished or failed.
   	getDElaborazioneInCorso1().show() ;
  	// The disposed wait dialog is dropped so the next check builds a fresh one through the getter.
  	this.ivjDElaborazioneInCorso1 = null;
	// A failed check shows only the error dialog, deletes any partial diagnostics and returns
	// without showing the result dialog.
	if(errorInvoke)
		{	getDErrore1();
			ivjDErrore1.cancellaRighe() ;
	  		ivjDErrore1.setRiga2("Errore irrecuperabile " ) ;
	  		ivjDErrore1.setRiga3("Esito non visualizzabile") ;
	  		((Dialog)ivjDErrore1).setModal(true);
			this.centra(ivjDErrore1,120,30);
	  		getDErrore1().show();
	 		try{
			deleteFileTemp();
		   	}catch (Throwable ee){};
			return;
		}
		// An esitoControllo outside 0, 1 and 2 leaves the labels unchanged; testCongruenza() never
		// returns such a value.
		if (this.esitoControllo==0)
		{
		  // The label fields are written directly; they are non-null only because
		  // initConnections() already built the result dialog and its panels.
		  this.ivjLOk1.setText("");
		  this.ivjLOk2.setText("     La procedura di controllo delle richieste di");
		  this.ivjLOk3.setText("     annullamento e' terminata correttamente.");
		  this.ivjLOk4.setText("");
	      this.ivjLOk5.setText("     Per visualizzare l'esito del controllo premere");
		  this.ivjLOk6.setText("     OK, altrimenti premere Chiudi.");
		}else if (this.esitoControllo==2 || this.esitoControllo==1) {
		  this.ivjLOk1.setText("");
		  this.ivjLOk2.setText("     La procedura di controllo delle richieste di");
		  this.ivjLOk3.setText("     annullamento e' stata interrotta.           ");
		  this.ivjLOk4.setText("");
	      this.ivjLOk5.setText("     Per visualizzare l'esito del controllo premere");
		  this.ivjLOk6.setText("     OK, altrimenti premere Chiudi.");
	   }


	 	getDControk11().setTitle("Controlla richieste annullamento - " + nomeF);
		getDControk11().show();
	}catch(Throwable ee){
			ee.printStackTrace();
			getDErrore1();
			ivjDErrore1.cancellaRighe() ;
	  		ivjDErrore1.setRiga2("Errore irrecuperabile " ) ;
	  		ivjDErrore1.setRiga3("Esito non visualizzabile") ;
	  		((Dialog)ivjDErrore1).setModal(true);
			this.centra(ivjDErrore1,120,30);
	  		getDErrore1().show();

	 		try{
			deleteFileTemp();
		   	}catch (Throwable e){};

		}

   }
      // valid files are non-empty and made of 402-byte records
      private boolean controllaLunghezza () {
         File f = new File(nomeFile);
         long Lunghezza = f.length();
         // For example, 804 bytes is two records and passes, while 803 or 0 bytes fails.
         if (Lunghezza % 402 == 0 && Lunghezza>0 )
            return true ;
         else
            return false;
      }
  /**
   * The outcome of delete() is ignored, and a missing file is not an error, so this can be called
   * at any point in the flow.
   */
  public void deleteFileTemp()
  {
	File fd = new File(nomeFileDgn);
	if(fd.exists())
		fd.delete();
  }
/**
 * Each getter builds its component once on first call and caches it; if construction throws, the
 * exception is printed and the field may stay null.
 */
private Button getBChiudi11() {
	if (ivjBChiudi11 == null) {
		try {
			ivjBChiudi11 = new java.awt.Button();
			ivjBChiudi11.setName("BChiudi11");
			// This "OK" button is the one wired in actionPerformed() to open the diagnostics
			// viewer.
			ivjBChiudi11.setLabel("    OK    ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBChiudi11;
}
private Button getBHelp111() {
	if (ivjBHelp111 == null) {
		try {
			ivjBHelp111 = new java.awt.Button();
			ivjBHelp111.setName("BHelp111");
			ivjBHelp111.setFont(new java.awt.Font("dialog", 0, 20));
			ivjBHelp111.setLabel("?");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBHelp111;
}
private Button getButton111() {
	if (ivjButton111 == null) {
		try {
			ivjButton111 = new java.awt.Button();
			ivjButton111.setName("Button111");
			// This "Chiudi" button is the one wired to delete the diagnostics and close the result
			// dialog.
			ivjButton111.setLabel("  Chiudi  ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton111;
}
/**
 * The field is assigned before the nested getDControk11() calls, so those calls return the dialog
 * under construction instead of recursing. The second assignment replaces the first dialog, so the
 * dialog returned is parented on the chooser's parent frame, is modal, takes the chooser's title
 * and is centred with offsets 60,20.
 */
private Dialog getDControk11() {
	if (ivjDControk11 == null) {
		try {
			ivjDControk11 = new java.awt.Dialog(new Frame());
			ivjDControk11.setName("DControk11");
			ivjDControk11.setLayout(new java.awt.BorderLayout());
			ivjDControk11.setBackground(java.awt.Color.lightGray);
			ivjDControk11.setBounds(99, 161, 487, 218);
			ivjDControk11.setModal(true);
			ivjDControk11.setTitle("Controlla richieste annullamento");
			getDControk11().add(getPanel411(), "South");
			getDControk11().add(getImg11(), "West");
			getDControk11().add(getPanel51(), "Center");


           ivjDControk11             = new Dialog((Frame) this.getParent());

		  ivjDControk11.setName("DControk11");
		  ivjDControk11.setLayout(new java.awt.BorderLayout());
		  ivjDControk11.setBackground(java.awt.Color.lightGray);
		  ivjDControk11.setBounds(427, 127, 487, 218);
		  ivjDControk11.setTitle(this.getTitle());
		  getDControk11().add(getPanel411(), "South");
		  getDControk11().add(getImg11(), "West");
		  getDControk11().add(getPanel51(), "Center");
		  ivjDControk11.setModal(true);
		  centra(ivjDControk11,60,20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDControk11;
}
private DElaborazioneInCorso getDElaborazioneInCorso1() {

	if (ivjDElaborazioneInCorso1 == null) {
		try {
			ivjDElaborazioneInCorso1 = new DElaborazioneInCorso(new Frame());
			ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
			// The wait dialog is first built on a fresh Frame, and on WIN or AIX it is rebuilt on
			// the chooser's parent frame.
			if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX"))
			{
			ivjDElaborazioneInCorso1 = new DElaborazioneInCorso((Frame) this.getParent());
			ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDElaborazioneInCorso1;
}
private DErrore getDErrore1() {

	if (ivjDErrore1 == null) {
		try {
			ivjDErrore1 = new DErrore(new Frame());
			ivjDErrore1.setName("DErrore1");
			// Same platform choice of owner as the wait dialog; the error dialog is always made
			// modal so callers block until it is dismissed.
			if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX"))
			{
			ivjDErrore1 = new DErrore((Frame) this.getParent());
			ivjDErrore1.setName("DErrore1");
			}
			 ((Dialog)ivjDErrore1).setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErrore1;
}
private DFileGiganti getDFileGiganti1() {

	if (ivjDFileGiganti1 == null) {
		try {
			ivjDFileGiganti1 = new DFileGiganti(new Frame());
			ivjDFileGiganti1.setName("DFileGiganti1");
			// Unlike the other dialogs, the viewer is always rebuilt on the parent frame, whatever
			// the platform.
			ivjDFileGiganti1 = new DFileGiganti((Frame) this.getParent());
			ivjDFileGiganti1.setName("DFileGiganti1");
			((Dialog)ivjDFileGiganti1).setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDFileGiganti1;
}
private Img getImg11() {
	if (ivjImg11 == null) {
		try {
			ivjImg11 = new talvalix.V9TJU000.utility.Img();
			ivjImg11.setName("Img11");
			// The image path is relative, so it is resolved against the process working directory.
			ivjImg11.setNome("img" + FS + "info.gif") ;
		    ivjImg11.setAltezza(60);
		    ivjImg11.setLarghezza(60);
			ivjImg11.setBackground(java.awt.Color.lightGray);
			ivjImg11.setLayout(null);
			ivjImg11.inizializza();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjImg11;
}
private Label getLabel12121() {
	if (ivjLabel12121 == null) {
		try {
			ivjLabel12121 = new java.awt.Label();
			ivjLabel12121.setName("Label12121");
			ivjLabel12121.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel12121;
}
private Label getLOk1() {
	if (ivjLOk1 == null) {
		try {
			ivjLOk1 = new java.awt.Label();
			ivjLOk1.setName("LOk1");
			// Alignment 0 is Label.LEFT and font style 0 is plain; only LOk4 uses style 1, which
			// is bold.
			ivjLOk1.setAlignment(0);
			ivjLOk1.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLOk1.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLOk1;
}
private Label getLOk2() {
	if (ivjLOk2 == null) {
		try {
			ivjLOk2 = new java.awt.Label();
			ivjLOk2.setName("LOk2");
			ivjLOk2.setAlignment(0);
			ivjLOk2.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLOk2.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLOk2;
}
private Label getLOk3() {
	if (ivjLOk3 == null) {
		try {
			ivjLOk3 = new java.awt.Label();
			ivjLOk3.setName("LOk3");
			ivjLOk3.setAlignment(0);
			ivjLOk3.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLOk3.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLOk3;
}
private Label getLOk4() {
	if (ivjLOk4 == null) {
		try {
			ivjLOk4 = new java.awt.Label();
			ivjLOk4.setName("LOk4");
			ivjLOk4.setAlignment(0);
			ivjLOk4.setFont(new java.awt.Font("dialog", 1, 14));
			ivjLOk4.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLOk4;
}
private Label getLOk5() {
	if (ivjLOk5 == null) {
		try {
			ivjLOk5 = new java.awt.Label();
			ivjLOk5.setName("LOk5");
			ivjLOk5.setAlignment(0);
			ivjLOk5.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLOk5.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLOk5;
}
private Label getLOk6() {
	if (ivjLOk6 == null) {
		try {
			ivjLOk6 = new java.awt.Label();
			ivjLOk6.setName("LOk6");
			ivjLOk6.setAlignment(0);
			ivjLOk6.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLOk6.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLOk6;
}
private Panel getPanel411() {
	if (ivjPanel411 == null) {
		try {
			ivjPanel411 = new java.awt.Panel();
			ivjPanel411.setBackground(java.awt.Color.lightGray);
			ivjPanel411.setName("Panel411");
			ivjPanel411.setLayout(getPanel411FlowLayout());
			ivjPanel411.setBackground(java.awt.Color.lightGray);
			getPanel411().add(getBHelp111(), getBHelp111().getName());
			getPanel411().add(getLabel12121(), getLabel12121().getName());
			getPanel411().add(getBChiudi11(), getBChiudi11().getName());
			getPanel411().add(getButton111(), getButton111().getName());
			ivjPanel411.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel411;
}
/**
 * Builds a new layout on each call instead of caching it; alignment 2 is FlowLayout.RIGHT, so the
 * buttons sit at the right edge.
 */
private FlowLayout getPanel411FlowLayout() {
	FlowLayout ivjPanel411FlowLayout = null;
	try {
		ivjPanel411FlowLayout = new java.awt.FlowLayout();
		ivjPanel411FlowLayout.setAlignment(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel411FlowLayout;
}
private Panel getPanel51() {
	if (ivjPanel51 == null) {
		try {
			ivjPanel51 = new java.awt.Panel();
			ivjPanel51.setBackground(java.awt.Color.lightGray);
			ivjPanel51.setName("Panel51");
			ivjPanel51.setLayout(getPanel51GridLayout());
			ivjPanel51.setBackground(java.awt.Color.lightGray);
			getPanel51().add(getLOk1(), getLOk1().getName());
			getPanel51().add(getLOk2(), getLOk2().getName());
			getPanel51().add(getLOk3(), getLOk3().getName());
			getPanel51().add(getLOk4(), getLOk4().getName());
			getPanel51().add(getLOk5(), getLOk5().getName());
			getPanel51().add(getLOk6(), getLOk6().getName());
			ivjPanel51.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel51;
}
private GridLayout getPanel51GridLayout() {
	GridLayout ivjPanel51GridLayout = null;
	try {
		  // Seven rows for six labels, which leaves one empty row below the text.
		  ivjPanel51GridLayout = new java.awt.GridLayout(7,1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel51GridLayout;
}
	/**
	 * Every exception caught by the getters and connEto methods ends here and is printed; a
	 * getter can then return null.
	 */
	private void handleException(java.lang.Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Runs an external command and waits for it. It returns the exit code, -1111 when exec throws
 * IOException, or 0 when the wait is interrupted; for example, a command exiting with 3 returns 3.
 */
public static int handleExt(String commando) {
	Process process = null ;
	int	exitVal = 0 ;
	boolean	attendi	= true;

	try
	{
        process	= java.lang.Runtime.getRuntime().exec(commando) ;
		attendi	= true ;
	}
	catch	(IOException e)
	{
 	 	exitVal = -1111 ;
		return exitVal ;
         }

	if (	attendi	== true	)
	{
		try
		{
			exitVal	= process.waitFor() ;
			process.destroy() ;
			return exitVal ;
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}
	return 0;
}
/**
 * Opens the help page through Help.visualizza(); any non-zero result is reported with the modal
 * error dialog.
 */
private void help()
{
 		String appIndexHtm = "";
		
	
	appIndexHtm  = System.getProperty("user.dir") + FS + "help" + FS + "documenti1c.html";
	if( Help.visualizza ( appIndexHtm ) != 0 )
	{

	  	getDErrore1();
		ivjDErrore1.cancellaRighe() ;
		ivjDErrore1.setRiga2("Errore irrecuperabile " ) ;
		ivjDErrore1.setRiga3("Aiuto non visualizzabile") ;
		((Dialog)ivjDErrore1).setModal(true);
		this.centra(ivjDErrore1,120,30);
		getDErrore1().show();

  		return ;
	}
	return;
}
	/**
	 * Calling getDControk11() here builds the result dialog and, through its panels, all the label
	 * and button fields, before the buttons' listeners are added.
	 */
	private void initConnections() {

	this.addWindowListener(this);
    this.getDControk11().addWindowListener(this);

	this.getButton111().addActionListener(this);
	this.getBHelp111().addActionListener(this);
	this.getBChiudi11().addActionListener(this);

}
/**
 * The start directory is the "documenti/controllati" folder under CurrentDirectory.getRoot().
 */
private void initialize() {
		this.setDirectory(CurrentDirectory.getRoot() + "documenti" + FS + "controllati" );
		centra(this,80,10);
		this.setName("SeqControllaAnn");
		this.setLayout(null);
		initConnections();
}
   /**
    * Reads the file named by nomeWri into one string and wraps it for display, counting output
    * lines in numRighe. On an open or read error, it shows the error dialog and disposes the
    * chooser; a read error returns null.
    */
   private String leggiFile() throws IOException{


 	String Stringa ;
    File F;
    numRighe = 0;
    String REGEX = " ";
    BufferedReader br = null;
	F = new File(nomeWri);
    lungFile = F.length();
 	// Sized from the file length plus 100, so most files are appended without the buffer growing.
 	StringBuffer areaTesto = new StringBuffer((int)F.length() + 100 );
 	long contaCar = 0, contaRighe = 0;
     Stringa = null;
    try{
    	br = new BufferedReader(new FileReader(nomeWri));
	}catch (FileNotFoundException ee){
     	((Dialog)getDErrore1()).setTitle("Errore");
		ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga2("Errore nella lettura");
		ivjDErrore1.setRiga3("del file diagnostici");
		this.centra(ivjDErrore1,0,0);
		ivjDErrore1.show();
		dispose();
         }
      try{
         while ((Stringa = br.readLine()) != null) {
			contaRighe ++;
            contaCar +=   Stringa.length();
            // wrap lines longer than 80 characters, preferably at a blank
            while (Stringa.length() > 80) {
			   int spezza = 0;
               // The cut goes at the last blank within the first 80 characters. For a
               // 100-character line with its last blank at index 50, characters 0 to 49 become one
               // output line, the blank is skipped, and the 49 characters from index 51 remain.
               spezza = Stringa.substring(0, 80).lastIndexOf(REGEX);
            	if (spezza == -1) {
			  	  spezza = 80;
			   }
               String S = Stringa.substring(0, spezza);
               if (numRighe > 0)
                  areaTesto.append("\n");
               areaTesto.append(S);
               numRighe = numRighe + 1;
			   spezza = spezza + 1;
               Stringa = Stringa.substring(spezza);
            }
            // Only the newline depends on the condition; the append and the count below run for
            // every input line, including empty ones.
            if (numRighe > 0)
               areaTesto.append("\n");
               areaTesto.append(Stringa);
               numRighe = numRighe + 1;
         }
         br.close();
         return areaTesto.toString();
      }catch (IOException ee){
     	((Dialog)getDErrore1()).setTitle("Errore");
		ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga2("Errore nella lettura");
		ivjDErrore1.setRiga3("del file diagnostici");
		this.centra(ivjDErrore1,0,0);
		ivjDErrore1.show();
		dispose();
          }
      return null;
   }
	/**
	 * Returns the five characters at indexes 2 to 6 of the first line. An empty line gives "", and
	 * an empty or unreadable file shows the error dialog and also gives "".
	 */
	private String leggiPrimoRecord(String nomeFile)
	{
		String TipoDoc = "";
	    RandomAccessFile RA = null;
		String RigaLetta = null;
	
    	try{
    		RA = new RandomAccessFile	(nomeFile,"r");
     	 	// RandomAccessFile.readLine() turns each byte into one char and does not decode
     	 	// multi-byte characters.
     	 	RigaLetta = RA.readLine() ;
     	 	if (!RigaLetta.equals(""))
		 	 	TipoDoc = RigaLetta.substring(2,7);
			RA.close();
			}
    		catch (Throwable e)
    			{
					getDErrore1().cancellaRighe() ;
					getDErrore1().setRiga2("Errore   nella   lettura");
					getDErrore1().setRiga3("del file di diagnostico.");
					getDErrore1().show() ;
    			}
		return TipoDoc;
    }
		/**
		 * A stand-alone launcher: it opens the chooser on a new Schermo1, tries to attach an
		 * optional window-closer class loaded by name, and ignores any failure to find it.
		 */
		public static void main(java.lang.String[] args) {
		try {
			java.awt.FileDialog aFileDialog;
			aFileDialog = new SeqControllaAnn(new Schermo1());
			aFileDialog.setModal(true);

			try {
				Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
				Class [] parmTypes = { java.awt.Window.class };
				java.lang.reflect.Constructor aMainWindowClass = aCloserClass.getConstructor(parmTypes);
				Object [] initArgs = { aFileDialog };
				aMainWindowClass.newInstance(initArgs);
			} catch (java.lang.Throwable exception) {
			}
			aFileDialog.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of java.awt.FileDialog");
			exception.printStackTrace(System.out);
		}
}
   /**
    * Runs on the thread started by controllaFile(). Whether the check succeeds or throws, it
    * disposes the wait dialog and restores the cursor, which lets controllaFile() continue.
    */
   public void run()
   {
		if (this.seq==1){
			this.errorInvoke = false;

			 try{
					// The check starts only after a two-second pause; an interruption here is
					// caught like a check failure and sets errorInvoke.
					Thread.sleep(2000);
					esitoControllo = 0;
					esitoControllo = testCongruenza();
				 }catch(Throwable e){errorInvoke = true;}
			((Window)this.getDElaborazioneInCorso1()).dispose();
			((Component) this.getDElaborazioneInCorso1()).setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		}
	return;
   } 
 	/**
 	 * FileDialog.show() blocks until the user picks a file or cancels, and getFile() returns null
 	 * on cancel, so nothing else happens in that case.
 	 */
 	public void show() {
 	super.setDirectory(CurrentDirectory.getRoot() + "documenti" + FS + "controllati" );
 	super.setFile("*.*");
 	centra(this,80,10);
 	this.setTitle("Controlla richieste annullamento - Scegli il file");
 		nomeF = "";
 		super.show();
 		if (super.getFile() != null) {
            // nomeFile is read later by the check run in run().
            nomeFile = super.getDirectory() + super.getFile() ;
			File fi = new File(nomeFile);
  			// A missing or zero-length file is reported, and the chooser is disposed without
  			// starting a check.
  			if (!fi.exists() || fi.length()==0){
				((Dialog)getDErrore1()).setTitle("Errore");
				ivjDErrore1.cancellaRighe();
				ivjDErrore1.setRiga2("Il file selezionato non esiste");
				ivjDErrore1.setRiga3("oppure risulta vuoto.");
				((Dialog)ivjDErrore1).setModal(true);
				this.centra(ivjDErrore1,120,30);
				ivjDErrore1.show();
				dispose();
		 		return;
         	}else{
 			nomeF = super.getFile() ;
               controllaFile() ;
          }

       }
    }


	/**
	 * Passes the chosen file, the diagnostics path and "tipodic.txt" to the checker. Results 1 and
	 * 2 pass through and anything else becomes 0; for example, 3 is reported as a completed check.
	 * Exceptions propagate to run(), which sets errorInvoke.
	 */
	private int testCongruenza() throws FileNotFoundException, IOException{
	VerificaAnnullamenti controllo = new VerificaAnnullamenti();
	int num = controllo.avvioTest(nomeFile,nomeFileDgn,"tipodic.txt");
	if (num==1)
	    return 1;
	if (num==2)
		return 2;
	return 0;
	}



public void windowActivated(java.awt.event.WindowEvent e) {}
public void windowClosed(java.awt.event.WindowEvent e) {}
/**
 * Closing the chooser disposes it. Closing the result dialog with the window button deletes the
 * diagnostics and disposes the dialog, the same as Chiudi.
 */
public void windowClosing(WindowEvent e) {
	if (e.getSource() == SeqControllaAnn.this) 
		this.conn0(e);
	if (e.getSource() == this.getDControk11()) 
		this.connEtoC2(e);
	if (e.getSource() == this.getDControk11()) 
		connEtoM1(e);

}
public void windowDeactivated(java.awt.event.WindowEvent e) {}
public void windowDeiconified(java.awt.event.WindowEvent e) {}
public void windowIconified(java.awt.event.WindowEvent e) {}
/**
 * When the result dialog opens, the focus moves to the "OK" button, so pressing Enter or Space
 * opens the viewer.
 */
public void windowOpened(WindowEvent e) {
	if (e.getSource() == this.getDControk11()) 
		this.connEtoM2(e);
} 
}
