package talvalix.V9TJU000.utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Esegue una riga di comando nella cartella di lavoro e ne attende la fine. Gli argomenti tra
 * virgolette restano interi, anche se contengono spazi.
 */
public class ExecutorExt {
	private List<String> argomenti = new ArrayList<String>();

	public ExecutorExt(String comando) {
		StringBuffer arg = null;
		boolean virgolette = false;
		for (char c : comando.toCharArray()) {
			if (c == '"') {
				virgolette = !virgolette;
				if (arg == null)
					arg = new StringBuffer();
			} else if (c == ' ' && !virgolette) {
				if (arg != null)
					argomenti.add(arg.toString());
				arg = null;
			} else {
				if (arg == null)
					arg = new StringBuffer();
				arg.append(c);
			}
		}
		if (arg != null)
			argomenti.add(arg.toString());
	}

	/**
	 * Esegue il comando. Restituisce il suo codice di uscita, -1 se non si puo' eseguire.
	 */
	public int exec() {
		try {
			ProcessBuilder pb = new ProcessBuilder(argomenti);
			pb.redirectErrorStream(true);
			pb.redirectOutput(ProcessBuilder.Redirect.DISCARD);
			return pb.start().waitFor();
		} catch (IOException | InterruptedException e) {
			LogError.getLogError().debug("ExecutorExt: comando non eseguito " + argomenti + " " + e);
			return -1;
		}
	}
}
