// Stand-in for RangeSeekBar by JayGoo (com.jaygoo.widget), served only from JitPack: a bar with two thumbs that
// pick a range between min and max, dragged by touch or set with setValue.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG), active = new Paint(Paint.ANTI_ALIAS_FLAG), thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float min = 0, max = 100, left = 0, right = 100;
    private OnRangeChangedListener listener;
    private Boolean draggingLeft;

    public RangeSeekBar(Context context) { this(context, null); }

    /**
     * The bar's XML attributes, such as its range, mode or colors, are not read here, unlike the
     * library. The range starts at 0 to 100, the colors are fixed, and there are always two
     * thumbs.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * context.getResources().getDisplayMetrics().density;
        track.setColor(0xffd7d7d7); active.setColor(0xff2196f3); thumb.setColor(0xffffffff);
        track.setStrokeWidth(thumbRadius / 3); active.setStrokeWidth(thumbRadius / 3);
    }

    /** Whether the bar runs along the view's height (VerticalRangeSeekBar). */
    protected boolean isVertical() { return false; }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) { this.listener = listener; }

    public void setRange(float min, float max) {
        if (max < min) throw new IllegalArgumentException("setRange() max must be greater than min");
        this.min = min; this.max = max;
        setValue(left, right);
    }

    public void setValue(float leftValue, float rightValue) { update(leftValue, rightValue, false); }

    private void update(float l, float r, boolean fromUser) {
        left = Math.max(min, Math.min(max, Math.min(l, r)));
        right = Math.max(min, Math.min(max, Math.max(l, r)));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, fromUser);
    }

    private float length() { return (isVertical() ? getHeight() : getWidth()) - 2 * thumbRadius; }

    private float toPos(float v) { return thumbRadius + (max == min ? 0 : (v - min) / (max - min) * length()); }

    private float toValue(float pos) { return min + Math.max(0, Math.min(1, (pos - thumbRadius) / Math.max(1, length()))) * (max - min); }

    @Override
    protected void onMeasure(int w, int h) {
        int thick = (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(isVertical() ? resolveSize(thick, w) : getDefaultSize(getSuggestedMinimumWidth(), w),
                isVertical() ? getDefaultSize(getSuggestedMinimumHeight(), h) : resolveSize(thick, h));
    }

    @Override
    protected void onDraw(Canvas c) {
        float mid = (isVertical() ? getWidth() : getHeight()) / 2f, a = toPos(left), b = toPos(right), end = thumbRadius + length();
        if (isVertical()) {
            c.drawLine(mid, thumbRadius, mid, end, track); c.drawLine(mid, a, mid, b, active);
            c.drawCircle(mid, a, thumbRadius, thumb); c.drawCircle(mid, b, thumbRadius, thumb);
        } else {
            c.drawLine(thumbRadius, mid, end, mid, track); c.drawLine(a, mid, b, mid, active);
            c.drawCircle(a, mid, thumbRadius, thumb); c.drawCircle(b, mid, thumbRadius, thumb);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) return false;
        float pos = isVertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(pos - toPos(left)) <= Math.abs(pos - toPos(right));
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                // fall through: the thumb moves to the touched place
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft == null) return false;
                float v = toValue(pos);
                if (draggingLeft) update(Math.min(v, right), right, true); else update(left, Math.max(v, left), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingLeft != null && listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                draggingLeft = null;
                performClick();
                return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public boolean performClick() { return super.performClick(); }
}
