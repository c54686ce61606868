// Stand-in for com.google.android.gms.tasks.Task (Google Play services tasks): the stand-ins of Play
// services and Firebase hand back tasks that are already complete; listeners run on the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) { this.result = result; this.exception = exception; }

    public static <T> Task<T> forResult(T result) { return new Task<>(result, null); }

    public static <T> Task<T> forException(Exception e) { return new Task<>(null, e); }

    public boolean isSuccessful() { return exception == null; }

    public boolean isCanceled() { return false; }

    public Exception getException() { return exception; }

    public TResult getResult() {
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        if (type.isInstance(exception)) throw type.cast(exception);
        return getResult();
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    // Scoped to an activity: the listener is dropped once the activity is destroyed.
    public Task<TResult> addOnCompleteListener(android.app.Activity activity, OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> { if (!activity.isDestroyed()) listener.onComplete(this); });
        return this;
    }
}
