/*
 * Exposes native Android helpers to React Native JavaScript under the module name "GetContact":
 * analytics setup, opening notification channel settings, and reading device identifiers. Each
 * method works through the current activity at call time, and results go back through a one-shot
 * JavaScript Callback. The identifier methods register DeviceIdentifier with the application
 * before reading from it.
 */
package com.cyronex.calltool;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;

public class GetContactList extends ReactContextBaseJavaModule {
    //define this module context
    private ReactApplicationContext reactContext;

    /**
     * The stored context is later used to reach the current activity for the identifier lookups.
     */
    public GetContactList(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

      //init analytics
    @ReactMethod 
    public void initAnalysis(){
        JAnalyticsInterface.init(getCurrentActivity());
        JAnalyticsInterface.initCrashHandler(getCurrentActivity());
    }

    //需要跳转到通知设置界面
    @ReactMethod
    public void goToAndroidPushSetting(Callback cb) {
      try {
        Activity activity = this.getCurrentActivity();
        // Targets the settings page of this app's notification channel whose id is "newMsg".
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
          .putExtra( Settings.EXTRA_APP_PACKAGE, activity.getPackageName())
          .putExtra( Settings.EXTRA_CHANNEL_ID,"newMsg");
        activity.startActivity(intent);
        // The caller gets 0 when the settings screen was started and 1 when no activity can handle
        // the intent.
        cb.invoke(0);
      } catch (ActivityNotFoundException ex) {
        cb.invoke(1);
      }
    }

    @ReactMethod
    public void getIMEI(Callback cb) {
      // Registration with the application comes before the read so the library is set up first.
      DeviceIdentifier.register(reactContext.getCurrentActivity().getApplication());
      String imei = DeviceIdentifier.getIMEI(this.reactContext.getCurrentActivity().getApplicationContext());
      cb.invoke(imei);
    }

    @ReactMethod
    public void getOAID(Callback cb) {
      DeviceIdentifier.register(reactContext.getCurrentActivity().getApplication());
      Context context = this.reactContext.getCurrentActivity().getApplicationContext();
      String oaid = DeviceIdentifier.getOAID(context);
      // A non-empty synchronous result is returned at once; an empty one falls back to the
      // asynchronous DeviceID lookup, whose value reaches the callback later in onOAIDGetComplete.
      if(!oaid.isEmpty()){
        cb.invoke(oaid);
      } else {
        DeviceID.getOAID(context, new IGetter() {
          @Override
          public void onOAIDGetComplete(String result) {
            cb.invoke(result);
          }
    
          @Override
          public void onOAIDGetError(Exception error) {
            //获取失败时不处理
          }
        });
      }
    }

    /**
     * JavaScript looks the module up by this returned name, not by the class name.
     */
    @Override
    public String getName() {
        //module name
        return "GetContact";
    }
}
