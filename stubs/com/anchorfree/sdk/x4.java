package com.anchorfree.sdk;

/** Stand-in for the VPN SDK's source of one transport's configuration, which no registry serves. */
public class x4 {
    public static g6 a() {
        return new g6("x4");
    }
}
