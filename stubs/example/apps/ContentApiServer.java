/*
 * Stand-in for the maker's content API, http://apps.example/black_magic_kala_jadu/apiaurat.php, which cannot be had.
 * Listens on 127.0.0.1 on a free port and answers GET /black_magic_kala_jadu/apiaurat.php with
 * {"result":[{"id":…,"title":…,"des":…},…]} built from a data file of records, one a line: id, title and des
 * separated by tabs (stubs/categories.tsv ships sample content). An empty field is left out of its record.
 * Any other path gets 404. Point ServerManager.api at url().
 */
package example.apps;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ContentApiServer {
    public static final String PATH = "/black_magic_kala_jadu/apiaurat.php";
    private static final String[] KEYS = {"id", "title", "des"};

    private final Path records;
    private final HttpServer server;

    public ContentApiServer(Path records) throws IOException {
        this.records = records;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        boolean found = "GET".equals(exchange.getRequestMethod())
                && PATH.equals(exchange.getRequestURI().getPath());
        byte[] body = (found ? result() : "Not found").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", found ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String result() throws IOException {
        StringBuilder result = new StringBuilder();
        for (String line : Files.readAllLines(records, StandardCharsets.UTF_8)) {
            if (line.isBlank()) {
                continue;
            }
            String[] fields = line.split("\t", -1);
            StringBuilder record = new StringBuilder();
            for (int i = 0; i < KEYS.length && i < fields.length; i++) {
                if (!fields[i].isEmpty()) {
                    record.append(record.length() == 0 ? "" : ",")
                            .append(quote(KEYS[i])).append(':').append(quote(fields[i]));
                }
            }
            result.append(result.length() == 0 ? "" : ",").append('{').append(record).append('}');
        }
        return "{\"result\":[" + result + "]}";
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            } else if (c < 0x20) {
                quoted.append(String.format("\\u%04x", (int) c));
            } else {
                quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }
}
