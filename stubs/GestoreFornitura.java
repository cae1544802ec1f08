/*
 * Stand-in for the per-supply handler class of the outside control module, which the program
 * loads from root/prog through CercaClasse (table root/prog/classi.txt), LocalClassLoader and
 * ClassRunner. The start compiles it there: javac -d root/prog stubs/GestoreFornitura.java
 */
public class GestoreFornitura {
	private String codiceFornitura;

	public GestoreFornitura(String codiceFornitura, String tipo) {
		this.codiceFornitura = codiceFornitura;
	}

	/**
	 * Lunghezza dei record della fornitura, CR LF compresi; 0 se la fornitura non e' gestita.
	 */
	public int getLunghezza() {
		return codiceFornitura.equals("UNI15") ? 1900 : 0;
	}
}
