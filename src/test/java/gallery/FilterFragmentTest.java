/*
 * Drives the collage editor's filter panel under Robolectric with native graphics. Setup opens a
 * two-photo collage, selects a cell, opens the filter and feeds it a flat 48 by 48 bitmap of one
 * colour. Each test changes the fragment's edit state, calls refreshPreview and polls until
 * EffectFragment.filteredBitmap is replaced, then reads the centre pixel. The expectations cover a
 * filter from the list, screen and multiply blends picked by the warmth and contrast fields, a
 * border colour, and how OK, Cancel and Reset treat the kept edits.
 */
package gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityCollage;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityCollageTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterFragmentTest {
    /**
     * A flat colour, so any pixel shows the whole effect and expected values can be worked out per
     * channel.
     */
    private static final int SOURCE = Color.rgb(100, 150, 200);
    private EffectFragment effect;
    private FilterFragment fragment;

    @Before
    public void openTheCollageFilter() {
        ActivityCollage activity = ActivityCollageTest.open(2, 0);
        ActivityCollageTest.select(activity, 1);
        activity.findViewById(R.id.button_collage_filter).performClick();
        // Runs the click's posted work so the effect and filter fragments exist before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap source = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        source.eraseColor(SOURCE);
        effect = activity.effectFragment;
        fragment = effect.filterFragment;
        fragment.setSourceBitmap(source);
    }

    /**
     * Keeps the old bitmap before the refresh so awaitResult can tell when a new one arrives.
     */
    private int render() throws InterruptedException {
        Bitmap before = effect.filteredBitmap;
        fragment.refreshPreview();
        return awaitResult(before);
    }

    private static void assertColor(int r, int g, int b, int actual) {
        assertEquals(r, Color.red(actual), 3);
        assertEquals(g, Color.green(actual), 3);
        assertEquals(b, Color.blue(actual), 3);
    }

    /**
     * Screen blend per channel; screen(100, 0x99) is 255 - 155 * 102 / 255 = 255 - 62 = 193.
     */
    private static int screen(int a, int b) {
        return 255 - (255 - a) * (255 - b) / 255;
    }

    @Test
    public void effectFromTheListRecoloursThePictureForEitherEditor() throws InterruptedException {
        fragment.filterAdapter.selectedPosition = 1;
        fragment.applyFilter();
        int grey = render();
        // Applying list position 1 writes that index into editState.tint.
        assertEquals(1, fragment.editState.tint);
        assertEquals(Color.red(grey), Color.green(grey), 1);
        assertEquals(Color.green(grey), Color.blue(grey), 1);
        assertEquals(143, Color.red(grey), 3);
    }

    @Test
    public void lightLeakTextureAndFrameBlendAsTheirModesSay() throws InterruptedException {
        fragment.editState.warmth = 1;
        // Screen with 0x99, 0x99 and 0x4C on 100, 150 and 200 gives about 193, 213 and 217.
        assertColor(screen(100, 0x99), screen(150, 0x99), screen(200, 0x4C), render());
        fragment.editState.warmth = 2;
        // Expects a fixed colour whatever the source colour is.
        assertColor(0x4C, 0x99, 0x4C, render());

        fragment.editState.warmth = 0;
        fragment.editState.contrast = 1;
        // Multiply: each channel is scaled by the texture channel over 255, so red is 100 * 167 /
        // 255 = 65.
        assertColor(100 * 0xA7 / 255, 150 * 0xBF / 255, 200 * 0x8F / 255, render());

        fragment.editState.contrast = 0;
        fragment.editState.saturation = 2;
        fragment.borderColor = Color.RED;
        // Saturation 2 leaves the centre untouched while the corner pixel takes the border colour.
        assertColor(100, 150, 200, render());
        assertEquals(Color.RED, effect.filteredBitmap.getPixel(0, 0));
    }

    @Test
    public void okKeepsCancelRestoresTheKeptEditsAndResetTheSource() throws InterruptedException {
        fragment.editState.tint = 1;
        render();
        // OK keeps tint 1 as the state Cancel later returns to.
        fragment.handleClick(R.id.buttonOk);
        fragment.editState.tint = 3;
        assertNotEquals(SOURCE, render());

        Bitmap before = effect.filteredBitmap;
        // Cancel re-renders by itself, so the wait starts from the bitmap shown just before it.
        fragment.handleClick(R.id.buttonCancel);
        assertEquals(1, fragment.editState.tint);
        int cancelled = awaitResult(before);
        assertEquals(Color.red(cancelled), Color.blue(cancelled), 1);

        before = effect.filteredBitmap;
        // Reset zeroes the tint and renders the unaltered source colour.
        fragment.handleClick(R.id.buttonReset);
        assertEquals(0, fragment.editState.tint);
        assertColor(100, 150, 200, awaitResult(before));
    }

    /** Waits for the collage editor's preview listener to keep a new result. */
    private int awaitResult(Bitmap before) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, running main-looper tasks each turn
        // so work posted to the main thread can deliver the result.
        for (int i = 0; i < 500 && effect.filteredBitmap == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotSame(before, effect.filteredBitmap);
        // Centre of the 48 by 48 bitmap, away from any border.
        return effect.filteredBitmap.getPixel(24, 24);
    }
}
