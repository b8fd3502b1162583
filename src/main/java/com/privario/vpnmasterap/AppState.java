package com.privario.vpnmasterap;

public class AppState {
    /** Set when the game screen is left by back or by its close control. */
    public static boolean backPressed;
}
