package com.northghost.caketube;

import com.anchorfree.sdk.g6;

/** Stand-in for the VPN SDK's source of two more transports' configurations, which no registry serves. */
public class h_2 {
    public static g6 a() {
        return new g6("caketube a");
    }

    public static g6 b() {
        return new g6("caketube b");
    }
}
