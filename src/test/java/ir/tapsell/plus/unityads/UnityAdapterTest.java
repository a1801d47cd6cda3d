/*
 * Host implements both listeners and adds one string per callback to events, keeping the last
 * loaded response. Each test can therefore compare events with an ordered list. network() writes
 * the auto-initialize flag into the app's manifest metadata through Robolectric's package manager
 * before building UnityAdNetwork. initialized() looks for a log line under the UnityAdImp tag. The
 * tests cover rewarded and interstitial zones, a response from another network, banner show and
 * destroy, and a banner size Unity lacks.
 */
package ir.tapsell.plus.unityads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.unity3d.services.banners.BannerView;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import ir.tapsell.plus.adnetwork.base.AdNetworkError;
import ir.tapsell.plus.adnetwork.base.AdNetworkEvent;
import ir.tapsell.plus.adnetwork.base.AdNetworkListener;
import ir.tapsell.plus.adnetwork.base.AdNetworkResponse;
import ir.tapsell.plus.adnetwork.base.AdRequestListener;
import ir.tapsell.plus.config.ConfigManager;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.TapsellPlusBannerType;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

/**
 * Plays the Tapsell Plus host: creates the network, registers zones, requests and shows through
 * the zone objects, and records what reaches its listeners. Unity Ads keeps its initialization for
 * the process, so the test that runs before it is initialized comes first.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UnityAdapterTest {
    /**
     * JUnit makes a new instance for each test method, so events and response start empty in every
     * test.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * response is set only by onResponse and stays null when no load succeeds.
     */
    private AdNetworkResponse response;
    private Activity activity;

    private final Host host = new Host();

    private class Host implements AdRequestListener, AdNetworkListener {
        public void onResponse(AdNetworkResponse loaded) {
            response = loaded;
            events.add("loaded");
        }

        public void onError(AdNetworkError error) {
            events.add("request error: " + error.getMessage());
        }

        public void onExpired(AdNetworkEvent event) {
            events.add("expired");
        }

        public void onAdOpened(AdNetworkEvent event) {
            events.add("opened");
        }

        public void onAdShown(AdNetworkEvent event) {
            events.add("shown");
        }

        public void onRewarded(AdNetworkEvent event) {
            events.add("rewarded");
        }

        public void onAdClosed(AdNetworkEvent event) {
            events.add("closed");
        }

        public void onShowError(AdNetworkError error) {
            events.add("show error: " + error.getMessage());
        }
    }

    @Before
    public void setUp() {
        // A non-empty game id is needed, because the stubbed UnityAds.initialize fails on a null
        // or empty one.
        ConfigManager.getInstance().networkIds.unityAdId = "unity-game-1";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private UnityAdNetwork network(boolean autoInitialize) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putBoolean("TAPSELL_UNITY_ADS_AUTO_INITIALIZE", autoInitialize);
        // Each call replaces the whole metaData bundle of the package before the network reads it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        return new UnityAdNetwork(app);
    }

    private boolean initialized() {
        // The match is on the exact message text.
        return ShadowLog.getLogsForTag("UnityAdImp").stream().anyMatch(log -> log.msg.equals("onInitializationComplete"));
    }

    @Test
    public void a_initializationWaitsForTheManifestFlagAndALoadBeforeItFails() {
        UnityAdNetwork network = network(false);
        // With the flag false, building the network is expected not to initialize Unity Ads.
        assertFalse(initialized());
        network.registerRewardedVideoZone("rewarded-zone");
        ((UnityRewardedVideo) network.getZone("rewarded-zone")).requestAd(new GeneralAdRequestParams(activity, "rewarded-zone"), host);
        // Without initialization the load fails, and the host sees one request error and no loaded
        // event.
        assertEquals(List.of("request error: Placement is not ready!"), events);

        // The stub keeps its initialized flag for the rest of the process, so tests b to f all run
        // initialized. That is why name order matters here.
        network(true);
        assertTrue(initialized());
    }

    @Test
    public void b_rewardedVideoLoadsAndRewardsAWatchedShow() {
        UnityAdNetwork network = network(true);
        network.registerRewardedVideoZone("rewarded-zone");
        UnityRewardedVideo zone = (UnityRewardedVideo) network.getZone("rewarded-zone");
        zone.requestAd(new GeneralAdRequestParams(activity, "rewarded-zone"), host);
        // The loaded response carries the activity the request was made with.
        assertSame(activity, response.getActivity());
        zone.showAd(new AdNetworkShowParams("rewarded-zone", AdTypeEnum.REWARDED_VIDEO, response, host));
        // The stub's show calls start and then complete with COMPLETED on the same thread. All
        // four events are therefore recorded before this assertion, with no idling.
        assertEquals(List.of("loaded", "opened", "rewarded", "closed"), events);
    }

    @Test
    public void c_anInterstitialClosesWithoutAReward() {
        UnityAdNetwork network = network(true);
        network.registerInterstitialZone("interstitial-zone");
        // The interstitial zone is also a UnityRewardedVideo; the only difference in events is the
        // missing "rewarded".
        UnityRewardedVideo zone = (UnityRewardedVideo) network.getZone("interstitial-zone");
        zone.requestAd(new GeneralAdRequestParams(activity, "interstitial-zone"), host);
        zone.showAd(new AdNetworkShowParams("interstitial-zone", AdTypeEnum.INTERSTITIAL, response, host));
        assertEquals(List.of("loaded", "opened", "closed"), events);
    }

    @Test
    public void d_aResponseOfAnotherNetworkIsAShowError() {
        UnityAdNetwork network = network(true);
        network.registerRewardedVideoZone("rewarded-zone");
        ((UnityRewardedVideo) network.getZone("rewarded-zone")).showAd(new AdNetworkShowParams("rewarded-zone",
                AdTypeEnum.REWARDED_VIDEO, new AdNetworkResponse("rewarded-zone"), host));
        assertEquals(List.of("show error: The Ad Response Is Not Instance of UNITY_ADS"), events);
    }

    @Test
    public void e_aBannerLoadsShowsIntoAnEmptyContainerOnlyAndIsDestroyed() {
        UnityAdNetwork network = network(true);
        network.registerStandardBannerZone("banner-zone");
        UnityStandardBanner zone = (UnityStandardBanner) network.getZone("banner-zone");
        zone.requestStandardBannerAd(new StandardBannerAdRequestParams(activity, "banner-zone", TapsellPlusBannerType.BANNER_320x50), host);
        // The idle lets the banner's load result reach the host before response is read.
        shadowOf(Looper.getMainLooper()).idle();
        BannerView bannerView = ((UnityBannerResponse) response).getBannerView();

        FrameLayout container = new FrameLayout(activity);
        zone.showStandardBannerAd(new AdNetworkStandardShowParams("banner-zone", response, container, host));
        // The loaded BannerView itself becomes the container's first child.
        assertSame(bannerView, container.getChildAt(0));

        FrameLayout taken = new FrameLayout(activity);
        taken.addView(new View(activity));
        zone.showStandardBannerAd(new AdNetworkStandardShowParams("banner-zone", response, taken, host));
        // Showing the same response in a container that already has a child gives a show error, so
        // "shown" is recorded only once.
        assertEquals(List.of("loaded", "shown", "show error: adContainer should not have child!"), events);

        zone.destroyStandardBannerAd(response, container);
        // Destroying removes the banner from the container it was shown in.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void f_aBannerTypeUnityHasNoSizeForFailsTheRequest() {
        UnityAdNetwork network = network(true);
        network.registerStandardBannerZone("banner-zone");
        ((UnityStandardBanner) network.getZone("banner-zone")).requestStandardBannerAd(
                new StandardBannerAdRequestParams(activity, "banner-zone", TapsellPlusBannerType.BANNER_300x250), host);
        shadowOf(Looper.getMainLooper()).idle();
        // 300x250 fails the request with one error and no loaded event.
        assertEquals(List.of("request error: This Banner Size is not Valid for Unity!"), events);
    }
}
