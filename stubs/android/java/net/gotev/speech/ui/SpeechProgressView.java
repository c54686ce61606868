// Stand-in for Android Speech (net.gotev:speech), not served here: bars that rise with the voice level while
// listening.
package net.gotev.speech.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SpeechProgressView extends View {
    private int[] colors = {0xff4285f4, 0xffdb4437, 0xfff4b400, 0xff4285f4, 0xff0f9d58};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float level;
    private boolean active;

    public SpeechProgressView(Context context) { this(context, null); }

    public SpeechProgressView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setColors(int[] colors) { if (colors != null && colors.length > 0) this.colors = colors.clone(); invalidate(); }

    public void onReadyForSpeech() { active = true; level = 0; invalidate(); }

    public void onRmsChanged(float rmsdB) { level = Math.max(0, Math.min(1, (rmsdB + 2) / 12f)); invalidate(); }

    public void onEndOfSpeech() { active = false; level = 0; invalidate(); }

    /**
     * In this stub, the bars are drawn still, sized by the last level; the library's view animates
     * them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int n = colors.length;
        float w = getWidth() / (n * 2f + 1), h = getHeight(), base = w * 2;
        for (int i = 0; i < n; i++) {
            float barH = active ? base + (h - base) * level * (i % 2 == 0 ? 1f : 0.6f) : base;
            float left = w * (1 + i * 2), top = (h - barH) / 2;
            paint.setColor(colors[i]);
            canvas.drawRoundRect(left, top, left + w, top + barH, w / 2, w / 2, paint);
        }
    }
}
