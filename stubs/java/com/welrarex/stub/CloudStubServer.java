// Stand-in for the cloud platform's server (it starts VR apps on render machines), used by the tests
// and the example run. Not a rebuild of the real server: a small working replacement that serves the
// SDK's REST calls and its terminal websocket from cloud-data.json, all on one loopback port.
package com.welrarex.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The SDK derives REST and websocket addresses from one base URL, and its first websocket connect
 * speaks TLS on that same port. So one front socket on 127.0.0.1:port looks at each connection's
 * first bytes and splices it to an internal loopback server: a TLS ClientHello (0x16) to the TLS
 * websocket server, a plain "GET /terminalWebsocket/..." (the client's reconnects) to the plain
 * websocket server, anything else to the JDK HTTP server that runs {@link CloudRest}.
 */
public final class CloudStubServer {
    private static final String HOST = "127.0.0.1";

    private final int requestedPort;
    private final CloudRest rest;
    private final Set<Socket> spliced = ConcurrentHashMap.newKeySet();
    private final Set<WebSocket> terminals = ConcurrentHashMap.newKeySet();
    private final AtomicInteger accepted = new AtomicInteger();
    private volatile String lastHeartbeat;
    private volatile String lastContent;

    private ServerSocket front;
    private HttpServer http;
    private TerminalServer tlsTerminal;
    private TerminalServer plainTerminal;

    /** @param port 0 picks a free port; @param dataResourceOrPath file path or classpath resource, null = cloud-data.json */
    public CloudStubServer(int port, String dataResourceOrPath) throws IOException {
        this.requestedPort = port;
        this.rest = new CloudRest(CloudData.load(dataResourceOrPath), this::getPort);
    }

    public synchronized void start() throws IOException, InterruptedException {
        http = HttpServer.create(new InetSocketAddress(HOST, 0), 0);
        http.createContext("/", rest);
        daemon(http::start, "cloud-stub-http-start").join(); // its dispatcher thread inherits the daemon flag

        tlsTerminal = new TerminalServer(new InetSocketAddress(HOST, 0), this);
        tlsTerminal.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(sslContext(),
                Executors.newSingleThreadExecutor(task -> daemon(task, "cloud-stub-tls", false))));
        plainTerminal = new TerminalServer(new InetSocketAddress(HOST, 0), this);
        for (TerminalServer terminal : List.of(tlsTerminal, plainTerminal)) {
            terminal.start();
            if (!terminal.started.await(10, TimeUnit.SECONDS)) throw new IOException("terminal websocket did not start");
        }

        front = new ServerSocket(requestedPort, 50, InetAddress.getByName(HOST));
        daemon(this::acceptLoop, "cloud-stub-front");
    }

    public synchronized void stop() {
        close(front);
        try {
            if (tlsTerminal != null) tlsTerminal.stop(200);
            if (plainTerminal != null) plainTerminal.stop(200);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (http != null) http.stop(0);
        for (Socket socket : spliced) close(socket);
        terminals.clear();
    }

    public int getPort() {
        return front.getLocalPort();
    }

    public String baseUrl() {
        return "http://" + HOST + ":" + getPort();
    }

    // ---------------- what the tests read and do ----------------

    /** The last "heartbeat" message a terminal sent (JSON), or null. */
    public String lastHeartbeat() {
        return lastHeartbeat;
    }

    /** The last "content" message a terminal sent (JSON), or null. */
    public String lastContent() {
        return lastContent;
    }

    /** Every body POSTed to the metrics report, in order. */
    public List<String> reports() {
        synchronized (rest.reports) {
            return List.copyOf(rest.reports);
        }
    }

    /** Every stop request body (private app/stop and public vr/app/stop), in order. */
    public List<String> stops() {
        synchronized (rest.stops) {
            return List.copyOf(rest.stops);
        }
    }

    /** Sends an action message, e.g. {"action":"exit"}, to every connected terminal. */
    public void sendAction(String json) {
        for (WebSocket terminal : terminals) terminal.send(json);
    }

    /** Closes every terminal connection (the clients then reconnect). */
    public void dropTerminals() {
        for (WebSocket terminal : terminals) terminal.close();
    }

    /** Terminal connections accepted since start (reconnects count again). */
    public int terminalConnections() {
        return accepted.get();
    }

    void terminalOpened(WebSocket conn) {
        terminals.add(conn);
        accepted.incrementAndGet();
    }

    void terminalClosed(WebSocket conn) {
        terminals.remove(conn);
    }

    void terminalMessage(String message) {
        JsonObject json = new Gson().fromJson(message, JsonObject.class);
        String action = json != null && json.has("action") ? json.get("action").getAsString() : "";
        if (action.equals("heartbeat")) lastHeartbeat = message;
        else if (action.equals("content")) lastContent = message;
    }

    // ---------------- front socket ----------------

    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                daemon(() -> route(client), "cloud-stub-route");
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    /** Reads just enough to pick the internal server, replays those bytes to it, then splices. */
    private void route(Socket client) {
        Socket server = null;
        try {
            spliced.add(client);
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b = in.read();
            if (b < 0) throw new IOException("closed before any byte");
            head.write(b);
            int port;
            if (b == 0x16) {
                port = tlsTerminal.getPort();
            } else {
                while (b != '\n' && head.size() < 8192 && (b = in.read()) >= 0) head.write(b);
                String requestLine = head.toString(StandardCharsets.ISO_8859_1);
                port = requestLine.contains(" /terminalWebsocket/") ? plainTerminal.getPort()
                        : http.getAddress().getPort();
            }
            server = new Socket(HOST, port);
            spliced.add(server);
            server.getOutputStream().write(head.toByteArray());
            AtomicInteger open = new AtomicInteger(2);
            Socket target = server;
            daemon(() -> pump(client, target, open), "cloud-stub-up");
            daemon(() -> pump(target, client, open), "cloud-stub-down");
        } catch (IOException e) {
            close(client);
            close(server);
        }
    }

    /** Copies one direction; an end of stream half-closes the other side, the second end closes both. */
    private void pump(Socket from, Socket to, AtomicInteger open) {
        byte[] buffer = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
            if (open.decrementAndGet() > 0) return;
        } catch (IOException e) {
            // a reset or a closed socket ends both directions
        }
        close(from);
        close(to);
    }

    // ---------------- helpers ----------------

    /** The TLS websocket's key: PKCS12 at -Dstub.keystore, password -Dstub.keystore.password (default changeit). */
    private static SSLContext sslContext() throws IOException {
        String path = System.getProperty("stub.keystore");
        if (path == null) throw new IOException("system property stub.keystore (PKCS12 key store) is not set");
        char[] password = System.getProperty("stub.keystore.password", "changeit").toCharArray();
        try (InputStream in = new FileInputStream(path)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot use key store " + path, e);
        }
    }

    private static Thread daemon(Runnable body, String name) {
        return daemon(body, name, true);
    }

    private static Thread daemon(Runnable body, String name, boolean start) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        if (start) thread.start();
        return thread;
    }

    private void close(Closeable closeable) {
        if (closeable == null) return;
        if (closeable instanceof Socket) spliced.remove(closeable);
        try {
            closeable.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** Args: port [data file]. Prints the base URL and serves until killed. */
    public static void main(String[] args) throws Exception {
        CloudStubServer server = new CloudStubServer(Integer.parseInt(args[0]), args.length > 1 ? args[1] : null);
        server.start();
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }
}
