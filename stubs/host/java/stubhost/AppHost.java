package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.squareup.picasso.PicassoProvider;
import com.store.businessboomers.telbenor.Splash_View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StoreServer;

/**
 * Stands in for a device: starts the stub store server, then the app's launcher under Robolectric,
 * follows each screen it opens and saves a PNG picture of every one under target/screens/.
 * Run: mvn -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private static StoreServer server;

    @Test
    public void run() throws Exception {
        start();
        Activity screen = Robolectric.buildActivity(Splash_View.class).setup().get();
        for (int n = 1; screen != null && n <= 8; n++) {
            save(screen, n);
            Intent next = awaitStarted(screen);
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    /**
     * Starts the stub store server once for the whole run, on the port the app's https URLs use,
     * and the content providers that the manifest declares, as a device does before the app runs.
     */
    public static synchronized StoreServer start() throws Exception {
        if (server == null) {
            server = StoreServer.start(Integer.getInteger("stub.port", 443));
        }
        Robolectric.setupContentProvider(PicassoProvider.class, "com.store.businessboomers.telbenor.com.squareup.picasso");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.store.businessboomers.telbenor.androidx-startup");
        return server;
    }

    /** Runs the main looper until the stub server has been idle for 300 ms, so that no answer of one test reaches the next. */
    public static void settle() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && server.quietMillis() < 300; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the activity starts another one; null after five seconds. */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    private static void save(Activity activity, int n) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        int w = 480, h = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + n + ": " + activity.getClass().getName() + " -> " + file);
    }
}
