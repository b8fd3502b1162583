package com.anchorfree.sdk;

/** Stand-in for one VPN transport's configuration, which no registry serves: the transport's name. */
public class g6 {
    public final String name;

    public g6(String name) {
        this.name = name;
    }
}
