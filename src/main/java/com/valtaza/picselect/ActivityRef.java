/*
 * Wraps an Activity in a weak reference; get() returns null once the Activity has been collected.
 */
package com.valtaza.picselect;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityRef {
    public WeakReference<Activity> activity;

    public ActivityRef(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
