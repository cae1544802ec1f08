package talvalix.V9TJU000.utility;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Vector;

/**
 * Crea un'istanza di una classe caricata da un LocalClassLoader, con un costruttore di soli
 * argomenti String, e ne invoca un metodo.
 */
public class ClassRunner {
	private LocalClassLoader loader;
	private String nomeClasse;
	private String nomeMetodo;
	private int numArgCostruttore;
	private Vector<String> argCostruttore = new Vector<String>();
	private int numArgMetodo;
	private Object istanza;

	public ClassRunner(LocalClassLoader loader, String nomeClasse, String nomeMetodo) {
		this.loader = loader;
		this.nomeClasse = nomeClasse;
		this.nomeMetodo = nomeMetodo;
	}

	public void setNumArgConstructor(int n) {
		numArgCostruttore = n;
	}

	public void addArgConstructor(String arg) {
		argCostruttore.addElement(arg);
	}

	/**
	 * Crea l'istanza con il costruttore a numArgCostruttore argomenti String.
	 */
	public void createInstance() throws Exception {
		Class<?>[] tipi = new Class<?>[numArgCostruttore];
		Arrays.fill(tipi, String.class);
		istanza = loader.loadClass(nomeClasse).getConstructor(tipi).newInstance(argCostruttore.toArray());
	}

	public void setNumberOfArguments(int n) {
		numArgMetodo = n;
	}

	/**
	 * Invoca sull'istanza il metodo pubblico con numArgMetodo parametri e ne restituisce il
	 * risultato.
	 */
	public Object invokeMethod() throws Exception {
		for (Method m : istanza.getClass().getMethods())
			if (m.getName().equals(nomeMetodo) && m.getParameterCount() == numArgMetodo)
				return m.invoke(istanza);
		throw new NoSuchMethodException(nomeClasse + "." + nomeMetodo);
	}
}
