/*
 * Handles full-screen Unity ads. requestAd asks the SDK to load the zone's placement and passes
 * the result to UnityLoadListener, and showAd plays the loaded placement on the main thread with a
 * UnityShowListener. The show listener calls back into grantReward when playback completes, so a
 * reward depends on both the show parameters' ad type and the SDK's completion state. The listener
 * field is replaced on each showAd call.
 */
package ir.tapsell.plus.unityads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.plus.adnetwork.base.AdNetworkError;
import ir.tapsell.plus.adnetwork.base.AdNetworkEvent;
import ir.tapsell.plus.adnetwork.base.AdRequestListener;
import ir.tapsell.plus.adnetwork.base.general.BaseGeneralAd;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

@SuppressWarnings({"ConstantConditions"})
public class UnityRewardedVideo extends BaseGeneralAd {
    private IUnityAdsShowListener showListener;

    // A reward needs both the REWARDED_VIDEO type and the COMPLETED state. For example, an
    // interstitial, or a rewarded video that ends with SKIPPED, gets no onRewarded call.
    final void grantReward(AdTypeEnum adType, String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // check If it's True Reward To Customer!
        if (adType.equals(AdTypeEnum.REWARDED_VIDEO) &&
                state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
            // grant Reward
            onRewarded(new AdNetworkEvent(placementId));
        }
    }

    private void createShowListener(AdNetworkShowParams params) {
        showListener = new UnityShowListener(this, params);
    }

    @Override
    public void requestAd(GeneralAdRequestParams generalAdRequestParams, AdRequestListener adRequestCallback) {
        super.requestAd(generalAdRequestParams, adRequestCallback);
        Logger.log(false, "UnityRewardedVideo", "requestRewardedVideoAd() Called.");

        // The zone id is used directly as the Unity placement id.
        UnityAds.load(generalAdRequestParams.getAdNetworkZoneId(), new UnityLoadListener(this, generalAdRequestParams));

    }

    @Override
    public void showAd(AdNetworkShowParams showRewardedParams) {
        super.showAd(showRewardedParams);
        Logger.log(false, "UnityRewardedVideo", "showRewardedVideoAd() Called.");
        // Responses from other networks are rejected with a show error instead of being shown.
        if (showRewardedParams.getAdResponse() instanceof UnityBannerResponse) {
            UnityBannerResponse adResponse = (UnityBannerResponse) showRewardedParams.getAdResponse();
            // The listener is created before posting, so the posted lambda uses the listener built
            // for this show.
            createShowListener(showRewardedParams);

            // UnityAds.show runs on the main thread, with the activity taken from the response.
            ThreadUtils.runOnMainThread(() -> UnityAds.show(adResponse.getActivity(), showRewardedParams.getAdNetworkZoneId(), showListener));


        } else {
            Logger.log(false, "UnityRewardedVideo", "The Ad Response Is Not Instance of " + AdNetworkEnum.UNITY_ADS.name());
            onShowError(new AdNetworkError(showRewardedParams.getAdNetworkZoneId(),
                    AdNetworkEnum.UNITY_ADS, "The Ad Response Is Not Instance of " + AdNetworkEnum.UNITY_ADS.name()));
        }


    }
}
