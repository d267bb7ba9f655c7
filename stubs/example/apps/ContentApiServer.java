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

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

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
        JSONArray result = new JSONArray();
        for (String line : Files.readAllLines(records, StandardCharsets.UTF_8)) {
            if (line.isBlank()) {
                continue;
            }
            String[] fields = line.split("\t", -1);
            Map<String, String> record = new LinkedHashMap<>();
            for (int i = 0; i < KEYS.length && i < fields.length; i++) {
                if (!fields[i].isEmpty()) {
                    record.put(KEYS[i], fields[i]);
                }
            }
            result.put(new JSONObject(record));
        }
        return new JSONObject(Map.of("result", result)).toString();
    }
}
