/*
 * Supplies fixed connection settings by overriding HblTsApplicationConfigurationManager: a
 * constant profile array, fixed demo and backup-site profile indexes, and a single download page
 * address that ignores both the company code and the language arguments.
 */
package com.evdatia.rinex.fo.client.ts.hbl.preference;

import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.preference.HblTsApplicationConfigurationManager;
import com.evdatia.rinex.fo.client.ts.common.model.extra.ConnectionProfile;

public class MyApplicationConfigurationManager extends HblTsApplicationConfigurationManager {

    @Override
    public int getDemoConnectionProfileIndex() {
        return 1;
    }

    @Override
    public ConnectionProfile[] getConnectionProfiles() {
        return SystemConstants.HBL_PRD_CONNECTION_PROFILES;
    }

    @Override
    public int getBackupSiteConnectionProfileIndex() {
        return 2;
    }

    @Override
    public String getAppApkDownloadUrl(String coCode, String lang) {
        return "http://www.trading-app.example/dl/android_ts.html";
    }
}
