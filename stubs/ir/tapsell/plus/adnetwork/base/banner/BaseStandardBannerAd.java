// Stand-in for the Tapsell Plus SDK (not served by any registry), the host that loads the Unity Ads
// adapter: only the members the adapter calls, plus what a host uses to drive it.
package ir.tapsell.plus.adnetwork.base.banner;

import android.view.ViewGroup;

import ir.tapsell.plus.adnetwork.base.AdNetworkEvent;
import ir.tapsell.plus.adnetwork.base.AdNetworkResponse;
import ir.tapsell.plus.adnetwork.base.AdRequestListener;
import ir.tapsell.plus.adnetwork.base.BaseAd;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

/**
 * A banner shown inside a container of the app's.
 */
public abstract class BaseStandardBannerAd extends BaseAd {
    public void requestStandardBannerAd(StandardBannerAdRequestParams params, AdRequestListener listener) {
        request(params, listener);
    }

    public void showStandardBannerAd(AdNetworkStandardShowParams params) {
        show(params);
    }

    /**
     * The network destroys its own view; the host has nothing more to free.
     */
    public void destroyStandardBannerAd(AdNetworkResponse adResponse, ViewGroup adContainer) {
    }

    public void onAdShown(AdNetworkEvent event) {
        showListener().onAdShown(event);
    }

    /**
     * Nothing in this stand-in reads the shown state.
     */
    public void setShown(boolean shown) {
    }
}
