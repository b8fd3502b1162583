package com.privario.vpnmasterap;

/**
 * Ad unit ids and the privacy policy link from the first element of the loaded ad configuration.
 * ADMOB_FETCH_IDS turns true once they are set.
 */
public class AdIds {
    public static String ADMOB_INTER_AD, ADMOB_BANNER_AD, ADMOB_NATIVE_AD, ADMOB_OPEN_AD, PRIVACY_POLICY, STARTAPPAD;
    public static boolean ADMOB_FETCH_IDS;
}
