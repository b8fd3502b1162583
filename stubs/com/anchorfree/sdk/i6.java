package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

/** Stand-in for the VPN SDK for one client, which no registry serves: it keeps what it was made with. */
public class i6 {
    public final ClientInfo clientInfo;
    public final UnifiedSDKConfig config;

    i6(ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.clientInfo = clientInfo;
        this.config = config;
    }
}
