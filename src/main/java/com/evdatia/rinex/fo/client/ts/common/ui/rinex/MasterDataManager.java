/*
 * Contract for requesting master data for one company, user and user type.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

public interface MasterDataManager {

    void requestMasterData(String coCode, String userCode, String userType);
}
