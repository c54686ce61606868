// Stand-in for com.lpphan.rangeseekbar.RangeSeekBar (served only from JitPack): only the layouts hold
// it and no code calls it, so it is a plain View that reserves its place.
package com.lpphan.rangeseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RangeSeekBar extends View {
    public RangeSeekBar(Context context) { super(context); }

    public RangeSeekBar(Context context, AttributeSet attrs) { super(context, attrs); }
}
