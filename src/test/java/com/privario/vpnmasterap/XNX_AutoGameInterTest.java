/*
 * Drives XNX_AutoGameInter under Robolectric with the default configuration loaded from the local
 * config server. It checks leaving by the close control or by back, what a tap on the main image
 * opens for each link mode, and the toast shown without a network.
 */
package com.privario.vpnmasterap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XNX_AutoGameInterTest {
    @Rule
    public AdConfigRule config = new AdConfigRule();
    private XNX_AutoGameInter game;

    @Before
    public void openWithTheLoadedConfiguration() throws Exception {
        // Blocks until the app's own loader has filled xnsvideo_data, because the activity reads
        // entry 0 as it is built.
        config.load();
        // backPressed is static and outlives each test, so it is cleared before the screen is
        // built.
        AppState.backPressed = false;
        game = Robolectric.buildActivity(XNX_AutoGameInter.class).setup().get();
    }

    @Test
    public void closeControlAndBackEachLeaveTheScreen() {
        game.findViewById(R.id.iv_close).performClick();
        assertTrue(AppState.backPressed);
        assertTrue(game.isFinishing());

        // Cleared again, so the next check proves that back sets it, not the earlier click.
        AppState.backPressed = false;
        XNX_AutoGameInter other = Robolectric.buildActivity(XNX_AutoGameInter.class).setup().get();
        other.onBackPressed();
        assertTrue(AppState.backPressed);
        assertTrue(other.isFinishing());
    }

    @Test
    public void tapOpensTheConfiguredGameLinkInChromeUnlessOff() {
        VideoData entry = XNX_MyApplication.xnsvideo_data.get(0);
        String[][] links = {{"gamezop", entry.gamezop_url}, {"qureka", entry.qureka_url}, {"three", entry.three_url}};
        View image = game.findViewById(R.id.iv_main);
        for (String[] link : links) {
            // The mode is changed on the loaded entry without rebuilding the activity, so this
            // relies on each tap reading chkintergamead anew.
            entry.chkintergamead = link[0];
            image.performClick();
            // getNextStartedActivity removes the intent it returns, so each turn sees only its own
            // start, and the final null check sees an empty queue.
            Intent intent = shadowOf(game).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("com.android.chrome", intent.getPackage());
            assertEquals(link[1], intent.getDataString());
            assertEquals(game.getColor(R.color.colorPrimary),
                    intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
            assertTrue(intent.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
        }
        entry.chkintergamead = "off";
        image.performClick();
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void tapWithoutANetworkAsksForInternet() {
        // A null active network is how the shadow reports no connection; the tap must then start
        // nothing.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        game.findViewById(R.id.iv_main).performClick();
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
    }
}
