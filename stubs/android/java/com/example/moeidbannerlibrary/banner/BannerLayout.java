// Stand-in for BannerLayout of com.example.moeidbannerlibrary (not served by any registry here): a
// horizontal list of banners that moves on to the next one every few seconds while shown.
package com.example.moeidbannerlibrary.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BannerLayout extends FrameLayout {
    public interface OnBannerItemClickListener { void onItemClick(int position); }

    private static final long AUTO_PLAY_MS = 4000;
    private final RecyclerView recyclerView;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> a = recyclerView.getAdapter();
            if (a != null && a.getItemCount() > 1) {
                int current = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                recyclerView.smoothScrollToPosition((Math.max(current, 0) + 1) % a.getItemCount());
            }
            postDelayed(this, AUTO_PLAY_MS);
        }
    };

    public BannerLayout(Context context) { this(context, null); }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
        removeCallbacks(next);
        if (isAttachedToWindow()) postDelayed(next, AUTO_PLAY_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        postDelayed(next, AUTO_PLAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
