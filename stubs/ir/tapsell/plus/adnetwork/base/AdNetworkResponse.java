// Stand-in for the Tapsell Plus SDK (not served by any registry), the host that loads the Unity Ads
// adapter: only the members the adapter calls, plus what a host uses to drive it.
package ir.tapsell.plus.adnetwork.base;

import android.app.Activity;

/**
 * A loaded ad; the host gives it the activity of its request, on which it is shown.
 */
public class AdNetworkResponse {
    private Activity activity;

    public AdNetworkResponse(String zoneId) {
    }

    public Activity getActivity() {
        return activity;
    }

    void setActivity(Activity activity) {
        this.activity = activity;
    }
}
