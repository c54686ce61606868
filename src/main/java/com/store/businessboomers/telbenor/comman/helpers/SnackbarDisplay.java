/*
 * Shows one indefinite snackbar at a time, holding the message text and an OK action that
 * dismisses it; a new message dismisses the previous one first.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.content.res.Resources;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.novoda.merlin.MerlinsBeard;

/**
 * Snackbars that report the network state of the payment screens.
 */
public class SnackbarDisplay {

    public static class NetworkStatusDisplayer {

        private final Resources resources;
        /**
         * The snackbar currently shown, kept so the next message can dismiss it.
         */
        private Snackbar snackbar;

        public NetworkStatusDisplayer(Resources resources, MerlinsBeard merlinsBeard) {
            this.resources = resources;
        }

        /**
         * Shows the message until it is dismissed or replaced.
         */
        public void displayNegativeMessage(int messageResource, View attachTo) {
            if (attachTo == null) return;
            if (snackbar != null) snackbar.dismiss();
            snackbar = Snackbar.make(attachTo, resources.getString(messageResource), Snackbar.LENGTH_INDEFINITE);
            // The action reads the field when tapped, so it dismisses the snackbar the field holds
            // at that moment.
            snackbar.setAction(android.R.string.ok, v -> snackbar.dismiss());
            snackbar.show();
        }
    }
}
