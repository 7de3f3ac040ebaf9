/*
 * Contract for connecting to a host, logging in, reconnecting and logging out, with login outcomes
 * passed as LoginResult to the delegator set beforehand.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectAndLoginDelegator;

import java.util.List;

public interface ConnectAndLoginManager {

    void setConnectAndLoginDelegator(ConnectAndLoginDelegator connectAndLoginDelegator);

    boolean connectAndLogin(String hostName, int port, String coCode, String userCode, String userType,
            String loginPassword);

    boolean reconnectAndLogin(String hostName, int port, String coCode, String userCode, String userType,
            String loginPassword);

    void logout(String coCode, String userCode, String userType);

    /**
     * Takes gateway addresses, a secureConn string and a return code for the given identity, the
     * same fields a WebNetMsg carries.
     */
    void gatewayIpsResponsed(String coCode, String userCode, String userType, List<HostAddressVo> gatewayAddresses,
            String secureConn, short returnCode);

    void loginResponsed(LoginResult loginResult);
}
