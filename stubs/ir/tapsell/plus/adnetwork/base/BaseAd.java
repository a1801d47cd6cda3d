// Stand-in for the Tapsell Plus SDK (not served by any registry), the host that loads the Unity Ads
// adapter: only the members the adapter calls, plus what a host uses to drive it.
package ir.tapsell.plus.adnetwork.base;

import android.os.SystemClock;

import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * One zone's ad: passes the outcome of its request to the request's listener and the events of
 * its show to the show's listener.
 */
public abstract class BaseAd {
    private static final long REQUEST_TIMEOUT_MS = 10000;

    private AdRequestParameters requestParams;
    private AdRequestListener requestListener;
    private long requestTime;
    private AdNetworkShowParams showParams;

    protected void request(AdRequestParameters params, AdRequestListener listener) {
        requestParams = params;
        requestListener = listener;
        requestTime = SystemClock.elapsedRealtime();
    }

    protected void show(AdNetworkShowParams params) {
        showParams = params;
    }

    protected AdNetworkListener showListener() {
        return showParams.getListener();
    }

    public boolean isRequestExpired() {
        return SystemClock.elapsedRealtime() - requestTime > REQUEST_TIMEOUT_MS;
    }

    public void onAdLoaded(AdNetworkResponse response) {
        response.setActivity(requestParams.getActivity());
        requestListener.onResponse(response);
    }

    public void onRequestError(AdNetworkError error) {
        requestListener.onError(error);
    }

    public void onRequestExpired(AdNetworkEvent event) {
        requestListener.onExpired(event);
    }

    public void onShowError(AdNetworkError error) {
        showListener().onShowError(error);
    }
}
