// Stand-in for the Adivery ad SDK (not served by any registry): no ads are fetched or shown; a
// prepared placement counts as loaded until it is shown.
package com.adivery.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class Adivery {
    private static final Set<String> loaded = new HashSet<>();

    public static void prepareRewardedAd(Activity activity, String placementId) {
        loaded.add(placementId);
    }

    public static boolean isLoaded(String placementId) {
        return loaded.contains(placementId);
    }

    public static void showAd(String placementId) {
        loaded.remove(placementId);
    }
}
