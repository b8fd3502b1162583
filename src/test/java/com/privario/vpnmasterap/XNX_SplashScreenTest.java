/*
 * Runs the launcher against the local config server and follows its start into the game screen. It
 * checks that the image shown is the very file served for one of the three configured image URLs.
 * With nothing listening, it checks that only the internet toast appears.
 */
package com.privario.vpnmasterap;

import static com.privario.vpnmasterap.AdConfigRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** The start as on a device: the manifest's application, then its launcher. */
@RunWith(RobolectricTestRunner.class)
public class XNX_SplashScreenTest {
    @Rule
    public AdConfigRule config = new AdConfigRule();

    @Test
    public void launcherOpensTheGameScreenShowingAConfiguredImage() throws Exception {
        config.serve(AdConfigRule.DATA);
        XNX_SplashScreen splash = Robolectric.buildActivity(XNX_SplashScreen.class).setup().get();
        // peek leaves the start queued, so the next line can still take it.
        assertTrue(idleUntil(200, () -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(XNX_AutoGameInter.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the launcher's own intent, so the game screen starts as it would after the
        // splash.
        XNX_AutoGameInter game = Robolectric.buildActivity(XNX_AutoGameInter.class, started).setup().get();
        ImageView image = game.findViewById(R.id.iv_main);
        // The image comes over HTTP from the server, so the test waits until a bitmap is set on
        // the view.
        assertTrue(idleUntil(200, () -> image.getDrawable() instanceof BitmapDrawable));
        // Takes the last path the server answered as the image just fetched; the configuration
        // request was answered before the launcher moved on.
        String url = config.server.address() + config.server.served.get(config.server.served.size() - 1);
        VideoData entry = XNX_MyApplication.xnsvideo_data.get(0);
        List<String> images = Arrays.asList(entry.image1, entry.image2, entry.image3);
        assertTrue(url, images.contains(url));
        // Decodes the served file from beside the data file; sameAs compares pixels, so a
        // different image fails the check.
        Bitmap served = BitmapFactory.decodeFile(new File(AdConfigRule.DATA.getParentFile(), new File(url).getName()).getPath());
        assertTrue(served.sameAs(((BitmapDrawable) image.getDrawable()).getBitmap()));
        System.out.println("The game screen shows " + url + " (" + (images.indexOf(url) + 1) + " of 3 configured images)");
    }

    @Test
    public void launcherWithNothingListeningOpensNothingAndAsksForInternet() throws Exception {
        config.serveNothing();
        XNX_SplashScreen splash = Robolectric.buildActivity(XNX_SplashScreen.class).setup().get();
        // Waits, because the toast appears only once the refused request has come back as a
        // failure.
        assertTrue(idleUntil(200, () -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
