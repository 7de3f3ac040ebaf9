/*
 * Binds a MasterDataManager to one fixed company, user and user type, so code holding only this
 * object can call requestMasterData repeatedly without knowing the identity.
 */
package com.evdatia.rinex.fo.client.ts.common.util;

import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;

public class MasterDataRequestor {

    private final MasterDataManager masterDataManager;
    private final String coCode;
    private final String userCode;
    private final String userType;

    public MasterDataRequestor(MasterDataManager masterDataManager, String coCode, String userCode, String userType) {
        this.masterDataManager = masterDataManager;
        this.coCode = coCode;
        this.userCode = userCode;
        this.userType = userType;
    }

    /**
     * Each call forwards to the manager; nothing is cached.
     */
    public void requestMasterData() {
        masterDataManager.requestMasterData(coCode, userCode, userType);
    }
}
