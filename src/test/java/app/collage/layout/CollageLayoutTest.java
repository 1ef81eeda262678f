/*
 * Checks CollageLayout.create across photo counts one to nine. For each count it checks the
 * non-freeform class chosen, a group count matching that count's ICONS row, and a single
 * TangramLayout group when freeform. Every group of every variant, on square, tall and wide
 * canvases, must hold exactly count shapes. Mask entries must point at a valid cell of their group
 * and at one of a fixed set of drawables. SixCellLayout's last two groups must be separate
 * six-shape hexagon and heart sets.
 */
package app.collage.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.PointF;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollageLayoutTest {
    /**
     * Expected class per count at index count minus one, so count 1 maps to BasicMaskLayout and
     * count 9 to PolygonGrid.
     */
    private static final Class<?>[] CLASSES = {BasicMaskLayout.class, ExtendedMaskLayout.class,
            ThreeCellLayout.class, FourCellLayout.class, FiveCellLayout.class, SixCellLayout.class,
            PolygonTileSet.class, MosaicLayout.class, PolygonGrid.class};

    @Test
    public void createPicksTheClassByCountAndOneTangramGroupWhenFreeform() {
        for (int count = 1; count <= 9; count++) {
            CollageLayout layout = CollageLayout.create(count, 900, 900, false);
            assertSame(CLASSES[count - 1], layout.getClass());
            assertEquals(CollageLayout.ICONS[count - 1].length, layout.groups.size());
            CollageLayout freeform = CollageLayout.create(count, 900, 900, true);
            assertSame(TangramLayout.class, freeform.getClass());
            assertEquals(1, freeform.groups.size());
        }
        // a tall canvas takes the top and bottom halves, a wide one the left and right halves
        assertEquals(450f, ((PointF[]) CollageLayout.create(2, 900, 900, true).groups.get(0).shapes.get(0))[1].x, 0f);
        // On 900 wide by 1200 tall the split runs across, so the same corner's y is 600, half the
        // height.
        assertEquals(600f, ((PointF[]) CollageLayout.create(2, 900, 1200, true).groups.get(0).shapes.get(0))[1].y, 0f);
    }

    @Test
    public void everyLayoutOfEachCountHasThatManyCells() {
        for (int count = 1; count <= 9; count++) {
            for (boolean freeform : new boolean[]{false, true}) {
                // Width then height: square, tall, then wide.
                for (int[] size : new int[][]{{900, 900}, {900, 1200}, {1200, 900}}) {
                    for (PolygonGroup group : CollageLayout.create(count, size[0], size[1], freeform).groups) {
                        assertEquals("count " + count, count, group.shapes.size());
                    }
                }
            }
        }
    }

    @Test
    public void maskEntriesPairACellOfTheirGroupWithAMaskDrawable() {
        List<Integer> masks = Arrays.asList(R.drawable.mask_butterfly, R.drawable.mask_cloud, R.drawable.mask_clover,
                R.drawable.mask_leaf, R.drawable.mask_left_foot, R.drawable.mask_diamond, R.drawable.mask_hexagon,
                R.drawable.mask_hexagon2, R.drawable.mask_heart, R.drawable.mask_paw, R.drawable.mask_circle,
                R.drawable.mask_twitter, R.drawable.s_shape2, R.drawable.pentagon, R.drawable.heart1, R.drawable.circle,
                R.drawable.star, R.drawable.lette_l2, R.drawable.letter_v2, R.drawable.letter_e2);
        // Counts entries so the test fails if no layout carries a mask at all, which would leave
        // the loop checks passing vacuously.
        int masked = 0;
        for (int count = 1; count <= 9; count++) {
            for (PolygonGroup group : CollageLayout.create(count, 900, 900, false).groups) {
                for (Object item : group.entries) {
                    // The cast itself asserts that every entry is a CellMask.
                    CellMask entry = (CellMask) item;
                    assertTrue(entry.cellIndex >= 0 && entry.cellIndex < group.shapes.size());
                    assertTrue(masks.contains(entry.maskRes));
                    masked++;
                }
            }
        }
        assertTrue(masked > 0);
    }

    @Test
    public void shapeCollageLayout3HexagonAndHeartGroupsHaveSixShapesEach() {
        List<PolygonGroup> groups = new SixCellLayout(900, 900).groups;
        // The hexagon and heart groups are the last two in the list.
        PolygonGroup hexagon = groups.get(groups.size() - 2), heart = groups.get(groups.size() - 1);
        // Separate list objects, so editing one group's shapes cannot change the other's.
        assertNotSame(hexagon.shapes, heart.shapes);
        assertEquals(6, hexagon.shapes.size());
        assertEquals(6, heart.shapes.size());
        // The sixth entry of each group carries that group's own mask drawable.
        assertEquals(R.drawable.mask_heart, ((CellMask) heart.entries.get(5)).maskRes);
        assertEquals(R.drawable.mask_hexagon, ((CellMask) hexagon.entries.get(5)).maskRes);
    }
}
