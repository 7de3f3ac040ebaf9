/*
 * Runs stubs/TradingServerStub.java in a separate JVM on port 28600 with password secret, then
 * checks the return codes the delegator gets across a wrong password, a relogin, a logout and an
 * unreachable port.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;

public class ConnectAndLoginManagerImplTest {

    @Test(timeout = 60000)
    public void logsInAndOutThroughTheStandIn() throws Exception {
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
                "stubs/TradingServerStub.java", "28600", "secret").start();
        try {
            Scanner output = new Scanner(server.getInputStream());
            // Blocks until the server prints its listening line, so the first connect is not
            // refused.
            output.nextLine();
            List<Integer> returnCodes = new ArrayList<>();
            ConnectAndLoginManagerImpl manager = new ConnectAndLoginManagerImpl(new TradingStationConnector<>());
            manager.setConnectAndLoginDelegator(loginResult -> returnCodes.add((int) loginResult.getReturnCode()));
            manager.connectAndLogin("localhost", 28600, "CO", "U1", "C", "wrong");
            manager.reconnectAndLogin("localhost", 28600, "CO", "U1", "C", "secret");
            // A horizon of 0 scans without limit, blocking until the server reports a master-data
            // request.
            output.findWithinHorizon("WebMasterDataReqMsg\\[coCode=CO", 0);
            manager.logout("CO", "U1", "C");
            output.findWithinHorizon("Disconnected", 0);
            manager.connectAndLogin("localhost", 1, "CO", "U1", "C", "secret");
            // Expected order: 1 for the wrong password, 0 after the relogin, and -1 when nothing
            // listens on port 1.
            assertEquals(List.of(1, 0, -1), returnCodes);
        } finally {
            server.destroy();
        }
    }
}
