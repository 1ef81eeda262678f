/*
 * A runnable walkthrough rather than an assertion test. It prints the application class, each
 * screen's activity and the picture directory. It stops after ten screens, or when a screen starts
 * nothing within ten seconds of idling.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: brings up the manifest's content providers, then launches the
 * manifest's launcher in the manifest's application, runs the main looper through the start-up
 * delays and saves a PNG of each screen reached under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        startProviders(app);
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/start");
        dir.mkdirs();
        // At most ten screens, so activities that keep starting each other cannot loop forever.
        for (int screen = 1; next != null && screen <= 10; screen++) {
            // Rebuilds the activity class from the intent's component name so Robolectric can
            // create it with that intent.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("screen " + screen + ": " + type.getName());
            save(activity, new File(dir, screen + "-" + type.getSimpleName() + ".png"));
            next = null;
            // Advances one second at a time, stopping as soon as a new activity is started and
            // giving up after ten seconds.
            for (int second = 0; second < 10 && next == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(app).getNextStartedActivity();
            }
        }
        System.out.println("pictures: " + dir.getAbsolutePath());
    }

    /** Android creates a manifest's providers before the first screen; Robolectric only on first use. */
    public static void startProviders(Application app) throws Exception {
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            // Acquiring a client by authority makes Robolectric create that provider; closing
            // releases only the client.
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A zero width or height would make createBitmap throw, so this relies on setup() having
        // laid out the window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value is ignored for lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
