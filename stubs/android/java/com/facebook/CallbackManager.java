// Stand-in for com.facebook.CallbackManager (Facebook Android SDK): keeps the callbacks that the
// login and share stand-ins answer; nothing comes back from a Facebook app here.
package com.facebook;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() { return new Impl(); }
    }

    class Impl implements CallbackManager {
        final List<FacebookCallback<?>> callbacks = new ArrayList<>();

        public void register(FacebookCallback<?> callback) { callbacks.add(callback); }

        /** Tells every registered callback that the user cancelled (no Facebook here). */
        public void cancelAll() { for (FacebookCallback<?> c : new ArrayList<>(callbacks)) c.onCancel(); }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) { return false; }
    }
}
