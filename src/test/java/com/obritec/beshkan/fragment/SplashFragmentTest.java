/*
 * Tests the signup button of the splash screen against a local HTTP server. The server is either
 * ConfigServer serving a JSON file or an inline HttpServer, and the system property
 * beshkan.config.url is pointed at it before launch. Replies arrive off the main thread, so
 * waitFor polls a condition and idles the main looper between tries. The checks cover five cases:
 * a full reply saves the AdConfigPrefs preferences and shows HomeFragment; a reply missing a key
 * saves nothing and shows an error sheet; no network or a refused connection shows the no-internet
 * sheet; and leaving before the reply neither navigates nor stops the save.
 */
package com.obritec.beshkan.fragment;

import static com.obritec.beshkan.Screens.idle;
import static com.obritec.beshkan.Screens.launch;
import static com.obritec.beshkan.Screens.show;
import static com.obritec.beshkan.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.obritec.beshkan.R;
import com.obritec.beshkan.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SplashFragmentTest {
    /**
     * The path is relative to the working directory of the test run. The settings sit in the
     * com.obritec.beshkan object, then in its myket object, as the tests below read them.
     */
    private static final File CONFIGS = new File("stubs/configserver/configs.json");
    private HttpServer server;

    @After
    public void stopServer() {
        // server stays null in tests that start no server, such as
        // noNetworkShowsTheNoInternetSheet.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void signupSavesTheServersConfigAndShowsHome() throws Exception {
        MainActivity activity = launchAgainst(CONFIGS);
        activity.findViewById(R.id.signup_button).performClick();
        waitFor(() -> shown(activity) instanceof HomeFragment);
        // Once home shows, the latest dialog must already be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        SharedPreferences prefs = activity.getSharedPreferences("AdConfigPrefs", Context.MODE_PRIVATE);
        // Defaults of null and -1 make a key that was not saved fail the assertion. Both String
        // and int reads are used, so each setting must be stored with the type read here.
        assertEquals("1", prefs.getString("type", null));
        assertEquals("adivery-rewarded-1", prefs.getString("adiveryRewarded1Key", null));
        assertEquals("Banner 2", prefs.getString("customImageBanner2Text", null));
        assertEquals(5, prefs.getInt("customImageBanner2Position", -1));
        assertEquals(10, prefs.getInt("customImageBanner3Position", -1));
    }

    @Test
    public void aReplyLackingAKeyShowsTheErrorSheetAndSavesNothing() throws Exception {
        JSONObject configs = new JSONObject(new String(Files.readAllBytes(CONFIGS.toPath()), StandardCharsets.UTF_8));
        // Only one field of the myket object is dropped; the rest of the reply matches CONFIGS.
        configs.getJSONObject("com.obritec.beshkan").getJSONObject("myket").remove("customimagebanner3position");
        File lacking = File.createTempFile("configs", ".json");
        // The temp file is removed when the JVM exits.
        lacking.deleteOnExit();
        Files.write(lacking.toPath(), configs.toString().getBytes(StandardCharsets.UTF_8));

        MainActivity activity = launchAgainst(lacking);
        activity.findViewById(R.id.signup_button).performClick();
        // For this case the error sheet title is expected to contain -418.
        waitFor(() -> sheetTitle().contains("-418"));
        assertTrue(shown(activity) instanceof SplashFragment);
        // Checking only "type" is enough, since the signup test shows that a successful save
        // writes it.
        assertFalse(activity.getSharedPreferences("AdConfigPrefs", Context.MODE_PRIVATE).contains("type"));
    }

    @Test
    public void noNetworkShowsTheNoInternetSheet() {
        MainActivity activity = launch();
        // With no active network info, the sheet is expected after a single idle(), with no
        // waiting on another thread.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.signup_button).performClick();
        idle();
        // The Persian titles are compared literally. This is the same sheet that the
        // refused-request test waits for.
        assertEquals("عدم برقراری ارتباط", sheetTitle());
        TextView retry = ShadowDialog.getLatestDialog().findViewById(R.id.actionButtonGlobalDialog);
        assertEquals("تلاش مجدد", retry.getText().toString());
    }

    @Test
    public void aRefusedRequestShowsTheNoInternetSheet() throws Exception {
        int closedPort;
        // Port 0 lets the system pick a free loopback port. Closing the socket at the end of the
        // try block leaves nothing listening there, so a connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        MainActivity activity = launchAt(closedPort);
        activity.findViewById(R.id.signup_button).performClick();
        waitFor(() -> sheetTitle().equals("عدم برقراری ارتباط"));
    }

    @Test
    public void leavingBeforeTheReplyFiresNoTimeoutAndStillSavesTheConfig() throws Exception {
        byte[] settings = new JSONObject(new String(Files.readAllBytes(CONFIGS.toPath()), StandardCharsets.UTF_8))
                .getJSONObject("com.obritec.beshkan").getJSONObject("myket").toString().getBytes(StandardCharsets.UTF_8);
        // The latch holds back the server's reply until the test has left the splash screen.
        CountDownLatch left = new CountDownLatch(1);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(ConfigServer.PATH, exchange -> {
            try {
                // The result of await is ignored, so after 20 seconds the reply is sent anyway.
                left.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // An HttpHandler may only throw IOException, so the interruption is wrapped in
                // one.
                throw new IOException(e);
            }
            // The body is only the myket object, not the whole file, and the length is its exact
            // byte count.
            exchange.sendResponseHeaders(200, settings.length);
            exchange.getResponseBody().write(settings);
            exchange.close();
        });
        server.start();
        MainActivity activity = launchAt(server.getAddress().getPort());
        activity.findViewById(R.id.signup_button).performClick();
        // The test leaves the splash screen while the request is still pending.
        show(activity, LogFragment.class);
        // This moves the main looper's clock ahead by 10 seconds, so any task posted with a delay
        // of up to 10 seconds, such as a timeout, runs now. The final assertion then expects that
        // none of them changed the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        left.countDown();
        // The config must still be saved after leaving.
        waitFor(() -> activity.getSharedPreferences("AdConfigPrefs", Context.MODE_PRIVATE).contains("type"));
        // The sleep and idle let any work posted after the save run, so a late navigation would
        // show up in the final assertion.
        Thread.sleep(200);
        idle();
        assertTrue(shown(activity) instanceof LogFragment);
    }

    private MainActivity launchAgainst(File configs) throws Exception {
        server = ConfigServer.start(0, configs);
        return launchAt(server.getAddress().getPort());
    }

    private static MainActivity launchAt(int port) {
        System.setProperty("beshkan.config.url", "http://127.0.0.1:" + port + ConfigServer.PATH);
        return launch();
    }

    private static String sheetTitle() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView title = sheet == null ? null : sheet.findViewById(R.id.titleTextViewGlobalDialog);
        // Gives "" when there is no dialog, no title view or a dismissed sheet. A closed sheet
        // therefore never matches, and waitFor conditions need no null checks.
        return title == null || !sheet.isShowing() ? "" : title.getText().toString();
    }

    /**
     * The reply comes on OkHttp's thread; what it hands to the main thread runs as this one idles.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop tries up to 200 times with a 50 ms sleep each, about 10 seconds in all. The
        // condition is checked once more after the loop, so a timeout fails through assertTrue.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
