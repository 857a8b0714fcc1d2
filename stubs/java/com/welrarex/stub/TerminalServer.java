// Stand-in for the cloud platform's server, used by the tests and the example run:
// the terminal websocket (/terminalWebsocket/<mac>) on an internal loopback port. Two of these run,
// one speaking TLS (the SDK's first connect hands its client an SSLSocket) and one plain (the
// client's reconnects open a plain socket); both report to the same CloudStubServer.
package com.welrarex.stub;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

final class TerminalServer extends WebSocketServer {
    private final CloudStubServer owner;
    final CountDownLatch started = new CountDownLatch(1);

    TerminalServer(InetSocketAddress address, CloudStubServer owner) {
        super(address);
        this.owner = owner;
        setDaemon(true);
        setReuseAddr(true);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        owner.terminalOpened(conn);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        owner.terminalClosed(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        owner.terminalMessage(message);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        // a failed connection is closed by the library; nothing to keep
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
