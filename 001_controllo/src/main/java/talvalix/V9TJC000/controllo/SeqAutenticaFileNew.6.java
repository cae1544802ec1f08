package talvalix.V9TJC000.controllo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FileDialog;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.DElaborazioneInCorso;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.DErroreTesto;
import talvalix.V9TJU000.utility.DFileGiganti;
import talvalix.V9TJU000.utility.DInvia;

/**
 * File dialog that also serves as its own action, window and runnable listener. Every helper
 * dialog and control is held in an ivj field and built lazily by its getter, so a getter must be
 * used instead of reading the field directly before the first build.
 */
public class SeqAutenticaFileNew extends FileDialog implements java.awt.event.ActionListener, java.awt.event.WindowListener, java.lang.Runnable {
	private java.awt.Button ivjBChiudi1 = null;
	private java.awt.Button ivjBChiudi11 = null;
	private java.awt.Button ivjBHelp11 = null;
	private java.awt.Button ivjBHelp12 = null;
	private java.awt.Button ivjBOk1 = null;
	private java.awt.Button ivjButton11 = null;
	private java.awt.Checkbox ivjCheckbox1 = null;
	private java.awt.Checkbox ivjCheckbox2 = null;
	private java.awt.CheckboxGroup ivjCheckboxGroup1 = null;
	private java.awt.Dialog ivjDAttenzione = null;
	private DErrore ivjDErrore11 = null;
	private java.awt.Dialog ivjDFirmaInCorso = null;
	private DInvia ivjDInvia1 = null;
	private java.awt.Dialog ivjDMessaggio = null;
	private java.awt.Dialog ivjDSceltaAmbiente = null;
	private java.awt.Button ivjBHelp1 = null;
	private java.awt.Button ivjBLista = null;
	private java.awt.Button ivjBOk111 = null;
	private java.awt.Dialog ivjDInserireNome = null;
	private DFileGiganti ivjDFileGiganti1 = null;
	private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
	private DAutenticaVers ivjDAutenticaVers1 = null;
	private DErroreTesto ivjDErroreTesto1 = null;
	private java.awt.Button ivjBHelp121 = null;
	private java.awt.Button ivjBOk11 = null;
	private java.awt.Dialog ivjDSceltaFirma = null;

