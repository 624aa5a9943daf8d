// Stand-in for the JAnalytics SDK: logs each call.
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

public class JAnalyticsInterface {
    /**
     * Only logs the call; the SDK's init sets up its analytics service.
     */
    public static void init(Context context) {
        Log.i("JAnalytics", "init " + context.getPackageName());
    }

    public static void initCrashHandler(Context context) {
        Log.i("JAnalytics", "initCrashHandler " + context.getPackageName());
    }
}
