package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

import d.b.i.m.c_2;

import java.util.List;

/**
 * Stand-in for the VPN SDK's static entry, which no registry serves. It connects nothing: it
 * keeps the transports (n), the SDK made for a client (d), the notification (m) and the log
 * level (l).
 */
public class h6 {
    public static List<g6> transports;
    public static i6 sdk;
    public static NotificationConfig notification;
    public static int logLevel;

    public static void n(List<g6> transports, c_2 callback) {
        h6.transports = transports;
        callback.complete();
    }

    public static i6 d(ClientInfo clientInfo, UnifiedSDKConfig config) {
        sdk = new i6(clientInfo, config);
        return sdk;
    }

    public static void m(NotificationConfig config) {
        notification = config;
    }

    public static void l(int level) {
        logLevel = level;
    }
}
