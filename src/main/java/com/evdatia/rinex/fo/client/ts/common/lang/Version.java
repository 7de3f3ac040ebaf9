/*
 * Holds the client version string that is sent with each login request.
 */
package com.evdatia.rinex.fo.client.ts.common.lang;

public class Version {

    public static final String VERSION = "4.14.35";

    private Version() {
    }

    public String getVersion() {
        return VERSION;
    }


}
