/*
 * Turns the result of a Unity Ads load call into calls on the UnityRewardedVideo that requested
 * it, using the zone id from the request parameters.
 */
package ir.tapsell.plus.unityads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.adnetwork.base.AdNetworkError;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

class UnityLoadListener implements IUnityAdsLoadListener {

    final UnityRewardedVideo rewardedVideo;
    final GeneralAdRequestParams params;

    UnityLoadListener(UnityRewardedVideo rewardedVideo, GeneralAdRequestParams params) {
        this.rewardedVideo = rewardedVideo;
        this.params = params;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        Logger.log(false, "UnityRewardedVideo", "onUnityAdsAdLoaded() Called.");
        // The response holds only the zone id. showAd later only checks that it is a
        // UnityBannerResponse and then shows by zone id.
        rewardedVideo.onAdLoaded(new UnityBannerResponse(params.getAdNetworkZoneId()));
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // The SDK's error and message are not passed on, so every load failure reports the same
        // fixed text.
        rewardedVideo.onRequestError(new AdNetworkError(params.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS, "Placement is not ready!"));
    }
}
