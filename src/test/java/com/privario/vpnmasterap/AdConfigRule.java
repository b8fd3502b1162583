package com.privario.vpnmasterap;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adconfig.AdConfigServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Empties the loaded configuration before a test; serves the configuration server's replacement
 * and points the app's setting at it, or at a port where nothing listens; stops it after.
 */
class AdConfigRule extends ExternalResource {
    static final File DATA = new File(AdConfigServer.DEFAULT_DATA);

    AdConfigServer server;

    static class Calls implements XNX_MyApplication.StartAdListener {
        int successes, failures;

        @Override
        public void onSuccess() {
            successes++;
        }

        @Override
        public void onFailure() {
            failures++;
        }
    }

    @Override
    protected void before() {
        XNX_MyApplication.xnsvideo_data.clear();
    }

    @Override
    protected void after() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("adconfig.address");
    }

    void serve(File data) throws IOException {
        server = new AdConfigServer(0, data);
        System.setProperty("adconfig.address", server.address());
    }

    void serveNothing() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("adconfig.address", "http://127.0.0.1:" + socket.getLocalPort());
        }
    }

    /** The default data file's list for the app, with the server's address filled in. */
    JSONArray data() throws Exception {
        String text = new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8);
        return new JSONObject(text.replace("{server}", server.address())).getJSONArray("com.privario.vpnmasterap");
    }

    /** Serves the default data and loads it the app's own way. */
    void load() throws Exception {
        serve(DATA);
        Calls calls = new Calls();
        ((XNX_MyApplication) RuntimeEnvironment.getApplication()).loadAdsWithListener(calls);
        assertTrue(idleUntil(200, () -> calls.successes > 0));
    }

    /** Runs the main looper 50 ms of its time at a turn until done holds, at most turns times. */
    static boolean idleUntil(int turns, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < turns; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
