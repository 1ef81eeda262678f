package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import gallery.GalleryFragment;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

@RunWith(RobolectricTestRunner.class)
public class ForegroundReturnTest {
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();
    private MainActivity home;

    @Before
    public void openHome() {
        MyApp.isForegroundAdEnabled = false;
        MyApp.adShowIntervalMs = System.currentTimeMillis();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The home screen is never destroyed here; other tests read these statics.
    @After
    public void leaveHome() {
        MyApp.isPremium = false;
        MyApp.isForegroundAdEnabled = false;
    }

    @Test
    public void afterExitTheReturnGoesThroughSplash() {
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(home.isFinishing());
        app.onMoveToForeground();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void overTheOpenPickerTheAppOpenAdIsOnlyPreloaded() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        home.findViewById(R.id.collage_layout1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GalleryFragment picker = (GalleryFragment) home.getSupportFragmentManager().findFragmentByTag("myFragmentTag");
        assertTrue(picker.isVisible());
        assertFalse(app.getAppOpenAdManager().isLoading);

        app.onMoveToForeground();
        assertTrue(app.getAppOpenAdManager().isLoading);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isVisible());
        assertFalse(home.isFinishing());
    }
}
