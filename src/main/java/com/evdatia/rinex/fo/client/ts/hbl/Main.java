/*
 * Command-line client: picks a connection profile, logs in, and logs out once any byte arrives on
 * standard input.
 */
package com.evdatia.rinex.fo.client.ts.hbl;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.ConnectAndLoginManagerImpl;
import com.evdatia.rinex.fo.client.ts.hbl.preference.MyApplicationConfigurationManager;

public class Main {

    public static void main(String[] args) throws Exception {
        var configuration = new MyApplicationConfigurationManager();
        // args[0] picks the profile: demo or backup use the configured indices, and anything else
        // uses index 0; args[1] to args[4] must also exist.
        int index = switch (args[0]) {
            case "demo" -> configuration.getDemoConnectionProfileIndex();
            case "backup" -> configuration.getBackupSiteConnectionProfileIndex();
            default -> 0;
        };
        var profile = configuration.getConnectionProfiles()[index];
        var manager = new ConnectAndLoginManagerImpl(new TradingStationConnector<>());
        manager.setConnectAndLoginDelegator(result -> System.out.println("Login result: " + result.getReturnCode()));
        // The ts.host system property overrides only the host; the port always comes from the
        // profile.
        manager.connectAndLogin(System.getProperty("ts.host", profile.getHost()), profile.getPort(), args[1], args[2],
                args[3], args[4]);
        System.in.read();
        manager.logout(args[1], args[2], args[3]);
    }
}
