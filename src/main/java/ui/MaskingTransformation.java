/*
 * A TransformationMethod that masks long text on display, leaving only its last four characters
 * visible.
 */
package ui;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Arrays;

public class MaskingTransformation implements TransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Text under 9 characters passes through unchanged. Nine is the length of the four
        // bullets, the space and the four kept characters.
        if (source.length() >=9){
            StringBuilder sb = new StringBuilder();
            sb.append("•••• ").append(source.subSequence(source.length() -4 , source.length()));
            // The front is padded with NUL characters so the result keeps the source's length. A
            // 16-character input becomes 7 NULs plus the 9-character tail.
            char[] chars = new char[source.length() - sb.length()];
            Arrays.fill(chars,'\0');
            sb.insert(0, chars);
            source = sb.toString();
        }
        return source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
