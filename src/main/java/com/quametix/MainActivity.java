/*
 * Hosts the React Native root component and, on Android O and later, registers a high-importance
 * notification channel with a bundled sound before showing the splash screen and starting React.
 */
package com.quametix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.facebook.react.ReactActivity;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {

    @Override
    public void invokeDefaultOnBackPressed() {
        // Backgrounds the whole task instead of finishing the activity, so back at the root leaves
        // the app alive.
        moveTaskToBack(true);
    }

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        return "QuameTix";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Notification channels exist only from API 26, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "rbh-merchant-channel";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(true);
            channel.setDescription("");

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();

            // Resolves to the raw resource named notification in this app's own package.
            Uri notificationCustomSound = Uri.parse("android.resource://" + getPackageName() + "/raw/notification");
    
            // A channel's sound and vibration are fixed once it exists on a device; re-creating
            // the same ID later does not change them.
            channel.setSound(notificationCustomSound, audioAttributes );
            channel.enableVibration(true);
            // The pattern {400, 400} means wait 400 ms, then vibrate 400 ms.
            channel.setVibrationPattern(new long[]{400, 400});
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // Called before super.onCreate, so the splash is up before the React view starts loading.
        SplashScreen.show(this, R.style.SplashTheme);

        super.onCreate(savedInstanceState);
    }
}
