/*
 * Collects unrelated static helpers used across the app. Build-dependent choices such as host,
 * image address and layout variants all read Constant.type. AddToCart checks the requested
 * quantity against the stock using the local cart, then posts the new total to the online cart
 * and, only when that succeeds, writes the local row and broadcasts cart updates. The share link
 * built by returnFirebaseShareLink carries the product code as its last path segment, which
 * productCode reads back to open the product. Other methods cover crash reporting, the forced
 * restart, the keyboard, view effects, bitmap trimming, sub-categories and dialogs.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hossam.bug_report.reporting.ClientEventReporter;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.interfaces.DialogClicks;
import com.store.businessboomers.telbenor.comman.interfaces.FourCategory;
import com.store.businessboomers.telbenor.comman.interfaces.ShareCallBack;
import com.store.businessboomers.telbenor.comman.services.models.CategoryModelSub;
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.PaymentCheckOut;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import telbenor.Constant;

/**
 * Small app-wide helpers: build flags, URLs, prices, keyboard and view effects, the add-to-cart
 * shortcut of product lists, and the restart after a long background stay.
 */
public class Utils {

    /**
     * Grouped with a dot decimal whatever the locale, so "1,250.5" parses back after removing commas.
     */
    public static String PriceFormat(double price) {
        // A new formatter per call, with at most two decimals and trailing zeros dropped:
        // 1234567.891 gives "1,234,567.89" and 3.0 gives "3".
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(price);
    }

    /**
     * The demo build picks its store by name at run time (registration platform); every other build
     * talks to the store it was built for.
     */
    public static boolean IsDynamicURL() {
        return Constant.type == ConstantEnum.Type.demo;
    }

    public static String getHostName() {
        // The same build flag picks both host and image address, so the two always belong to the
        // same store.
        return IsDynamicURL() ? MyApplication.default_hostname_Dynamic : MyApplication.default_hostname;
    }

    public static String getImageURL() {
        return IsDynamicURL() ? MyApplication.Image_URL_Online_Dynamic : MyApplication.Image_URL_Online;
    }

    /**
     * The restaurant group builds (one app, several food brands) use the beverage layout variants.
     */
    public static boolean IsBeverageTemplate() {
        // Only the two listed build types count; every other build uses the default layouts.
        return Constant.type == ConstantEnum.Type.mori || Constant.type == ConstantEnum.Type.moriuae;
    }

    /**
     * Every build may show the custom menu; the store's own setting decides.
     */
    public static boolean IsCustomMenu() {
        return true;
    }

    public static boolean IsGMSfound(Context context) {
        try {
            // Presence of the services package is enough; a missing package throws
            // NameNotFoundException, which gives false.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean verifyInstallerId(Context context) {
        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            // True only for the two listed installer package names; an install from elsewhere
            // reports null or another package and gives false.
            return "com.android.vending".equals(installer) || "com.google.android.feedback".equals(installer);
        } catch (Exception e) {
            return false;
        }
    }

    public static String getDeviceCountryCode(Context context) {
        String code = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // Prefers the network's country, then the SIM's, then the default locale's;
                // returns "" when none is known. Telephony and Locale may report the code in
                // different letter case.
                code = tm.getNetworkCountryIso();
                if (code == null || code.isEmpty()) code = tm.getSimCountryIso();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (code == null || code.isEmpty()) code = Locale.getDefault().getCountry();
        return code == null ? "" : code;
    }

    public static String getCurrectStack() {
        StringWriter out = new StringWriter();
        // A fresh Throwable captures the calling thread's stack at this point, this method's own
        // frame included.
        new Throwable().printStackTrace(new PrintWriter(out));
        return out.toString();
    }

