/*
 * Registers Unity Ads as an ad network and, when the Unity Ads SDK classes are present, starts SDK
 * initialization at construction with the Unity id from ConfigManager. Requests and shows are
 * allowed only when a Unity SDK class can be found by reflection. Otherwise both checks log an
 * error and return false, and a failed show check is also reported through ErrorReporter. Each
 * registered zone gets its own ad object: rewarded video and interstitial zones get a
 * UnityRewardedVideo, and standard banner zones get a UnityStandardBanner.
 */
package ir.tapsell.plus.unityads;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.ReflectionUtils;
import ir.tapsell.plus.adnetwork.base.AdNetworkListener;
import ir.tapsell.plus.adnetwork.base.BaseAdNetwork;
import ir.tapsell.plus.config.ConfigManager;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.network.ErrorReporter;

@SuppressWarnings({"ConstantConditions"})
public class UnityAdNetwork extends BaseAdNetwork {

    public UnityAdNetwork(Context context) {
        setAdNetwork(AdNetworkEnum.UNITY_ADS);
        initializeUnityAds(context, ConfigManager.getInstance().networkIds.unityAdId);

    }


    private void initializeUnityAds(Context context, String unityAdId) {
        // Unity Ads is only used when its SDK is on the classpath
        if (ReflectionUtils.classExists("com.unity3d.ads.IUnityAdsInitializationListener")) {

            // When the auto-initialize check for the TAPSELL_UNITY_ADS_AUTO_INITIALIZE key returns
            // false, the SDK is not initialized here at all.
            if (!isAutoInitializeEnabled(context, "TAPSELL_UNITY_ADS_AUTO_INITIALIZE")) {
                return;
            }
            // The initialization result only reaches UnityInitListener, which logs it. Nothing
            // here waits for it, so requests can be made before it finishes.
            UnityAds.initialize(context, unityAdId, new UnityInitListener(this));
        } else {
            Logger.error("UnityAdImp", "unity ads imp error");
        }

    }


    @Override
    public boolean canRequestAd(Activity activity, AdRequestParameters adRequestParameters, AdNetworkListener listener) {
        // This is the same reflection check used for initialization, so the result does not depend
        // on whether initialization succeeded or was skipped.
        if (ReflectionUtils.classExists("com.unity3d.ads.IUnityAdsInitializationListener")) {
            return true;
        } else {
            Logger.error("UnityAdImp", "unity ads imp error");
        }
        return false;
    }

    @Override
    public boolean canShowAd(Activity activity, ShowParameter showParameter) {
        if (ReflectionUtils.classExists("com.unity3d.ads.IUnityAdsInitializationListener")) {
            return true;
        } else {
            Logger.error("UnityAdImp", "unity ads imp error");
            ErrorReporter.report(activity, "unity ads imp error", "PLUS_SHOW_ERROR");
            return false;
        }
    }


    @Override
    public void registerRewardedVideoZone(String zoneId) {
        super.registerRewardedVideoZone(zoneId);
        addZone(zoneId, new UnityRewardedVideo());
    }

    @Override
    public void registerInterstitialZone(String zoneId) {
        super.registerInterstitialZone(zoneId);
        // Interstitial zones reuse UnityRewardedVideo, which grants a reward only when the show ad
        // type is REWARDED_VIDEO, so an interstitial show never rewards.
        addZone(zoneId, new UnityRewardedVideo());
    }

    @Override
    public void registerStandardBannerZone(String zoneId) {
        super.registerStandardBannerZone(zoneId);
        addZone(zoneId, new UnityStandardBanner());
    }


}
