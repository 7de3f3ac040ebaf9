/*
 * Keeps one blocking socket that exchanges Java-serialized objects: connect opens it, and
 * sendMessage writes an M and reads exactly one reply, passing it as N to the handler from
 * setNetMsgHandler. Both a successful connect and a set handler are needed before sendMessage. Any
 * I/O failure closes the socket, so isConnected turns false.
 */
package com.evdatia.rinex.fo.client.ts.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import javax.net.ssl.SSLSocketFactory;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.function.Consumer;

public class TradingStationConnector<N, M> {

    private static final Logger LOGGER = LoggerFactory.getLogger(TradingStationConnector.class);

    private Consumer<N> netMsgHandler;
    private Socket socket;
    private ObjectOutputStream output;
    private ObjectInputStream input;

    public void setNetMsgHandler(Consumer<N> netMsgHandler) {
        this.netMsgHandler = netMsgHandler;
    }

    public void connect(String host, int port, boolean secure) {
        close();
        try {
            socket = secure ? SSLSocketFactory.getDefault().createSocket(host, port) : new Socket(host, port);
            // Output is created and flushed first because the ObjectInputStream constructor blocks
            // until it reads the peer's header; if both ends built their input first, both would
            // wait forever.
            output = new ObjectOutputStream(socket.getOutputStream());
            output.flush();
            input = new ObjectInputStream(socket.getInputStream());
        } catch (IOException ex) {
            // Failure is not rethrown; callers see it only through isConnected.
            close();
        }
    }

    public boolean isConnected() {
        return socket != null;
    }

    public void sendMessage(M message) {
        try {
            output.writeObject(message);
            output.flush();
            // The handler runs on the calling thread before sendMessage returns.
            netMsgHandler.accept((N) input.readObject());
        } catch (IOException | ClassNotFoundException ex) {
            close();
            throw new IllegalStateException(ex);
        }
    }

    public void loggedOnSuccessfully(String coCode, String userCode, String userType) {
        LOGGER.info("Logged on: {} {} {}", coCode, userCode, userType);
    }

    public void loggedOut(String coCode, String userCode, String userType) {
        LOGGER.info("Logged out: {} {} {}", coCode, userCode, userType);
        close();
    }

    private void close() {
        try (Socket closing = socket) {
            socket = null;
        } catch (IOException ex) {
            LOGGER.debug("Close failed", ex);
        }
    }
}
