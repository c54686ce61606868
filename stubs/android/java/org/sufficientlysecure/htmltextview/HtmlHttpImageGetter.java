// Stand-in for HtmlTextView (org.sufficientlysecure:html-textview), not served here: loads each <img> of the HTML
// from its URL in the background and redraws the text view when it arrives; a failed load leaves
// an empty place.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private final TextView container;

    public HtmlHttpImageGetter(TextView textView) { container = textView; }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable holder = new UrlDrawable();
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(source).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            Bitmap loaded = bitmap;
            if (loaded != null) main.post(() -> {
                BitmapDrawable d = new BitmapDrawable(container.getResources(), loaded);
                int w = loaded.getWidth(), h = loaded.getHeight(), max = container.getWidth();
                if (max > 0 && w > max) { h = h * max / w; w = max; }
                d.setBounds(0, 0, w, h);
                holder.setBounds(0, 0, w, h);
                holder.drawable = d;
                container.setText(container.getText());
            });
        });
        return holder;
    }

    static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) { if (drawable != null) drawable.draw(canvas); }
    }
}