    /**
     * Sends an uncaught crash to the bug reporter, then lets the previous handler end the process.
     */
    public static void ExceptionReport(Activity activity) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Skips wrapping a second time when called again, so each crash is reported once.
        if (previous instanceof CrashReporter) return;
        // Chains to the handler found here, so the platform's own crash handling still runs after
        // the report.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(previous));
    }

    private static class CrashReporter implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        CrashReporter(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            // Any failure while reporting is swallowed so the previous handler still gets the
            // crash.
            try {
                StringWriter out = new StringWriter();
                e.printStackTrace(new PrintWriter(out));
                ClientEventReporter.getInstance(MyApplication.context).reportClientEvent(MyApplication.context,
                        "\n\n" + out + "\n\n", "\n\ndemostore release\n\n", MyApplication.user_id, MyApplication.FirstInstalled);
            } catch (Throwable ignored) {
            }
            // With no previous handler the crash is only reported.
            if (previous != null) previous.uncaughtException(t, e);
        }
    }

    /**
     * After KillProcessService flagged a long background stay, the app starts again at its launcher.
     */
    public static void RestartIntent(Context context) {
        // Clearing the flag first means one restart per time the flag is set.
        if (!MyApplication.IsForceRestart || context == null) return;
        MyApplication.IsForceRestart = false;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        // CLEAR_TASK together with NEW_TASK starts the launcher in a fresh task, removing the
        // existing activity stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) ((Activity) context).finish();
    }

    /**
     * Only an Activity has a window to take the token from; any other context does nothing.
     */
    public static void hideKeyboard(Context context) {
        if (context instanceof Activity) hideKeyboards((Activity) context);
    }

    public static void hideKeyboards(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With no focused view the decor view's token is used, which still belongs to the same
        // window.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shakes the field sideways and gives it the focus, marking it as the one to correct.
     */
    public static void showShakeError(Context context, View view) {
        if (view == null) return;
        // CycleInterpolator(5) makes the 12 px offset swing between -12 and +12 five times within
        // the 500 ms.
        TranslateAnimation shake = new TranslateAnimation(0, 12, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(5));
        view.startAnimation(shake);
        view.requestFocus();
    }

    /**
     * Scrolls the scroll view so that view, one of its descendants, shows at the top.
     */
    public static void scrollToView(View scrollView, View view) {
        if (!(scrollView instanceof ViewGroup) || view == null) return;
        // Posted so it runs after layout, when the view's position is known.
        scrollView.post(() -> {
            android.graphics.Rect rect = new android.graphics.Rect();
            view.getDrawingRect(rect);
            // offsetDescendantRectToMyCoords throws when view is not a descendant, and then
            // nothing scrolls.
            try {
                ((ViewGroup) scrollView).offsetDescendantRectToMyCoords(view, rect);
            } catch (IllegalArgumentException e) {
                return;
            }
            // Clamped at 0 so the scroll never goes above the top.
            scrollView.scrollTo(0, Math.max(0, rect.top));
        });
    }

    public static int getRandomColorCode() {
        Random random = new Random();
        // Alpha is fixed at 255, so the colour is always fully opaque.
        return Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    /**
     * Cuts away the fully transparent border of the bitmap.
     */
    public static Bitmap TrimBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Starts with an empty box (left past the right edge, right before the left), so any
        // non-transparent pixel widens it.
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Reads pixels one by one, so the cost grows with width times height.
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    // Rows are scanned top to bottom, so the last row with a hit is the bottom.
                    bottom = y;
                }
            }
        }
        // right still at -1 means every pixel is transparent, and the bitmap comes back unchanged.
        if (right < 0) return bitmap;
        // Example: opaque pixels only in columns 2 to 5 and rows 1 to 3 give a 4×3 bitmap taken
        // from (2,1).
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    /**
     * Adds quantity of a product to the online cart and mirrors it in the local cart, within the
     * stock: the quantity already in the cart counts.
     */
    public static void AddToCart(Context context, String code, String quantity, int stock, String name, int price,
                                 int oldPrice, String image) {
        // Stays 0 when the product is not in the local cart.
        int inCart = 0;
        DB_Cart_Adapter adapter = new DB_Cart_Adapter(context);
        adapter.openDB();
        Cursor cursor = adapter.getAllData();
        while (cursor.moveToNext()) {
            // Column 2 of a cart row is compared with the product code and column 11 is read as
            // its quantity.
            if (code != null && code.equals(cursor.getString(2))) {
                inCart = parse(cursor.getString(11));
                break;
            }
        }
        cursor.close();
        adapter.close();
        // Example: 3 in the cart plus "2" asked, with stock 4, gives 5 > 4, so the toast shows and
        // nothing is sent. Non-numeric text counts as 0 through parse.
        int total = inCart + parse(quantity);
        if (total > stock) {
            Toast.makeText(context, context.getString(R.string.quantitynotav) + " " + inCart + " "
                    + context.getString(R.string.totalavailable) + " " + stock, Toast.LENGTH_LONG).show();
            return;
        }
        // Sends the new total, not the added amount, to the online cart.
        PaymentCheckOut.SendCartItemsFirstTime(context, code, String.valueOf(total), false, success -> {
            if (success) {
                // The local row gets the total quantity and price times total as its amount.
                MyCartHelper.Add_Item_DB(context, "0", code, name, price, oldPrice, image, "", "", "ffffff", price * total,
                        total, String.valueOf(stock), new PreferenceHelper(context).getchannelCurrency());
                Toast.makeText(context, R.string.item_added, Toast.LENGTH_SHORT).show();
                BroadcastHelper.sendInform(context, "CountUpdatetamaralebanesebistro");
                BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                BroadcastHelper.sendInform(context, "MenuCartUpdateexamplestore");
                BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
            } else {
                Toast.makeText(context, R.string.failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Null, blank or non-integer text gives 0; null throws inside the try and is caught too.
     */
    private static int parse(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The link that opens this product in the app: the store's product address, read back by productCode.
     */
    public static void returnFirebaseShareLink(Activity activity, String packageName, String code, ShareCallBack callBack) {
        if (code == null || code.isEmpty()) {
            // An empty code still answers through the callback, with an empty link.
            callBack.getCallBack("");
            return;
        }
        // The code is URL-encoded into the path, and apn carries the package name.
        callBack.getCallBack("https://" + getHostName() + "/product/" + android.net.Uri.encode(code) + "?apn=" + packageName);
    }

    /**
     * Opens the product that a shared link (returnFirebaseShareLink) names: the main screen opens it
     * on its "ProductDetailsFromListFragment" message, sent once the screen is up.
     */
    public static void productCode(Activity activity, String uri) {
        if (uri == null) return;
        android.net.Uri parsed = android.net.Uri.parse(uri);
        // A "code" query parameter wins over the last path segment.
        String code = parsed.getQueryParameter("code");
        if (code == null) code = parsed.getLastPathSegment();
        if (code == null || code.isEmpty()) return;
        Intent intent = new Intent();
        intent.putExtra("code", code);
        intent.putExtra("title", "");
        // Posted to the main looper, so the broadcast goes out after the work already queued on
        // that thread.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() ->
                BroadcastHelper.sendInform(activity, "ProductDetailsFromListFragment", intent));
    }

    /**
     * Loads the filter of a category and hands its sub-categories (the children of the asked taxon) on.
     */
    public static void returnSubCategory(SendAdvancedFilterModel model, String language, GeneralPresenter presenter,
                                         Activity activity, FourCategory callBack) {
        presenter.getProductFilterList(model, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int statusCode) {
                Gson gson = new Gson();
                ArrayList<CategoryModelSub> list = new ArrayList<>();
                // Turns the untyped response into a JSON tree to read "filter"; a missing filter
                // or taxons array gives an empty list.
                JsonElement filter = gson.toJsonTree(response).getAsJsonObject().get("filter");
                JsonArray taxons = filter != null && filter.isJsonObject() && filter.getAsJsonObject().has("taxons")
                        ? filter.getAsJsonObject().getAsJsonArray("taxons") : new JsonArray();
                for (JsonElement taxon : taxons) {
                    JsonObject object = taxon.getAsJsonObject();
                    // Only taxons whose code is among the model's requested taxons contribute
                    // their children.
                    if (object.has("children") && object.get("children").isJsonArray() && model.getTaxons().contains(gson.fromJson(object.get("code"), String.class))) {
                        for (JsonElement child : object.getAsJsonArray("children")) {
                            list.add(gson.fromJson(child, CategoryModelSub.class));
                        }
                    }
                }
                // With no matching children, the top-level taxons themselves are passed on
                // instead.
                if (list.isEmpty()) {
                    for (JsonElement taxon : taxons) list.add(gson.fromJson(taxon, CategoryModelSub.class));
                }
                callBack.dataResponse(list);
            }

            @Override
            public void onResponseFailed(boolean isConnectionOK, Object t) {
                // Failures are passed to the caller unchanged.
                callBack.onResponseFailed(isConnectionOK, t);
            }
        });
    }

    /**
     * PayTabs' choice: card (DialogClicks.okChose) or its other methods (DialogClicks.cancelChose).
     */
    public static void StaticPaytabsDialogPaymentMethod(Activity activity, int animation, DialogClicks clicks) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity)
                .setTitle(R.string.payment)
                .setItems(new CharSequence[]{"Card", "Other payment methods"},
                        (d, which) -> clicks.onChose(which == 0 ? DialogClicks.okChose : DialogClicks.cancelChose))
                .create();
        showAnimated(dialog, animation);
    }

    public static void ErrorMsgDialog(Context context, String message, int animation, DialogInterface.OnDismissListener dismiss) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (d, which) -> d.dismiss())
                .create();
        // The dismiss listener runs on every dismissal, the OK button and the back key alike.
        dialog.setOnDismissListener(dismiss);
        showAnimated(dialog, animation);
    }

    private static void showAnimated(Dialog dialog, int animation) {
        // windowAnimations takes an animation style resource, set before show so the opening
        // already uses it.
        if (dialog.getWindow() != null) dialog.getWindow().getAttributes().windowAnimations = animation;
        dialog.show();
    }
}
