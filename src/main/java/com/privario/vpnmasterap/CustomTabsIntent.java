package com.privario.vpnmasterap;

import android.content.Intent;
import android.os.Bundle;

/** A Custom Tabs request: the VIEW intent and the options it is started with. */
public class CustomTabsIntent {
    public final Intent intent;
    public final Bundle options;

    public CustomTabsIntent(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
