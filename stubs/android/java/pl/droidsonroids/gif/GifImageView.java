// Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable, whose GIF decoder is native code
// that cannot load on the JVM): an ImageView that shows the first frame as any image.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GifImageView extends AppCompatImageView {
    public GifImageView(Context context) { super(context); }

    public GifImageView(Context context, AttributeSet attrs) { super(context, attrs); }
}
