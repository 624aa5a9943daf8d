/*
 * Runs the GetContact module under Robolectric with a real started activity and records each
 * callback answer. Each test resumes the React context, calls a module method, then checks shadow
 * state: logged analytics calls, the started settings intent, a shadow IMEI, or a Settings.Global
 * OAID.
 */
package com.cyronex.calltool;

import static android.provider.Settings.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.TelephonyManager;

import com.facebook.react.bridge.*;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GetContactListTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final ReactApplicationContext context = new ReactApplicationContext(activity);
    /**
     * Builds the module through the package, as a host would, so the cast below fails if the first
     * module is not a GetContactList.
     */
    private final List<NativeModule> modules = new CallToolPackage().createNativeModules(context);
    private final GetContactList module = (GetContactList) modules.get(0);
    private final List<Object> answers = new ArrayList<>();
    /**
     * Keeps only each call's first argument, so answers holds one value per callback, in call
     * order.
     */
    private final Callback cb = args -> answers.add(args[0]);

    @Before
    public void resume() {
        context.onHostResume(activity);
    }

    @Test
    public void registers() {
        assertEquals(1, modules.size());
        assertEquals("GetContact", module.getName());
    }

    @Test
    public void initAnalysis() {
        module.initAnalysis();
        var logs = ShadowLog.getLogsForTag("JAnalytics");
        assertEquals("init " + activity.getPackageName(), logs.get(0).msg);
        assertEquals("initCrashHandler " + activity.getPackageName(), logs.get(1).msg);
    }

    @Test
    public void goToAndroidPushSetting() {
        module.goToAndroidPushSetting(cb);
        var intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ACTION_CHANNEL_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals(activity.getPackageName(), intent.getStringExtra(EXTRA_APP_PACKAGE));
        assertEquals("newMsg", intent.getStringExtra(EXTRA_CHANNEL_ID));
        // With checking on, Robolectric throws when no activity resolves the intent, and the test
        // expects the second call to answer 1 where the first answered 0.
        shadowOf(activity.getApplication()).checkActivities(true);
        module.goToAndroidPushSetting(cb);
        assertEquals(List.of(0, 1), answers);
    }

    @Test
    public void getIMEI() {
        shadowOf(activity.getSystemService(TelephonyManager.class)).setImei("35693803");
        module.getIMEI(cb);
        assertEquals(List.of("35693803"), answers);
    }

    @Test
    public void getOAID() {
        module.getOAID(cb);
        ShadowLooper.idleMainLooper();
        // The first call ran with nothing stored, and its lookup gave no answer; later lookups
        // find this value.
        Global.putString(activity.getContentResolver(), "oaid", "a1b2");
        module.getOAID(cb);
        // Nothing answers until the main looper runs the lookup that DeviceID posted.
        assertTrue(answers.isEmpty());
        ShadowLooper.idleMainLooper();
        // Expected to answer at once, with no idling, from the value already found.
        module.getOAID(cb);
        assertEquals(List.of("a1b2", "a1b2"), answers);
    }
}
