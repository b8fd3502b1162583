/*
 * Checks what XNX_MyApplication sets up at start: the notification channel and the VPN SDK
 * settings. It also checks how saveHostAndCarrier stores and applies a host and a carrier id, and
 * how loadAdsWithListener fills xnsvideo_data and AdIds from the local config server, including
 * three ways it fails. Each load test serves a data file through AdConfigRule, then polls with
 * idleUntil until the listener records an outcome.
 */
package com.privario.vpnmasterap;

import static com.privario.vpnmasterap.AdConfigRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.anchorfree.sdk.h6;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class XNX_MyApplicationTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public AdConfigRule config = new AdConfigRule();

    /**
     * Robolectric creates and starts the manifest's application for each test, so its start has
     * already run before any check.
     */
    private final XNX_MyApplication app = (XNX_MyApplication) RuntimeEnvironment.getApplication();
    /**
     * Counts listener calls, so a test can assert that exactly one outcome was reported, and which
     * one.
     */
    private final AdConfigRule.Calls calls = new AdConfigRule.Calls();

    @Before
    public void forgetTheIds() {
        // AdIds fields are static and survive between tests, so the flag is cleared to show that
        // this test's load sets it.
        AdIds.ADMOB_FETCH_IDS = false;
    }

    private static void assertSdkOn(String host, String carrierId) {
        assertEquals(host, h6.sdk.clientInfo.host);
        assertEquals(carrierId, h6.sdk.clientInfo.carrierId);
    }

    @Test
    public void startCreatesTheChannelAndSetsUpTheSdk() {
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("downloadServiceID"));
        assertSdkOn("https://d2isj403unfbyl.cloudfront.net", "YOUR_CARRIER_ID");
        // Distinct names are counted, so three different transports are required, in any order.
        assertEquals(3, h6.transports.stream().map(transport -> transport.name).distinct().count());
        assertEquals(app.getString(R.string.app_name), h6.notification.title);
        assertEquals("downloadServiceID", h6.notification.channelId);
        assertEquals(2, h6.logLevel);
    }

    @Test
    public void saveHostAndCarrierStoresThemAndEmptyValuesBringBackTheDefaults() {
        SharedPreferences preferences = app.getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);
        app.saveHostAndCarrier("https://vpn.example", "carrier_7");
        assertEquals("https://vpn.example", preferences.getString("com.northghost.afvclient.STORED_HOST_KEY", null));
        assertEquals("carrier_7", preferences.getString("com.northghost.afvclient.CARRIER_ID_KEY", null));
        assertSdkOn("https://vpn.example", "carrier_7");

        // An empty host and a null carrier id both count as absent: both keys leave the
        // preferences file, which must then hold nothing else, and the SDK returns to its
        // defaults.
        app.saveHostAndCarrier("", null);
        assertTrue(preferences.getAll().isEmpty());
        assertSdkOn("https://d2isj403unfbyl.cloudfront.net", "YOUR_CARRIER_ID");
    }

    @Test
    public void loadAddsAnEntryPerDataElementAndTheFirstElementsIds() throws Exception {
        config.serve(AdConfigRule.DATA);
        app.loadAdsWithListener(calls);
        // At most 200 turns of 50 ms looper time plus a 20 ms real sleep each, so the wait gives
        // up after about 4 s of sleeping and 10 s of looper time.
        assertTrue(idleUntil(200, () -> calls.successes > 0));
        assertEquals(1, calls.successes);
        assertEquals(0, calls.failures);

        JSONArray data = config.data();
        // One entry per element, in the same order, which the index-by-index comparison below
        // relies on.
        assertEquals(data.length(), XNX_MyApplication.xnsvideo_data.size());
        for (int i = 0; i < data.length(); i++) {
            JSONObject element = data.getJSONObject(i);
            VideoData entry = XNX_MyApplication.xnsvideo_data.get(i);
            assertEquals(element.getString("gamezop_url"), entry.gamezop_url);
            assertEquals(element.getString("image1"), entry.image1);
            assertEquals(element.getString("chkintergamead"), entry.chkintergamead);
            assertEquals(element.getBoolean("check_localad"), entry.check_localad);
        }
        JSONObject first = data.getJSONObject(0);
        assertEquals(first.getString("admob_interid"), AdIds.ADMOB_INTER_AD);
        assertEquals(first.getString("admob_bannerid"), AdIds.ADMOB_BANNER_AD);
        assertEquals(first.getString("admob_nativeid"), AdIds.ADMOB_NATIVE_AD);
        assertEquals(first.getString("admob_openadid"), AdIds.ADMOB_OPEN_AD);
        assertEquals(first.getString("privacypolicy"), AdIds.PRIVACY_POLICY);
        assertEquals(first.getString("startappid"), AdIds.STARTAPPAD);
        assertTrue(AdIds.ADMOB_FETCH_IDS);
    }

    @Test
    public void loadOfAPackageTheServerDoesNotHoldFails() throws Exception {
        File data = folder.newFile("none.json");
        // An empty JSON object holds no package, so the server answers success 0 for the app's
        // package name.
        Files.write(data.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        config.serve(data);
        app.loadAdsWithListener(calls);
        assertTrue(idleUntil(200, () -> calls.failures > 0));
        assertEquals(0, calls.successes);
        assertTrue(XNX_MyApplication.xnsvideo_data.isEmpty());
    }

    @Test
    public void loadStopsAtADataElementThatLacksAKey() throws Exception {
        File data = folder.newFile("lacking.json");
        JSONObject packages = new JSONObject(new String(Files.readAllBytes(AdConfigRule.DATA.toPath()), StandardCharsets.UTF_8));
        // Only element 1 loses a key, so the default data must hold at least two elements, and
        // element 0 stays whole.
        packages.getJSONArray("com.privario.vpnmasterap").getJSONObject(1).remove("privacypolicy");
        Files.write(data.toPath(), packages.toString().getBytes(StandardCharsets.UTF_8));
        config.serve(data);
        app.loadAdsWithListener(calls);
        assertTrue(idleUntil(200, () -> calls.failures > 0));
        assertEquals(0, calls.successes);
        // The entry already added for element 0 is kept, yet the listener reports failure, so a
        // failed load can leave a partial list.
        assertEquals(1, XNX_MyApplication.xnsvideo_data.size());
        assertEquals(config.data().getJSONObject(0).getString("gamezop_url"),
                XNX_MyApplication.xnsvideo_data.get(0).gamezop_url);
    }

    @Test
    public void loadWithNothingListeningFails() throws Exception {
        // The port was bound and then released, so the connection is refused rather than answered.
        config.serveNothing();
        app.loadAdsWithListener(calls);
        assertTrue(idleUntil(200, () -> calls.failures > 0));
        assertEquals(0, calls.successes);
        assertTrue(XNX_MyApplication.xnsvideo_data.isEmpty());
    }
}
