/*
 * Extends the Unity player activity so that creation, activity results and permission results
 * reach both the superclass and the CGSdk static methods, which get the same arguments.
 */
package com.unity3d.player;

import android.content.Intent;
import android.os.Bundle;

import com.caltanix.sdk.CGSdk;

public class MyLaunchActivity extends UnityPlayerActivity {
    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only after the superclass finishes its own creation.
        CGSdk.onCreate(this, savedInstanceState);
    }

    @Override
    protected  void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CGSdk.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String permissions[],
                                           final int[] grantResults) {
        // The SDK sees permission results before the superclass, the reverse of the other two
        // callbacks.
        CGSdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
