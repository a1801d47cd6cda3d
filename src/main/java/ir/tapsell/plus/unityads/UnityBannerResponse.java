/*
 * Carries a loaded Unity ad for a zone. Banners hold their BannerView, while full-screen loads use
 * the zone-only constructor and leave the view null.
 */
package ir.tapsell.plus.unityads;

import com.unity3d.services.banners.BannerView;

import ir.tapsell.plus.adnetwork.base.AdNetworkResponse;

public class UnityBannerResponse extends AdNetworkResponse {
    private BannerView bannerView;

    protected UnityBannerResponse(String zoneId) {
        super(zoneId);
    }

    public UnityBannerResponse(String zoneId, BannerView bannerView) {
        super(zoneId);
        this.bannerView = bannerView;
    }

    public BannerView getBannerView() {
        return bannerView;
    }
}
