/*
 * Lets JavaScript turn a latitude/longitude pair into one comma-joined address string. Each call
 * starts an AsyncTask and keeps it and its promise in fields, so the next call can cancel that
 * task and reject its promise first. The task runs the platform Geocoder off the main thread and
 * settles the promise it was handed.
 */
package com.quametix;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class ReverseGeocode extends ReactContextBaseJavaModule {

    /**
     * The background task builds its Geocoder from this context.
     */
    private static ReactApplicationContext reactContext;
    AsyncTask backgroundTask;
    Promise backgroundPromise;

    ReverseGeocode(ReactApplicationContext context) {
      super(context);
      reactContext = context;
    }

    @Override
    public String getName() {
      return "ReverseGeocode";
    }

    @ReactMethod
    public void latLngToAddress(Double lat, Double lng, Promise promise) {

      // cancel(true) returns false if the task has already completed, and then its promise is left
      // alone.
      if(backgroundTask!=null && !backgroundTask.isCancelled()) {
        if (backgroundTask.cancel(true)) {
          backgroundPromise.reject(new IOException("Cancelled by a newer lookup"));
        }
      }
      // Arguments travel as an Object array that doInBackground unpacks by position, so this order
      // must match.
      backgroundTask = new ReverseGeocodeAsync().execute(lat, lng, promise);
      backgroundPromise = promise;
    }

    private class ReverseGeocodeAsync extends AsyncTask<Object, Void, Void> {

      @Override
      protected Void doInBackground(Object... objects) {
        Double lat  = (Double) objects[0];
        Double lng = (Double) objects[1];
        Promise promise = (Promise) objects[2];

        List<Address> addresses = null;
        try {
          Geocoder geocoder = new Geocoder(reactContext, Locale.getDefault());
          // Asks for at most one match; throws IOException when the lookup service fails.
          addresses = geocoder.getFromLocation(lat, lng, 1);

          Address address = addresses == null || addresses.isEmpty() ? null : addresses.get(0);
          if (address == null) {
            throw new IOException("No matches found");
          }

          final StringBuilder stringBuilder = new StringBuilder("");
          // The max index is inclusive: lines "1 Main St" and "Springfield" give "1 Main St,
          // Springfield".
          for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (i > 0) {
              stringBuilder.append(", ");
            }
            stringBuilder.append(address.getAddressLine(i));
          }
          promise.resolve(stringBuilder.toString());
        } catch (IOException e) {
          promise.reject(e);
        }

        return null;
      }
    }
}
