/*
 * Feeds each validator valid and invalid values: fiscal code, partita IVA, IBAN, CIN, text-field
 * rules, shortened file names, and a listener that cuts a TextField to a maximum length.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.TextField;
import java.awt.event.TextEvent;

import org.junit.Test;

/** Rules of the validators. */
public class ValidatoriTest {

	@Test
	public void codiceFiscale() {
		assertTrue(new U1CheckDigit("RSSMRA85T10A562S").controllaCorrettezza());
		// Lower case is accepted; a changed last character or a 15-character code is rejected.
		assertTrue(new U1CheckDigit("bncgvn80a01h501j").controllaCorrettezza());
		assertFalse(new U1CheckDigit("RSSMRA85T10A562T").controllaCorrettezza());
		assertFalse(new U1CheckDigit("RSSMRA85T10A562").controllaCorrettezza());
	}

	@Test
	public void partitaIva() {
		CkPartitaIva ck = new CkPartitaIva();
		// By the usual partita IVA rule, odd-place digits of 1234567890 sum to 25 and even-place
		// ones, doubled with 9 taken off above 9, sum to 22. That makes (10 - 47 % 10) % 10 = 3.
		assertTrue(ck.controlPartIva("12345678903"));
		assertFalse(ck.controlPartIva("12345678904"));
		assertFalse(ck.controlPartIva("1234567890"));
		assertFalse(ck.controlPartIva(""));
		assertFalse(ck.controlPartIva("1234567890X"));
	}

	@Test
	public void iban() {
		// "0" means valid; a code starting with 2 is expected for wrong check digits, and one
		// starting with 1 for a non-digit character.
		assertEquals("0", new CTRL_IBAN().isCorrect("IT60X0542811101000000123456"));
		assertTrue(new CTRL_IBAN().isCorrect("IT61X0542811101000000123456").matches("2.+"));
		assertTrue(new CTRL_IBAN().isCorrect("IT60X05428111010000001234-6").matches("1.+"));
	}

	@Test
	public void cin() {
		Check_Cin cc = new Check_Cin();
		assertEquals("0", cc.isCorrect("0542811101000000123456X"));
		// il conto arriva allineato a sinistra con spazi
		assertEquals("0", cc.isCorrect("0542811101123456      X"));
		// A wrong final letter gives "2"; a 22-char input or a non-digit gives a code starting
		// with 1.
		assertEquals("2", cc.isCorrect("0542811101000000123456Y"));
		assertTrue(cc.isCorrect("054281110100000012345X").matches("1.+"));
		assertTrue(cc.isCorrect("0542811101000000123*56X").matches("1.+"));
	}

	@Test
	public void campiDiTesto() {
		ControllaAlphaNumerStringa c = new ControllaAlphaNumerStringa();
		assertFalse(c.controllaNonZero(""));
		assertTrue(c.controlla("ABCDEF", 6));
		assertFalse(c.controlla("ABCDE", 6));
		// With bounds 2 and 8, two chars are rejected and three pass, so the lower bound is
		// exclusive; nine chars exceed the upper one.
		assertFalse(c.controllaMinoreUguale1("AB", 2, 8));
		assertTrue(c.controllaMinoreUguale1("ABC", 2, 8));
		assertFalse(c.controllaMinoreUguale1("ABCDEFGHI", 2, 8));
		assertTrue(c.isRegularStringa("Abc123"));
		assertFalse(c.isRegularStringa("Abc 123"));
		assertTrue(c.isNumerique("0123"));
		assertFalse(c.isNumerique(""));
		assertFalse(c.isNumerique("12a"));
	}

	@Test
	public void nomeAccorciatoConservaLaFine() {
		VerificaLunghezzaNome v = new VerificaLunghezzaNome();
		assertEquals("/a/b/file.txt", v.controllaLunghezza("/a/b/file.txt", 13));
		// The 30-char path is cut to 18: three dots plus its last 15 characters.
		assertEquals("...rtella/file.txt", v.controllaLunghezza("/home/utente/cartella/file.txt", 18));
	}

	@Test
	public void campoTroncatoAllaLunghezza() {
		TextField tf = new TextField();
		ValidaLunghezza otto = new ValidaLunghezza(8);
		tf.setText("ABCDEFGHIJ");
		otto.textValueChanged(new TextEvent(tf, TextEvent.TEXT_VALUE_CHANGED));
		assertEquals("ABCDEFGH", tf.getText());
		assertEquals(8, tf.getCaretPosition());
		// A second event on text already at the limit leaves it unchanged.
		otto.textValueChanged(new TextEvent(tf, TextEvent.TEXT_VALUE_CHANGED));
		assertEquals("ABCDEFGH", tf.getText());
	}
}
