package com.privario.vpnmasterap;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.util.Random;

public class XNX_AutoGameInter extends AppCompatActivity {

    ImageView iv_main,iv_close;
    Random ran;


    /**
     * Runs when the activity object is constructed, before onCreate, and reads element 0 of
     * XNX_MyApplication.xnsvideo_data. That list must hold at least one entry before this activity
     * starts, or construction throws IndexOutOfBoundsException.
     */
    String img[] = {
            XNX_MyApplication.xnsvideo_data.get(0).image1,
            XNX_MyApplication.xnsvideo_data.get(0).image2,
            XNX_MyApplication.xnsvideo_data.get(0).image3,

    };

    /**
     * Opens gamezop_url from the first config entry with the toolbar colour and the instant-app
     * flag. openQureka and openThree differ only in which URL field they read.
     */
    public void openGamezop() {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle extras = new Bundle(); //extra bundle
        // A null binder under the session key still marks the intent as a Custom Tabs request,
        // even though no session is bound.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                CustomTabsHelper.getToolbarColor(this, R.color.colorPrimary)); //set Toolbar color

        // enable instant apps
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        CustomTabsIntent customTabsIntent = new CustomTabsIntent(intent, null);
        customTabsIntent.intent.setPackage("com.android.chrome"); //this force the App to redirect the request to chrome as browser
        customTabsIntent.intent.setData(Uri.parse(XNX_MyApplication.xnsvideo_data.get(0).gamezop_url));   //URL to open
        CustomTabsHelper.launch(this, customTabsIntent.intent, customTabsIntent.options);  //Method that launchs the activity
    }

    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // True only when there is an active network that is both available and connected. Any
            // exception is logged and reported as no network.
            return netInfo != null && netInfo.isAvailable() && netInfo.isConnected();
        } catch (Exception e1) {
            Log.e("Connectivity Exception", e1.getMessage());
        }
        return false;
    }
    public void openQureka() {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle extras = new Bundle(); //extra bundle
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                CustomTabsHelper.getToolbarColor(this, R.color.colorPrimary)); //set Toolbar color

        // enable instant apps
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        CustomTabsIntent customTabsIntent = new CustomTabsIntent(intent, null);
        customTabsIntent.intent.setPackage("com.android.chrome"); //this force the App to redirect the request to chrome as browser
        customTabsIntent.intent.setData(Uri.parse(XNX_MyApplication.xnsvideo_data.get(0).qureka_url));   //URL to open
        CustomTabsHelper.launch(this, customTabsIntent.intent, customTabsIntent.options);  //Method that launchs the activity
    }

    public void openThree() {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle extras = new Bundle(); //extra bundle
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                CustomTabsHelper.getToolbarColor(this, R.color.colorPrimary)); //set Toolbar color

        // enable instant apps
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        CustomTabsIntent customTabsIntent = new CustomTabsIntent(intent, null);
        customTabsIntent.intent.setPackage("com.android.chrome"); //this force the App to redirect the request to chrome as browser
        customTabsIntent.intent.setData(Uri.parse(XNX_MyApplication.xnsvideo_data.get(0).three_url));   //URL to open
        CustomTabsHelper.launch(this, customTabsIntent.intent, customTabsIntent.options);  //Method that launchs the activity
    }
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Both exit paths, back and the close button, set this flag before finishing.
        AppState.backPressed=true;
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wg_activity_auto_game_inter);



        iv_close=findViewById(R.id.iv_close);
        iv_main=findViewById(R.id.iv_main);

        ran = new Random();
        // nextInt(img.length) returns 0 to 2, so each of the three configured images is equally
        // likely and the index is always in range.
        int number = ran.nextInt(img.length);
        Picasso.with(getApplicationContext()).load(img[number]).into(iv_main);

        iv_close.setOnClickListener(new CloseClickListener());
        iv_main.setOnClickListener(new GameClickListener());




    }




    public class CloseClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            AppState.backPressed=true;
            finish();
        }

    }

    public class GameClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {

            if (isNetworkAvailable()) {

                // The value is matched case-sensitively. "off" and any unmatched value make a tap
                // do nothing, and a null value would throw here.
                if (XNX_MyApplication.xnsvideo_data.get(0).chkintergamead.equals("gamezop")) {
                    openGamezop();
                } else if (XNX_MyApplication.xnsvideo_data.get(0).chkintergamead.equals("qureka")) {
                    openQureka();
                } else if (XNX_MyApplication.xnsvideo_data.get(0).chkintergamead.equals("three")) {
                    openThree();
                } else if (XNX_MyApplication.xnsvideo_data.get(0).chkintergamead.equals("off")) {

                }

            } else {
                Toast.makeText(XNX_AutoGameInter.this, "Connect Internet", Toast.LENGTH_SHORT).show();}

            }

    }
}
