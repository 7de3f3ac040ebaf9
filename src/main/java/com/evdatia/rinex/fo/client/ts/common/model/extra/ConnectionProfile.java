/*
 * A HostAddressVo with no extra state, used for preconfigured server entries.
 */
package com.evdatia.rinex.fo.client.ts.common.model.extra;

import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;

public class ConnectionProfile extends HostAddressVo {

    public ConnectionProfile(String host, int port) {
        super(host, port);
    }
}
