// Stand-in for com.viewpagerindicator.CirclePageIndicator (ViewPagerIndicator): the served AAR is built on
// the old support ViewPager, not androidx. Draws one circle per page, the current one filled.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG), fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener listener;
    private int current;

    public CirclePageIndicator(Context context) { this(context, null); }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No attributes are read: the radius starts at 3dp and the colours are fixed, where the
        // library takes both from its styled attributes.
        radius = 3 * context.getResources().getDisplayMetrics().density;
        pagePaint.setColor(0x44000000);
        fillPaint.setColor(0xff444444);
    }

    public void setRadius(float radius) { this.radius = radius; invalidate(); }

    public void setViewPager(ViewPager view) {
        if (pager != null) pager.removeOnPageChangeListener(this);
        pager = view;
        pager.addOnPageChangeListener(this);
        current = pager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) { this.listener = listener; }

    private int count() { return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount(); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (count() * radius * 3 + radius) + getPaddingLeft() + getPaddingRight();
        int h = (int) (radius * 2 + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        float step = radius * 3, start = (getWidth() - step * n + radius) / 2f + radius, cy = getHeight() / 2f;
        for (int i = 0; i < n; i++) canvas.drawCircle(start + i * step, cy, radius, i == current ? fillPaint : pagePaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This only forwards the scroll; the filled circle does not slide with the offset as in
        // the library, and moves only on onPageSelected.
        if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
        if (listener != null) listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) listener.onPageScrollStateChanged(state);
    }
}
