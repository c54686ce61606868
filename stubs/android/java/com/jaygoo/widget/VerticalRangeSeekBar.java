// Stand-in for RangeSeekBar by JayGoo (com.jaygoo.widget), served only from JitPack: the same bar along the view's height.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalRangeSeekBar extends RangeSeekBar {
    public VerticalRangeSeekBar(Context context) { super(context); }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected boolean isVertical() { return true; }
}
