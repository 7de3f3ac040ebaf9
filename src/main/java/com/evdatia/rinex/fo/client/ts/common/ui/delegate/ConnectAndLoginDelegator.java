/*
 * Single-method receiver of login results, so a lambda can implement it.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;

public interface ConnectAndLoginDelegator {

    void loginResponsed(LoginResult loginResult);
}
