/*
 * Drives a two-stage connect-and-login over the trading station connector. The first connection to
 * the given host sends a gateway-address request. The reply comes back through the registered
 * message handler and lists gateways, which are tried in order until one connects; a login request
 * is then sent there. The login reply marks the session logged on, starts the master data request
 * and is passed to the delegator. Every outcome, including connection failures, is reported
 * through loginResponsed rather than through the return value.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.lang.Version;
import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectAndLoginDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.util.MasterDataRequestor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebGwIpReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebMasterDataReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.util.List;

public class ConnectAndLoginManagerImpl extends BaseControlManager implements ConnectAndLoginManager {

    private static final String YES_ANSWER = "Y";
    private static final String NO_ANSWER = "N";

    private final MasterDataManager masterDataManager;

    protected ConnectAndLoginDelegator delegator;

    /**
     * Holds the password between connectAndLogin and the later, asynchronous requestLogin call;
     * requestLogin clears it whether or not it succeeds.
     */
    private transient String cachedLoginPassword;

    public ConnectAndLoginManagerImpl(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector,
                                      MasterDataManager masterDataManager) {
        super(tradingStationConnector);
        this.masterDataManager = masterDataManager;
        // All replies from the connector are routed to netMsgReceived; both constructors pass
        // through here.
        tradingStationConnector.setNetMsgHandler(this::netMsgReceived);
    }

    public ConnectAndLoginManagerImpl(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector) {
        // Without a MasterDataManager, a lambda implements one by sending a WebMasterDataReqMsg
        // with the three user identifiers over the same connector.
        this(tradingStationConnector, (coCode, userCode, userType) ->
                tradingStationConnector.sendMessage(new WebMasterDataReqMsg(coCode, userCode, userType)));
    }

    private void netMsgReceived(WebNetMsg netMsg) {
        // The reply carries the original request, so the identifiers come from the request while
        // the addresses, secure flag and return code come from the reply; any other message type
        // is ignored.
        if (netMsg.msg() instanceof WebGwIpReqMsg request) {
            gatewayIpsResponsed(request.coCode(), request.userCode(), request.userType(), netMsg.gatewayAddresses(),
                    netMsg.secureConn(), netMsg.returnCode());
        } else if (netMsg.msg() instanceof WebLoginReqMsg request) {
            loginResponsed(new LoginResult(request.coCode(), request.userCode(), request.userType(),
                    netMsg.returnCode()));
        }
    }

    @Override
    public void setConnectAndLoginDelegator(ConnectAndLoginDelegator connectAndLoginDelegator) {
        this.delegator = connectAndLoginDelegator;
    }

    @Override
    public boolean connectAndLogin(String hostName, int port, String coCode, String userCode, String userType,
                                   String loginPassword) {
        // Stored before connecting because the password is used only later, when the gateway reply
        // triggers requestLogin.
        this.cachedLoginPassword = loginPassword;
        tradingStationConnector.connect(hostName, port, false);
        if (tradingStationConnector.isConnected()) {
            requestGatewayIp(coCode, userCode, userType);
        } else {
            logger.warn("Failed to connect to {}:{}", hostName, port);
            loginResponsed(LoginResult.FAILED_TO_CONNECT_TO_SERVER);
        }
        // Always true; success or failure is reported later through loginResponsed.
        return true;
    }

    private void requestGatewayIp(String coCode, String userCode, String userType) {
        try {
            WebGwIpReqMsg requestMessage = new WebGwIpReqMsg(coCode, userCode, userType);
            tradingStationConnector.sendMessage(requestMessage);
        } catch (Exception ex) {
            // A send failure becomes the same failure result as an unreachable host.
            logger.error(ex.getMessage(), ex);
            loginResponsed(LoginResult.FAILED_TO_CONNECT_TO_SERVER);
        }
    }

    @Override
    public boolean reconnectAndLogin(String hostName, int port, String coCode, String userCode, String userType,
                                     String loginPassword) {
        // Follows the same sequence as connectAndLogin, with a debug log that masks the password.
        logger.debug("Reconnect with: " + hostName + "," + port + "," + coCode + "," + userCode + "," + userType + ","
                + "****");
        this.cachedLoginPassword = loginPassword;
        tradingStationConnector.connect(hostName, port, false);
        if (tradingStationConnector.isConnected()) {
            requestGatewayIp(coCode, userCode, userType);
        } else {
            logger.warn("Failed to connect to {}:{}", hostName, port);
            loginResponsed(LoginResult.FAILED_TO_CONNECT_TO_SERVER);
        }
        return true;
    }

    @Override
    public void logout(String coCode, String userCode, String userType) {
        tradingStationConnector.loggedOut(coCode, userCode, userType);
    }

    @Override
    public void gatewayIpsResponsed(String coCode, String userCode, String userType, List<HostAddressVo> gatewayAddresses,
                                    String secureConn, short returnCode) {
        logger.debug("CG IP responsed: secureConn={}, rtnCode={}", secureConn, returnCode);
        if (isReturnCodeValid(returnCode)) {
            boolean connected = false;
            // A null list and an empty list both fail with FAILED_TO_CONNECT_TO_SERVER, as does a
            // list where no address connects.
            if ((gatewayAddresses != null) && (gatewayAddresses.size() > 0)) {
                // Addresses are tried in list order, and the loop stops at the first one that
                // connects. For example, with three gateways where the first fails, login is
                // requested on the second and the third is never tried.
                for (HostAddressVo gatewayAddressVo : gatewayAddresses) {
                    logger.debug("Connecting to CG: {}", gatewayAddressVo);
                    // Only an exact "Y" enables a secure connection; any other value, including
                    // null, connects without it.
                    boolean secureConnectionEnabled = YES_ANSWER.equals(secureConn);
                    tradingStationConnector.connect(gatewayAddressVo.getHost(), gatewayAddressVo.getPort(),
                            secureConnectionEnabled);
                    if (tradingStationConnector.isConnected()) {
                        connected = true;
                        requestLogin(coCode, userCode, userType);
                        break;
                    } else {
                        logger.warn("Failed to connect to {}:{}", gatewayAddressVo.getHost(),
                                gatewayAddressVo.getPort());
                    }
                }
                if (!connected) {
                    loginResponsed(LoginResult.FAILED_TO_CONNECT_TO_SERVER);
                }
            } else {
                logger.info("CG IP responsed with empty gateway addresses !");
                loginResponsed(LoginResult.FAILED_TO_CONNECT_TO_SERVER);
            }
        } else {
            // A rejected gateway request passes the server's return code to loginResponsed in a
            // new LoginResult, so the delegator sees the reason.
            loginResponsed(new LoginResult(coCode, userCode, userType, returnCode));
        }
    }

    private void requestLogin(String coCode, String userCode, String userType) {
        try {
            String internalIp = "127.0.0.1";
            String externalIp = "127.0.0.1";
            WebLoginReqMsg requestMessage = new WebLoginReqMsg(coCode, userCode, userType, cachedLoginPassword,
                    internalIp, externalIp, getVersion());
            tradingStationConnector.sendMessage(requestMessage);
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            loginResponsed(LoginResult.FAILED_TO_CONNECT_TO_SERVER);
        } finally {
            // Runs whether the send succeeded or threw, so a later login needs the password
            // supplied again through connectAndLogin or reconnectAndLogin.
            cachedLoginPassword = null;
        }
    }

    @Override
    public void loginResponsed(LoginResult loginResult) {
        // On a valid code the connector is told first and then the master data request starts; the
        // delegator, when one is set, is notified in every case, valid or not.
        if (isReturnCodeValid(loginResult.getReturnCode())) {
            tradingStationConnector.loggedOnSuccessfully(loginResult.getCoCode(), loginResult.getUserCode(),
                    loginResult.getUserType());
            MasterDataRequestor masterDataRequestor =
                    createMasterDataRequestor(masterDataManager, loginResult.getCoCode(), loginResult.getUserCode(),
                            loginResult.getUserType());
            masterDataRequestor.requestMasterData();
        }
        if (delegator != null) {
            delegator.loginResponsed(loginResult);
        }
    }

    /**
     * Overridable so a subclass can report a different client version in the login request.
     */
    protected String getVersion() {
        return Version.VERSION;
    }

    /**
     * Factory hook so subclasses can supply a different requestor; it is called once per
     * successful login.
     */
    protected MasterDataRequestor createMasterDataRequestor(MasterDataManager masterDataManager, String coCode,
                                                            String userCode, String userType) {
        return new MasterDataRequestor(masterDataManager, coCode, userCode, userType);
    }
}
