package c.n;

import android.content.Context;

import androidx.multidex.MultiDex;

/** Multidex under its build's short names: k installs it, handing on to androidx.multidex. */
public class a_2 {
    public static void k(Context context) {
        MultiDex.install(context);
    }
}
