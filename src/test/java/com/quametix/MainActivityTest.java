package com.quametix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void launchCreatesChannelShowsSplashAndNamesMainComponent() {
        assertEquals("android.resource://com.quametix/raw/notification",
                activity.getSystemService(NotificationManager.class).getNotificationChannel("rbh-merchant-channel").getSound().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("QuameTix", activity.getTitle());
    }

    @Test
    public void backKeepsActivityRunning() {
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
