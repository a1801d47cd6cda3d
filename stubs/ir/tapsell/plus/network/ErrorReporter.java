// Stand-in for the Tapsell Plus SDK (not served by any registry), the host that loads the Unity Ads
// adapter: only the members the adapter calls, plus what a host uses to drive it.
package ir.tapsell.plus.network;

import android.content.Context;
import android.util.Log;

/**
 * Sends nothing anywhere: the report goes to the log.
 */
public class ErrorReporter {
    public static void report(Context context, String message, String type) {
        Log.e("ErrorReporter", type + ": " + message);
    }
}
