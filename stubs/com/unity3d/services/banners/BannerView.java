// Stand-in for the Unity Ads SDK (not served by any registry): no ads are fetched; an initialized
// SDK loads any placement, and a loaded placement shows to completion at once.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

public class BannerView extends FrameLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerClick(BannerView bannerAdView);

        void onBannerLeftApplication(BannerView bannerAdView);

        void onBannerShown(BannerView bannerAdView);
    }

    private IListener listener;

    /**
     * placementId is ignored here. The real view loads that placement's ad.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        setLayoutParams(new ViewGroup.LayoutParams(size.getWidth(), size.getHeight()));
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (UnityAds.isInitialized()) {
            listener.onBannerLoaded(this);
        } else {
            listener.onBannerFailedToLoad(this, new BannerErrorInfo("NATIVE_ERROR", "Unity Ads is not initialized"));
        }
    }

    /**
     * Takes the banner off the screen for good.
     */
    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        listener = null;
    }
}
