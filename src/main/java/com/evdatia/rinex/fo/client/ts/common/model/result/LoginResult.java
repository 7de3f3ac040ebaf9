/*
 * Immutable outcome of a login: the user identity plus a short return code, where only 0 passes
 * BaseControlManager's validity check.
 */
package com.evdatia.rinex.fo.client.ts.common.model.result;

public class LoginResult {

    /**
     * Shared constant with null identity and code -1; the test expects -1 after connecting to a
     * port where nothing listens.
     */
    public static final LoginResult FAILED_TO_CONNECT_TO_SERVER = new LoginResult(null, null, null, (short) -1);

    private final String coCode;
    private final String userCode;
    private final String userType;
    private final short returnCode;

    public LoginResult(String coCode, String userCode, String userType, short returnCode) {
        this.coCode = coCode;
        this.userCode = userCode;
        this.userType = userType;
        this.returnCode = returnCode;
    }

    public String getCoCode() {
        return coCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserType() {
        return userType;
    }

    public short getReturnCode() {
        return returnCode;
    }
}
