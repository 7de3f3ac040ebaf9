/*
 * Abstract connection settings: a profile array with two indices into it, one for the demo entry
 * and one for the backup entry, plus a URL returned for a given coCode and lang.
 */
package com.evdatia.rinex.fo.client.ts.android.preference;

import com.evdatia.rinex.fo.client.ts.common.model.extra.ConnectionProfile;

public abstract class HblTsApplicationConfigurationManager {

    public abstract int getDemoConnectionProfileIndex();

    public abstract ConnectionProfile[] getConnectionProfiles();

    public abstract int getBackupSiteConnectionProfileIndex();

    public abstract String getAppApkDownloadUrl(String coCode, String lang);
}
