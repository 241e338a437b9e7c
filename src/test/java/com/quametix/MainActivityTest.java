/*
 * Robolectric tests that launch MainActivity and check its notification channel, splash dialog,
 * title, back handling and the ReverseGeocode module's promise results. A Geocoder shadow makes
 * lookups predictable: a positive latitude gets one address whose two lines are the coordinates,
 * and any other latitude gets null.
 */
package com.quametix;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.location.Address;
import android.location.Geocoder;

import com.facebook.react.bridge.Promise;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.FakeGeocoder.class)
public class MainActivityTest {

    @Implements(Geocoder.class)
    public static class FakeGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            // Two lines, so the test can check how the module joins them: 13.5 and 100.5 must come
            // back as "13.5, 100.5".
            address.setAddressLine(0, "" + latitude);
            address.setAddressLine(1, "" + longitude);
            return latitude > 0 ? List.of(address) : null;
        }
    }

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own created,
     * started and resumed activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void launchCreatesChannelShowsSplashAndNamesMainComponent() {
        assertEquals("android.resource://com.quametix/raw/notification",
                activity.getSystemService(NotificationManager.class).getNotificationChannel("rbh-merchant-channel").getSound().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The stub ReactActivity's onCreate sets the title from getMainComponentName.
        assertEquals("QuameTix", activity.getTitle());
    }

    @Test
    public void backKeepsActivityRunning() {
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void latLngToAddressResolvesJoinedLinesOrRejects() throws Exception {
        ReverseGeocode module = (ReverseGeocode) activity.getNativeModule("ReverseGeocode");
        Promise found = new Promise();
        module.latLngToAddress(13.5, 100.5, found);
        assertEquals("13.5, 100.5", found.get(5, SECONDS));
        Promise none = new Promise();
        module.latLngToAddress(-13.5, 100.5, none);
        // Latitude -13.5 makes the fake return null, and the module is expected to reject with
        // this message.
        assertEquals("No matches found", none.exceptionally(Throwable::getMessage).get(5, SECONDS));
        // From here AsyncTasks go to a no-op executor and never run, so no lookup can complete a
        // promise.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        Promise dropped = new Promise();
        module.latLngToAddress(13.5, 100.5, dropped);
        module.latLngToAddress(13.5, 100.5, new Promise());
        // The earlier promise is expected to be rejected once the second request arrives, although
        // its task never ran.
        assertTrue(dropped.isCompletedExceptionally());
    }
}