	/**
	 * Return the BChiudi1 property value.
	 *
	 * @return java.awt.Button
	 */
	private java.awt.Button getBChiudi1() {
		// Lazy build pattern shared by the getters below. If the constructor throws, the field
		// stays null, the getter returns null and the next call tries again. If a later setter
		// throws, the half-configured instance is kept and is never rebuilt.
		if (ivjBChiudi1 == null) {
			try {
				ivjBChiudi1 = new java.awt.Button();
				ivjBChiudi1.setName("BChiudi1");
				ivjBChiudi1.setLabel("Continua");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBChiudi1;
	}

	/**
	 * Return the BChiudi11 property value.
	 *
	 * @return java.awt.Button
	 */
	private java.awt.Button getBChiudi11() {
		if (ivjBChiudi11 == null) {
			try {
				ivjBChiudi11 = new java.awt.Button();
				ivjBChiudi11.setName("BChiudi11");
				ivjBChiudi11.setLabel("    OK    ");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBChiudi11;
	}

	/**
	 * Return the BHelp1 property value.
	 *
	 * @return java.awt.Button
	 */
	private java.awt.Button getBHelp1() {
		if (ivjBHelp1 == null) {
			try {
				ivjBHelp1 = new java.awt.Button();
				ivjBHelp1.setName("BHelp1");
				// Style 0 is Font.PLAIN. The 20-point size applies to the "?" help buttons only;
				// the list and OK buttons use 12.
				ivjBHelp1.setFont(new java.awt.Font("dialog", 0, 20));
				ivjBHelp1.setEnabled(true);
				ivjBHelp1.setLabel("?");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBHelp1;
	}

	/**
	 * Return the BHelp11 property value.
	 *
	 * @return java.awt.Button
	 */
	private java.awt.Button getBHelp11() {
		if (ivjBHelp11 == null) {
			try {
				ivjBHelp11 = new java.awt.Button();
				ivjBHelp11.setName("BHelp11");
				ivjBHelp11.setFont(new java.awt.Font("dialog", 0, 20));
				ivjBHelp11.setLabel("?");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBHelp11;
	}

	/**
	 * Return the BHelp12 property value.
	 *
	 * @return java.awt.Button
	 */
	private java.awt.Button getBHelp12() {
		if (ivjBHelp12 == null) {
			try {
				ivjBHelp12 = new java.awt.Button();
				ivjBHelp12.setName("BHelp12");
				ivjBHelp12.setFont(new java.awt.Font("dialog", 0, 20));
				ivjBHelp12.setLabel("?");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBHelp12;
	}

	/**
	 * Return the BHelp121 property value.
	 *
	 * @return java.awt.Button
	 */
	private java.awt.Button getBHelp121() {
		if (ivjBHelp121 == null) {
			try {
				ivjBHelp121 = new java.awt.Button();
				ivjBHelp121.setName("BHelp121");
				ivjBHelp121.setFont(new java.awt.Font("dialog", 0, 20));
				ivjBHelp121.setLabel("?");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBHelp121;
	}

	/**
	 * Return the BLista property value.
	 *
	 * @return java.awt.Button
	 */
	private java.awt.Button getBLista() {
		if (ivjBLista == null) {
			try {
				ivjBLista = new java.awt.Button();
				ivjBLista.setName("BLista");
				ivjBLista.setFont(new java.awt.Font("dialog", 0, 12));
				ivjBLista.setLabel("  Lista  ");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBLista;
	}

	/**
	 * Return the BOk1 property value.
	 *
	 * @return java.awt.Button
	 */
	private java.awt.Button getBOk1() {
		if (ivjBOk1 == null) {
			try {
				ivjBOk1 = new java.awt.Button();
				ivjBOk1.setName("BOk1");
				ivjBOk1.setLabel("     OK     ");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBOk1;
	}

	/**
	 * Return the BOk11 property value.
	 *
	 * @return java.awt.Button
	 */
	private java.awt.Button getBOk11() {
		if (ivjBOk11 == null) {
			try {
				ivjBOk11 = new java.awt.Button();
				ivjBOk11.setName("BOk11");
				ivjBOk11.setLabel("     OK     ");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBOk11;
	}

	/**
	 * Return the BOk111 property value.
	 *
	 * @return java.awt.Button
	 */
	private java.awt.Button getBOk111() {
		if (ivjBOk111 == null) {
			try {
				ivjBOk111 = new java.awt.Button();
				ivjBOk111.setName("BOk111");
				ivjBOk111.setFont(new java.awt.Font("dialog", 0, 12));
				ivjBOk111.setLabel("    OK    ");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBOk111;
	}

	/**
	 * Return the Button11 property value.
	 *
	 * @return java.awt.Button
	 */

	private java.awt.Button getButton11() {
		if (ivjButton11 == null) {
			try {
				ivjButton11 = new java.awt.Button();
				ivjButton11.setName("Button11");
				ivjButton11.setLabel(" Annulla ");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton11;
	}

	/**
	 * Return the Checkbox1 property value.
	 *
	 * @return java.awt.Checkbox
	 */

	private java.awt.Checkbox getCheckbox1() {
		if (ivjCheckbox1 == null) {
			try {
				ivjCheckbox1 = new java.awt.Checkbox();
				ivjCheckbox1.setName("Checkbox1");
				ivjCheckbox1.setFont(new java.awt.Font("dialog", 0, 14));
				ivjCheckbox1.setLabel("File per la trasmissione effettiva");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCheckbox1;
	}

	/**
	 * Return the Checkbox2 property value.
	 *
	 * @return java.awt.Checkbox
	 */
	private java.awt.Checkbox getCheckbox2() {
		if (ivjCheckbox2 == null) {
			try {
				ivjCheckbox2 = new java.awt.Checkbox();
				ivjCheckbox2.setName("Checkbox2");
				ivjCheckbox2.setFont(new java.awt.Font("dialog", 0, 14));
				ivjCheckbox2.setLabel("File per la trasmissione in via sperimentale");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCheckbox2;
	}

	/**
	 * Return the CheckboxGroup1 property value.
	 *
	 * @return java.awt.CheckboxGroup
	 */

	private java.awt.CheckboxGroup getCheckboxGroup1() {
		if (ivjCheckboxGroup1 == null) {
			try {
				ivjCheckboxGroup1 = new java.awt.CheckboxGroup();

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCheckboxGroup1;
	}

	/*
	 * Returns the current date and time (Rome time zone) followed by the given text.
	 */
	public java.lang.String getDataVersioneApplicazione(String nomeFile) throws Throwable {

		// The format always gives 15 characters: 8 date digits, one space and 6 time digits.
		// nomeFile is appended right after them with no separator, and a null nomeFile becomes the
		// text "null".
		final String zoneRomeId = "Europe/Rome";
		final String dateformat = "ddMMyyyy HHmmss";
		String ariddef = new String();
		// This changes the default time zone of the whole JVM, not just this formatter. Every
		// later Date or Calendar formatting in the program that uses the default zone will also
		// report Rome time.
		TimeZone.setDefault(TimeZone.getTimeZone(zoneRomeId));

		final String testoNomeFile = "";
		final Date dataCorrenteDate = new Date();
		// A new formatter is created on each call, so concurrent callers never share a
		// SimpleDateFormat instance.
		final SimpleDateFormat dateFormat = new SimpleDateFormat(dateformat);
		final String dataCorrenteStr = dateFormat.format(dataCorrenteDate);

		return dataCorrenteStr + nomeFile;
	}

	/**
	 * Return the DAttenzione property value.
	 *
	 * @return java.awt.Dialog
	 */

	private java.awt.Dialog getDAttenzione() {
		if (ivjDAttenzione == null) {
			try {
				ivjDAttenzione = new java.awt.Dialog(new java.awt.Frame());
				ivjDAttenzione.setName("DAttenzione");
				ivjDAttenzione.setLayout(new BorderLayout());
				ivjDAttenzione.setBackground(java.awt.Color.lightGray);
				ivjDAttenzione.setBounds(594, 579, 429, 233);
				ivjDAttenzione.setModal(true);
				ivjDAttenzione.setTitle("Autentica");
				// The getter is called inside itself. This ends only because the field has already
				// been assigned, so the nested call returns it at once. Moving these lines before
				// the assignment would cause endless recursion.
				getDAttenzione().add(getPanel41(), BorderLayout.SOUTH);
				getDAttenzione().add(getPanel5(), BorderLayout.CENTER);
				getDAttenzione().add(getImg1(), BorderLayout.WEST);

				// The dialog built above is replaced here. Only this instance, owned by the parent
				// frame, stays in the field. Re-adding the same panels moves them out of the first
				// dialog, because an AWT component can have only one parent. If getParent() is not
				// a Frame, the cast throws before the assignment and the field keeps the first
				// dialog.
				ivjDAttenzione = new java.awt.Dialog((java.awt.Frame) this.getParent());
				ivjDAttenzione.setName("DAttenzione");
				ivjDAttenzione.setLayout(new BorderLayout());
				ivjDAttenzione.setBackground(java.awt.Color.lightGray);
				// Only these two SistemaOp values get the wider 470-pixel box; every other value
				// keeps 429.
				if ((CostantiGlobali.SistemaOp.equals("MAC") || CostantiGlobali.SistemaOp.equals("AIX")))
					ivjDAttenzione.setBounds(366, 125, 470, 233);
				else
					ivjDAttenzione.setBounds(595, 609, 429, 233);

				ivjDAttenzione.setModal(true);
				ivjDAttenzione.setTitle("Autentica singolo file");
				getDAttenzione().add(getPanel41(), BorderLayout.SOUTH);
				getDAttenzione().add(getPanel5(), BorderLayout.CENTER);
				getDAttenzione().add(getImg1(), BorderLayout.WEST);
				// centra runs after setBounds and uses the size that was just set.
				centra(ivjDAttenzione, 80, 20);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDAttenzione;
	}

	/**
	 * Return the DAutenticaVers1 property value.
	 *
	 * @return DAutenticaVers
	 */

	private DAutenticaVers getDAutenticaVers1() {
		if (ivjDAutenticaVers1 == null) {
			try {

				ivjDAutenticaVers1 = new DAutenticaVers(new java.awt.Frame());
				ivjDAutenticaVers1.setName("DAutenticaVers1");
				// Only on WIN and AIX is the dialog rebuilt on the parent frame. On any other
				// SistemaOp value, the dialog owned by a new standalone Frame is kept.
				if ((CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX"))) {
					ivjDAutenticaVers1 = new DAutenticaVers((java.awt.Frame) this.getParent());
					ivjDAutenticaVers1.setName("DAutenticaVers1");
				}
				// Modality is set after the platform choice, so it applies to whichever instance
				// survives.
				ivjDAutenticaVers1.setModal(true);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDAutenticaVers1;
	}

	/**
	 * Return the DElaborazioneInCorso1 property value.
	 *
	 * @return talvalix.V9TJU000.utility.DElaborazioneInCorso
	 */

	private DElaborazioneInCorso getDElaborazioneInCorso1() {
		if (ivjDElaborazioneInCorso1 == null) {
			try {

				ivjDElaborazioneInCorso1 = new talvalix.V9TJU000.utility.DElaborazioneInCorso(new java.awt.Frame());
				ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
				// Same platform rule as DAutenticaVers1. No modality is set here, so this dialog
				// keeps the default from its own class.
				if ((CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX"))) {
					ivjDElaborazioneInCorso1 = new talvalix.V9TJU000.utility.DElaborazioneInCorso(
							(java.awt.Frame) this.getParent());
					ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
				}

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDElaborazioneInCorso1;
	}

	/**
	 * Return the DErrore11 property value.
	 *
	 * @return talvalix.V9TJU000.utility.DErrore
	 */

	private talvalix.V9TJU000.utility.DErrore getDErrore11() {
		if (ivjDErrore11 == null) {
			try {

				ivjDErrore11 = new talvalix.V9TJU000.utility.DErrore(new java.awt.Frame());
				ivjDErrore11.setName("DErrore11");
				ivjDErrore11.setModal(true);
				// Modality is set on both branches because the rebuilt instance would not inherit
				// it from the discarded one.
				if ((CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX"))) {
					ivjDErrore11 = new talvalix.V9TJU000.utility.DErrore((java.awt.Frame) this.getParent());
					ivjDErrore11.setName("DErrore11");
					ivjDErrore11.setModal(true);
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDErrore11;
	}

	/**
	 * Return the DErroreTesto1 property value.
	 *
	 * @return talvalix.V9TJU000.utility.DErroreTesto
	 */

	private DErroreTesto getDErroreTesto1() {
		if (ivjDErroreTesto1 == null) {
			try {

				ivjDErroreTesto1 = new talvalix.V9TJU000.utility.DErroreTesto(new java.awt.Frame());
				ivjDErroreTesto1.setName("DErroreTesto1");
				if ((CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX"))) {
					ivjDErroreTesto1 = new talvalix.V9TJU000.utility.DErroreTesto((java.awt.Frame) this.getParent());
					ivjDErroreTesto1.setName("DErroreTesto1");
				}
				ivjDErroreTesto1.setModal(true);
				// The fixed 400x250 size is applied after the platform choice, so it holds for
				// both instances.
				ivjDErroreTesto1.setSize(400, 250);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDErroreTesto1;
	}

	/**
	 * Return the DFileGiganti1 property value.
	 *
	 * @return talvalix.V9TJU000.utility.DFileGiganti
	 */

	private DFileGiganti getDFileGiganti1() {
		if (ivjDFileGiganti1 == null) {
			try {

				ivjDFileGiganti1 = new talvalix.V9TJU000.utility.DFileGiganti(new java.awt.Frame());
				((java.awt.Component) ivjDFileGiganti1).setName("DFileGiganti1");
				// Unlike the dialogs above, this one is always rebuilt on the parent frame,
				// whatever SistemaOp is. The Frame-owned instance above is always discarded.
				ivjDFileGiganti1 = new talvalix.V9TJU000.utility.DFileGiganti((java.awt.Frame) this.getParent());
				((java.awt.Component) ivjDFileGiganti1).setName("DFileGiganti1");
				ivjDFileGiganti1.setModal(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDFileGiganti1;
	}

	/**
	 * Return the DFirmaInCorso property value.
	 *
	 * @return java.awt.Dialog
	 */

	private java.awt.Dialog getDFirmaInCorso() {
		if (ivjDFirmaInCorso == null) {
			try {
				ivjDFirmaInCorso = new java.awt.Dialog(new java.awt.Frame());
				ivjDFirmaInCorso.setName("DFirmaInCorso");
				ivjDFirmaInCorso.setLayout(new BorderLayout());
				ivjDFirmaInCorso.setBackground(java.awt.Color.lightGray);
				ivjDFirmaInCorso.setBounds(80, 641, 460, 290);
				ivjDFirmaInCorso.setForeground(java.awt.Color.black);
				ivjDFirmaInCorso.setTitle("Autentica");
				getDFirmaInCorso().add(getPanel1(), BorderLayout.CENTER);
				// The parent-owned dialog replaces the first one. Its 510 width and 501 y-offset
				// differ from the first build and are the values that remain in effect. No
				// modality is set, so this dialog does not block input while it is shown.
				ivjDFirmaInCorso = new java.awt.Dialog((java.awt.Frame) this.getParent());
				ivjDFirmaInCorso.setName("DFirmaInCorso");
				ivjDFirmaInCorso.setLayout(new BorderLayout());
				ivjDFirmaInCorso.setBackground(java.awt.Color.lightGray);
				ivjDFirmaInCorso.setBounds(63, 501, 510, 290);
				ivjDFirmaInCorso.setForeground(java.awt.Color.black);
				ivjDFirmaInCorso.setTitle("Autentica");
				// getPanel1() is moved from the discarded dialog to this one, since an AWT
				// component can belong to only one container.
				getDFirmaInCorso().add("Center", getPanel1());
				centra(ivjDFirmaInCorso, 80, 20);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDFirmaInCorso;
	}

	/**
	 * Return the DInserireNome property value.
	 *
	 * @return java.awt.Dialog
	 */

	private java.awt.Dialog getDInserireNome() {
		if (ivjDInserireNome == null) {
			try {
				ivjDInserireNome = new java.awt.Dialog(new java.awt.Frame());
				ivjDInserireNome.setName("DInserireNome");
				ivjDInserireNome.setLayout(new BorderLayout());
				ivjDInserireNome.setBackground(java.awt.Color.lightGray);
				ivjDInserireNome.setVisible(false);
				ivjDInserireNome.setModal(true);
				ivjDInserireNome.setFont(new java.awt.Font("Dialog", 0, 12));
				// These bounds are dropped together with this instance. Only the 528x456 box set
				// further below applies.
				ivjDInserireNome.setBounds(43, 1322, 500, 400);
				ivjDInserireNome.setTitle("Autentica");
				getDInserireNome().add(getPanel1011(), "South");
				getDInserireNome().add(getPanel6(), "Center");
				getDInserireNome().add(getPanel4(), "North");

				// The final instance is hidden and modal before its contents are added, so the
				// panels are laid out before the first setVisible(true) call from a caller.
				ivjDInserireNome = new java.awt.Dialog((java.awt.Frame) this.getParent());
				ivjDInserireNome.setName("DInserireNome");
				ivjDInserireNome.setLayout(new BorderLayout());
				ivjDInserireNome.setBackground(java.awt.Color.lightGray);
				ivjDInserireNome.setVisible(false);
				ivjDInserireNome.setModal(true);
				ivjDInserireNome.setFont(new java.awt.Font("Dialog", 0, 12));
				ivjDInserireNome.setBounds(43, 10, 528, 456);
				ivjDInserireNome.setTitle("Autentica");
				getDInserireNome().add(getPanel1011(), "South");
				getDInserireNome().add(getPanel6(), "Center");
				getDInserireNome().add(getPanel4(), "North");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDInserireNome;
	}

	/**
	 * Return the DInvia1 property value.
	 *
	 * @return talvalix.V9TJU000.utility.DInvia
	 */

	private DInvia getDInvia1() {
		if (ivjDInvia1 == null) {
			try {

				ivjDInvia1 = new talvalix.V9TJU000.utility.DInvia(new java.awt.Frame());
				((Component) ivjDInvia1).setName("DInvia1");
				ivjDInvia1 = new talvalix.V9TJU000.utility.DInvia((java.awt.Frame) this.getParent());
				((Component) ivjDInvia1).setName("DInvia1");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDInvia1;
	}

	/**
	 * Return the DMessaggio property value.
	 *
	 * @return java.awt.Dialog
	 */

	private java.awt.Dialog getDMessaggio() {
		if (ivjDMessaggio == null) {
			try {
				ivjDMessaggio = new java.awt.Dialog(new java.awt.Frame());
				ivjDMessaggio.setName("DMessaggio");
				ivjDMessaggio.setLayout(new BorderLayout());
				ivjDMessaggio.setBackground(java.awt.Color.lightGray);
				// The first instance is never made modal, but it is discarded. Modality on the
				// surviving dialog comes from the calls below.
				ivjDMessaggio.setBounds(56, 999, 486, 231);
				ivjDMessaggio.setTitle("Autentica");
				getDMessaggio().add(getPanel411(), "South");
				getDMessaggio().add(getPanel51(), "Center");
				getDMessaggio().add(getImg11(), "West");

				ivjDMessaggio = new java.awt.Dialog((java.awt.Frame) this.getParent());
				ivjDMessaggio.setName("DMessaggio");
				ivjDMessaggio.setLayout(new BorderLayout());
				ivjDMessaggio.setBackground(java.awt.Color.lightGray);
				ivjDMessaggio.setBounds(81, 877, 486, 231);
				ivjDMessaggio.setModal(true);
				ivjDMessaggio.setTitle("Autentica");
				getDMessaggio().add("South", getPanel411());
				getDMessaggio().add("Center", getPanel51());
				getDMessaggio().add("West", getImg11());
				ivjDMessaggio.setModal(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDMessaggio;
	}

	/**
	 * Return the DSceltaAmbiente property value.
	 *
	 * @return java.awt.Dialog
	 */

	private java.awt.Dialog getDSceltaAmbiente() {
		if (ivjDSceltaAmbiente == null) {
			try {
				ivjDSceltaAmbiente = new java.awt.Dialog(new java.awt.Frame());
				ivjDSceltaAmbiente.setName("DSceltaAmbiente");
				ivjDSceltaAmbiente.setLayout(new BorderLayout());
				ivjDSceltaAmbiente.setBackground(java.awt.Color.lightGray);
				ivjDSceltaAmbiente.setBounds(74, 140, 441, 381);
				ivjDSceltaAmbiente.setModal(true);
				ivjDSceltaAmbiente.setTitle("Autentica");
				getDSceltaAmbiente().add(getLabel22(), "East");
				getDSceltaAmbiente().add(getLabel1(), "West");
				getDSceltaAmbiente().add(getPanel2(), "South");
				getDSceltaAmbiente().add(getPanel11(), "Center");
				getDSceltaAmbiente().add(getPanel3(), "North");

				// The nested getter calls below return this new instance, so the labels and panels
				// move into it. Modality is set only after they are added.
				ivjDSceltaAmbiente = new java.awt.Dialog((java.awt.Frame) this.getParent());
				ivjDSceltaAmbiente.setName("DSceltaAmbiente");
				ivjDSceltaAmbiente.setLayout(new BorderLayout());
				ivjDSceltaAmbiente.setBackground(java.awt.Color.lightGray);
				ivjDSceltaAmbiente.setBounds(74, 140, 465, 420);
				getDSceltaAmbiente().add("East", getLabel22());
				getDSceltaAmbiente().add("West", getLabel1());
				getDSceltaAmbiente().add("South", getPanel2());
				getDSceltaAmbiente().add("Center", getPanel11());
				getDSceltaAmbiente().add("North", getPanel3());
				ivjDSceltaAmbiente.setModal(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDSceltaAmbiente;
	}

	/**
	 * Return the DSceltaFirma property value.
	 *
	 * @return java.awt.Dialog
	 */

	private java.awt.Dialog getDSceltaFirma() {
		if (ivjDSceltaFirma == null) {
			try {
				ivjDSceltaFirma = new java.awt.Dialog(new java.awt.Frame());
				ivjDSceltaFirma.setName("DSceltaFirma");
				ivjDSceltaFirma.setLayout(new BorderLayout());
				ivjDSceltaFirma.setBackground(java.awt.Color.lightGray);
				ivjDSceltaFirma.setVisible(false);
				ivjDSceltaFirma.setModal(true);
				ivjDSceltaFirma.setBounds(920, 202, 403, 255);
				ivjDSceltaFirma.setTitle("Autentica");
				getDSceltaFirma().add(getLabel222(), "East");
				getDSceltaFirma().add(getLabel11(), "West");
				getDSceltaFirma().add(getPanel21(), "South");
				getDSceltaFirma().add(getPanel112(), "Center");
				getDSceltaFirma().add(getPanel31(), "North");

				ivjDSceltaFirma = new java.awt.Dialog((java.awt.Frame) this.getParent());
				ivjDSceltaFirma.setName("DSceltaFirma");
				// The nested call returns the field assigned on the previous line, so the bounds
				// go to the parent-owned dialog.
				getDSceltaFirma().setBounds(74, 140, 480, 360);
				ivjDSceltaFirma.setLayout(new BorderLayout());
				ivjDSceltaFirma.setBackground(java.awt.Color.lightGray);
				ivjDSceltaFirma.setVisible(false);
				ivjDSceltaFirma.setModal(true);
				ivjDSceltaFirma.setTitle("Autentica");
				getDSceltaFirma().add(getLabel222(), "East");
				getDSceltaFirma().add(getLabel11(), "West");
				getDSceltaFirma().add(getPanel21(), "South");
				getDSceltaFirma().add(getPanel112(), "Center");
				getDSceltaFirma().add(getPanel31(), "North");
				// centra is called only after the bounds and all five regions are set on the final
				// instance.
				centra(getDSceltaFirma(), 80, 20);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDSceltaFirma;
	}
}
