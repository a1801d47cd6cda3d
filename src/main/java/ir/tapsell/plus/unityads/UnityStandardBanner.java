/*
 * Loads and shows Unity standard banners. requestStandardBannerAd builds a BannerView on the main
 * thread at the size mapped from the requested banner type and loads it. UnityBannerListener then
 * reports the result and wraps the view in a UnityBannerResponse. showStandardBannerAd takes that
 * response, adds its view to the caller's container on the main thread, and marks the ad shown.
 * destroyStandardBannerAd destroys the BannerView held by a Unity response.
 */
package ir.tapsell.plus.unityads;

import android.view.ViewGroup;

import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.plus.adnetwork.base.AdNetworkError;
import ir.tapsell.plus.adnetwork.base.AdNetworkEvent;
import ir.tapsell.plus.adnetwork.base.AdNetworkResponse;
import ir.tapsell.plus.adnetwork.base.AdRequestListener;
import ir.tapsell.plus.adnetwork.base.banner.BaseStandardBannerAd;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.plus.utils.BannerSizeMapper;

@SuppressWarnings({"ConstantConditions"})
class UnityStandardBanner extends BaseStandardBannerAd {

    @Override
    public void requestStandardBannerAd(StandardBannerAdRequestParams standardBannerAdRequestParams, AdRequestListener listener) {
        super.requestStandardBannerAd(standardBannerAdRequestParams, listener);
        Logger.log(false, "UnityAdsStandardBanner", "requestStandardBannerAd() Called.");

        // The size lookup, view creation and load all run inside this main-thread task, so request
        // errors are also reported from the main thread.
        ThreadUtils.runOnMainThread(() -> {
            UnityBannerSize size = BannerSizeMapper.toUnityBannerSize(standardBannerAdRequestParams.getTapsellPlusBannerType());
            // A null size means the requested banner type has no Unity equivalent. The request
            // then fails without creating a view.
            if (size != null) {
                BannerView bannerView =
                        new BannerView(standardBannerAdRequestParams.getActivity(),
                                standardBannerAdRequestParams.getAdNetworkZoneId(), size);
                // The listener is set before load() so that load callbacks reach
                // UnityBannerListener.
                bannerView.setListener(new UnityBannerListener(this, standardBannerAdRequestParams, bannerView));
                bannerView.load();

            } else {
                Logger.error("UnityAdsStandardBanner", "This Banner Size is not Valid for Unity!");
                onRequestError(new AdNetworkError(standardBannerAdRequestParams.getAdNetworkZoneId(),
                        AdNetworkEnum.UNITY_ADS, "This Banner Size is not Valid for Unity!"));
            }
        });
    }

    @Override
    public void showStandardBannerAd(AdNetworkStandardShowParams adNetworkStandardShowParams) {
        super.showStandardBannerAd(adNetworkStandardShowParams);
        Logger.log(false, "UnityAdsStandardBanner", "showStandardBannerAd() Called.");
        if (adNetworkStandardShowParams.getAdResponse() instanceof UnityBannerResponse) {
            UnityBannerResponse adResponse = (UnityBannerResponse) adNetworkStandardShowParams.getAdResponse();
            // A response built with the zone-only constructor has no view, so it cannot be shown
            // as a banner.
            if (adResponse.getBannerView() == null) {
                Logger.log(false, "UnityAdsStandardBanner", "The Ad Is Null to Show!");
                onShowError(new AdNetworkError(adNetworkStandardShowParams.getAdNetworkZoneId(),
                        AdNetworkEnum.UNITY_ADS, "The Ad Is Null to Show!"));
                return;
            }

            ThreadUtils.runOnMainThread(() -> {
                // Only an empty container accepts the banner. If it already has a child view,
                // nothing is added and a show error is sent instead.
                if (adNetworkStandardShowParams.getAdContainer().getChildCount() == 0) {
                    adNetworkStandardShowParams.getAdContainer().addView(adResponse.getBannerView());
                    onAdShown(new AdNetworkEvent(adNetworkStandardShowParams.getAdNetworkZoneId()));
                    // The shown flag is set only after the view has been added, so a failed show
                    // leaves it unchanged.
                    setShown(true);
                } else {
                    onShowError(new AdNetworkError(adNetworkStandardShowParams.getAdNetworkZoneId(),
                            AdNetworkEnum.UNITY_ADS, "adContainer should not have child!"));
                }
            });

        } else {
            Logger.log(false, "UnityAdsStandardBanner", "The Ad Response Is Not Instance of " + AdNetworkEnum.UNITY_ADS.name());
            onShowError(new AdNetworkError(adNetworkStandardShowParams.getAdNetworkZoneId(),
                    AdNetworkEnum.UNITY_ADS, "The Ad Response Is Not Instance of " + AdNetworkEnum.UNITY_ADS.name()));
        }

    }

    @Override
    public void destroyStandardBannerAd(AdNetworkResponse adResponse, ViewGroup adContainer) {
        super.destroyStandardBannerAd(adResponse, adContainer);
        // Only Unity responses are destroyed here; other response types get only the base class
        // handling above.
        if (adResponse instanceof UnityBannerResponse) {
            UnityBannerResponse ad = (UnityBannerResponse) adResponse;
            ad.getBannerView().destroy();
        }
    }
}
