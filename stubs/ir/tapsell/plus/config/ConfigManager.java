// Stand-in for the Tapsell Plus SDK (not served by any registry), the host that loads the Unity Ads
// adapter: only the members the adapter calls, plus what a host uses to drive it.
package ir.tapsell.plus.config;

/**
 * The host's settings; it fills networkIds before it creates the ad networks.
 */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();
    public final NetworkIds networkIds = new NetworkIds();

    public static ConfigManager getInstance() {
        return instance;
    }

    public static class NetworkIds {
        public String unityAdId;
    }
}
