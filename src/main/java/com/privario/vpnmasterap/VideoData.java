/*
 * Holds one element of the loaded ad configuration as plain package-private fields: one boolean,
 * and the rest strings. Each setter only stores its argument, so nothing is checked, converted or
 * defaulted here. XNX_MyApplicationTest expects the loader to keep one instance per data element
 * in XNX_MyApplication.xnsvideo_data, in the data's order. The game screen reads entry 0.
 */
package com.privario.vpnmasterap;

/**
 * One element of the ad configuration. Each field is named like the JSON key its value came from.
 */
public class VideoData {

    /**
     * The only non-string field; it is false until set, and XNX_MyApplicationTest expects it to
     * equal the element's check_localad read as a JSON boolean.
     */
    boolean check_localad;
    /**
     * Every value is kept as the text it came in, even ones that look numeric, such as
     * interad_duration, or that act as switches, such as the mode fields; any parsing happens
     * where they are read. The tests in this package read and overwrite these fields directly,
     * bypassing the setters, so renaming a field breaks them.
     */
    String startgamebtnmode, gamezop_url, qureka_url, three_url, chkintergamead, interad_duration,
            image1, image2, image3, startonenativemode, starttwonativemode, ratenativeadmode,
            mainnativemode, servernativemode, mainbannermode, serveractbannermode,
            listitemclickmode, serverbackmode, servershowingmode, mainshowingmode,
            startonebannermode, starttwobannermode, exitbannermode, ratebannermode,
            exitnativeadmode, splashmode, tatostartmode, taptostarttwomode, mainbackpressmode,
            taptostartbackmode, selctcountrymode, exityesmode, startappid, admob_interid,
            admob_bannerid, admob_nativeid, admob_openadid, fb_mainnativead, fb_servernativead,
            fb_mainbannerad, fb_sereveractbannerad, fb_listitemclickinter, fb_serverbackinter,
            fb_servershowinginter, fb_mainbackpressinter, fb_startonebannerad, fb_starttwobannerad,
            fb_exitbannerad, fb_ratebannerad, fb_startonenativead, fb_starttwonativead,
            fb_ratenativead, fb_exitnativead, fb_splash_inter, fb_tatostartinter,
            fb_taptostartbackinter, fb_mainshowinginter, fb_selctcountryinter,
            fb_taptostarttwointer, fb_exityesinter, privacypolicy;

