// Stand-in of the telematic service (a remote server): a loopback HTTP server that stores each
// file POSTed to it (query parameter "nome") in its folder and answers a receipt with a
// progressive number, and serves at "/" the short page that DInvia's "Invia" opens.
// Start from the repo root: java -cp target/test-classes ServizioTelematico [porta] [cartella]
// (default port: the one of servizioTelematico in root/prog/opzioni.properties; default folder: ricevuti).

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ServizioTelematico {
	public static void main(String[] args) throws IOException {
		int porta;
		if (args.length > 0) {
			porta = Integer.parseInt(args[0]);
		} else {
			Properties opzioni = new Properties();
			try (InputStream in = new FileInputStream("root/prog/opzioni.properties")) {
				opzioni.load(in);
			}
			porta = URI.create(opzioni.getProperty("servizioTelematico").trim()).getPort();
		}
		HttpServer server = avvia(porta, new File(args.length > 1 ? args[1] : "ricevuti"));
		System.out.println("Servizio telematico su http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	/** Starts the server on loopback (port 0 = any free port); stop it with stop(0). */
	public static HttpServer avvia(int porta, File cartella) throws IOException {
		cartella.mkdirs();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), porta), 0);
		int[] ricevute = { 0 };
		server.createContext("/", e -> rispondi(e, cartella, ricevute));
		server.start();
		return server;
	}

	private static void rispondi(HttpExchange e, File cartella, int[] ricevute) throws IOException {
		String testo;
		String query = e.getRequestURI().getRawQuery();
		if (e.getRequestMethod().equals("POST") && query != null && query.startsWith("nome=")) {
			String nome = new File(URLDecoder.decode(query.substring(5), "UTF-8")).getName();
			File file = new File(cartella, nome);
			Files.copy(e.getRequestBody(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			synchronized (ricevute) {
				testo = "Ricevuta n. " + ++ricevute[0] + " - file " + nome + " ricevuto (" + file.length() + " byte)";
			}
			e.getResponseHeaders().set("Content-Type", "text/plain; charset=ISO-8859-1");
		} else {
			testo = "<html><head><title>Servizio telematico</title></head><body>"
					+ "<h2>Servizio telematico (simulato)</h2><p>I file autenticati (.ccf) si inviano"
					+ " con la funzione \"Invia\" del programma.</p><p>File ricevuti: " + ricevute[0] + "</p></body></html>";
			e.getResponseHeaders().set("Content-Type", "text/html; charset=ISO-8859-1");
		}
		byte[] risposta = testo.getBytes("ISO-8859-1");
		e.sendResponseHeaders(200, risposta.length);
		e.getResponseBody().write(risposta);
		e.close();
	}
}
