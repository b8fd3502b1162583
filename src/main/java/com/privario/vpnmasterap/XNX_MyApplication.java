/*
 * Fetches a remote ad and link configuration for the app, turns each returned JSON element into a
 * VideoData appended to the static xnsvideo_data list, and reports the outcome to one registered
 * StartAdListener. It also registers two notification channels and sets up the VPN SDK from a host
 * and carrier ID kept in private SharedPreferences. saveHostAndCarrier writes those two
 * preferences and then reruns initUnifiedSdk, so changes take effect at once. Callers should start
 * a load through loadAdsWithListener so the listener is in place before the asynchronous response
 * arrives.
 */
package com.privario.vpnmasterap;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.sdk.g6;
import com.anchorfree.sdk.h6;
import com.anchorfree.sdk.i6;
import com.anchorfree.sdk.x4;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XNX_MyApplication extends Application {

    /**
     * Shared by the whole process and only ever appended to, never cleared here. Each successful
     * load adds its elements behind those of earlier loads, so get(0) keeps returning the first
     * element of the first successful response, and readers that call get(0) need at least one
     * successful load first.
     */
    public static ArrayList<VideoData> xnsvideo_data = new ArrayList<VideoData>();

    /**
     * Holds the last parsed "success" value. It is kept as a field, so it survives between
     * requests.
     */
    private int success;
    /**
     * Overwritten for every data element, so after a load it holds the value from the last
     * element, not the first.
     */
    boolean check_localad;

    /**
     * Each mode string is overwritten once per data element in the parse loop, so after a
     * multi-element response these fields reflect only the final element. The per-element values
     * are still kept in each VideoData.
     */
    String startonenativemode,starttwonativemode,ratenativeadmode,exitnativeadmode,mainnativemode,servernativemode,mainbannermode,
            serveractbannermode,listitemclickmode,serverbackmode,servershowingmode,mainshowingmode,
            startonebannermode,starttwobannermode,ratebannermode,exitbannermode,splashmode,tatostartmode,taptostarttwomode,
            taptostartbackmode,selctcountrymode,exityesmode,mainbackpressmode;


    i6 unifiedSDK;
    /**
     * CHANNEL_1_ID is also the channel handed to the VPN SDK notification config in
     * initUnifiedSdk, so it must be registered before that config is used.
     */
    public static final String CHANNEL_1_ID = "downloadServiceID";
    /**
     * Only registered here. Nothing in this class posts to it.
     */
    public static final String CHANNEL_2_ID = "playingAudioServiceID";

    /**
     * Both statics are set in onCreate to this Application instance, so they stay null until the
     * process's Application has been created.
     */
    private static Context context;
    private static XNX_MyApplication mAppInstance;

    /**
     * One client instance per Application, reused by every loadAdConfig call.
     */
    AsyncHttpClient client_start = new AsyncHttpClient();

    @SuppressLint("WrongConstant")
    private void createNotificationChannels() {
        // Channels exist only from API 26, so older devices skip both blocks. Each block registers
        // its own ID, and creating a channel whose ID already exists does not add a second one.
        // That lets onCreate and every initUnifiedSdk call run this again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel1 = new NotificationChannel(
                    CHANNEL_1_ID,
                    "Download Cahannel",
                    NotificationManager.IMPORTANCE_HIGH
            );
            channel1.setDescription("For displaying Downloads Progress");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel1);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_2_ID,
                    "Playing Audio",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    /**
     * Callback for the ad-config load. onSuccess fires once, after every data element has been
     * parsed and stored. onFailure fires on an HTTP or parse failure, on each retry, and when
     * success is not 1.
     */
    public interface StartAdListener {
        void onSuccess();
        void onFailure();
    }
    /**
     * Only one listener is held. Callbacks read this field when they fire, so a listener set by a
     * later loadAdsWithListener call also receives the results of a request that was already in
     * flight.
     */
    private StartAdListener startAdListener;

    /**
     * Sends the request asynchronously and returns at once. The results arrive only through the
     * handler methods below, which update xnsvideo_data, AdIds and the mode fields.
     */
    public void loadAdConfig(){
        RequestParams params = new RequestParams();
        params.put("packagename",getApplicationContext().getPackageName());

        // Sends the package name as the only parameter. The setting adconfig.address (a system
        // property), when set, takes the place of https://adconfig.example. The three overrides
        // before the success handler all report onFailure to the current listener, if one is set.
        client_start.post(System.getProperty("adconfig.address", "https://adconfig.example")
                + "/adservice/config.php", params, new JsonHttpResponseHandler() {
            // Used when the failure comes with a text body rather than a JSON object.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.e("Response : ", responseString);
                if (startAdListener !=null) {
                    startAdListener.onFailure();
                }
            }

            // The library calls this for every automatic retry, so a listener can receive
            // onFailure and later still get onSuccess if a retry succeeds.
            @Override
            public void onRetry(int retryNo) {
                super.onRetry(retryNo);
                if (startAdListener !=null) {
                    startAdListener.onFailure();
                }
            }

            // Used when the failure comes with a JSON object body. The super call keeps the
            // library's default handling before the listener is told.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                super.onFailure(statusCode, headers, throwable, response);
                if (startAdListener !=null) {
                    startAdListener.onFailure();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());

                try{
                    // A missing or non-numeric success key throws JSONException and leads to
                    // onFailure.
                    success = response.getInt("success");

                    // When success is anything other than 1, the listener gets onFailure.
                    if (success == 1){
                        // A missing "data" key throws JSONException, which goes to onFailure with
                        // nothing added. An empty array skips the loop and still reports onSuccess
                        // with the list unchanged.
                        JSONArray dataArray  = response.getJSONArray("data");
                        // Each element is fully read before its VideoData is added. A missing key
                        // in, say, the second of three elements throws before that element is
                        // added: the first stays in xnsvideo_data, the third is never read, and
                        // the listener gets onFailure.
                        for( int i=0; i <(dataArray.length()); i++ ) {
                            JSONObject dataobj = dataArray.getJSONObject(i);
                            Log.i("ARRAY : ", "" + dataobj);

                            // getBoolean accepts a JSON boolean or the strings "true"/"false". Any
                            // other value throws JSONException.
                            check_localad = dataobj.getBoolean("check_localad");
                            String startgamebtnmode = dataobj.getString("startgamebtnmode");
                            String gamezop_url = dataobj.getString("gamezop_url");
                            String qureka_url = dataobj.getString("qureka_url");
                            String three_url = dataobj.getString("three_url");
                            String startappid = dataobj.getString("startappid");
                            String chkintergamead = dataobj.getString("chkintergamead");
                            String interad_duration = dataobj.getString("interad_duration");
                            String image1 = dataobj.getString("image1");
                            String image2 = dataobj.getString("image2");
                            String image3 = dataobj.getString("image3");

                            // These four IDs are kept in VideoData and, for the first element
                            // only, also copied to AdIds below.
                            String admob_interid = dataobj.getString("admob_interid");
                            String admob_bannerid = dataobj.getString("admob_bannerid");
                            String admob_nativeid = dataobj.getString("admob_nativeid");
                            String admob_openadid = dataobj.getString("admob_openadid");

                            // From here on, each screen has a mode string stored in a field and a
                            // matching fb_ string kept only as a local. Both are later copied into
                            // the VideoData.
                            startonenativemode = dataobj.getString("startonenativemode");
                            String fb_startonenativead = dataobj.getString("fb_startonenativead");

                            starttwonativemode = dataobj.getString("starttwonativemode");
                            String fb_starttwonativead = dataobj.getString("fb_starttwonativead");

                            ratenativeadmode = dataobj.getString("ratenativeadmode");
                            String fb_ratenativead = dataobj.getString("fb_ratenativead");

                            exitnativeadmode = dataobj.getString("exitnativeadmode");
                            String fb_exitnativead = dataobj.getString("fb_exitnativead");

                            mainnativemode = dataobj.getString("mainnativemode");
                            String fb_mainnativead = dataobj.getString("fb_mainnativead");

                            servernativemode = dataobj.getString("servernativemode");
                            String fb_servernativead = dataobj.getString("fb_servernativead");

                            startonebannermode = dataobj.getString("startonebannermode");
                            String fb_startonebannerad = dataobj.getString("fb_startonebannerad");

                            starttwobannermode = dataobj.getString("starttwobannermode");
                            String fb_starttwobannerad = dataobj.getString("fb_starttwobannerad");

                            ratebannermode = dataobj.getString("ratebannermode");
                            String fb_ratebannerad = dataobj.getString("fb_ratebannerad");

                            exitbannermode = dataobj.getString("exitbannermode");
                            String fb_exitbannerad = dataobj.getString("fb_exitbannerad");

                            mainbannermode = dataobj.getString("mainbannermode");
                            String fb_mainbannerad = dataobj.getString("fb_mainbannerad");

                            serveractbannermode = dataobj.getString("serveractbannermode");
                            String fb_sereveractbannerad = dataobj.getString("fb_sereveractbannerad");

                            splashmode = dataobj.getString("splashmode");
                            String fb_splash_inter = dataobj.getString("fb_splash_inter");

                            tatostartmode = dataobj.getString("tatostartmode");
                            String fb_tatostartinter = dataobj.getString("fb_tatostartinter");

                            taptostarttwomode = dataobj.getString("taptostarttwomode");
                            String fb_taptostarttwointer = dataobj.getString("fb_taptostarttwointer");

                            taptostartbackmode = dataobj.getString("taptostartbackmode");
                            String fb_taptostartbackinter = dataobj.getString("fb_taptostartbackinter");

                            selctcountrymode = dataobj.getString("selctcountrymode");
                            String fb_selctcountryinter = dataobj.getString("fb_selctcountryinter");

                            mainbackpressmode = dataobj.getString("mainbackpressmode");
                            String fb_mainbackpressinter = dataobj.getString("fb_mainbackpressinter");

                            listitemclickmode = dataobj.getString("listitemclickmode");
                            String fb_listitemclickinter = dataobj.getString("fb_listitemclickinter");

                            serverbackmode = dataobj.getString("serverbackmode");
                            String fb_serverbackinter = dataobj.getString("fb_serverbackinter");

                            servershowingmode = dataobj.getString("servershowingmode");
                            String fb_servershowinginter = dataobj.getString("fb_servershowinginter");

                            mainshowingmode = dataobj.getString("mainshowingmode");
                            String fb_mainshowinginter = dataobj.getString("fb_mainshowinginter");

                            exityesmode = dataobj.getString("exityesmode");
                            String fb_exityesinter = dataobj.getString("fb_exityesinter");

                            // Also copied to AdIds.PRIVACY_POLICY when this is the first element.
                            String privacypolicy = dataobj.getString("privacypolicy");

                            // A new VideoData is built for every element, so entries in
                            // xnsvideo_data never share an object.
                            VideoData videoData = new VideoData();
                            // Setters are grouped by kind: game links and images, then modes, then
                            // ad IDs, then fb_ values.
                            videoData.setCheckLocalAd(check_localad);

                            videoData.setStartGameBtnMode(startgamebtnmode);
                            videoData.setGamezopUrl(gamezop_url);
                            videoData.setQurekaUrl(qureka_url);
                            videoData.setThreeUrl(three_url);
                            videoData.setChkInterGameAd(chkintergamead);
                            videoData.setInterAdDuration(interad_duration);
                            videoData.setImage1(image1);
                            videoData.setImage2(image2);
                            videoData.setImage3(image3);

                            videoData.setStartOneNativeMode(startonenativemode);
                            videoData.setStartTwoNativeMode(starttwonativemode);
                            videoData.setRateNativeAdMode(ratenativeadmode);
                            videoData.setMainNativeMode(mainnativemode);
                            videoData.setServerNativeMode(servernativemode);

                            videoData.setMainBannerMode(mainbannermode);
                            videoData.setServerActBannerMode(serveractbannermode);
                            videoData.setListItemClickMode(listitemclickmode);
                            videoData.setServerBackMode(serverbackmode);
                            videoData.setServerShowingMode(servershowingmode);

                            videoData.setMainShowingMode(mainshowingmode);

                            videoData.setStartOneBannerMode(startonebannermode);
                            videoData.setStartTwoBannerMode(starttwobannermode);
                            videoData.setExitBannerMode(exitbannermode);
                            videoData.setRateBannerMode(ratebannermode);
                            videoData.setExitNativeAdMode(exitnativeadmode);
                            videoData.setSplashMode(splashmode);

                            videoData.setTatoStartMode(tatostartmode);
                            videoData.setTapToStartTwoMode(taptostarttwomode);
                            videoData.setMainBackPressMode(mainbackpressmode);
                            videoData.setTapToStartBackMode(taptostartbackmode);
                            videoData.setSelectCountryMode(selctcountrymode);
                            videoData.setExitYesMode(exityesmode);

                            videoData.setStartAppId(startappid);
                            videoData.setAdmobInterId(admob_interid);
                            videoData.setAdmobBannerId(admob_bannerid);
                            videoData.setAdmobNativeId(admob_nativeid);
                            videoData.setAdmobOpenAdId(admob_openadid);

                            videoData.setFbMainNativeAd(fb_mainnativead);
                            videoData.setFbServerNativeAd(fb_servernativead);
                            videoData.setFbMainBannerAd(fb_mainbannerad);
                            videoData.setFbServerActBannerAd(fb_sereveractbannerad);
                            videoData.setFbListItemClickInter(fb_listitemclickinter);
                            videoData.setFbServerBackInter(fb_serverbackinter);
                            videoData.setFbServerShowingInter(fb_servershowinginter);
                            videoData.setFbMainBackPressInter(fb_mainbackpressinter);

                            videoData.setFbStartOneBannerAd(fb_startonebannerad);
                            videoData.setFbStartTwoBannerAd(fb_starttwobannerad);
                            videoData.setFbExitBannerAd(fb_exitbannerad);
                            videoData.setFbRateBannerAd(fb_ratebannerad);
                            videoData.setFbStartOneNativeAd(fb_startonenativead);
                            videoData.setFbStartTwoNativeAd(fb_starttwonativead);
                            videoData.setFbRateNativeAd(fb_ratenativead);
                            videoData.setFbExitNativeAd(fb_exitnativead);
                            videoData.setFbSplashInter(fb_splash_inter);
                            videoData.setFbTatoStartInter(fb_tatostartinter);
                            videoData.setFbTapToStartBackInter(fb_taptostartbackinter);
                            videoData.setFbMainShowingInter(fb_mainshowinginter);
                            videoData.setFbSelectCountryInter(fb_selctcountryinter);
                            videoData.setFbTapToStartTwoInter(fb_taptostarttwointer);
                            videoData.setFbExitYesInter(fb_exityesinter);

                            videoData.setPrivacyPolicy(privacypolicy);

                            // Only element 0 of the response writes the static AdIds values, with
                            // ADMOB_FETCH_IDS set last. With two elements, AdIds holds the first
                            // one's IDs while the mode fields hold the second one's.
                            if (i==0){
                                AdIds.ADMOB_INTER_AD=admob_interid;
                                AdIds.ADMOB_BANNER_AD=admob_bannerid;
                                AdIds.ADMOB_NATIVE_AD=admob_nativeid;
                                AdIds.ADMOB_OPEN_AD=admob_openadid;
                                AdIds.PRIVACY_POLICY=privacypolicy;
                                AdIds.STARTAPPAD=startappid;
                                AdIds.ADMOB_FETCH_IDS=true;
                            }

                            // The add happens after every key has been read, so a partly read
                            // element is never stored.
                            XNX_MyApplication.xnsvideo_data.add(videoData);


                        }
                        // Reached only after the whole array parsed without exception.
                        if (startAdListener !=null) {
                            startAdListener.onSuccess();
                        }

                    } else if (startAdListener !=null) {
                        // For example, a response with success 0 leaves xnsvideo_data and AdIds
                        // untouched and reports failure.
                        startAdListener.onFailure();
                    }

                }catch (JSONException e){
                    // Any entries added before the exception stay in xnsvideo_data even though the
                    // listener is told the load failed.
                    e.printStackTrace();
                    if (startAdListener !=null) {
                        startAdListener.onFailure();
                    }
                }
            }
        });
    }

    /**
     * Runs before onCreate. MultiDex.install has to come before code that needs classes from
     * secondary dex files on older devices.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * The single preference file that saveHostAndCarrier writes and initUnifiedSdk reads, so both
     * must use the same key strings.
     */
    public SharedPreferences getPreferences() {
        return getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);
    }

    /**
     * Can run more than once, from onCreate and from saveHostAndCarrier. Each run registers the
     * channels again and replaces unifiedSDK with a freshly built instance.
     */
    public void initUnifiedSdk() {
        // Runs first so that CHANNEL_1_ID exists before it is used in the notification config
        // below.
        createNotificationChannels();

        SharedPreferences preferences = getPreferences();
        // The host and carrier ID come from the stored preferences. When a key is absent, for
        // example after saveHostAndCarrier removed it, the literal default passed to getString is
        // used.
        ClientInfo clientInfo = ClientInfo.newBuilder()
                .c(preferences.getString("com.northghost.afvclient.STORED_HOST_KEY",
                        "https://d2isj403unfbyl.cloudfront.net"))
                .e(preferences.getString("com.northghost.afvclient.CARRIER_ID_KEY",
                        "YOUR_CARRIER_ID"))
                .d();

        // The three entries are added in a fixed order, and the list is passed to h6.n before h6.d
        // builds the instance.
        List<g6> transportConfig = new ArrayList<>();
        transportConfig.add(x4.a());
        transportConfig.add(com.northghost.caketube.h_2.a());
        transportConfig.add(com.northghost.caketube.h_2.b());

        h6.n(transportConfig, d.b.i.m.c_2.EMPTY);
        // The result is kept in the field, replacing any instance from an earlier call.
        unifiedSDK = h6.d(clientInfo, UnifiedSDKConfig.newBuilder()
                .b(false)
                .a()
        );

        // The title comes from the app_name string resource, and the channel ID is CHANNEL_1_ID.
        h6.m(NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .channelId(CHANNEL_1_ID)
                .build());

        h6.l(2);

    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either value removes the key and makes
     * initUnifiedSdk fall back to its default for that setting.
     */
    public void saveHostAndCarrier(String host, String carrierId) {
        SharedPreferences preferences = getPreferences();
        if (TextUtils.isEmpty(host)) {
            // Each edit is applied on its own with apply(), which writes asynchronously but
            // updates the in-memory values at once. That lets the initUnifiedSdk call below read
            // the new values.
            preferences.edit().remove("com.northghost.afvclient.STORED_HOST_KEY").apply();
        } else {
            preferences.edit().putString("com.northghost.afvclient.STORED_HOST_KEY",
                    host).apply();
        }
        if (TextUtils.isEmpty(carrierId)) {
            preferences.edit().remove("com.northghost.afvclient.CARRIER_ID_KEY").apply();
        } else {
            preferences.edit().putString("com.northghost.afvclient.CARRIER_ID_KEY",
                    carrierId).apply();
        }
        // Rebuilds the SDK client right away so the saved host and carrier take effect.
        initUnifiedSdk();
    }

    /**
     * Sets the listener before starting the request, so a callback cannot arrive before the
     * listener is in place.
     */
    public void loadAdsWithListener(StartAdListener listener){
        startAdListener = listener;
        loadAdConfig();
    }

    /**
     * Adds nothing beyond the superclass behavior.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initUnifiedSdk registers the channels again just below, which the existing note on
        // createNotificationChannels allows.
        createNotificationChannels();
        // Set before initUnifiedSdk, so code reached from it can already read the static instance.
        mAppInstance = this;
        context = this;

        // Runs on every process start, using whatever host and carrier ID are stored at that
        // moment.
        initUnifiedSdk();

    }

    /**
     * Adds nothing beyond the superclass behavior.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
