// Stand-in for the Tapsell Plus SDK (not served by any registry), the host that loads the Unity Ads
// adapter: only the members the adapter calls, plus what a host uses to drive it.
package ir.tapsell.plus.adnetwork.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;

/**
 * One ad network as the host sees it: the zones registered on it and their ads.
 */
public abstract class BaseAdNetwork {
    private final Map<String, BaseAd> zones = new HashMap<>();

    /**
     * The host tells its networks apart by their zones; nothing here reads which network it is.
     */
    protected void setAdNetwork(AdNetworkEnum adNetwork) {
    }

    /**
     * The app's manifest meta-data under that key; true unless it says false.
     */
    protected boolean isAutoInitializeEnabled(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null || metaData.getBoolean(key, true);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    public abstract boolean canRequestAd(Activity activity, AdRequestParameters adRequestParameters, AdNetworkListener listener);

    public abstract boolean canShowAd(Activity activity, ShowParameter showParameter);

    public void registerRewardedVideoZone(String zoneId) {
    }

    public void registerInterstitialZone(String zoneId) {
    }

    public void registerStandardBannerZone(String zoneId) {
    }

    protected void addZone(String zoneId, BaseAd ad) {
        zones.put(zoneId, ad);
    }

    public BaseAd getZone(String zoneId) {
        return zones.get(zoneId);
    }
}
