// Stand-in for the app's own config back end: a standalone server that answers SplashFragment's
// config request from configs.json beside it (package name, then platform, then the settings).
// Run: mvn -q compile exec:java -Dexec.mainClass=configserver.ConfigServer -Dexec.classpathScope=compile [-Dexec.args="PORT FILE"]
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

public class ConfigServer {
    public static final String PATH = "/primary/multibshkconfs.php";

    /**
     * Serves on this machine's loopback address; port 0 takes a free one.
     */
    public static HttpServer start(int port, File configs) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> handle(exchange, configs));
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, File configs) throws IOException {
        int status;
        String reply;
        if (!"POST".equals(exchange.getRequestMethod()) || !PATH.equals(exchange.getRequestURI().getPath())) {
            status = 404;
            reply = "{\"error\":\"not found\"}";
        } else {
            try {
                JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String packageName = new String(Base64.getMimeDecoder().decode(request.getString("reg")), StandardCharsets.UTF_8);
                JSONObject packages = new JSONObject(new String(Files.readAllBytes(configs.toPath()), StandardCharsets.UTF_8));
                JSONObject platforms = packages.optJSONObject(packageName);
                JSONObject settings = platforms == null ? null : platforms.optJSONObject(request.getString("plt"));
                status = settings == null ? 404 : 200;
                reply = settings == null ? "{\"error\":\"no settings for this package and platform\"}" : settings.toString();
            } catch (JSONException | IllegalArgumentException e) {
                status = 400;
                reply = "{\"error\":\"the body needs reg and plt\"}";
            }
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File configs = new File(args.length > 1 ? args[1] : "stubs/configserver/configs.json");
        HttpServer server = start(port, configs);
        System.out.println("Config server on http://127.0.0.1:" + server.getAddress().getPort() + PATH);
    }
}
