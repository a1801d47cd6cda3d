/*
 * Receives banner load results from a Unity BannerView and forwards them to the
 * UnityStandardBanner that started the request, tagged with the request's zone id. A successful
 * load wraps the BannerView passed at construction in a UnityBannerResponse, unless the banner's
 * request has already expired. Click, leave-application and shown events are ignored.
 */
package ir.tapsell.plus.unityads;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.adnetwork.base.AdNetworkError;
import ir.tapsell.plus.adnetwork.base.AdNetworkEvent;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;

class UnityBannerListener implements BannerView.IListener {
    final UnityStandardBanner ad;
    final StandardBannerAdRequestParams params;
    /**
     * The view given at construction, not the callback's argument, is the one placed in the
     * response.
     */
    final BannerView view;

    UnityBannerListener(UnityStandardBanner ad, StandardBannerAdRequestParams params, BannerView view) {
        this.ad = ad;
        this.params = params;
        this.view = view;
    }

    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
        Logger.log(false, "UnityAdsStandardBanner", "onAdLoaded");
        // A load that arrives after the request expired is reported as expired rather than loaded,
        // so a late banner is never delivered.
        if (ad.isRequestExpired()) {
            ad.onRequestExpired(new AdNetworkEvent(params.getAdNetworkZoneId()));
        } else {
            ad.onAdLoaded(new UnityBannerResponse(params.getAdNetworkZoneId(), view));
        }
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo bannerErrorInfo) {
        Logger.error("UnityAdsStandardBanner", "onAdFailedToLoad " + bannerErrorInfo.errorMessage + " " + bannerErrorInfo.errorCode);
        ad.onRequestError(new AdNetworkError(params.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS, bannerErrorInfo.errorMessage));
    }

    @Override
    public void onBannerClick(BannerView bannerAdView) {

    }

    @Override
    public void onBannerLeftApplication(BannerView bannerAdView) {

    }

    @Override
    public void onBannerShown(BannerView bannerAdView) {

    }


}
