/*
 * Runs a JDK HttpServer on a fixed local port that answers every path. An entry in overrides wins;
 * otherwise the file with the same path under stubs/feed is served; otherwise the answer is 404.
 * Because the port is fixed, one instance must be closed before the next one can bind.
 */
package com.sellafen.likeapp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves stubs/feed on localhost:8000 (the app's feed_url) for the launcher and the tests;
 * a path can be answered with other bytes instead.
 */
public class FeedServer implements AutoCloseable {
    public final Map<String, byte[]> overrides = new HashMap<>();
    private final HttpServer server;

    public FeedServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 8000), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = Paths.get("stubs/feed" + path);
        // Example: "/feed.json" is answered from overrides if that key is set, else from
        // stubs/feed/feed.json.
        byte[] body = overrides.containsKey(path) ? overrides.get(path) : Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        // A length of -1 tells HttpServer there is no body, and a 404 sends none.
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    @Override
    public void close() {
        // stop(0) closes at once, without waiting for open exchanges.
        server.stop(0);
    }
}
