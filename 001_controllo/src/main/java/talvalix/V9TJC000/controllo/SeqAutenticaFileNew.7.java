package talvalix.V9TJC000.controllo;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.File;
import talvalix.V9TJS000.sicurezza.InserisciDischetto;
import talvalix.V9TJU000.utility.Img;

/**
 * Every component is built on the first call to its getter and kept in its ivj field. Once the
 * field is set, the getter returns the same object and never builds it again.
 */
public class SeqAutenticaFileNew extends FileDialog implements ActionListener, WindowListener, Runnable {

	/**
	 * The image paths are built with the platform separator, so the same code gives "img/att2.gif"
	 * on Unix and "img\att2.gif" on Windows.
	 */
	private static String FS = File.separator;

	private Img ivjImg1 = null;
	private Img ivjImg11 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel111 = null;
	private Label ivjLabel1111 = null;
	private Label ivjLabel1112 = null;
	private Label ivjLabel1114 = null;
	private Label ivjLabel11141 = null;
	private Label ivjLabel112 = null;
	private Label ivjLabel1121 = null;
	private Label ivjLabel1122 = null;
	private Label ivjLabel121 = null;
	private Label ivjLabel1212 = null;
	private Label ivjLabel12121 = null;
	private Label ivjLabel122 = null;
	private Label ivjLabel22 = null;
	private Label ivjLabel3 = null;
	private Label ivjLTesto11 = null;
	private Label ivjLTesto111 = null;
	private Label ivjLTesto21 = null;
	private Label ivjLTesto211 = null;
	private Label ivjLTesto31 = null;
	private Label ivjLTesto311 = null;
	private Label ivjLTesto41 = null;
	private Label ivjLabel123 = null;
	private Label ivjLabel21 = null;
	private Label ivjLabel23 = null;
	private Label ivjLabel24 = null;
	private Label ivjLabel25 = null;
	private Label ivjLabel26 = null;
	private Label ivjLabel27 = null;
	private Label ivjLabel61 = null;
	private Label ivjLabel62 = null;
	private Label ivjLabel63 = null;
	private Label ivjLabelT = null;
	private Label ivjLabel64 = null;
	private Label ivjLabel221 = null;
	private InserisciDischetto ivjInserisciDischetto1 = null;
	private Label ivjLabel11 = null;
	private Label ivjLabel11111 = null;
	private Label ivjLabel11121 = null;
	private Label ivjLabel111412 = null;
	private Label ivjLabel1211 = null;
	private Label ivjLabel222 = null;
	private Label ivjLabel31 = null;
	/**
	 * This is java.awt.List because of the import above, so java.util.List cannot be used by its
	 * simple name anywhere in this file.
	 */
	private List ivjList1 = null;
	private Label ivjLabel111111 = null;
	private Label ivjLabel1113 = null;

	/**
	 * The field is assigned before the setters run. If a setter or inizializza throws, the field
	 * keeps a partly set up Img, and later calls return that object without retrying.
	 */
	private Img getImg1() {
		if (ivjImg1 == null) {
			try {
				ivjImg1 = new Img();
				ivjImg1.setName("Img1");
				ivjImg1.setNome(new StringBuffer("img").append(FS).append("att2.gif").toString());
				ivjImg1.setAltezza(50);
				ivjImg1.setLarghezza(50);
				ivjImg1.setBackground(Color.lightGray);
				ivjImg1.setLayout(null);
				ivjImg1.inizializza();

			} catch (Throwable e) {
				handleException(e);
			}
		}
		// This is null only when the Img constructor itself threw, because handleException returns
		// normally and the field stays unset.
		return ivjImg1;
	}

