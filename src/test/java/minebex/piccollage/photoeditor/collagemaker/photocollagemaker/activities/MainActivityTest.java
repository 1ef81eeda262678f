/*
 * Tests the home screen: its tiles and sample strips, the media permission flow that leads to the
 * gallery picker fragment, the paywall entries, the exit and rating dialog, back handling, the
 * interstitial gate, and the camera and system picker results. Setup zeroes the static click
 * counters, sets the ad timestamp to now, turns the foreground ad off and resets editorRequested
 * before it builds a resumed MainActivity. Most checks read values the screen writes to the
 * default SharedPreferences or to statics, then look at the picker fragment found by its tag or at
 * the next activity the screen started. The click helper idles a simulated second after each
 * click. started() takes the intent it returns off the shadow's queue, so each started activity
 * can be checked once.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.willy.ratingbar.ScaleRatingBar;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdDialogHolder;
import gallery.GalleryFragment;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private MainActivity activity;

    @Before
    public void open() {
        // Only the gate test raises the click counter to reach the interstitial; every other test
        // starts it at zero.
        MyApp.clickCount = 0;
        MyApp.clickCountAppOpen = 0;
        MyApp.adShowIntervalMs = System.currentTimeMillis();
        MyApp.isForegroundAdEnabled = false;
        MainActivity.editorRequested = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    // The home screen is never destroyed here; other tests read these statics.
    @After
    public void leaveHome() {
        MyApp.isPremium = false;
        MyApp.isForegroundAdEnabled = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void grant() {
        // READ_MEDIA_IMAGES is the permission the tiles request at the SDK level these tests run
        // on, as the request checks below confirm.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    // The drawer slides only while it is drawn.
    private void settleDrawer() {
        // The 10x10 bitmap is only a surface to draw into; three drawn frames, each followed by a
        // simulated second, are enough for an open or close to finish.
        Bitmap frame = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 3; i++) {
            activity.getWindow().getDecorView().draw(new Canvas(frame));
            idle();
        }
    }

    private GalleryFragment picker() {
        // Null until a tile with a granted permission adds the fragment under this tag.
        return (GalleryFragment) activity.getSupportFragmentManager().findFragmentByTag("myFragmentTag");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void opensWithTheUnfilledNativeSlotHiddenAndTheIconsLoaded() {
        assertEquals(View.GONE, activity.findViewById(R.id.native_ll).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.remove_ad_btn).getVisibility());
        assertNotNull(((ImageView) activity.findViewById(R.id.home_collage_icon_new)).getDrawable());
    }

    @Test
    public void eachTileAsksForTheMediaPermissionThenStoresItsChoiceAndOpensThePicker() {
        // Each pair is a tile and the request code it is expected to use; the collage and stickers
        // tiles share code 11, and without a grant no picker may appear.
        int[][] requests = {{R.id.collage_layout1, 11}, {R.id.frameAndFilter_layout, 22},
                {R.id.freeStyle_layout2, 33}, {R.id.camera_layout3, 55}, {R.id.amazing_stickers_layout, 11}};
        for (int[] request : requests) {
            click(request[0]);
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            assertEquals(request[1], asked.requestCode);
            assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked.requestedPermissions[0]);
            assertNull(picker());
        }
        // Older devices ask for the legacy pair; read granted with write left denied opens the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(11, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertFalse(picker().launchPending);
        grant();
        // Code 22 is the frames tile's code; a grant for it leaves the picker with a pending
        // launch, unlike the code 11 grant above.
        activity.onRequestPermissionsResult(22, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(picker().launchPending);

        // {view, SelectCollage, module, frame, stickerPosition, mirrorEffectIndex, launchPending, isScrapBook}
        Object[][] tiles = {
                {R.id.collage_layout1, 9, "linearCollage", false, -1, -1, false, false},
                {R.id.nextPlayTry, 9, "linearCollage", false, -1, -1, false, false},
                {R.id.frameAndFilter_layout, 1, "framesFilters", true, -1, -1, true, false},
                {R.id.freeStyle_layout2, 9, "linearScrapbook", null, -1, -1, false, true},
                {R.id.effects_layout, 9, "linearScrapbook", null, -1, -1, false, true},
                {R.id.camera_layout3, 1, "linearMirror", null, -1, -1, false, false},
                {R.id.mirrorEffect_G2, 1, "linearMirror", null, -1, 2, false, false},
                {R.id.nextMirrorEffect, 1, "linearMirror", null, -1, 0, false, false},
                {R.id.amazing_stickers_layout, 1, "stickersLayout", false, 3, -1, false, false},
                {R.id.sticker_end_G3, 1, "stickersLayout", false, 8, -1, false, false},
        };
        // Preferences and editorRequested are cleared for each tile so only that tile's writes are
        // checked; the picker fragment itself carries over between iterations.
        for (Object[] tile : tiles) {
            prefs.edit().clear().commit();
            MainActivity.editorRequested = 0;
            click((Integer) tile[0]);
            assertEquals(tile[1], prefs.getInt("SelectCollage", -1));
            assertEquals(0, prefs.getInt("collageSelectedPosition", -1));
            assertEquals(tile[2], prefs.getString("CollagePick", null));
            if (tile[3] != null) {
                // The default passed is the opposite of the expected value, so the check fails if
                // the key was never written; a null entry skips it.
                assertEquals(tile[3], prefs.getBoolean("frame", !(Boolean) tile[3]));
            }
            assertEquals(tile[4], prefs.getInt("stickerPosition", -1));
            // mirrorEffectIndex is a static that keeps earlier tiles' values, so it is checked
            // only for tiles with an index of 0 or more.
            if ((Integer) tile[5] >= 0) {
                assertEquals(tile[5], MainActivity.mirrorEffectIndex);
            }
            // Only the mirror module tiles are expected to set editorRequested, to 1.
            assertEquals("linearMirror".equals(tile[2]) ? 1 : 0, MainActivity.editorRequested);
            assertEquals(tile[6], picker().launchPending);
            assertEquals(tile[7], picker().isScrapBook);
            assertTrue(picker().isVisible());
        }
    }

    @Test
    public void sampleStripsSetTheLayoutAndPhotoCountThenOpenThePicker() {
        grant();
        RecyclerView effects = activity.findViewById(R.id.recyclerView_layouts_collage_horizontal);
        // Position 2 of the horizontal strip and position 1 of the try-it strip are both expected
        // to pick layout 7 with 4 photos under "specialLayouts".
        effects.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals(7, prefs.getInt("collageSelectedPosition", -1));
        assertEquals(4, prefs.getInt("SelectCollage", -1));
        assertEquals("specialLayouts", prefs.getString("CollagePick", null));
        assertTrue(picker().isVisible());

        // Removing the picker with commitNow and clearing preferences makes sure the second
        // strip's result is not left over from the first.
        activity.getSupportFragmentManager().beginTransaction().remove(picker()).commitNow();
        prefs.edit().clear().commit();
        RecyclerView tryIt = activity.findViewById(R.id.recyclerView_layouts_collage_try_it);
        tryIt.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(7, prefs.getInt("collageSelectedPosition", -1));
        assertEquals(4, prefs.getInt("SelectCollage", -1));
        assertEquals("specialLayouts", prefs.getString("CollagePick", null));
        assertTrue(picker().isVisible());
    }

    @Test
    public void removeAdsAndTheDrawersProEntryAndMenuOpenThePaywall() {
        click(R.id.remove_ad_btn);
        assertOpens(InappActivity.class, started());

        click(R.id.back_btn);
        settleDrawer();
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.navigationView));
        // The pro entry in the drawer header both opens the paywall and closes the drawer, which
        // settleDrawer lets finish.
        activity.navigationView.getHeaderView(0).findViewById(R.id.pro_drawer).performClick();
        settleDrawer();
        assertOpens(InappActivity.class, started());
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.navigationView));

        // A non-premium user sees remove-ad and not manage-subscription, yet the hidden item still
        // handles performIdentifierAction and opens the store's subscriptions page through a view
        // intent.
        assertTrue(activity.navigationView.getMenu().findItem(R.id.nav_removeAd).isVisible());
        assertFalse(activity.navigationView.getMenu().findItem(R.id.nav_manageSubscription).isVisible());
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_removeAd, 0);
        assertOpens(InappActivity.class, started());
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_manageSubscription, 0);
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().startsWith("https://play.google.com/store/account/subscriptions"));
    }

    /**
     * Back on the bare home screen must show the exit dialog; returns it for the caller to drive.
     */
    private Dialog exitDialog() {
        activity.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void rate(Dialog dialog, int stars) {
        ScaleRatingBar bar = dialog.findViewById(R.id.simpleRatingBar);
        // Centres a single ACTION_UP on the chosen star: on a 100-pixel bar, 5 stars gives x = 100
        // × 4.5 / 5 = 90 and 3 stars gives 50.
        float x = bar.getWidth() * (stars - 0.5f) / 5;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
    }

    @Test
    public void exitDialogNoRatingAndYes() {
        Dialog dialog = exitDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.simpleRatingBar).getVisibility());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog = exitDialog();
        rate(dialog, 5);
        TextView yes = dialog.findViewById(R.id.yes);
        assertEquals(activity.getString(R.string.rate_us), yes.getText().toString());
        // A resolve entry for the market URI lets the rate-us click find a handler and start the
        // view intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())),
                new android.content.pm.ResolveInfo());
        yes.performClick();
        assertEquals("market://details?id=" + app.getPackageName(), started().getData().toString());
        assertFalse(dialog.isShowing());

        // With a rating already recorded, a 3-star rating leads to a feedback mail sent through a
        // chooser instead of the store.
        prefs.edit().putBoolean("Rating", true).commit();
        dialog = exitDialog();
        rate(dialog, 3);
        dialog.findViewById(R.id.yes).performClick();
        Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        dialog = exitDialog();
        // The next dialog is expected without the rating bar, showing only the exit question; yes
        // turns on the foreground ad flag and finishes the screen.
        assertEquals(View.GONE, dialog.findViewById(R.id.simpleRatingBar).getVisibility());
        assertEquals(activity.getString(R.string.do_you_want_exit),
                ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        dialog.findViewById(R.id.yes).performClick();
        assertTrue(MyApp.isForegroundAdEnabled);
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesThePickerThenClosesTheDrawerThenAsksToExit() {
        grant();
        click(R.id.collage_layout1);
        // The first back, with the picker open, asks to discard; the positive button hides the
        // picker without leaving the screen.
        activity.onBackPressed();
        idle();
        AlertDialog discard = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(discard.isShowing());
        discard.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(picker().isVisible());

        click(R.id.back_btn);
        settleDrawer();
        // The second back, with the drawer open, only closes the drawer; only the third reaches
        // the exit dialog.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.navigationView));
        assertFalse(activity.isFinishing());

        exitDialog();
    }

    @Test
    public void interstitialGateOpensThePickerAfterTheAdFailsToLoad() {
        grant();
        // A click count of 2 with a zero timestamp makes the next tile click go through the gate:
        // the progress dialog shows, the ad load fails during idle, and the dialog closes, the
        // counter resets and the picker opens.
        MyApp.clickCount = 2;
        MyApp.adShowIntervalMs = 0;
        activity.findViewById(R.id.collage_layout1).performClick();
        assertTrue(AdDialogHolder.progressDialog.isShowing());
        idle();
        assertFalse(AdDialogHolder.progressDialog.isShowing());
        assertEquals(0, MyApp.clickCount);
        assertTrue(picker().isVisible());
    }

    @Test
    public void cameraAndSystemPickerResultsOpenTheEditors() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Granting camera permission for code 44 is expected to start image capture for result
        // code 100, writing to a content URI under the provider authority and a .jpg path kept in
        // cameraImagePath.
        activity.onRequestPermissionsResult(44, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(100, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(activity.getString(R.string.file_provider_authority), output.getAuthority());
        assertTrue(activity.cameraImagePath.endsWith(".jpg"));

        // By default the capture result opens ActivityCollage under "selected_image_path"; with
        // editorRequested at 1 the path goes under "selectedImagePath" instead.
        activity.onActivityResult(100, android.app.Activity.RESULT_OK, null);
        Intent collage = started();
        assertOpens(ActivityCollage.class, collage);
        assertEquals(activity.cameraImagePath, collage.getStringExtra("selected_image_path"));
        MainActivity.editorRequested = 1;
        activity.onActivityResult(100, android.app.Activity.RESULT_OK, null);
        assertEquals(activity.cameraImagePath, started().getStringExtra("selectedImagePath"));

        // Result code 3 carries a file URI; the mirror editor gets the URI's path, without the
        // scheme.
        activity.onActivityResult(3, android.app.Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.jpg")));
        Intent mirror = started();
        assertOpens(ActivityEditMirror.class, mirror);
        assertEquals("/sdcard/a.jpg", mirror.getStringExtra("selectedImagePath"));
    }
}
