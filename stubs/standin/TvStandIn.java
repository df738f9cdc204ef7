// Stand-in for the TV device on the local network, for the start command and the tests. It answers
// SSDP M-SEARCH (ST: roku:ecp) with a LOCATION to its own HTTP port and serves the requests the app
// makes (queries of device info, apps, active app, icons, TV channels and the active channel;
// keypress/keydown/keyup, launch, search and input). It answers from a small data file
// (tv-device.properties beside this file) and its own state: a launch changes the active app or
// channel. It prints each request it gets. It listens on 127.0.0.1 only.
//
// By itself:   java -cp <classes> standin.TvStandIn <ssdpPort> <httpPort> [dataFile]
// In-process:  TvStandIn device = TvStandIn.start(0, 0); ... device.stop();
//              (port 0 takes a free port; discoveryAddress() is the value for the app's
//              "app.discovery.address" setting)
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public final class TvStandIn {
    /** The data file used when none is given, relative to the project directory. */
    public static final String DEFAULT_DATA = "stubs/standin/tv-device.properties";

    private final Map<String, String> deviceInfo = new TreeMap<>();
    private final Map<String, String[]> apps = new LinkedHashMap<>();
    private final Map<String, String[]> channels = new LinkedHashMap<>();
    private final byte[] icon;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private volatile String activeApp;
    private volatile String activeChannel;
    private volatile String lastSearch;

    private DatagramSocket ssdpSocket;
    private HttpServer httpServer;
    private Thread ssdpThread;

    private TvStandIn(Properties data) {
        for (String key : data.stringPropertyNames()) {
            if (key.startsWith("device.")) deviceInfo.put(key.substring(7), data.getProperty(key));
        }
        for (String[] app : split(data.getProperty("apps", ""))) apps.put(app[0], app);
        for (String[] channel : split(data.getProperty("channels", ""))) channels.put(channel[0], channel);
        icon = Base64.getDecoder().decode(data.getProperty("icon", ""));
        activeApp = data.getProperty("active-app", "");
        activeChannel = data.getProperty("active-channel", "");
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: TvStandIn <ssdpPort> <httpPort> [dataFile]");
            System.exit(2);
        }
        Path data = Paths.get(args.length > 2 ? args[2] : DEFAULT_DATA);
        TvStandIn device = start(Integer.parseInt(args[0]), Integer.parseInt(args[1]), data);
        System.out.println("stand-in: SSDP on 127.0.0.1:" + device.ssdpPort() + ", HTTP on 127.0.0.1:"
                + device.httpPort() + " (app.discovery.address=" + device.discoveryAddress() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(device::stop));
    }

    public static TvStandIn start(int ssdpPort, int httpPort) throws IOException {
        return start(ssdpPort, httpPort, Paths.get(DEFAULT_DATA));
    }

    public static TvStandIn start(int ssdpPort, int httpPort, Path dataFile) throws IOException {
        Properties data = new Properties();
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data.load(reader);
        }
        TvStandIn device = new TvStandIn(data);
        device.listen(ssdpPort, httpPort);
        return device;
    }

    public synchronized void stop() {
        if (ssdpSocket != null) {
            ssdpSocket.close();
            ssdpSocket = null;
        }
        if (httpServer != null) {
            httpServer.stop(0);
            httpServer = null;
        }
    }

    public int ssdpPort() {
        return ssdpSocket.getLocalPort();
    }

    public int httpPort() {
        return httpServer.getAddress().getPort();
    }

    /** host:port of the SSDP side, the value of the app's discovery address setting. */
    public String discoveryAddress() {
        return "127.0.0.1:" + ssdpPort();
    }

    /** Base URL of the HTTP side, as the SSDP reply's LOCATION gives it. */
    public String location() {
        return "http://127.0.0.1:" + httpPort() + "/";
    }

    /** Each request received so far: "M-SEARCH <ST>" or "<METHOD> <path and query>". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public String activeApp() {
        return activeApp;
    }

    public String activeChannel() {
        return activeChannel;
    }

    public String lastSearch() {
        return lastSearch;
    }

    private void listen(int ssdpPort, int httpPort) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        httpServer = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        httpServer.createContext("/", this::handle);
        httpServer.start();
        // It joins no multicast group, so an M-SEARCH must be sent straight to this port, not to
        // the SSDP group.
        ssdpSocket = new DatagramSocket(new InetSocketAddress(loopback, ssdpPort));
        final DatagramSocket socket = ssdpSocket;
        ssdpThread = new Thread(() -> serveSsdp(socket), "stand-in-ssdp");
        ssdpThread.setDaemon(true);
        ssdpThread.start();
    }

    private void serveSsdp(DatagramSocket socket) {
        byte[] buffer = new byte[2048];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (SocketException closed) {
                return;
            } catch (IOException e) {
                continue;
            }
            String message = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
            String st = header(message, "ST");
            log("M-SEARCH " + st);
            if (!message.startsWith("M-SEARCH") || !("roku:ecp".equalsIgnoreCase(st) || "ssdp:all".equalsIgnoreCase(st))) {
                continue;
            }
            // Kept short: the app reads replies into a 256-byte buffer.
            String reply = "HTTP/1.1 200 OK\r\n"
                    + "Cache-Control: max-age=3600\r\n"
                    + "ST: roku:ecp\r\n"
                    + "USN: uuid:roku:ecp:" + deviceInfo.getOrDefault("serial-number", "") + "\r\n"
                    + "Ext: \r\n"
                    + "LOCATION: " + location() + "\r\n"
                    + "\r\n";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            try {
                socket.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
            } catch (IOException e) {
                log("SSDP reply failed: " + e);
            }
        }
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return "";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            String query = exchange.getRequestURI().getRawQuery();
            log(method + " " + path + (query == null ? "" : "?" + query));
            if (path.startsWith("/query/")) {
                if (!method.equals("GET")) {
                    reply(exchange, 405, "text/plain", new byte[0]);
                } else {
                    serveQuery(exchange, path.substring("/query/".length()));
                }
            } else if (!method.equals("POST")) {
                reply(exchange, 405, "text/plain", new byte[0]);
            } else {
                reply(exchange, command(path, params(query)), "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private void serveQuery(HttpExchange exchange, String name) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");
        if (name.equals("device-info")) {
            xml.append("<device-info>\n");
            for (Map.Entry<String, String> field : deviceInfo.entrySet()) {
                element(xml, "\t", field.getKey(), field.getValue());
            }
            xml.append("</device-info>\n");
        } else if (name.equals("apps")) {
            xml.append("<apps>\n");
            for (String[] app : apps.values()) app(xml, app);
            xml.append("</apps>\n");
        } else if (name.equals("active-app")) {
            xml.append("<active-app>\n");
            String[] app = apps.get(activeApp);
            if (app != null) app(xml, app);
            else xml.append("\t<app>Home</app>\n");
            xml.append("</active-app>\n");
        } else if (name.startsWith("icon/")) {
            String id = URLDecoder.decode(name.substring("icon/".length()), "UTF-8");
            // Every known app gets the same image, where a real device serves each app's own icon.
            if (apps.containsKey(id)) reply(exchange, 200, "image/png", icon);
            else reply(exchange, 404, "text/plain", new byte[0]);
            return;
        } else if (name.equals("tv-channels")) {
            xml.append("<tv-channels>\n");
            for (String[] channel : channels.values()) channel(xml, channel, false);
            xml.append("</tv-channels>\n");
        } else if (name.equals("tv-active-channel")) {
            xml.append("<tv-active-channel>\n");
            String[] channel = channels.get(activeChannel);
            if (channel != null) channel(xml, channel, true);
            xml.append("</tv-active-channel>\n");
        } else {
            reply(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        reply(exchange, 200, "text/xml; charset=\"utf-8\"", xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    // The status code of a POST command; a launch changes the state.
    private int command(String path, Map<String, String> params) {
        // Keys only get a status here and change no state, unlike on a real device.
        if (path.startsWith("/keypress/") || path.startsWith("/keydown/") || path.startsWith("/keyup/")) {
            return path.endsWith("/") ? 400 : 200;
        }
        if (path.equals("/launch/tvinput.dtv") && params.containsKey("ch")) {
            if (!channels.containsKey(params.get("ch"))) return 404;
            activeApp = "tvinput.dtv";
            activeChannel = params.get("ch");
            return 200;
        }
        if (path.startsWith("/launch/")) {
            String id = decode(path.substring("/launch/".length()));
            if (!apps.containsKey(id)) return 404;
            activeApp = id;
            return 200;
        }
        // Only the keyword is kept; a real device opens its search screen.
        if (path.equals("/search/browse")) {
            lastSearch = params.get("keyword");
            return 200;
        }
        // Accepted and dropped; a real device passes these parameters to the active app.
        if (path.equals("/input")) {
            return 200;
        }
        return 404;
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) params.put(decode(pair), "");
            else params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return params;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    private static void app(StringBuilder xml, String[] app) {
        xml.append("\t<app id=\"").append(escape(app[0])).append("\" type=\"").append(escape(field(app, 1)))
                .append("\" version=\"").append(escape(field(app, 2))).append("\">")
                .append(escape(field(app, 3))).append("</app>\n");
    }

    private static void channel(StringBuilder xml, String[] channel, boolean active) {
        xml.append("\t<channel>\n");
        element(xml, "\t\t", "number", channel[0]);
        element(xml, "\t\t", "name", field(channel, 1));
        element(xml, "\t\t", "type", "air-digital");
        element(xml, "\t\t", "user-hidden", field(channel, 2));
        element(xml, "\t\t", "user-favorite", field(channel, 3));
        if (active) {
            element(xml, "\t\t", "program-title", field(channel, 4));
            element(xml, "\t\t", "program-description", field(channel, 5));
        }
        xml.append("\t</channel>\n");
    }

    private static void element(StringBuilder xml, String indent, String name, String value) {
        xml.append(indent).append('<').append(name).append('>').append(escape(value))
                .append("</").append(name).append(">\n");
    }

    private static String field(String[] fields, int index) {
        return index < fields.length ? fields[index] : "";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static List<String[]> split(String list) {
        List<String[]> entries = new ArrayList<>();
        for (String entry : list.split(";")) {
            if (!entry.trim().isEmpty()) entries.add(entry.trim().split("\\|", -1));
        }
        return entries;
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private void log(String request) {
        requests.add(request);
        System.out.println("stand-in: " + request);
    }
}
