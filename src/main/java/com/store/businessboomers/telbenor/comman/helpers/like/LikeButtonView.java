package com.store.businessboomers.telbenor.comman.helpers.like;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;

/**
 * The product page's favourite button. A tap toggles it with a small bounce and tells the page,
 * by a "fav_click" message whose "status" is 1 for liked and 0 for not, to add the product to the
 * wishlist or remove it.
 */
public class LikeButtonView extends FrameLayout {

    private final ImageView icon;
    private boolean checked;

    public LikeButtonView(Context context) {
        this(context, null);
    }

    public LikeButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
        show();
        setOnClickListener(v -> {
            checked = !checked;
            show();
            icon.setScaleX(0.6f);
            icon.setScaleY(0.6f);
            icon.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
            Intent intent = new Intent();
            intent.putExtra("status", checked ? 1 : 0);
            BroadcastHelper.sendInform(getContext(), "fav_clicktamaralebanesebistro", intent);
            BroadcastHelper.sendInform(getContext(), "fav_clickdemoshop", intent);
        });
    }

    private void show() {
        icon.setImageResource(checked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        setSelected(checked);
    }
}
