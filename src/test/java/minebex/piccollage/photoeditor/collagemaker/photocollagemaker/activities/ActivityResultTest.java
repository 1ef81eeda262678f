/*
 * Drives the result screen under Robolectric and starts it from an intent that carries the path of
 * a real JPEG written to the cache directory. The @Before method opens a fresh screen for each
 * test. Each test then clicks one button and inspects the next intent the activity starts: a share
 * chooser, a return to the home screen, or the paywall. The paywall test goes on into
 * InappActivity to check that closing the paywall reopens the result screen with the same path.
 * That return depends on the static MyApp.fromResultScreen, which the click sets.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityResultTest {
    private String imagePath;
    private ActivityResult activity;

    @Before
    public void openWithSavedPicture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved.jpg");
        // The width of 30 is what the first test reads back from the image view, which ties the
        // shown picture to this file.
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        imagePath = file.getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityResult.class).putExtra("imagePath", imagePath);
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before any test clicks.
        activity = Robolectric.buildActivity(ActivityResult.class, intent).setup().get();
    }

    @Test
    public void showsTheSavedPictureAndHidesTheUnfilledAdSlot() {
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.result_image)).getDrawable()).getBitmap();
        assertEquals(30, shown.getWidth());
        // No ad fills under test, so the native ad container is expected to be GONE rather than an
        // empty slot.
        assertEquals(View.GONE, activity.findViewById(R.id.nativeAdView).getVisibility());
    }

    @Test
    public void shareSendsTheContentUriOfThePicture() {
        activity.findViewById(R.id.result_share).performClick();
        // The send intent is expected inside a chooser, wrapped in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content URI under the app's file-provider authority, not a file
        // path; the suffix check ties it to the file from setup.
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getString(R.string.file_provider_authority), uri.getAuthority());
        assertTrue(uri.getPath().endsWith("saved.jpg"));
    }

    @Test
    public void homeClearsBackToMain() {
        activity.findViewById(R.id.result_home).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paywallOpensFromHereAndItsCloseComesBack() {
        activity.findViewById(R.id.result_remove_ads).performClick();
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        assertEquals(InappActivity.class.getName(), paywall.getComponent().getClassName());
        // The click must set this static before the paywall starts, because the paywall later
        // reads it to decide where its close button leads.
        assertTrue(MyApp.fromResultScreen);

        InappActivity inapp = Robolectric.buildActivity(InappActivity.class, paywall).setup().get();
        // Clicks whichever close button is visible, the right one if shown, otherwise the left.
        View close = inapp.findViewById(R.id.limitedd_right).getVisibility() == View.VISIBLE
                ? inapp.findViewById(R.id.limitedd_right) : inapp.findViewById(R.id.limitedd_left);
        close.performClick();
        Intent back = shadowOf(inapp).getNextStartedActivity();
        assertNotNull(back);
        assertEquals(ActivityResult.class.getName(), back.getComponent().getClassName());
        // The path has to survive the round trip through the paywall's intent, or the reopened
        // screen has no picture to show.
        assertEquals(imagePath, back.getStringExtra("imagePath"));
    }
}
