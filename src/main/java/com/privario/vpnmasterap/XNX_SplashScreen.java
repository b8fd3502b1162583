/*
 * Asks the application to load the ad configuration as soon as the launcher is created. On success
 * with at least one entry, it opens XNX_AutoGameInter and finishes; on failure, it only shows a
 * toast and stays.
 */
package com.privario.vpnmasterap;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/** The launcher: loads the ad configuration, then opens the game screen. */
public class XNX_SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((XNX_MyApplication) getApplication()).loadAdsWithListener(new XNX_MyApplication.StartAdListener() {
            @Override
            public void onSuccess() {
                // XNX_AutoGameInter reads entry 0 as it is constructed.
                if (!XNX_MyApplication.xnsvideo_data.isEmpty()) {
                    // A success that leaves the list empty starts nothing and shows nothing, so
                    // the launcher stays up.
                    startActivity(new Intent(XNX_SplashScreen.this, XNX_AutoGameInter.class));
                    // Finishing takes the launcher off the back stack, so back from the game
                    // screen does not return to it.
                    finish();
                }
            }

            @Override
            public void onFailure() {
                Toast.makeText(XNX_SplashScreen.this, "Connect Internet", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