    /**
     * This setter takes a primitive, so this field can never hold null, unlike every String field.
     */
    public void setCheckLocalAd(boolean check_localad) { this.check_localad = check_localad; }
    /**
     * Each String setter is a bare assignment: null or an empty string is stored as given, and a
     * second call overwrites the first value.
     */
    public void setStartGameBtnMode(String startgamebtnmode) { this.startgamebtnmode = startgamebtnmode; }
    public void setGamezopUrl(String gamezop_url) { this.gamezop_url = gamezop_url; }
    public void setQurekaUrl(String qureka_url) { this.qureka_url = qureka_url; }
    public void setThreeUrl(String three_url) { this.three_url = three_url; }
    /**
     * XNX_AutoGameInterTest expects this value to choose what a tap opens: gamezop, qureka or
     * three open gamezop_url, qureka_url or three_url, and off opens nothing. Any other text is
     * stored here without complaint.
     */
    public void setChkInterGameAd(String chkintergamead) { this.chkintergamead = chkintergamead; }
    /**
     * Stored unparsed, so text that isn't a number is accepted at this point.
     */
    public void setInterAdDuration(String interad_duration) { this.interad_duration = interad_duration; }
    /**
     * image1 to image3 hold image URLs; XNX_SplashScreenTest expects the game screen to show the
     * picture behind one of the three.
     */
    public void setImage1(String image1) { this.image1 = image1; }
    public void setImage2(String image2) { this.image2 = image2; }
    public void setImage3(String image3) { this.image3 = image3; }
    public void setStartOneNativeMode(String startonenativemode) { this.startonenativemode = startonenativemode; }
    public void setStartTwoNativeMode(String starttwonativemode) { this.starttwonativemode = starttwonativemode; }
    public void setRateNativeAdMode(String ratenativeadmode) { this.ratenativeadmode = ratenativeadmode; }
    public void setMainNativeMode(String mainnativemode) { this.mainnativemode = mainnativemode; }
    public void setServerNativeMode(String servernativemode) { this.servernativemode = servernativemode; }
    public void setMainBannerMode(String mainbannermode) { this.mainbannermode = mainbannermode; }
    public void setServerActBannerMode(String serveractbannermode) { this.serveractbannermode = serveractbannermode; }
    public void setListItemClickMode(String listitemclickmode) { this.listitemclickmode = listitemclickmode; }
    public void setServerBackMode(String serverbackmode) { this.serverbackmode = serverbackmode; }
    public void setServerShowingMode(String servershowingmode) { this.servershowingmode = servershowingmode; }
    public void setMainShowingMode(String mainshowingmode) { this.mainshowingmode = mainshowingmode; }
    public void setStartOneBannerMode(String startonebannermode) { this.startonebannermode = startonebannermode; }
    public void setStartTwoBannerMode(String starttwobannermode) { this.starttwobannermode = starttwobannermode; }
    public void setExitBannerMode(String exitbannermode) { this.exitbannermode = exitbannermode; }
    public void setRateBannerMode(String ratebannermode) { this.ratebannermode = ratebannermode; }
    public void setExitNativeAdMode(String exitnativeadmode) { this.exitnativeadmode = exitnativeadmode; }
    public void setSplashMode(String splashmode) { this.splashmode = splashmode; }
    public void setTatoStartMode(String tatostartmode) { this.tatostartmode = tatostartmode; }
    public void setTapToStartTwoMode(String taptostarttwomode) { this.taptostarttwomode = taptostarttwomode; }
    public void setMainBackPressMode(String mainbackpressmode) { this.mainbackpressmode = mainbackpressmode; }
    public void setTapToStartBackMode(String taptostartbackmode) { this.taptostartbackmode = taptostartbackmode; }
    /**
     * The setter is spelled select, but the field, like its key, is spelled selctcountrymode;
     * trace keys by the field's spelling.
     */
    public void setSelectCountryMode(String selctcountrymode) { this.selctcountrymode = selctcountrymode; }
    public void setExitYesMode(String exityesmode) { this.exityesmode = exityesmode; }
    /**
     * XNX_MyApplicationTest expects the first element's startappid to appear in AdIds.STARTAPPAD
     * as well; AdIds takes values from element 0 only.
     */
    public void setStartAppId(String startappid) { this.startappid = startappid; }
    /**
     * The first element's four AdMob ids also appear in AdIds, after which AdIds.ADMOB_FETCH_IDS
     * is true.
     */
    public void setAdmobInterId(String admob_interid) { this.admob_interid = admob_interid; }
    public void setAdmobBannerId(String admob_bannerid) { this.admob_bannerid = admob_bannerid; }
    public void setAdmobNativeId(String admob_nativeid) { this.admob_nativeid = admob_nativeid; }
    public void setAdmobOpenAdId(String admob_openadid) { this.admob_openadid = admob_openadid; }
    public void setFbMainNativeAd(String fb_mainnativead) { this.fb_mainnativead = fb_mainnativead; }
    public void setFbServerNativeAd(String fb_servernativead) { this.fb_servernativead = fb_servernativead; }
    public void setFbMainBannerAd(String fb_mainbannerad) { this.fb_mainbannerad = fb_mainbannerad; }
    /**
     * The field keeps the spelling sereveractbannerad, while the setter's name says Server.
     */
    public void setFbServerActBannerAd(String fb_sereveractbannerad) { this.fb_sereveractbannerad = fb_sereveractbannerad; }
    public void setFbListItemClickInter(String fb_listitemclickinter) { this.fb_listitemclickinter = fb_listitemclickinter; }
    public void setFbServerBackInter(String fb_serverbackinter) { this.fb_serverbackinter = fb_serverbackinter; }
    public void setFbServerShowingInter(String fb_servershowinginter) { this.fb_servershowinginter = fb_servershowinginter; }
    public void setFbMainBackPressInter(String fb_mainbackpressinter) { this.fb_mainbackpressinter = fb_mainbackpressinter; }
    public void setFbStartOneBannerAd(String fb_startonebannerad) { this.fb_startonebannerad = fb_startonebannerad; }
    public void setFbStartTwoBannerAd(String fb_starttwobannerad) { this.fb_starttwobannerad = fb_starttwobannerad; }
    public void setFbExitBannerAd(String fb_exitbannerad) { this.fb_exitbannerad = fb_exitbannerad; }
    public void setFbRateBannerAd(String fb_ratebannerad) { this.fb_ratebannerad = fb_ratebannerad; }
    public void setFbStartOneNativeAd(String fb_startonenativead) { this.fb_startonenativead = fb_startonenativead; }
    public void setFbStartTwoNativeAd(String fb_starttwonativead) { this.fb_starttwonativead = fb_starttwonativead; }
    public void setFbRateNativeAd(String fb_ratenativead) { this.fb_ratenativead = fb_ratenativead; }
    public void setFbExitNativeAd(String fb_exitnativead) { this.fb_exitnativead = fb_exitnativead; }
    public void setFbSplashInter(String fb_splash_inter) { this.fb_splash_inter = fb_splash_inter; }
    public void setFbTatoStartInter(String fb_tatostartinter) { this.fb_tatostartinter = fb_tatostartinter; }
    public void setFbTapToStartBackInter(String fb_taptostartbackinter) { this.fb_taptostartbackinter = fb_taptostartbackinter; }
    public void setFbMainShowingInter(String fb_mainshowinginter) { this.fb_mainshowinginter = fb_mainshowinginter; }
    public void setFbSelectCountryInter(String fb_selctcountryinter) { this.fb_selctcountryinter = fb_selctcountryinter; }
    public void setFbTapToStartTwoInter(String fb_taptostarttwointer) { this.fb_taptostarttwointer = fb_taptostarttwointer; }
    public void setFbExitYesInter(String fb_exityesinter) { this.fb_exityesinter = fb_exityesinter; }
    /**
     * XNX_MyApplicationTest removes privacypolicy from the second element and expects the load to
     * fail there, keeping only the first entry, so every element must carry this key.
     */
    public void setPrivacyPolicy(String privacypolicy) { this.privacypolicy = privacypolicy; }
}
