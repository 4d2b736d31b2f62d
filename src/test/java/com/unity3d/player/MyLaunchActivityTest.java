/*
 * Under Robolectric, resolves the package's launch intent and drives the activity through create,
 * start and resume. It then calls its result hooks directly and compares CGSdk's log messages in
 * the order they were written.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * Starts the app as Android's launcher does and follows MyLaunchActivity's calls into CGSdk.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLaunchActivityTest {
    @Before
    public void showLog() {
        // Echoes captured log lines to the console; getLogsForTag reads them either way.
        ShadowLog.stream = System.out;
    }

    @Test
    public void launchHandsLifecycleToCGSdk() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.calnozo.water.clown");
        // Fails if the manifest's launcher entry names another activity.
        assertEquals(MyLaunchActivity.class.getName(), launch.getComponent().getClassName());

        MyLaunchActivity activity = Robolectric.buildActivity(MyLaunchActivity.class, launch)
                .create().start().resume().get();
        // Exactly one CGSdk entry is expected after the three lifecycle steps, with
        // savedInstanceState false on a fresh launch.
        assertEquals(List.of("[sdk] onCreate: activity=com.unity3d.player.MyLaunchActivity, savedInstanceState=false"),
                sdkLog());

        activity.onActivityResult(7, Activity.RESULT_OK, new Intent("pick"));
        // RESULT_OK prints as -1, and the Intent's toString shows only its action.
        assertEquals("[sdk] onActivityResult: requestCode=7, resultCode=-1, data=Intent { act=pick }", sdkLog().get(1));

        activity.onRequestPermissionsResult(9, new String[] {"android.permission.CAMERA"},
                new int[] {PackageManager.PERMISSION_GRANTED});
        // Index 2 holds only if each earlier step added exactly one entry; PERMISSION_GRANTED
        // prints as 0.
        assertEquals("[sdk] onRequestPermissionsResult: requestCode=9, permissions=[android.permission.CAMERA], grantResults=[0]",
                sdkLog().get(2));
    }

    private static List<String> sdkLog() {
        // Keeps only each message, in the order logged, so the tag and level are not compared.
        return ShadowLog.getLogsForTag("CGSdk").stream().map(entry -> entry.msg).toList();
    }
}
