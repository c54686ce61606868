// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging): no push service
// can be reached here; the device token is a local one, made once per process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = "local-" + UUID.randomUUID();

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    public Task<String> getToken() { return Task.forResult(token); }
}
