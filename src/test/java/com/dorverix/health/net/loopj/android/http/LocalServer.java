package com.dorverix.health.net.loopj.android.http;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A server on 127.0.0.1 at a free port that answers every request with one status and body,
 * and keeps the body of the last request.
 */
public class LocalServer implements AutoCloseable {

	private final HttpServer server;
	public volatile String requestBody;

	public LocalServer(int status, String reply) throws IOException {
		// Port 0 lets the system pick a free port, so runs don't clash; url() reads back the real
		// port.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// This field is volatile because the handler runs on the server's own thread while the
			// test reads it.
			requestBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			// The length must be the byte count, not the character count, because replies may hold
			// multibyte UTF-8 text.
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/app";
	}

	@Override
	public void close() {
		// A delay of 0 stops the server at once, so a later request to the same url gets no
		// listener.
		server.stop(0);
	}
}
