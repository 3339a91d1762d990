/*
 * Stand-in for the app's lyrics server, which can't be had. It lists the songs of FOLDER/<category>:
 * each <name>.mp3 there, with <name>.txt beside it for its lyrics, one line a line.
 *   POST /lyric_songs with the form field category  ->  {"data":[{"songName","songUrl","lyricUrl"}]}
 *   GET  /files/<category>/<file>                     ->  that file
 * Start: java stubs/lyricsserver/LyricsServer.java FOLDER [PORT]  (PORT 8089, as the app's
 * lyrics_server string says).
 */
package lyricsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

public class LyricsServer {

    public static void main(String[] args) throws IOException {
        start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
    }

    public static HttpServer start(Path songs, int port) throws IOException {
        Path folder = songs.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://localhost:" + port;
        server.createContext("/lyric_songs", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String category = "";
            for (String field : form.split("&")) {
                if (field.startsWith("category=")) {
                    category = URLDecoder.decode(field.substring(9), StandardCharsets.UTF_8);
                }
            }
            StringBuilder json = new StringBuilder("{\"data\":[");
            Path dir = folder.resolve(category).normalize();
            if (dir.startsWith(folder) && Files.isDirectory(dir) && !category.isEmpty()) {
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path song : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".mp3")).sorted()::iterator) {
                        String name = song.getFileName().toString().replaceAll("\\.mp3$", "");
                        String url = base + "/files/" + encode(category) + "/" + encode(name);
                        json.append(json.charAt(json.length() - 1) == '[' ? "" : ",")
                                .append("{\"songName\":\"").append(name.replace("\\", "\\\\").replace("\"", "\\\""))
                                .append("\",\"songUrl\":\"").append(url).append(".mp3")
                                .append("\",\"lyricUrl\":\"").append(url).append(".txt\"}");
                    }
                }
            }
            send(exchange, 200, json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", exchange -> {
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(7), StandardCharsets.UTF_8);
            Path file = folder.resolve(path).normalize();
            if (file.startsWith(folder) && Files.isRegularFile(file)) {
                send(exchange, 200, Files.readAllBytes(file));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.start();
        return server;
    }

    private static String encode(String part) {
        return URLEncoder.encode(part, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
