/*
 * Immutable host and port pair; it implements Serializable so it can travel inside WebNetMsg's
 * address list over object streams.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import java.io.Serializable;

public class HostAddressVo implements Serializable {

    private final String host;
    private final int port;

    public HostAddressVo(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
