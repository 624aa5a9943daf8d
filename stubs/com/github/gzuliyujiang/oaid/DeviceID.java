// Stand-in for the OAID library: the device's OAID is the Settings.Global "oaid".
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public class DeviceID {
    public static void getOAID(Context context, IGetter getter) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Reads Settings.Global instead of the device's OAID service, which the library
            // queries.
            String oaid = Settings.Global.getString(context.getContentResolver(), "oaid");
            if (oaid == null || oaid.isEmpty()) {
                getter.onOAIDGetError(new Exception("no OAID"));
            } else {
                getter.onOAIDGetComplete(oaid);
            }
        });
    }
}
