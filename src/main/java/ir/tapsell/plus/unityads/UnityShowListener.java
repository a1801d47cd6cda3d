/*
 * Maps Unity Ads show callbacks onto the UnityRewardedVideo that started the show, using the zone
 * id from the show parameters for each event. A failure becomes a show error carrying the SDK
 * message, the start becomes an opened event, and clicks are only logged.
 */
package ir.tapsell.plus.unityads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.adnetwork.base.AdNetworkError;
import ir.tapsell.plus.adnetwork.base.AdNetworkEvent;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

class UnityShowListener implements IUnityAdsShowListener {

    final UnityRewardedVideo rewardedVideo;
    final AdNetworkShowParams params;

    UnityShowListener(UnityRewardedVideo rewardedVideo, AdNetworkShowParams params) {
        this.rewardedVideo = rewardedVideo;
        this.params = params;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Logger.log(false, "UnityRewardedVideo", "onUnityAdsShowFailure");
        rewardedVideo.onShowError(new AdNetworkError(params.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS, message));

    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Logger.log(false, "UnityRewardedVideo", "onUnityAdsShowStart");
        rewardedVideo.onAdOpened(new AdNetworkEvent(params.getAdNetworkZoneId()));
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        Logger.log(false, "UnityRewardedVideo", "onUnityAdsShowClick");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Logger.log(false, "UnityRewardedVideo", "onUnityAdsShowComplete");
        // The reward is decided before the close event, so a completed rewarded video delivers
        // onRewarded before onAdClosed. The close event is sent for every completion state.
        rewardedVideo.grantReward(params.getAdType(), placementId, state);
        rewardedVideo.onAdClosed(new AdNetworkEvent(params.getAdNetworkZoneId()));

    }
}
