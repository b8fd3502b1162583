package adconfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the ad configuration server, which can't be had here. On 127.0.0.1 it serves
 * POST /adservice/config.php: it reads the posted packagename and answers from its data file
 * (a JSON object mapping package names to their data list) with {"success":1,"data":[...]}, or
 * {"success":0} for a package the file doesn't hold. "{server}" in the data file becomes this
 * server's address. GET /images/NAME serves the file NAME beside the data file.
 *
 * From a shell: java -cp target/classes:ANDROID_ALL_JAR adconfig.AdConfigServer [port] [data file]
 * then run the app with -Dadconfig.address=http://127.0.0.1:PORT.
 */
public class AdConfigServer {
    public static final String DEFAULT_DATA = "stubs/adconfig/config.json";

    private final HttpServer server;
    private final File data;
    /** The paths served so far, in order. */
    public final List<String> served = Collections.synchronizedList(new ArrayList<>());

    public AdConfigServer(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/adservice/config.php", this::config);
        server.createContext("/images/", this::image);
        server.start();
    }

    /** The address to give the app as the adconfig.address setting. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void config(HttpExchange exchange) throws IOException {
        String packageName = null;
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], "UTF-8").equals("packagename")) {
                packageName = URLDecoder.decode(parts[1], "UTF-8");
            }
        }
        String text = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8);
        JSONObject answer = new JSONObject();
        try {
            JSONObject packages = new JSONObject(text.replace("{server}", address()));
            if (packageName != null && packages.has(packageName)) {
                answer.put("success", 1).put("data", packages.getJSONArray(packageName));
            } else {
                answer.put("success", 0);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        File file = new File(data.getParentFile(), new File(exchange.getRequestURI().getPath()).getName());
        if (file.isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        served.add(exchange.getRequestURI().getPath());
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        AdConfigServer server = new AdConfigServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                new File(args.length > 1 ? args[1] : DEFAULT_DATA));
        System.out.println("Serving the ad configuration at " + server.address()
                + "; start the app with -Dadconfig.address=" + server.address());
    }
}
