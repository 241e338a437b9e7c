// Stand-in for React Native's ReactApplicationContext.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Extends ContextWrapper directly in this stub, unlike React Native, where it extends
 * ReactContext.
 */
public class ReactApplicationContext extends ContextWrapper {

    public ReactApplicationContext(Context base) {
        super(base);
    }
}
