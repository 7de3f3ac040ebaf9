/*
 * Holds a fixed table of three host and port pairs, all on port 8600, as ConnectionProfile objects
 * for choosing a server.
 */
package com.evdatia.rinex.fo.client.ts.android.lang;

import com.evdatia.rinex.fo.client.ts.common.model.extra.ConnectionProfile;

public class SystemConstants {

    public static final ConnectionProfile[] HBL_PRD_CONNECTION_PROFILES = {
            new ConnectionProfile("trading-app.example", 8600),
            new ConnectionProfile("demo.trading-app.example", 8600),
            new ConnectionProfile("backup.trading-app.example", 8600)
    };
}
