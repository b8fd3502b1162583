/*
 * Two thin pass-throughs: one turns a color resource id into its color value through
 * ContextCompat, the other starts the given intent with the given options bundle from the given
 * context.
 */
package com.privario.vpnmasterap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class CustomTabsHelper {

    public static int getToolbarColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static void launch(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
