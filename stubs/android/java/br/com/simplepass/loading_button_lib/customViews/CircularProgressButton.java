// Stand-in for the loading button (br.com.simplepass:loading-button-android), not served here: a button
// that shows a progress state (disabled, text replaced) while loading, and a done state with an icon.
package br.com.simplepass.loading_button_lib.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Unlike the library's button, which morphs into a spinning circle while loading, this stub only
 * swaps its text for an ellipsis and disables itself, then restores both on revert.
 */
public class CircularProgressButton extends AppCompatButton {
    public enum State { IDLE, PROGRESS, DONE }

    private State state = State.IDLE;
    private CharSequence idleText;
    private Drawable idleBackground;

    public CircularProgressButton(Context context) { super(context); }

    public CircularProgressButton(Context context, AttributeSet attrs) { super(context, attrs); }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public State getState() { return state; }

    public void startAnimation() {
        if (state != State.IDLE) return;
        idleText = getText();
        idleBackground = getBackground();
        setText("…");
        setEnabled(false);
        state = State.PROGRESS;
    }

    public void doneLoadingAnimation(int fillColor, Bitmap bitmap) {
        if (state == State.IDLE) { idleText = getText(); idleBackground = getBackground(); }
        setBackground(new ColorDrawable(fillColor));
        setText("");
        setCompoundDrawablesWithIntrinsicBounds(null, bitmap == null ? null : new BitmapDrawable(getResources(), bitmap), null, null);
        setEnabled(false);
        state = State.DONE;
    }

    public void revertAnimation() {
        if (state == State.IDLE) return;
        setText(idleText);
        setBackground(idleBackground);
        setCompoundDrawables(null, null, null, null);
        setEnabled(true);
        state = State.IDLE;
    }

    public void dispose() {}
}