	private Img getImg11() {
		if (ivjImg11 == null) {
			try {
				ivjImg11 = new Img();
				ivjImg11.setName("Img11");
				ivjImg11.setNome(new StringBuffer("img").append(FS).append("info.gif").toString());
				ivjImg11.setAltezza(50);
				ivjImg11.setLarghezza(50);
				ivjImg11.setBackground(Color.lightGray);
				ivjImg11.setLayout(null);
				ivjImg11.inizializza();
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjImg11;
	}

	/**
	 * The dialog is created lazily, like the other components, and is made modal before the first
	 * caller receives it.
	 */
	private InserisciDischetto getInserisciDischetto1() {
		if (ivjInserisciDischetto1 == null) {
			try {
				ivjInserisciDischetto1 = new InserisciDischetto(new Frame());
				ivjInserisciDischetto1.setName("InserisciDischetto1");
				// The cast needs the parent to be a Frame. If it is not, the exception goes to
				// handleException, and the field keeps the instance built just above, which is
				// named but not modal.
				ivjInserisciDischetto1 = new InserisciDischetto((Frame)getParent());
				ivjInserisciDischetto1.setName("InserisciDischetto1");
				ivjInserisciDischetto1.setModal(true);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjInserisciDischetto1;
	}

	private Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new Label();
				ivjLabel1.setName("Label1");
				// The text is only blanks, so nothing readable shows. An AWT Label bases its
				// preferred width on its text, so changing the number of blanks changes the space
				// this label asks for.
				ivjLabel1.setText("   ");
				ivjLabel1.setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel1;
	}

	private Label getLabel11() {
		if (ivjLabel11 == null) {
			try {
				ivjLabel11 = new Label();
				ivjLabel11.setName("Label11");
				ivjLabel11.setText("   ");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel11;
	}

	private Label getLabel111() {
		if (ivjLabel111 == null) {
			try {
				ivjLabel111 = new Label();
				ivjLabel111.setName("Label111");
				ivjLabel111.setText("   ");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel111;
	}

	private Label getLabel1111() {
		if (ivjLabel1111 == null) {
			try {
				ivjLabel1111 = new Label();
				ivjLabel1111.setName("Label1111");
				// Style 0 is Font.PLAIN and style 1 is Font.BOLD. Body text uses size 14 and
				// titles use size 20.
				ivjLabel1111.setFont(new Font("dialog", 0, 14));
				// This is the middle line of a single sentence spread over three labels, because
				// an AWT Label shows only one line. The order is Label1112, then this label, then
				// Label122. Rewording one of them means checking the other two.
				ivjLabel1111.setText("sempre,  per  ogni documento  presente nel file,  una");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel1111;
	}

	private Label getLabel11111() {
		if (ivjLabel11111 == null) {
			try {
				ivjLabel11111 = new Label();
				ivjLabel11111.setName("Label11111");
				ivjLabel11111.setFont(new Font("dialog", 0, 14));
				ivjLabel11111.setText("     documento selezionato.");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel11111;
	}

	private Label getLabel111111() {
		if (ivjLabel111111 == null) {
			try {
				ivjLabel111111 = new Label();
				ivjLabel111111.setName("Label111111");
				ivjLabel111111.setFont(new Font("dialog", 0, 14));
				ivjLabel111111.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel111111;
	}

	private Label getLabel1112() {
		if (ivjLabel1112 == null) {
			try {
				ivjLabel1112 = new Label();
				ivjLabel1112.setName("Label1112");
				ivjLabel1112.setFont(new Font("dialog", 0, 14));
				// This is the first line of the sentence that continues in Label1111 and ends in
				// the bold Label122.
				ivjLabel1112.setText("Si ricorda che la trasmissione in via sperimentale genera");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel1112;
	}

	private Label getLabel11121() {
		if (ivjLabel11121 == null) {
			try {
				ivjLabel11121 = new Label();
				ivjLabel11121.setName("Label11121");
				ivjLabel11121.setFont(new Font("dialog", 0, 14));
				// This is the first line of a sentence that ends in Label11111. The leading blanks
				// indent it, and Label11111 carries the same indent so the two lines stay aligned.
				ivjLabel11121.setText("     Selezionare  il  certificato  con  cui  si  vuole  autenticare il");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel11121;
	}

	private Label getLabel1113() {
		if (ivjLabel1113 == null) {
			try {
				ivjLabel1113 = new Label();
				ivjLabel1113.setName("Label1113");
				ivjLabel1113.setText("   ");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel1113;
	}

	private Label getLabel1114() {
		if (ivjLabel1114 == null) {
			try {
				ivjLabel1114 = new Label();
				ivjLabel1114.setName("Label1114");
				ivjLabel1114.setText("       ");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel1114;
	}

	private Label getLabel11141() {
		if (ivjLabel11141 == null) {
			try {
				ivjLabel11141 = new Label();
				ivjLabel11141.setName("Label11141");
				ivjLabel11141.setText("       ");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel11141;
	}

	private Label getLabel111412() {
		if (ivjLabel111412 == null) {
			try {
				ivjLabel111412 = new Label();
				ivjLabel111412.setName("Label111412");
				ivjLabel111412.setText("       ");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel111412;
	}

	private Label getLabel112() {
		if (ivjLabel112 == null) {
			try {
				ivjLabel112 = new Label();
				ivjLabel112.setName("Label112");
				ivjLabel112.setFont(new Font("dialog", 0, 14));
				ivjLabel112.setText("Seleziona il tipo di file da trasmettere.");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel112;
	}

	private Label getLabel1121() {
		if (ivjLabel1121 == null) {
			try {
				ivjLabel1121 = new Label();
				ivjLabel1121.setName("Label1121");
				ivjLabel1121.setFont(new Font("dialog", 0, 14));
				// The sentence continues in Label1122, which ends it.
				ivjLabel1121.setText("N.B.  Per maggiori chiarimenti consultare l'aiuto utilizzando");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel1121;
	}

	private Label getLabel1122() {
		if (ivjLabel1122 == null) {
			try {
				ivjLabel1122 = new Label();
				ivjLabel1122.setName("Label1122");
				ivjLabel1122.setFont(new Font("dialog", 0, 14));
				ivjLabel1122.setText("il bottone \"?\".");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel1122;
	}

	private Label getLabel121() {
		if (ivjLabel121 == null) {
			try {
				ivjLabel121 = new Label();
				ivjLabel121.setName("Label121");
				ivjLabel121.setText("   ");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel121;
	}

	private Label getLabel1211() {
		if (ivjLabel1211 == null) {
			try {
				ivjLabel1211 = new Label();
				ivjLabel1211.setName("Label1211");
				ivjLabel1211.setText("   ");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel1211;
	}

	private Label getLabel1212() {
		if (ivjLabel1212 == null) {
			try {
				ivjLabel1212 = new Label();
				ivjLabel1212.setName("Label1212");
				ivjLabel1212.setText("   ");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel1212;
	}

	private Label getLabel12121() {
		if (ivjLabel12121 == null) {
			try {
				ivjLabel12121 = new Label();
				ivjLabel12121.setName("Label12121");
				ivjLabel12121.setText("   ");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel12121;
	}

	private Label getLabel122() {
		if (ivjLabel122 == null) {
			try {
				ivjLabel122 = new Label();
				ivjLabel122.setName("Label122");
				// Bold, unlike the two lines before it, so the final words of the notice stand
				// out.
				ivjLabel122.setFont(new Font("dialog", 1, 14));
				ivjLabel122.setText("ricevuta di SCARTO.");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel122;
	}

	private Label getLabel123() {
		if (ivjLabel123 == null) {
			try {
				ivjLabel123 = new Label();
				ivjLabel123.setName("Label123");
				ivjLabel123.setText("   ");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel123;
	}

	private Label getLabel21() {
		if (ivjLabel21 == null) {
			try {
				ivjLabel21 = new Label();
				ivjLabel21.setName("Label21");
				ivjLabel21.setFont(new Font("dialog", 0, 14));
				// The text starts empty. The font is set now, so any text placed in the label
				// later shows at size 14 plain.
				ivjLabel21.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel21;
	}

	private Label getLabel22() {
		if (ivjLabel22 == null) {
			try {
				ivjLabel22 = new Label();
				ivjLabel22.setName("Label22");
				ivjLabel22.setText("   ");
				ivjLabel22.setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel22;
	}

	private Label getLabel221() {
		if (ivjLabel221 == null) {
			try {
				ivjLabel221 = new Label();
				ivjLabel221.setName("Label221");
				ivjLabel221.setFont(new Font("dialog", 0, 14));
				ivjLabel221.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel221;
	}

	private Label getLabel222() {
		if (ivjLabel222 == null) {
			try {
				ivjLabel222 = new Label();
				ivjLabel222.setName("Label222");
				ivjLabel222.setText("   ");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel222;
	}

	private Label getLabel23() {
		if (ivjLabel23 == null) {
			try {
				ivjLabel23 = new Label();
				ivjLabel23.setName("Label23");
				ivjLabel23.setFont(new Font("dialog", 0, 14));
				ivjLabel23.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel23;
	}

	private Label getLabel24() {
		if (ivjLabel24 == null) {
			try {
				ivjLabel24 = new Label();
				ivjLabel24.setName("Label24");
				ivjLabel24.setFont(new Font("dialog", 0, 14));
				ivjLabel24.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel24;
	}

	private Label getLabel25() {
		if (ivjLabel25 == null) {
			try {
				ivjLabel25 = new Label();
				ivjLabel25.setName("Label25");
				ivjLabel25.setFont(new Font("dialog", 0, 14));
				ivjLabel25.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel25;
	}

	private Label getLabel26() {
		if (ivjLabel26 == null) {
			try {
				ivjLabel26 = new Label();
				ivjLabel26.setName("Label26");
				ivjLabel26.setFont(new Font("dialog", 0, 14));
				ivjLabel26.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel26;
	}

	private Label getLabel27() {
		if (ivjLabel27 == null) {
			try {
				ivjLabel27 = new Label();
				ivjLabel27.setName("Label27");
				ivjLabel27.setFont(new Font("dialog", 0, 14));
				ivjLabel27.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel27;
	}

	private Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new Label();
				ivjLabel3.setName("Label3");
				// The title is centered at size 20 and, like Label31, sits apart from the size 14
				// body text.
				ivjLabel3.setFont(new Font("dialog", 0, 20));
				ivjLabel3.setAlignment(Label.CENTER);
				ivjLabel3.setText("Seleziona il tipo di file");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel3;
	}

	private Label getLabel31() {
		if (ivjLabel31 == null) {
			try {
				ivjLabel31 = new Label();
				ivjLabel31.setName("Label31");
				ivjLabel31.setFont(new Font("dialog", 0, 20));
				ivjLabel31.setAlignment(Label.CENTER);
				ivjLabel31.setText("Seleziona il certificato");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel31;
	}

	private Label getLabel61() {
		if (ivjLabel61 == null) {
			try {
				ivjLabel61 = new Label();
				ivjLabel61.setName("Label61");
				ivjLabel61.setAlignment(Label.LEFT);
				ivjLabel61.setFont(new Font("dialog", 1, 14));
				// This label starts empty with a bold left-aligned font. Its light gray background
				// matches Label1, Label22, LabelT and the two images.
				ivjLabel61.setText("");
				ivjLabel61.setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel61;
	}

	private Label getLabel62() {
		if (ivjLabel62 == null) {
			try {
				ivjLabel62 = new Label();
				ivjLabel62.setName("Label62");
				ivjLabel62.setAlignment(Label.LEFT);
				ivjLabel62.setFont(new Font("dialog", 1, 14));
				ivjLabel62.setText("");
				ivjLabel62.setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel62;
	}

	private Label getLabel63() {
		if (ivjLabel63 == null) {
			try {
				ivjLabel63 = new Label();
				ivjLabel63.setName("Label63");
				ivjLabel63.setAlignment(Label.LEFT);
				ivjLabel63.setFont(new Font("dialog", 1, 14));
				ivjLabel63.setText("");
				ivjLabel63.setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel63;
	}

	private Label getLabel64() {
		if (ivjLabel64 == null) {
			try {
				ivjLabel64 = new Label();
				ivjLabel64.setName("Label64");
				ivjLabel64.setAlignment(Label.LEFT);
				ivjLabel64.setFont(new Font("dialog", 1, 14));
				ivjLabel64.setText("");
				ivjLabel64.setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabel64;
	}

	private Label getLabelT() {
		if (ivjLabelT == null) {
			try {
				ivjLabelT = new Label();
				ivjLabelT.setName("LabelT");
				ivjLabelT.setAlignment(Label.CENTER);
				ivjLabelT.setFont(new Font("dialog", 0, 20));
				// This title is the only one with a light gray background, which is the same as
				// the images and the Label6x labels.
				ivjLabelT.setText("Componi il nome del file da autenticare");
				ivjLabelT.setBackground(Color.lightGray);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLabelT;
	}

	private List getList1() {
		if (ivjList1 == null) {
			try {
				ivjList1 = new List();
				ivjList1.setName("List1");
				// The list has a white background, while the labels around it are light gray.
				ivjList1.setBackground(Color.white);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjList1;
	}

	private Label getLTesto11() {
		if (ivjLTesto11 == null) {
			try {
				ivjLTesto11 = new Label();
				ivjLTesto11.setName("LTesto11");
				ivjLTesto11.setAlignment(Label.LEFT);
				ivjLTesto11.setFont(new Font("dialog", 0, 20));
				ivjLTesto11.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLTesto11;
	}

	private Label getLTesto111() {
		if (ivjLTesto111 == null) {
			try {
				ivjLTesto111 = new Label();
				ivjLTesto111.setName("LTesto111");
				ivjLTesto111.setAlignment(Label.LEFT);
				ivjLTesto111.setFont(new Font("dialog", 0, 20));
				ivjLTesto111.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLTesto111;
	}

	private Label getLTesto21() {
		if (ivjLTesto21 == null) {
			try {
				ivjLTesto21 = new Label();
				ivjLTesto21.setName("LTesto21");
				ivjLTesto21.setAlignment(Label.LEFT);
				ivjLTesto21.setFont(new Font("dialog", 0, 14));
				ivjLTesto21.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLTesto21;
	}

	private Label getLTesto211() {
		if (ivjLTesto211 == null) {
			try {
				ivjLTesto211 = new Label();
				ivjLTesto211.setName("LTesto211");
				ivjLTesto211.setAlignment(Label.LEFT);
				ivjLTesto211.setFont(new Font("dialog", 0, 14));
				ivjLTesto211.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLTesto211;
	}

	private Label getLTesto31() {
		if (ivjLTesto31 == null) {
			try {
				ivjLTesto31 = new Label();
				ivjLTesto31.setName("LTesto31");
				ivjLTesto31.setAlignment(Label.LEFT);
				ivjLTesto31.setFont(new Font("dialog", 0, 14));
				ivjLTesto31.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLTesto31;
	}

	private Label getLTesto311() {
		if (ivjLTesto311 == null) {
			try {
				ivjLTesto311 = new Label();
				ivjLTesto311.setName("LTesto311");
				// This is the only LTesto label that is centered and bold. The others are left
				// aligned and plain.
				ivjLTesto311.setAlignment(Label.CENTER);
				ivjLTesto311.setFont(new Font("dialog", 1, 14));
				ivjLTesto311.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLTesto311;
	}

	private Label getLTesto41() {
		if (ivjLTesto41 == null) {
			try {
				ivjLTesto41 = new Label();
				ivjLTesto41.setName("LTesto41");
				ivjLTesto41.setFont(new Font("dialog", 0, 14));
				ivjLTesto41.setAlignment(Label.LEFT);
				ivjLTesto41.setText("");
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjLTesto41;
	}
}
