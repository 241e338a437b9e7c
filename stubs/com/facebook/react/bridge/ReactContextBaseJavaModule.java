// Stand-in for React Native's ReactContextBaseJavaModule.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {

    /**
     * Drops the context, which React Native's version keeps.
     */
    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }
}
