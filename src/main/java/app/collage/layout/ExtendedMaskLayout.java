/*
 * Builds a larger catalogue of two-cell collage layouts from fractions of the frame width and
 * height, so the same shapes scale to any pixel size. The constructor walks through twenty-two
 * PolygonGroup objects in order. It passes each finished group and the shared groups list to
 * PolygonListFactory.addAndCreateList and fills the list that comes back with the next group's two
 * outlines. The groups come in a few kinds: straight or slanted splits, a zigzag split,
 * overlapping halves, and a full frame with a smaller cell on top. The inset groups get mask
 * drawables for cell index 1 either through MaskRegistry.register or by adding CellMask entries
 * directly, and some call select(1).
 */
package app.collage.layout;

import android.graphics.PointF;

import java.util.ArrayList;

import app.collage.mask.MaskRegistry;
import util.PolygonListFactory;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

public final class ExtendedMaskLayout extends CollageLayout {
    /**
     * Every point is a fraction of w or h, so the layout holds any aspect ratio. The order of the
     * blocks fixes the order of the groups, because each factory call takes the group just built.
     */
    public ExtendedMaskLayout(int width, int height) {
        this.groups = new ArrayList<>();
        ArrayList<PointF[]> lines = new ArrayList<>();
        float w = width;
        float h = height;

        // Straight vertical split at half width; with w = 600 both cells meet at x = 300.
        lines.add(new PointF[]{
                new PointF(0.0f, h), new PointF(0.5F * w, h),
                new PointF(0.5f * w, 0.0f), new PointF(0.0f, 0.0f)});
        lines.add(new PointF[]{
                new PointF(0.5f * w, 0.0f),
                new PointF(w, 0.0f), new PointF(w, h),
                new PointF(0.5f * w, h)});

        PolygonGroup g1 = new PolygonGroup(lines);
        lines = PolygonListFactory.addAndCreateList(this.groups, g1);

        // Horizontal split at half height, with the bottom cell listed first and then the top
        // cell.
        lines.add(new PointF[]{
                new PointF(0.0f, h), new PointF(0.0f, 0.5f * h),
                new PointF(w, 0.5f * h), new PointF(w, h)});
        lines.add(new PointF[]{
                new PointF(0.0f, 0.5f * h),
                new PointF(0.0f, 0.0f), new PointF(w, 0.0f),
                new PointF(w, 0.5f * h)});

        PolygonGroup g2 = new PolygonGroup(lines);
        lines = PolygonListFactory.addAndCreateList(this.groups, g2);

        // Overlapping halves: the left cell runs to 0.6w and the right cell starts at 0.4w, so
        // with w = 1000 both cover x = 400 to 600.
        lines.add(new PointF[]{
                new PointF(0.0f, h), new PointF(0.6f * w, h),
                new PointF(0.6f * w, 0.0f), new PointF(0.0f, 0.0f)});
        lines.add(new PointF[]{
                new PointF(0.4f * w, 0.0f),
                new PointF(w, 0.0f), new PointF(w, h),
                new PointF(0.4f * w, h)});

        PolygonGroup g3 = new PolygonGroup(lines);
        // Both cells get a heart CellMask here, added by hand rather than through MaskRegistry,
        // with index 0 for the left cell and 1 for the right.
        g3.entries.add(new CellMask(0, R.drawable.mask_heart));
        g3.entries.add(new CellMask(1, R.drawable.mask_heart));
        // select is given index 1, which is the right-hand heart cell of this group.
        g3.select(1);
        lines = PolygonListFactory.addAndCreateList(this.groups, g3);

        lines.add(new PointF[]{
                new PointF(0.0f, h),
                new PointF(0.0f, 0.0f), new PointF(w, 0.0f),
                new PointF(w, h)});
        // Inset cell from 13% to 87% of each side; with w = h = 1000 it spans 130 to 870 and sits
        // on top of the full-frame cell at index 0.
        lines.add(new PointF[]{
                new PointF(0.13f * w, 0.13f * h),
                new PointF(0.13f * w, 0.87f * h),
                new PointF(0.87f * w, 0.87f * h),
                new PointF(0.87f * w, 0.13f * h)});

        PolygonGroup g4 = new PolygonGroup(lines);
        // Index 1 ties the heart mask to the inset cell, so only the inner square is shaped while
        // the full frame stays a rectangle.
        MaskRegistry.register(1, R.drawable.mask_heart, g4.entries);
        lines = PolygonListFactory.addAndCreateList(this.groups, g4);

        // Horizontal split at one third of the height: the bottom cell is two thirds tall and the
        // top cell one third.
        lines.add(new PointF[]{
                new PointF(0.0f, h), new PointF(0.0f, 0.3333333f * h),
                new PointF(w, 0.3333333f * h), new PointF(w, h)});
        lines.add(new PointF[]{
                new PointF(0.0f, 0.3333333f * h),
                new PointF(0.0f, 0.0f), new PointF(w, 0.0f),
                new PointF(w, 0.3333333f * h)});

        PolygonGroup g5 = new PolygonGroup(lines);
        lines = PolygonListFactory.addAndCreateList(this.groups, g5);

        lines.add(new PointF[]{
                new PointF(0.0f, h),
                new PointF(0.0f, 0.0f), new PointF(w, 0.0f),
                new PointF(w, h)});
        lines.add(new PointF[]{
                new PointF(0.13f * w, 0.13f * h),
                new PointF(0.13f * w, 0.87f * h),
                new PointF(0.87f * w, 0.87f * h),
                new PointF(0.87f * w, 0.13f * h)});

        PolygonGroup g6 = new PolygonGroup(lines);
        // A cloud mask is added straight to entries for the inset cell at index 1, and that cell
        // is then selected.
        g6.entries.add(new CellMask(1, R.drawable.mask_cloud));
        g6.select(1);
        lines = PolygonListFactory.addAndCreateList(this.groups, g6);

        // Zigzag split: y swings between 0.5833h and 0.41667h at every sixth of the width, so with
        // h = 1200 the edge bounces between 700 and 500 across seven points.
        lines.add(new PointF[]{
                new PointF(0.0f, h),
                new PointF(0.0f, 0.5833f * h),
                new PointF(0.1667f * w, 0.41667f * h),
                new PointF(0.333f * w, 0.5833f * h),
                new PointF(0.5f * w, 0.41667f * h),
                new PointF(0.6667f * w, 0.5833f * h),
                new PointF(0.8333f * w, 0.41667f * h),
                new PointF(w, 0.5833f * h), new PointF(w, h)});
        // Top cell walks the same zigzag points in reverse so the two cells share one edge. The
        // first x is width * 0, an int product that is 0.
        lines.add(new PointF[]{
                new PointF(width * 0, 0.5833f * h),
                new PointF(0.0f, 0.0f),
                new PointF(w, 0.0f),
                new PointF(w, 0.5833f * h),
                new PointF(0.8333f * w, 0.41667f * h),
                new PointF(0.6667f * w, 0.5833f * h),
                new PointF(0.5f * w, 0.41667f * h),
                new PointF(0.333f * w, 0.5833f * h),
                new PointF(0.1667f * w, 0.41667f * h)});

        PolygonGroup g7 = new PolygonGroup(lines);
        lines = PolygonListFactory.addAndCreateList(this.groups, g7);

        lines.add(new PointF[]{
                new PointF(0.0f, h),
                new PointF(0.0f, 0.0f), new PointF(w, 0.0f),
                new PointF(w, h)});
        lines.add(new PointF[]{
                new PointF(0.13f * w, 0.13f * h),
                new PointF(0.13f * w, 0.87f * h),
                new PointF(0.87f * w, 0.87f * h),
                new PointF(0.87f * w, 0.13f * h)});

        PolygonGroup g8 = new PolygonGroup(lines);
        g8.entries.add(new CellMask(1, R.drawable.mask_hexagon));
        g8.select(1);
        lines = PolygonListFactory.addAndCreateList(this.groups, g8);

        // Slanted split that drops from 0.5h on the left edge to h/3 on the right; with h = 600
        // that is y = 300 at x = 0 and y = 200 at x = w.
        lines.add(new PointF[]{
                new PointF(0.0f, h), new PointF(0.0f, 0.5F * h),
                new PointF(w, 0.3333333f * h), new PointF(w, h)});
        lines.add(new PointF[]{
                new PointF(0.0f, 0.5F * h),
                new PointF(0.0f, 0.0f), new PointF(w, 0.0f),
                new PointF(w, 0.3333333f * h)});

        PolygonGroup g9 = new PolygonGroup(lines);
        lines = PolygonListFactory.addAndCreateList(this.groups, g9);

        // Horizontal split at two thirds of the height, the mirror of the one-third split above.
        lines.add(new PointF[]{
                new PointF(0.0f, h), new PointF(0.0f, 0.6666667f * h),
                new PointF(w, 0.6666667f * h), new PointF(w, h)});
        lines.add(new PointF[]{
                new PointF(0.0f, 0.6666667f * h),
                new PointF(0.0f, 0.0f), new PointF(w, 0.0f),
                new PointF(w, 0.6666667f * h)});

        PolygonGroup g10 = new PolygonGroup(lines);
        lines = PolygonListFactory.addAndCreateList(this.groups, g10);

        // Slant that rises the other way, from h/3 on the left to 2h/3 on the right.
        lines.add(new PointF[]{
                new PointF(0.0f, h), new PointF(0.0f, 0.3333333f * h),
                new PointF(w, 0.6666667f * h), new PointF(w, h)});
        lines.add(new PointF[]{
                new PointF(0.0f, 0.3333333f * h),
                new PointF(0.0f, 0.0f), new PointF(w, 0.0f),
                new PointF(w, 0.6666667f * h)});

        PolygonGroup g11 = new PolygonGroup(lines);
        lines = PolygonListFactory.addAndCreateList(this.groups, g11);

        lines.add(new PointF[]{
                new PointF(0.0f, h), new PointF(0.0f, 0.0f), new PointF(w, 0.0f),
                new PointF(w, h)});
        // Small square in the bottom-right corner from 0.6 to 0.9333 of each side; with w = 600 it
        // spans x = 360 to 560.
        lines.add(new PointF[]{
                new PointF(0.6f * w, 0.6f * h), new PointF(0.6f * w, 0.9333333f * h),
                new PointF(0.9333333f * w, 0.9333333f * h), new PointF(0.9333333f * w, 0.6f * h)});

        PolygonGroup g12 = new PolygonGroup(lines);
        // This group selects its corner cell at index 1 but registers no mask, so the corner cell
        // stays a plain square.
        g12.select(1);
        lines = PolygonListFactory.addAndCreateList(this.groups, g12);


        // The next four blocks are vertical splits at one third, a slant from (w/3, 0) to (2w/3,
        // h), two thirds, and a slant from (2w/3, 0) to (w/3, h).
        lines.add(new PointF[]{
                new PointF(0.0f, h), new PointF(0.0f, 0.0f),
                new PointF(0.3333333f * w, 0.0f), new PointF(0.3333333f * w, h)});
        lines.add(new PointF[]{
                new PointF(0.3333333f * w, 0.0f),
                new PointF(w, 0.0f), new PointF(w, h),
                new PointF(0.3333333f * w, h)});

        PolygonGroup g13 = new PolygonGroup(lines);
        lines = PolygonListFactory.addAndCreateList(this.groups, g13);

        lines.add(new PointF[]{
                new PointF(0.0f, h), new PointF(0.0f, 0.0f),
                new PointF(0.3333333f * w, 0.0f), new PointF(0.6666667f * w, h)});
        lines.add(new PointF[]{
                new PointF(0.3333333f * w, 0.0f),
                new PointF(w, 0.0f), new PointF(w, h),
                new PointF(0.6666667f * w, h)});

        PolygonGroup g14 = new PolygonGroup(lines);
        lines = PolygonListFactory.addAndCreateList(this.groups, g14);

        lines.add(new PointF[]{
                new PointF(0.0f, h), new PointF(0.0f, 0.0f),
                new PointF(0.6666667f * w, 0.0f), new PointF(0.6666667f * w, h)});
        lines.add(new PointF[]{
                new PointF(0.6666667f * w, 0.0f),
                new PointF(w, 0.0f), new PointF(w, h),
                new PointF(0.6666667f * w, h)});

        PolygonGroup g15 = new PolygonGroup(lines);
        lines = PolygonListFactory.addAndCreateList(this.groups, g15);

        lines.add(new PointF[]{
                new PointF(0.0f, h), new PointF(0.0f, 0.0f),
                new PointF(0.6666667f * w, 0.0f), new PointF(0.3333333f * w, h)});
        lines.add(new PointF[]{
                new PointF(0.6666667f * w, 0.0f),
                new PointF(w, 0.0f), new PointF(w, h),
                new PointF(0.3333333f * w, h)});

        PolygonGroup g16 = new PolygonGroup(lines);
        lines = PolygonListFactory.addAndCreateList(this.groups, g16);

        lines.add(new PointF[]{
                new PointF(w, h), new PointF(w, 0.0f), new PointF(0.0f, 0.0f),
                new PointF(0.0f, h)});
        // Square centred at (0.7w, 0.8h) with a half-size of 0.2 of each side; with w = h = 1000
        // it spans x = 500 to 900 and y = 600 to 1000, so its lower edge lies on the frame's
        // bottom edge.
        lines.add(new PointF[]{
                new PointF(0.7f * w + 0.2F * w, 0.8f * h + 0.2F * h),
                new PointF(0.7f * w + 0.2F * w, 0.8f * h - 0.2F * h),
                new PointF(0.7f * w - 0.2F * w, 0.8f * h - 0.2F * h),
                new PointF(0.7f * w - 0.2F * w, 0.8f * h + 0.2F * h)});

        PolygonGroup g17 = new PolygonGroup(lines);
        // The heart mask goes to the corner square at index 1; the frame outline above starts at
        // (w, h) and runs the other way around from the inset groups.
        MaskRegistry.register(1, R.drawable.mask_heart, g17.entries);
        lines = PolygonListFactory.addAndCreateList(this.groups, g17);

        lines.add(new PointF[]{
                new PointF(0.0f, h),
                new PointF(0.0f, 0.5833f * h),
                new PointF(0.1667f * w, 0.41667f * h),
                new PointF(0.333f * w, 0.5833f * h),
                new PointF(0.5f * w, 0.41667f * h),
                new PointF(0.6667f * w, 0.5833f * h),
                new PointF(0.8333f * w, 0.41667f * h),
                new PointF(w, 0.5833f * h), new PointF(w, h)});

        lines = new ArrayList<>();

        lines.add(new PointF[]{
                new PointF(w, h),
                new PointF(w, 0.0f),
                new PointF(0.0f, 0.0f),
                new PointF(0.0f, h)});
        // Centred at (0.8w, 0.8h) with the same 0.2 half-size, the square reaches x = w and y = h,
        // so it sits flush in the bottom-right corner.
        lines.add(new PointF[]{
                new PointF(0.8f * w + 0.2F * w, 0.8f * h + 0.2F * h),
                new PointF(0.8f * w + 0.2F * w, 0.8f * h - 0.2F * h),
                new PointF(0.8f * w - 0.2F * w, 0.8f * h - 0.2F * h),
                new PointF(0.8f * w - 0.2F * w, 0.8f * h + 0.2F * h)});

        PolygonGroup g18 = new PolygonGroup(lines);
        // The same corner geometry is reused by the next group with a pentagon mask in place of
        // this one.
        MaskRegistry.register(1, R.drawable.s_shape2, g18.entries);
        lines = PolygonListFactory.addAndCreateList(this.groups, g18);

        lines.add(new PointF[]{
                new PointF(w, h),
                new PointF(w, 0.0f),
                new PointF(0.0f, 0.0f),
                new PointF(0.0f, h)});
        lines.add(new PointF[]{
                new PointF(0.8f * w + 0.2F * w, 0.8f * h + 0.2F * h),
                new PointF(0.8f * w + 0.2F * w, 0.8f * h - 0.2F * h),
                new PointF(0.8f * w - 0.2F * w, 0.8f * h - 0.2F * h),
                new PointF(0.8f * w - 0.2F * w, 0.8f * h + 0.2F * h)});

        PolygonGroup g19 = new PolygonGroup(lines);
        MaskRegistry.register(1, R.drawable.pentagon, g19.entries);
        lines = PolygonListFactory.addAndCreateList(this.groups, g19);


        lines.add(new PointF[]{
                new PointF(w, h),
                new PointF(w, 0.0f),
                new PointF(0.0f, 0.0f),
                new PointF(0.0f, h)});
        // Back to the 0.7w centre, so this square and the next match the heart group's geometry
        // and differ only in their mask.
        lines.add(new PointF[]{
                new PointF(0.7f * w + 0.2F * w, 0.8f * h + 0.2F * h),
                new PointF(0.7f * w + 0.2F * w, 0.8f * h - 0.2F * h),
                new PointF(0.7f * w - 0.2F * w, 0.8f * h - 0.2F * h),
                new PointF(0.7f * w - 0.2F * w, 0.8f * h + 0.2F * h)});

        PolygonGroup g20 = new PolygonGroup(lines);
        // Hexagon mask for the corner cell; the following block pairs the same outlines with the
        // cloud mask.
        MaskRegistry.register(1, R.drawable.mask_hexagon, g20.entries);
        lines = PolygonListFactory.addAndCreateList(this.groups, g20);


        lines.add(new PointF[]{
                new PointF(w, h),
                new PointF(w, 0.0f),
                new PointF(0.0f, 0.0f),
                new PointF(0.0f, h)});
        lines.add(new PointF[]{
                new PointF(0.7f * w + 0.2F * w, 0.8f * h + 0.2F * h),
                new PointF(0.7f * w + 0.2F * w, 0.8f * h - 0.2F * h),
                new PointF(0.7f * w - 0.2F * w, 0.8f * h - 0.2F * h),
                new PointF(0.7f * w - 0.2F * w, 0.8f * h + 0.2F * h)});

        PolygonGroup g21 = new PolygonGroup(lines);
        MaskRegistry.register(1, R.drawable.mask_cloud, g21.entries);
        lines = PolygonListFactory.addAndCreateList(this.groups, g21);


        lines.add(new PointF[]{
                new PointF(0.0f, h),
                new PointF(0.0f, 0.0f),
                new PointF(w, 0.0f),
                new PointF(w, h)});
        // Same 13%–87% inset as the earlier inset groups, closing the catalogue with one more
        // masked centre cell.
        lines.add(new PointF[]{
                new PointF(0.13f * w, 0.13f * h),
                new PointF(0.13f * w, 0.87f * h),
                new PointF(0.87f * w, 0.87f * h),
                new PointF(0.87f * w, 0.13f * h)});

        PolygonGroup g22 = new PolygonGroup(lines);
        MaskRegistry.register(1, R.drawable.s_shape2, g22.entries);

        // g22 is appended to groups here, while each earlier group is handed to addAndCreateList
        // together with groups.
        this.groups.add(g22);
    }
}
