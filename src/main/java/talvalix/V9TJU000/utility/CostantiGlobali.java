package talvalix.V9TJU000.utility;

/**
 * Costanti globali dell'applicazione: il sistema operativo ("WIN", "AIX", "MAC" o il nome del
 * sistema) e le riduzioni dell'altezza delle finestre usate da ogni centra().
 */
public class CostantiGlobali {
	public static String SistemaOp = sistemaOperativo(System.getProperty("os.name", ""));
	// frazione della loro altezza da togliere alle finestre
	public static double riduzione = 0.0;
	// 1 = le finestre sono ridotte all'85% della loro altezza
	public static int tipoBrowser = 0;

	private static String sistemaOperativo(String nome) {
		String n = nome.toUpperCase();
		if (n.startsWith("WINDOWS"))
			return "WIN";
		if (n.startsWith("AIX"))
			return "AIX";
		if (n.startsWith("MAC"))
			return "MAC";
		return n;
	}
}
