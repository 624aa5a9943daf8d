// Stand-in for the OAID library: keeps the OAID that register found.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceIdentifier {
    private static String oaid = "";

    public static void register(Application application) {
        DeviceID.getOAID(application, new IGetter() {
            public void onOAIDGetComplete(String result) {
                oaid = result;
            }

            public void onOAIDGetError(Exception error) {
            }
        });
    }

    public static String getOAID(Context context) {
        return oaid;
    }

    public static String getIMEI(Context context) {
        try {
            String imei = context.getSystemService(TelephonyManager.class).getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
