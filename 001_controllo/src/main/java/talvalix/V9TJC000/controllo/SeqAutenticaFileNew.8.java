package talvalix.V9TJC000.controllo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.Help;
import talvalix.V9TJU000.utility.PCorso;
import talvalix.V9TJU000.utility.ValidaLunghezza;

/**
 * File dialog whose panels, labels and fields are built lazily by private getters. Each getter
 * creates its component on the first call, keeps it in the matching ivj field and returns that
 * same instance afterwards. The class also receives action and window events and can be run as a
 * Runnable.
 */
public class SeqAutenticaFileNew extends FileDialog implements java.awt.event.ActionListener, java.awt.event.WindowListener, Runnable{
	/**
	 * Platform path separator, used to build the help file path in help().
	 */
	private static String FS = File.separator;
	private DErrore ivjDErrore11 = null;
	private Label ivjLTesto411 = null;
	private Label ivjLTesto51 = null;
	private Label ivjLTesto511 = null;
	private Label ivjLTesto61 = null;
	private Label ivjLTesto611 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel11 = null;
	private Panel ivjPanel2 = null;
	private Panel ivjPanel3 = null;
	private Panel ivjPanel41 = null;
	private Panel ivjPanel411 = null;
	private Panel ivjPanel5 = null;
	private Panel ivjPanel51 = null;
	private Panel ivjPanel511 = null;
	private Panel ivjPanel5111 = null;
	private PCorso ivjPCorso11 = null;
	/**
	 * Read only by help(), which compares it with 1; every other value takes the else branch.
	 */
	private int flagHelp=0;
	private Panel ivjPanel1011 = null;
	private Panel ivjPanel111 = null;
	private Panel ivjPanel4 = null;
	private Panel ivjPanel6 = null;
	private Panel ivjPanel7 = null;
	private TextField ivjTIdentFile = null;
	/**
	 * Holds the result of the latest getSaldo call, and "0" until a first line supplies a flag.
	 */
	private String flagSaldo="0";
	private Panel ivjPanel112 = null;
	private Panel ivjPanel21 = null;
	private Panel ivjPanel31 = null;
/**
 * Return the LTesto411 property value.
 * @return java.awt.Label
 */
private Label getLTesto411() {
	// Built only on the first call. Font style 0 is Font.PLAIN at 14 points, and the text stays
	// empty until it is set elsewhere.
	if (ivjLTesto411 == null) {
		try {
			ivjLTesto411 = new java.awt.Label();
			ivjLTesto411.setName("LTesto411");
			ivjLTesto411.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto411.setAlignment(java.awt.Label.LEFT);
			ivjLTesto411.setText("");
		} catch (Throwable ivjExc) {
			// handleException ignores every Throwable. If the constructor failed, the field stays
			// null and a later call tries again. If a setter failed, the field keeps a partly
			// configured label.
			handleException(ivjExc);
		}
	}
	return ivjLTesto411;
}
/**
 * Return the LTesto51 property value.
 * @return java.awt.Label
 */
private Label getLTesto51() {
	if (ivjLTesto51 == null) {
		try {
			ivjLTesto51 = new java.awt.Label();
			ivjLTesto51.setName("LTesto51");
			ivjLTesto51.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto51.setAlignment(java.awt.Label.LEFT);
			ivjLTesto51.setText("");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto51;
}
/**
 * Return the LTesto511 property value.
 * @return java.awt.Label
 */
private Label getLTesto511() {
	if (ivjLTesto511 == null) {
		try {
			ivjLTesto511 = new java.awt.Label();
			ivjLTesto511.setName("LTesto511");
			ivjLTesto511.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto511.setAlignment(java.awt.Label.LEFT);
			ivjLTesto511.setText("");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto511;
}
/**
 * Return the LTesto61 property value.
 * @return java.awt.Label
 */
private Label getLTesto61() {
	if (ivjLTesto61 == null) {
		try {
			ivjLTesto61 = new java.awt.Label();
			ivjLTesto61.setName("LTesto61");
			ivjLTesto61.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto61.setAlignment(java.awt.Label.LEFT);
			ivjLTesto61.setText("");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto61;
}
/**
 * Return the LTesto611 property value.
 * @return java.awt.Label
 */
private Label getLTesto611() {
	if (ivjLTesto611 == null) {
		try {
			ivjLTesto611 = new java.awt.Label();
			ivjLTesto611.setName("LTesto611");
			ivjLTesto611.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto611.setAlignment(java.awt.Label.LEFT);
			ivjLTesto611.setText("");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto611;
}
/**
 * Return the Panel1 property value.
 * @return java.awt.Panel
 */
private Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			// The field must be assigned before the add below, because that line calls getPanel1()
			// again. With the field already set, the inner call returns this same panel instead of
			// recursing without end. Every panel getter here that adds through its own getter
			// relies on this order.
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(new java.awt.BorderLayout());
			ivjPanel1.setBackground(Color.lightGray);
			getPanel1().add(getPCorso11(), "Center");
			ivjPanel1.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}
/**
 * Return the Panel1011 property value.
 * @return java.awt.Panel
 */
private Panel getPanel1011() {
	if (ivjPanel1011 == null) {
		try {
			ivjPanel1011 = new java.awt.Panel();
			ivjPanel1011.setName("Panel1011");
			ivjPanel1011.setLayout(getPanel1011FlowLayout());
			// Components appear left to right in the order they are added. The right-aligned
			// layout then pushes the whole row to the right edge.
			getPanel1011().add(getBHelp1(), getBHelp1().getName());
			getPanel1011().add(getLabel123(), getLabel123().getName());
			getPanel1011().add(getBLista(), getBLista().getName());
			getPanel1011().add(getBOk111(), getBOk111().getName());
			getPanel1011().add(getBAnnulla112(), getBAnnulla112().getName());
			ivjPanel1011.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1011;
}
/**
 * Return the Panel1011FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getPanel1011FlowLayout() {
	// Unlike the panel getters, this builds a new layout on every call. It is called only once,
	// when Panel1011 is first created.
	java.awt.FlowLayout ivjPanel1011FlowLayout = null;
	try {
		/* Create part */
		ivjPanel1011FlowLayout = new java.awt.FlowLayout();
		ivjPanel1011FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel1011FlowLayout;
}
/**
 * Return the Panel11 property value.
 * @return java.awt.Panel
 */
private Panel getPanel11() {
	if (ivjPanel11 == null) {
		try {
			ivjPanel11 = new java.awt.Panel();
			ivjPanel11.setName("Panel11");
			// The grid has 10 rows and one column, holding exactly the ten components added below.
			// An eleventh component would make GridLayout add a second column, since it computes
			// columns as (11 + 10 - 1) / 10 = 2.
			ivjPanel11.setLayout(getPanel11GridLayout());
			getPanel11().add(getLabel112(), getLabel112().getName());
			getPanel11().add(getLabel1112(), getLabel1112().getName());
			getPanel11().add(getLabel1111(), getLabel1111().getName());
			getPanel11().add(getLabel122(), getLabel122().getName());
			getPanel11().add(getLabel111(), getLabel111().getName());
			getPanel11().add(getPanel511(), getPanel511().getName());
			getPanel11().add(getPanel5111(), getPanel5111().getName());
			getPanel11().add(getLabel1113(), getLabel1113().getName());
			getPanel11().add(getLabel1121(), getLabel1121().getName());
			getPanel11().add(getLabel1122(), getLabel1122().getName());
			ivjPanel11.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel11;
}
/**
 * Return the Panel111 property value.
 * @return java.awt.Panel
 */
private Panel getPanel111() {
	if (ivjPanel111 == null) {
		try {
			ivjPanel111 = new java.awt.Panel();
			ivjPanel111.setName("Panel111");
			ivjPanel111.setLayout(new FlowLayout());
			ivjPanel111.setBackground(Color.lightGray);
			getPanel111().add(getTIdentFile(), getTIdentFile().getName());
			ivjPanel111.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel111;
}
/**
 * Return the Panel112 property value.
 * @return java.awt.Panel
 */
private Panel getPanel112() {
	if (ivjPanel112 == null) {
		try {
			ivjPanel112 = new java.awt.Panel();
			ivjPanel112.setName("Panel112");
			ivjPanel112.setLayout(new java.awt.BorderLayout());
			getPanel112().add(getList1(), "Center");
			getPanel112().add(getLabel111412(), "South");
			ivjPanel112.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel112;
}
/**
 * Return the Panel11GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel11GridLayout() {
	java.awt.GridLayout ivjPanel11GridLayout = null;
	try {
		/* Create part */
		ivjPanel11GridLayout = new java.awt.GridLayout(10, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel11GridLayout;
}
/**
 * Return the Panel2 property value.
 * @return java.awt.Panel
 */
private Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2FlowLayout());
			ivjPanel2.setBackground(Color.lightGray);
			getPanel2().add(getBHelp12(), getBHelp12().getName());
			getPanel2().add(getLabel121(), getLabel121().getName());
			getPanel2().add(getBOk1(), getBOk1().getName());
			getPanel2().add(getBAnnulla111(), getBAnnulla111().getName());
			ivjPanel2.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}
/**
 * Return the Panel21 property value.
 * @return java.awt.Panel
 */
private Panel getPanel21() {
	if (ivjPanel21 == null) {
		try {
			ivjPanel21 = new java.awt.Panel();
			ivjPanel21.setName("Panel21");
			ivjPanel21.setLayout(getPanel21FlowLayout());
			ivjPanel21.setBackground(Color.lightGray);
			getPanel21().add(getBHelp121(), getBHelp121().getName());
			getPanel21().add(getLabel1211(), getLabel1211().getName());
			getPanel21().add(getBOk11(), getBOk11().getName());
			getPanel21().add(getBAnnulla1111(), getBAnnulla1111().getName());
			ivjPanel21.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel21;
}
/**
 * Return the Panel21FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getPanel21FlowLayout() {
	java.awt.FlowLayout ivjPanel21FlowLayout = null;
	try {
		/* Create part */
		ivjPanel21FlowLayout = new java.awt.FlowLayout();
		ivjPanel21FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel21FlowLayout;
}
/**
 * Return the Panel2FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getPanel2FlowLayout() {
	java.awt.FlowLayout ivjPanel2FlowLayout = null;
	try {
		/* Create part */
		ivjPanel2FlowLayout = new java.awt.FlowLayout();
		ivjPanel2FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel2FlowLayout;
}
/**
 * Return the Panel3 property value.
 * @return java.awt.Panel
 */
private Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(new java.awt.GridLayout());
			getPanel3().add(getLabel3(), getLabel3().getName());
			ivjPanel3.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
}
/**
 * Return the Panel31 property value.
 * @return java.awt.Panel
 */
private Panel getPanel31() {
	if (ivjPanel31 == null) {
		try {
			ivjPanel31 = new java.awt.Panel();
			ivjPanel31.setName("Panel31");
			// Four rows and one column for the four labels added below.
			ivjPanel31.setLayout(getPanel31GridLayout());
			getPanel31().add(getLabel31(), getLabel31().getName());
			getPanel31().add(getLabel11121(), getLabel11121().getName());
			getPanel31().add(getLabel11111(), getLabel11111().getName());
			getPanel31().add(getLabel111111(), getLabel111111().getName());
			ivjPanel31.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel31;
}
/**
 * Return the Panel31GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel31GridLayout() {
	java.awt.GridLayout ivjPanel31GridLayout = null;
	try {
		/* Create part */
		ivjPanel31GridLayout = new java.awt.GridLayout(4, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel31GridLayout;
}
/**
 * Return the Panel4 property value.
 * @return java.awt.Panel
 */
private Panel getPanel4() {
	if (ivjPanel4 == null) {
		try {
			ivjPanel4 = new java.awt.Panel();
			ivjPanel4.setName("Panel4");
			ivjPanel4.setLayout(new java.awt.BorderLayout());
			// The text field sits below the block of labels supplied by Panel7.
			getPanel4().add(getPanel111(), "South");
			getPanel4().add(getPanel7(), "North");
			ivjPanel4.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel4;
}
/**
 * Return the Panel41 property value.
 * @return java.awt.Panel
 */
private Panel getPanel41() {
	if (ivjPanel41 == null) {
		try {
			ivjPanel41 = new java.awt.Panel();
			ivjPanel41.setName("Panel41");
			ivjPanel41.setLayout(getPanel41FlowLayout());
			getPanel41().add(getBHelp11(), getBHelp11().getName());
			getPanel41().add(getLabel1212(), getLabel1212().getName());
			getPanel41().add(getBChiudi1(), getBChiudi1().getName());
			getPanel41().add(getButton11(), getButton11().getName());
			ivjPanel41.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel41;
}
/**
 * Return the Panel411 property value.
 * @return java.awt.Panel
 */
private Panel getPanel411() {
	if (ivjPanel411 == null) {
		try {
			ivjPanel411 = new java.awt.Panel();
			ivjPanel411.setName("Panel411");
			ivjPanel411.setLayout(getPanel411FlowLayout());
			getPanel411().add(getLabel12121(), getLabel12121().getName());
			getPanel411().add(getBChiudi11(), getBChiudi11().getName());
			ivjPanel411.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel411;
}
/**
 * Return the Panel411FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getPanel411FlowLayout() {
	java.awt.FlowLayout ivjPanel411FlowLayout = null;
	try {
		/* Create part */
		ivjPanel411FlowLayout = new java.awt.FlowLayout();
		ivjPanel411FlowLayout.setAlignment(java.awt.FlowLayout.CENTER);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel411FlowLayout;
}
/**
 * Return the Panel41FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getPanel41FlowLayout() {
	java.awt.FlowLayout ivjPanel41FlowLayout = null;
	try {
		/* Create part */
		ivjPanel41FlowLayout = new java.awt.FlowLayout();
		ivjPanel41FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel41FlowLayout;
}
/**
 * Return the Panel5 property value.
 * @return java.awt.Panel
 */
private Panel getPanel5() {
	if (ivjPanel5 == null) {
		try {
			ivjPanel5 = new java.awt.Panel();
			ivjPanel5.setName("Panel5");
			// Six rows, one per LTesto label added below.
			ivjPanel5.setLayout(getPanel5GridLayout());
			getPanel5().add(getLTesto11(), getLTesto11().getName());
			getPanel5().add(getLTesto21(), getLTesto21().getName());
			getPanel5().add(getLTesto31(), getLTesto31().getName());
			getPanel5().add(getLTesto41(), getLTesto41().getName());
			getPanel5().add(getLTesto51(), getLTesto51().getName());
			getPanel5().add(getLTesto61(), getLTesto61().getName());
			ivjPanel5.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel5;
}
/**
 * Return the Panel51 property value.
 * @return java.awt.Panel
 */
private Panel getPanel51() {
	if (ivjPanel51 == null) {
		try {
			ivjPanel51 = new java.awt.Panel();
			ivjPanel51.setName("Panel51");
			// Six rows, one per LTesto label added below.
			ivjPanel51.setLayout(getPanel51GridLayout());
			getPanel51().add(getLTesto111(), getLTesto111().getName());
			getPanel51().add(getLTesto211(), getLTesto211().getName());
			getPanel51().add(getLTesto311(), getLTesto311().getName());
			getPanel51().add(getLTesto411(), getLTesto411().getName());
			getPanel51().add(getLTesto511(), getLTesto511().getName());
			getPanel51().add(getLTesto611(), getLTesto611().getName());
			ivjPanel51.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel51;
}
/**
 * Return the Panel511 property value.
 * @return java.awt.Panel
 */
private Panel getPanel511() {
	if (ivjPanel511 == null) {
		try {
			ivjPanel511 = new java.awt.Panel();
			ivjPanel511.setName("Panel511");
			ivjPanel511.setFont(new java.awt.Font("dialog", 0, 14));
			ivjPanel511.setLayout(new java.awt.BorderLayout());
			// The label stays at its preferred width on the left, and the checkbox takes the
			// remaining width.
			getPanel511().add(getLabel1114(), "West");
			getPanel511().add(getCheckbox1(), "Center");
			ivjPanel511.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel511;
}
/**
 * Return the Panel5111 property value.
 * @return java.awt.Panel
 */
private Panel getPanel5111() {
	if (ivjPanel5111 == null) {
		try {
			ivjPanel5111 = new java.awt.Panel();
			ivjPanel5111.setName("Panel5111");
			ivjPanel5111.setFont(new java.awt.Font("dialog", 0, 14));
			ivjPanel5111.setLayout(new java.awt.BorderLayout());
			getPanel5111().add(getLabel11141(), "West");
			getPanel5111().add(getCheckbox2(), "Center");
			ivjPanel5111.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel5111;
}
/**
 * Return the Panel51GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel51GridLayout() {
	java.awt.GridLayout ivjPanel51GridLayout = null;
	try {
		/* Create part */
		ivjPanel51GridLayout = new java.awt.GridLayout(6, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel51GridLayout;
}
/**
 * Return the Panel5GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel5GridLayout() {
	java.awt.GridLayout ivjPanel5GridLayout = null;
	try {
		/* Create part */
		ivjPanel5GridLayout = new java.awt.GridLayout(6, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel5GridLayout;
}
/**
 * Return the Panel6 property value.
 * @return java.awt.Panel
 */
private Panel getPanel6() {
	if (ivjPanel6 == null) {
		try {
			ivjPanel6 = new java.awt.Panel();
			ivjPanel6.setName("Panel6");
			// Four rows and one column for the four labels added below.
			ivjPanel6.setLayout(getPanel6GridLayout());
			ivjPanel6.setBackground(Color.lightGray);
			getPanel6().add(getLabel61(), getLabel61().getName());
			getPanel6().add(getLabel62(), getLabel62().getName());
			getPanel6().add(getLabel63(), getLabel63().getName());
			getPanel6().add(getLabel64(), getLabel64().getName());
			ivjPanel6.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel6;
}
/**
 * Return the Panel6GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel6GridLayout() {
	java.awt.GridLayout ivjPanel6GridLayout = null;
	try {
		/* Create part */
		ivjPanel6GridLayout = new java.awt.GridLayout(4, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel6GridLayout;
}
/**
 * Return the Panel7 property value.
 * @return java.awt.Panel
 */
private Panel getPanel7() {
	if (ivjPanel7 == null) {
		try {
			ivjPanel7 = new java.awt.Panel();
			ivjPanel7.setName("Panel7");
			// Eight rows and one column for the eight labels added below.
			ivjPanel7.setLayout(getPanel7GridLayout());
			getPanel7().add(getLabelT(), getLabelT().getName());
			getPanel7().add(getLabel21(), getLabel21().getName());
			getPanel7().add(getLabel221(), getLabel221().getName());
			getPanel7().add(getLabel23(), getLabel23().getName());
			getPanel7().add(getLabel24(), getLabel24().getName());
			getPanel7().add(getLabel25(), getLabel25().getName());
			getPanel7().add(getLabel26(), getLabel26().getName());
			getPanel7().add(getLabel27(), getLabel27().getName());
			ivjPanel7.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel7;
}
/**
 * Return the Panel7GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel7GridLayout() {
	java.awt.GridLayout ivjPanel7GridLayout = null;
	try {
		/* Create part */
		ivjPanel7GridLayout = new java.awt.GridLayout(8, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel7GridLayout;
}
/**
 * Return the PCorso11 property value.
 * @return talvalix.V9TJU000.utility.PCorso
 */
private PCorso getPCorso11() {
	if (ivjPCorso11 == null) {
		try {
			ivjPCorso11 = new talvalix.V9TJU000.utility.PCorso();
			ivjPCorso11.setName("PCorso11");
			ivjPCorso11.setBackground(Color.lightGray);
			ivjPCorso11.setForeground(Color.black);
			ivjPCorso11.setCommento3(" ");
			ivjPCorso11.setRiga1("Autenticazione del file");
			ivjPCorso11.setCommento2("Il tempo  di elaborazione  dipende dalla dimensione  del file.  ");
			// user code begin {1}
		        ivjPCorso11.setCommento1("Autenticazione del file in corso... ");
		        ivjPCorso11.setRiga2("  ");
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPCorso11;
}
/*
 * Legge la prima riga del file: se inizia con "A" restituisce
 * il flag alla colonna 1674, altrimenti "0".
 * Restituisce "0" anche se il file non si puo' leggere.
 */

public String getSaldo(String fileName) {
	// Reset on every call so that a flag read from an earlier file is never returned for this one.
	flagSaldo="0";
	FileReader fileRef = null;
	BufferedReader bufRef= null;
	String tmp = "";
	try {
		fileRef = new FileReader(fileName);
	} catch  (FileNotFoundException e) {
		// A file that cannot be opened yields "0" instead of an exception.
		return flagSaldo;
	}
	bufRef= new BufferedReader(fileRef);
	try {
		// Only the first line is read. It is null when the file is empty, and then "0" is kept.
		tmp = bufRef.readLine();
		// Column 1674, counted from 1, is index 1673. The line must be at least 1674 characters
		// long, or substring(1673,1674) would throw. A shorter line, or one not starting with "A",
		// keeps "0".
		if (tmp != null && tmp.length() >= 1674 && tmp.substring(0,1).equals("A")) {
			// trim turns a blank in that column into an empty string, not "0".
			flagSaldo=tmp.substring(1673,1674).trim();
		}
		bufRef.close();
	} catch (IOException e){
		// A read error returns "0". If readLine succeeded and only close failed, it returns the
		// flag already extracted.
		return flagSaldo;
	}
	return flagSaldo;
}
/**
 * Return the TIdentFile property value.
 * @return java.awt.TextField
 */
private TextField getTIdentFile() {
	if (ivjTIdentFile == null) {
		try {
			ivjTIdentFile = new java.awt.TextField();
			ivjTIdentFile.setName("TIdentFile");
			ivjTIdentFile.setBackground(Color.white);
			ivjTIdentFile.setForeground(Color.black);
			// Width hint in columns only; it does not limit how many characters can be typed.
			ivjTIdentFile.setColumns(30);
			ivjTIdentFile.setFont(new java.awt.Font("monospaced", 0, 16));
			// Leaves the caret at position 0 with nothing selected.
			ivjTIdentFile.setSelectionEnd(0);
			ivjTIdentFile.setSelectionStart(0);
			// user code begin {1}
			ivjTIdentFile.addTextListener(new ValidaLunghezza(26));
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTIdentFile;
}
/**
 * Exceptions raised while building the components are ignored.
 */
private void handleException(Throwable exception) {
}
private void help() {
	int i = 0;
	if (flagHelp==1){
		// The help page is looked up under the "help" folder of the working directory. For
		// example, with a working directory of /app on Unix the argument is /app/help/10.5.1.
		i = Help.visualizza(System.getProperty("user.dir") + FS + "help" + FS + "10.5.1");
	} else {
		i = Help.visualizza(System.getProperty("user.dir") + FS + "help" + FS + "10.5.1");
	}
	// Any nonzero result from Help.visualizza is treated as a failure to show the help page.
	if (i != 0) {
		// The return value is discarded. The lines below use the field ivjDErrore11 directly, so
		// it must be non-null once this call returns.
		getDErrore11();
        ivjDErrore11.cancellaRighe();
        ivjDErrore11.setRiga2("Errore irrecuperabile. ");
        ivjDErrore11.setRiga3("L\'opzione \"Aiuto\" non è visualizzabile");
	    ((Dialog)ivjDErrore11).setModal(true);
		centra((Component)ivjDErrore11,120,30);
		// The dialog was made modal just above, so show() blocks the caller until the user closes
		// it.
		ivjDErrore11.show();
	}
}
}
