package com.store.businessboomers.telbenor.comman.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Shares a product through the apps the device offers: its name, its link and its picture's address.
 */
public class ProdShareHelper {

    public static void shareProduct(Activity activity, Uri image, String link, String name) {
        if (activity == null) return;
        String text = (name == null ? "" : name + "\n") + link + (image == null ? "" : "\n" + image);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, name);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, name));
    }
}
