// Stand-in for the Tapsell Plus SDK (not served by any registry), the host that loads the Unity Ads
// adapter: only the members the adapter calls, plus what a host uses to drive it.
package ir.tapsell.plus.adnetwork.base;

/**
 * An event of a zone's ad; the host that drives this stand-in knows the zone from the listener it
 * gave.
 */
public class AdNetworkEvent {
    public AdNetworkEvent(String zoneId) {
    }
}
