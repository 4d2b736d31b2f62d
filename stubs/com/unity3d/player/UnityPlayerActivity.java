/*
 * Stand-in for Unity's UnityPlayerActivity: the Unity engine is not rebuilt here. It is a plain
 * Android activity, so that MyLaunchActivity's lifecycle runs and reaches CGSdk.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
