// Stand-in for Biometric-Auth (com.an.biometric), served only from JitPack: the same calls done with the
// platform's BiometricManager and BiometricPrompt.
package com.an.biometric;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

public class BiometricManager {
    private final Context context;
    private final String title, subtitle, description, negativeButtonText;
    private CancellationSignal cancellation;

    private BiometricManager(BiometricBuilder b) {
        context = b.context; title = b.title; subtitle = b.subtitle; description = b.description; negativeButtonText = b.negativeButtonText;
    }

    public void authenticate(BiometricCallback callback) {
        // This stub reports the SDK as unsupported below Android 10, whereas the library also runs
        // on older versions through the fingerprint APIs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { callback.onSdkVersionNotSupported(); return; }
        if (context.checkSelfPermission(Manifest.permission.USE_BIOMETRIC) != PackageManager.PERMISSION_GRANTED) {
            callback.onBiometricAuthenticationPermissionNotGranted();
            return;
        }
        android.hardware.biometrics.BiometricManager bm = context.getSystemService(android.hardware.biometrics.BiometricManager.class);
        int can = bm == null ? android.hardware.biometrics.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE : bm.canAuthenticate();
        if (can == android.hardware.biometrics.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) { callback.onBiometricAuthenticationNotAvailable(); return; }
        if (can != android.hardware.biometrics.BiometricManager.BIOMETRIC_SUCCESS) { callback.onBiometricAuthenticationNotSupported(); return; }
        try {
            cancellation = new CancellationSignal();
            new BiometricPrompt.Builder(context).setTitle(title).setSubtitle(subtitle).setDescription(description)
                    .setNegativeButton(negativeButtonText, context.getMainExecutor(), (d, w) -> callback.onAuthenticationCancelled())
                    .build()
                    .authenticate(cancellation, context.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                        @Override public void onAuthenticationError(int code, CharSequence msg) { callback.onAuthenticationError(code, msg); }
                        @Override public void onAuthenticationHelp(int code, CharSequence msg) { callback.onAuthenticationHelp(code, msg); }
                        @Override public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult r) { callback.onAuthenticationSuccessful(); }
                        @Override public void onAuthenticationFailed() { callback.onAuthenticationFailed(); }
                    });
        } catch (RuntimeException e) {
            callback.onBiometricAuthenticationInternalError(e.getMessage());
        }
    }

    public static class BiometricBuilder {
        private final Context context;
        private String title, subtitle, description, negativeButtonText;

        public BiometricBuilder(Context context) { this.context = context; }

        public BiometricBuilder setTitle(String title) { this.title = title; return this; }

        public BiometricBuilder setSubtitle(String subtitle) { this.subtitle = subtitle; return this; }

        public BiometricBuilder setDescription(String description) { this.description = description; return this; }

        public BiometricBuilder setNegativeButtonText(String text) { negativeButtonText = text; return this; }

        public BiometricManager build() { return new BiometricManager(this); }
    }
}
