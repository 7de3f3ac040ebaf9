package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;
import org.junit.Test;

import java.util.Scanner;

import static org.junit.Assert.assertEquals;

public class ConnectAndLoginManagerImplTest {

    @Test(timeout = 60000)
    public void logsInAndOutThroughTheStandIn() throws Exception {
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
                "stubs/TradingServerStub.java", "28600", "secret").start();
        try {
            Scanner output = new Scanner(server.getInputStream());
            output.nextLine();
            LoginResult[] result = new LoginResult[1];
            ConnectAndLoginManagerImpl manager = new ConnectAndLoginManagerImpl(new TradingStationConnector<>());
            manager.setConnectAndLoginDelegator(loginResult -> result[0] = loginResult);
            manager.connectAndLogin("localhost", 28600, "CO", "U1", "C", "wrong");
            assertEquals(1, result[0].getReturnCode());
            manager.connectAndLogin("localhost", 28600, "CO", "U1", "C", "secret");
            assertEquals(0, result[0].getReturnCode());
            output.findWithinHorizon("WebMasterDataReqMsg\\[coCode=CO", 0);
            manager.logout("CO", "U1", "C");
            output.findWithinHorizon("Disconnected", 0);
            result[0] = null;
            manager.reconnectAndLogin("localhost", 28600, "CO", "U1", "C", "secret");
            assertEquals(0, result[0].getReturnCode());
            manager.connectAndLogin("localhost", 1, "CO", "U1", "C", "secret");
            assertEquals(LoginResult.FAILED_TO_CONNECT_TO_SERVER, result[0]);
        } finally {
            server.destroy();
        }
    }
}
