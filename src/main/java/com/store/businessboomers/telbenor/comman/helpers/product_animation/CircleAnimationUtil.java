/*
 * Builder-style helper: each setter stores one value and returns the same object, so calls chain,
 * and startAnimation reads them all at once. A bitmap snapshot of the target is added to the
 * window's decor view. One AnimatorSet then moves, scales and fades it, and the snapshot is
 * removed when the set ends.
 */
package com.store.businessboomers.telbenor.comman.helpers.product_animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Flies a snapshot of the target view (the product) into the destination view (the cart
 * icon), shrinking it on the way, above the activity's content.
 */
public class CircleAnimationUtil {

    private Activity activity;
    private View targetView;
    private View destView;
    private int moveDuration = 1000;
    private Animator.AnimatorListener listener;

    public CircleAnimationUtil attachActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public CircleAnimationUtil setTargetView(View view) {
        this.targetView = view;
        return this;
    }

    public CircleAnimationUtil setDestView(View view) {
        this.destView = view;
        return this;
    }

    public CircleAnimationUtil setMoveDuration(int duration) {
        this.moveDuration = duration;
        return this;
    }

    public CircleAnimationUtil setAnimationListener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public void startAnimation() {
        // Draws and adds nothing unless the activity, target and destination are all set. The
        // setters may be called in any order before this.
        if (activity == null || targetView == null || destView == null) return;
        // Width and height are clamped to at least 1 because Bitmap.createBitmap rejects zero
        // sizes, as for a view not yet laid out.
        int w = Math.max(1, targetView.getWidth()), h = Math.max(1, targetView.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        targetView.draw(new Canvas(bitmap));
        ImageView flying = new ImageView(activity);
        flying.setImageBitmap(bitmap);
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // Adding the copy to the decor view puts it above all content. The positions below come
        // from getLocationInWindow, which uses the same window coordinates.
        root.addView(flying, new ViewGroup.LayoutParams(w, h));
        int[] from = new int[2], to = new int[2];
        targetView.getLocationInWindow(from);
        destView.getLocationInWindow(to);
        flying.setX(from[0]);
        flying.setY(from[1]);
        // Shrinks the copy to the destination's width but never grows it. A 300 px product flying
        // into a 60 px icon gives scale 0.2, while an icon wider than the product gives 1.
        float scale = Math.min(1f, (float) Math.max(1, destView.getWidth()) / w);
        AnimatorSet set = new AnimatorSet();
        // The end positions centre the copy over the destination. Scaling is around the view's
        // centre, so the shrunk copy lands in the middle of the icon.
        set.playTogether(
                ObjectAnimator.ofFloat(flying, View.X, from[0], to[0] + (destView.getWidth() - w) / 2f),
                ObjectAnimator.ofFloat(flying, View.Y, from[1], to[1] + (destView.getHeight() - h) / 2f),
                ObjectAnimator.ofFloat(flying, View.SCALE_X, 1f, scale),
                ObjectAnimator.ofFloat(flying, View.SCALE_Y, 1f, scale),
                ObjectAnimator.ofFloat(flying, View.ALPHA, 1f, 0.3f));
        set.setDuration(moveDuration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the copy here keeps the decor view from collecting finished snapshots.
                root.removeView(flying);
            }
        });
        // The caller's listener is added after the removal listener and hears the same end event.
        if (listener != null) set.addListener(listener);
        set.start();
    }
}
