/*
 * Builds every arrangement this layout offers for six photo cells, each one a list of six
 * four-corner polygons scaled to the given width and height. The constructor fills a list of
 * corner arrays, wraps it in a PolygonGroup, passes the group with groups to
 * PolygonListFactory.addAndCreateList, and keeps filling the list that call returns. The last two
 * groups are appended to groups directly instead. The first thirteen groups are axis-aligned
 * rectangles that split the whole frame without overlap. The last four reuse one set of irregular
 * quads and add a CellMask per cell that names a circle, star, hexagon or heart drawable.
 */
package app.collage.layout;

import android.graphics.PointF;

import java.util.ArrayList;

import util.PolygonListFactory;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

/**
 * The class declares no fields of its own; everything it produces goes into the inherited groups
 * list, one entry per arrangement.
 */
final public class SixCellLayout extends CollageLayout {

    /**
     * Every corner is a fraction of width or height, so each arrangement scales to any frame size.
     * The fractions are float math on an int: width 900 gives width * 0.3333333f slightly under
     * 300, not exactly 300. Neighbouring cells build their shared edge from the same expression,
     * so both land on the same float value and leave no gap. With width or height 0, every corner
     * collapses onto an axis and the cells have no area.
     */
    public SixCellLayout(int width, int height) {
        // This assignment replaces whatever list the superclass constructor may have left in
        // groups, so only the groups built below end up in it.
        groups = new ArrayList<>();
        // Each element is a four-point corner array for one cell, and a group is complete once six
        // of them are added.
        ArrayList<PointF[]> entries = new ArrayList<>();
        // Group 1: cell 0 spans x 0 to w/3 and y 0 to 2h/3. Cells 1 to 3 split the band y 2h/3 to
        // h into thirds of the width. For a 900 by 600 frame, cell 0 is about 300 by 400 and each
        // cell in that band is about 300 by 200.
        entries.add(new PointF[]{
                new PointF(0, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.3333333f, 0), new PointF(0, 0)});
        entries.add(new PointF[]{
                new PointF(0, height), new PointF(0, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f), new PointF(width * 0.3333333f, height)});
        entries.add(new PointF[]{
                new PointF(width * 0.3333333f, height), new PointF(width * 0.6666667f, height), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(width * 0.6666667f, height), new PointF(width, height), new PointF(width, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.6666667f)});
        // Cells 4 and 5 fill the x w/3 to w block in reverse y order: cell 4 covers y h/3 to 2h/3
        // and cell 5 covers y 0 to h/3, each about 600 by 200 for a 900 by 600 frame.
        entries.add(new PointF[]{
                new PointF(0.3333333f * width, height * 0.3333333f), new PointF(width, height * 0.3333333f), new PointF(width, height * 0.6666667f), new PointF(0.3333333f * width, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(width, 0.3333333f * height), new PointF(width, 0), new PointF(0.3333333f * width, 0), new PointF(0.3333333f * width, height * 0.3333333f)});
        // The group is built only after all six polygons are in the list. The list must not be
        // changed after the group is handed to addAndCreateList.
        PolygonGroup group = new PolygonGroup(entries);

        // stores the finished group in pages and starts a fresh polygon list
        entries = PolygonListFactory.addAndCreateList(groups, group);
        // Group 2 uses three bands of height h/3, each cut in two at a different x. The band at y
        // 2h/3 to h is cut at 2w/3, the middle band at w/2 and the band at y 0 to h/3 at w/3. For
        // width 900 the cuts fall near 600, 450 and 300. Cells are listed two per band, ending
        // with the y 0 to h/3 band.
        entries.add(new PointF[]{
                new PointF(0, height), new PointF(0, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f, height)});
        entries.add(new PointF[]{
                new PointF(width * 0.6666667f, height), new PointF(width, height), new PointF(width, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(0, height * 0.6666667f), new PointF(0, height * 0.3333333f), new PointF(width * 0.5f, height * 0.3333333f), new PointF(width * 0.5f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.3333333f), new PointF(width, height * 0.3333333f), new PointF(width, height * 0.6666667f), new PointF(width * 0.5f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(0, height * 0.3333333f), new PointF(0, 0), new PointF(width * 0.3333333f, 0), new PointF(width * 0.3333333f, height * 0.3333333f)});
        entries.add(new PointF[]{
                new PointF(width, 0), new PointF(width * 0.3333333f, 0), new PointF(width * 0.3333333f, height * 0.3333333f), new PointF(width, height * 0.3333333f)});
        group = new PolygonGroup(entries);

        // Each call to addAndCreateList gives back a new empty list. Keep using the returned value so
        // the next group does not add to the list of the previous one.
        entries = PolygonListFactory.addAndCreateList(groups, group);
        // Group 3 keeps the band order and cell order of group 2 and changes only the cut
        // positions: the outer bands are cut at w/3 and the middle band at w/2.
        entries.add(new PointF[]{
                new PointF(0, height), new PointF(0, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f), new PointF(width * 0.3333333f, height)});
        entries.add(new PointF[]{
                new PointF(width * 0.3333333f, height), new PointF(width, height), new PointF(width, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(0, height * 0.6666667f), new PointF(0, height * 0.3333333f), new PointF(width * 0.5f, height * 0.3333333f), new PointF(width * 0.5f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.3333333f), new PointF(width, height * 0.3333333f), new PointF(width, height * 0.6666667f), new PointF(width * 0.5f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(0, height * 0.3333333f), new PointF(0, 0), new PointF(width * 0.3333333f, 0), new PointF(width * 0.3333333f, height * 0.3333333f)});
        entries.add(new PointF[]{
                new PointF(width, height * 0.3333333f), new PointF(width, 0), new PointF(width * 0.3333333f, 0), new PointF(width * 0.3333333f, height * 0.3333333f)});
        group = new PolygonGroup(entries);

        entries = PolygonListFactory.addAndCreateList(groups, group);
        // Group 4 cuts all three bands at w/3, so every band has a narrow cell of width w/3 and a
        // wide one of 2w/3, about 300 and 600 for a frame 900 wide.
        entries.add(new PointF[]{
                new PointF(0, height), new PointF(0, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f), new PointF(width * 0.3333333f, height)});
        entries.add(new PointF[]{
                new PointF(width * 0.3333333f, height), new PointF(width, height), new PointF(width, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(0, height * 0.6666667f), new PointF(0, height * 0.3333333f), new PointF(width * 0.3333333f, height * 0.3333333f), new PointF(width * 0.3333333f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.3333333f), new PointF(width, height * 0.3333333f), new PointF(width, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(0, height * 0.3333333f), new PointF(0, 0), new PointF(width * 0.3333333f, 0), new PointF(width * 0.3333333f, height * 0.3333333f)});
        entries.add(new PointF[]{
                new PointF(width, height * 0.3333333f), new PointF(width, 0), new PointF(width * 0.3333333f, 0), new PointF(width * 0.3333333f, height * 0.3333333f)});
        group = new PolygonGroup(entries);

        entries = PolygonListFactory.addAndCreateList(groups, group);
        // Group 5 cuts every band at w/2, which gives a regular grid of two columns by three rows.
        // Cells are listed left then right within each band, ending with the y 0 to h/3 band.
        entries.add(new PointF[]{
                new PointF(0, height), new PointF(0, height * 0.6666667f), new PointF(width * 0.5f, height * 0.6666667f), new PointF(width * 0.5f, height)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f, height), new PointF(width, height), new PointF(width, height * 0.6666667f), new PointF(width * 0.5f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(0, height * 0.6666667f), new PointF(0, height * 0.3333333f), new PointF(width * 0.5f, height * 0.3333333f), new PointF(width * 0.5f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.3333333f), new PointF(width, height * 0.3333333f), new PointF(width, height * 0.6666667f), new PointF(width * 0.5f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(0, height * 0.3333333f), new PointF(0, 0), new PointF(width * 0.5f, 0), new PointF(width * 0.5f, height * 0.3333333f)});
        entries.add(new PointF[]{
                new PointF(width, height * 0.3333333f), new PointF(width, 0), new PointF(width * 0.5f, 0), new PointF(width * 0.5f, height * 0.3333333f)});
        group = new PolygonGroup(entries);

        entries = PolygonListFactory.addAndCreateList(groups, group);
        // Group 6 cuts the two outer bands at 2w/3 and the middle band at w/3.
        entries.add(new PointF[]{
                new PointF(0, height), new PointF(0, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f, height)});
        entries.add(new PointF[]{
                new PointF(width * 0.6666667f, height), new PointF(width, height), new PointF(width, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(0, height * 0.6666667f), new PointF(0, height * 0.3333333f), new PointF(width * 0.3333333f, height * 0.3333333f), new PointF(width * 0.3333333f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.3333333f), new PointF(width, height * 0.3333333f), new PointF(width, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(0, height * 0.3333333f), new PointF(0, 0), new PointF(width * 0.6666667f, 0), new PointF(width * 0.6666667f, height * 0.3333333f)});
        entries.add(new PointF[]{
                new PointF(width, height * 0.3333333f), new PointF(width, 0), new PointF(width * 0.6666667f, 0), new PointF(width * 0.6666667f, height * 0.3333333f)});
        group = new PolygonGroup(entries);

        entries = PolygonListFactory.addAndCreateList(groups, group);
        // Group 7 splits the frame at x = w/2. In the left half, cells 0 and 1 are quarter-width
        // pieces over y 0 to h/3 and cell 3 fills y h/3 to h. In the right half, cell 2 fills y 0
        // to 2h/3 and cells 4 and 5 are quarter-width pieces over y 2h/3 to h. For an 800 by 600
        // frame, cells 0 and 1 are 200 by 200 and cell 3 is 400 by 400.
        entries.add(new PointF[]{
                new PointF(0, height * 0.3333333f), new PointF(width * 0.25f, height * 0.3333333f), new PointF(width * 0.25f, 0), new PointF(0, 0)});
        entries.add(new PointF[]{
                new PointF(width * 0.25f, height * 0.3333333f), new PointF(width * 0.5f, height * 0.3333333f), new PointF(width * 0.5f, 0), new PointF(width * 0.25f, 0)});
        // The list order jumps between halves here: cell 2 is the right-hand block and cell 3,
        // added next, is the left-hand one.
        entries.add(new PointF[]{
                new PointF(width, 0), new PointF(width * 0.5f, 0), new PointF(width * 0.5f, height * 0.6666667f), new PointF(width, height * 0.6666667f)});

        entries.add(new PointF[]{
                new PointF(0, height), new PointF(0, height * 0.3333333f), new PointF(width * 0.5f, height * 0.3333333f), new PointF(width * 0.5f, height)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f, height), new PointF(width * 0.75f, height), new PointF(width * 0.75f, height * 0.6666667f), new PointF(width * 0.5f, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(width * 0.75f, height), new PointF(width, height), new PointF(width, height * 0.6666667f), new PointF(width * 0.75f, height * 0.6666667f)});
        group = new PolygonGroup(entries);

        entries = PolygonListFactory.addAndCreateList(groups, group);
        // Group 8 stacks three cells of height h/3 in the x 0 to w/3 column. It fills x w/3 to w
        // with two side-by-side cells over y 0 to 5h/12 and one wide cell below them. The factor
        // 0.4166667 is 5/12: for height 1200 the split is near 500, so the two upper cells are
        // about 500 tall and the wide cell about 700.
        entries.add(new PointF[]{
                new PointF(0, height * 0.3333333f), new PointF(width * 0.3333333f, height * 0.3333333f), new PointF(width * 0.3333333f,0), new PointF(0,0)});
        entries.add(new PointF[]{
                new PointF(0,height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f), new PointF(width * 0.3333333f,height * 0.3333333f), new PointF(0, height * 0.3333333f)});
        entries.add(new PointF[]{
                new PointF(0f,height), new PointF(width * 0.3333333f, height), new PointF(width * 0.3333333f, height * 0.6666667f), new PointF(0, height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(width * 0.3333333f,0f), new PointF(width * 0.6666667f, 0), new PointF(width * 0.6666667f, height * 0.4166667f), new PointF(width * 0.3333333f, height * 0.4166667f)});
        entries.add(new PointF[]{
                new PointF(width * 0.6666667f,0f), new PointF(width, 0f), new PointF(width, height * 0.4166667f), new PointF(width * 0.6666667f, height * 0.4166667f)});
        entries.add(new PointF[]{
                new PointF(width * 0.3333333f, height), new PointF(width, height), new PointF(width, height * 0.4166667f), new PointF(width * 0.3333333f,height * 0.4166667f)});
        group = new PolygonGroup(entries);

        entries = PolygonListFactory.addAndCreateList(groups, group);
        // Group 9 has three columns of width w/3 and two rows split at y = h/2, listed column by
        // column. The first column gives its y h/2 to h cell first, while the other two columns
        // give their y 0 to h/2 cell first. Here width * 0.0f and height * 1f evaluate to 0 and
        // the full height, the same as the plain 0 and height used elsewhere.
        entries.add(new PointF[]{
                new PointF(width * 0.0f,height * 1f), new PointF(0, height * 0.5f), new PointF(width * 0.3333333f, height * 0.5f), new PointF(width * 0.3333333f,height)});
        entries.add(new PointF[]{
                new PointF(0,height * 0.5f), new PointF(0, height * 0f), new PointF(width * 0.3333333f, height * 0f), new PointF(width * 0.3333333f,height * 0.5f)});
        entries.add(new PointF[]{
                new PointF(width * 0.3333333f,height * 0.0f), new PointF(width * 0.6666667f, 0), new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 0.3333333f, height * 0.5f)});
        entries.add(new PointF[]{
                new PointF(width * 0.3333333f,height * 1f), new PointF(width * 0.6666667f, height), new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 0.3333333f, height * 0.5f)});
        entries.add(new PointF[]{
                new PointF(width * 0.6666667f,0f), new PointF(width, 0), new PointF(width, height * 0.5f), new PointF(width * 0.6666667f, height * 0.5f)});
        entries.add(new PointF[]{
                new PointF(width, height * 0.5f), new PointF(width, height * 1f), new PointF(width * 0.6666667f,height * 1f), new PointF(width * 0.6666667f, height * 0.5f)});
        group = new PolygonGroup(entries);

        entries = PolygonListFactory.addAndCreateList(groups, group);
        // Group 10 puts three cells of width w/3 across y 0 to h/3. It stacks two more in the x
        // 2w/3 to w column, over y h/3 to 2h/3 and y 2h/3 to h.
        entries.add(new PointF[]{
                new PointF(0, height * 0.3333333f), new PointF(0, 0), new PointF(width * 0.3333333f, 0), new PointF(width * 0.3333333f, height * 0.3333333f)});
        entries.add(new PointF[]{
                new PointF(width * 0.3333333f, 0), new PointF(width * 0.6666667f, 0), new PointF(width * 0.6666667f, height * 0.3333333f), new PointF(width * 0.3333333f, height * 0.3333333f)});
        entries.add(new PointF[]{
                new PointF(width * 0.6666667f, 0), new PointF(width, 0), new PointF(width, height * 0.3333333f), new PointF(width * 0.6666667f, height * 0.3333333f)});
        entries.add(new PointF[]{
                new PointF(width, height * 0.3333333f), new PointF(width, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.3333333f)});
        entries.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f, height), new PointF(width, height), new PointF(width, height * 0.6666667f)});
        // The remaining block, x 0 to 2w/3 and y h/3 to h, is added last, so the largest cell is
        // cell 5; for a 900 by 900 frame it is about 600 by 600.
        entries.add(new PointF[]{
                new PointF(0, height), new PointF(0, height * 0.3333333f), new PointF(width * 0.6666667f, height * 0.3333333f), new PointF(width * 0.6666667f, height)});
        group = new PolygonGroup(entries);

        entries = PolygonListFactory.addAndCreateList(groups, group);
        // Group 11 splits x at 2w/3. The narrow column holds a y 0 to h/4 cell (cell 1) and a tall
        // y h/4 to h cell (cell 2). The wide column holds four strips of height h/4 (cells 0, 3, 4
        // and 5). For height 800, each strip is 200 tall and cell 2 is 600 tall; width * 0 is
        // simply 0.
        entries.add(new PointF[]{
                new PointF(width * 0 ,0f), new PointF(width * 0.6666667f, 0), new PointF(width * 0.6666667f,height * 0.25f), new PointF(0,height * 0.25f)});
        entries.add(new PointF[]{
                new PointF(width * 0.6666667f, 0f), new PointF(width , 0), new PointF(width,height * 0.25f), new PointF(width * 0.6666667f,height * 0.25f)});
        entries.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.25f), new PointF(width * 0.6666667f, height ), new PointF(width,height), new PointF(width,height * 0.25f)});
        entries.add(new PointF[]{
                new PointF(0 ,height * 0.5f), new PointF(0, height * 0.25f), new PointF(width * 0.6666667f, height * 0.25f), new PointF(width * 0.6666667f,height * 0.5f)});
        entries.add(new PointF[]{
                new PointF(0,height * 0.75f), new PointF(0,height * 0.5f), new PointF(width * 0.6666667f,height * 0.5f), new PointF(width * 0.6666667f,height * 0.75f)});
        entries.add(new PointF[]{
                new PointF(0,height), new PointF(0,height * 0.75f), new PointF(width * 0.6666667f,height * 0.75f), new PointF(width * 0.6666667f,height)});
        group = new PolygonGroup(entries);

        entries = PolygonListFactory.addAndCreateList(groups, group);
        // Group 12 puts full-width strips of height h/4 at y 0 to h/4 (cell 0) and at y 3h/4 to h
        // (cell 2). Between them sits a two-by-two grid split at x = w/2 and y = h/2 (cells 1, 3,
        // 4 and 5). Index 2 is therefore the bottom strip even though it is added between grid
        // cells.
        entries.add(new PointF[]{
                new PointF(width * 0 ,0f), new PointF(width , 0), new PointF(width,height * 0.25f), new PointF(0,height * 0.25f)});
        entries.add(new PointF[]{
                new PointF(0 ,height * 0.5f), new PointF(0, height * 0.25f), new PointF(width * 0.5f, height * 0.25f), new PointF(width * 0.5f,height * 0.5f)});
        entries.add(new PointF[]{
                new PointF(0,height), new PointF(0,height * 0.75f), new PointF(width,height * 0.75f), new PointF(width,height)});
        entries.add(new PointF[]{
                new PointF(0 ,height * 0.75f), new PointF(0, height * 0.5f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f,height * 0.75f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f ,height * 0.5f), new PointF(width * 0.5f, height * 0.25f), new PointF(width,height * 0.25f), new PointF(width,height * 0.5f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f ,height * 0.75f), new PointF(width * 0.5f, height * 0.5f), new PointF(width,height * 0.5f), new PointF(width,height * 0.75f)});
        group = new PolygonGroup(entries);

        entries = PolygonListFactory.addAndCreateList(groups, group);
        // Group 13 starts with a full-width strip over y 0 to h/4. It then has three cells of
        // width w/3 over y h/4 to 2h/3 (cells 1, 2 and 4) and two halves over y 2h/3 to h (cells 3
        // and 5). For width 900, the vertical edges sit near 300 and 600 in the middle row and at
        // 450 in the last row.
        entries.add(new PointF[]{
                new PointF(width * 0 ,0f), new PointF(width , 0), new PointF(width,height * 0.25f), new PointF(0,height * 0.25f)});
        entries.add(new PointF[]{
                new PointF(0 ,height * 0.6666667f), new PointF(0, height * 0.25f), new PointF(width * 0.3333333f, height * 0.25f), new PointF(width * 0.3333333f,height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(width * 0.3333333f ,height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f,height * 0.25f), new PointF(width * 0.3333333f, height * 0.25f)});
        entries.add(new PointF[]{
                new PointF(0 ,height), new PointF(0, height * 0.6666667f), new PointF(width * 0.5f, height * 0.6666667f), new PointF(width * 0.5f,height)});
        entries.add(new PointF[]{
                new PointF(width * 0.6666667f ,height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.25f), new PointF(width,height * 0.25f), new PointF(width,height * 0.6666667f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f ,height), new PointF(width * 0.5f, height * 0.6666667f), new PointF(width,height * 0.6666667f), new PointF(width,height)});
        group = new PolygonGroup(entries);

        entries = PolygonListFactory.addAndCreateList(groups, group);
        // This group and the three after it use six identical four-point shapes that are not
        // axis-aligned rectangles. Each later row repeats the first row with every y moved by
        // 0.3h: cell 0's corner y values 0.2h, 0.4h, 0 and 0.2h become 0.5h, 0.7h, 0.3h and 0.5h
        // for cell 2. With height 1000 that shift is 300.
        entries.add(new PointF[]{
                new PointF(width *  0.4f,height * 0.2f), new PointF(width * 0.15f, height * 0.4f), new PointF( width * 0.25f,0f), new PointF(width * 0.35f, height * 0.2f)});
        // Cells 1, 3 and 5 use their own x fractions, from 0.5w to 0.75w. They are not the first
        // column's 0.15w to 0.4w moved by one fixed amount.
        entries.add(new PointF[]{
                new PointF(width * 0.5f,height * 0.2f), new PointF(width * 0.55f, height * 0.4f), new PointF( width * 0.65f,0f), new PointF(width * 0.75f, height * 0.2f)});
        entries.add(new PointF[]{
                new PointF(width * 0.4f,height * 0.5f), new PointF(width * 0.15f, height * 0.7f), new PointF( width * 0.25f,height * 0.3f), new PointF(width * 0.35f, height * 0.5f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f,height * 0.5f), new PointF(width * 0.55f, height * 0.7f), new PointF( width * 0.65f,height * 0.3f), new PointF(width * 0.75f, height * 0.5f)});
        entries.add(new PointF[]{
                new PointF(width * 0.4f,height * 0.8f), new PointF(width * 0.15f, height * 1f), new PointF( width * 0.25f,height * 0.6f), new PointF(width * 0.35f, height * 0.8f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f,height * 0.8f), new PointF(width * 0.55f, height * 1f), new PointF( width * 0.65f,height * 0.6f), new PointF(width * 0.75f, height * 0.8f)});
        // The masks are added to group.entries after the PolygonGroup is made and before the group
        // is passed on, so the group already carries them when addAndCreateList receives it.
        group = new PolygonGroup(entries);


        /*circle*/
        group.entries.add(new CellMask(0, R.drawable.circle));
        // The indices run from 0 to 5, the same count as the quads in this group, and every mask
        // names the same circle drawable.
        group.entries.add(new CellMask(1, R.drawable.circle));
        group.entries.add(new CellMask(2, R.drawable.circle));
        group.entries.add(new CellMask(3, R.drawable.circle));
        group.entries.add(new CellMask(4, R.drawable.circle));
        group.entries.add(new CellMask(5, R.drawable.circle));

        // The quads below are written out again as new PointF objects for each shaped group, so no
        // two groups hold the same PointF instances.
        entries = PolygonListFactory.addAndCreateList(groups, group);
        // These factors match the circle group; height * 0f is 0, the same as the bare 0f used
        // there.
        entries.add(new PointF[]{
                new PointF(width *  0.4f,height * 0.2f), new PointF(width * 0.15f, height * 0.4f), new PointF( width * 0.25f,height * 0f), new PointF(width * 0.35f, height * 0.2f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f,height * 0.2f), new PointF(width * 0.55f, height * 0.4f), new PointF( width * 0.65f,height * 0f), new PointF(width * 0.75f, height * 0.2f)});
        entries.add(new PointF[]{
                new PointF(width * 0.4f,height * 0.5f), new PointF(width * 0.15f, height * 0.7f), new PointF( width * 0.25f,height * 0.3f), new PointF(width * 0.35f, height * 0.5f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f,height * 0.5f), new PointF(width * 0.55f, height * 0.7f), new PointF( width * 0.65f,height * 0.3f), new PointF(width * 0.75f, height * 0.5f)});
        entries.add(new PointF[]{
                new PointF(width * 0.4f,height * 0.8f), new PointF(width * 0.15f, height * 1f), new PointF( width * 0.25f,height * 0.6f), new PointF(width * 0.35f, height * 0.8f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f,height * 0.8f), new PointF(width * 0.55f, height * 1f), new PointF( width * 0.65f,height * 0.6f), new PointF(width * 0.75f, height * 0.8f)});
        // The star group gets its six masks the same way, right after it is constructed and before
        // it is passed to addAndCreateList.
        group = new PolygonGroup(entries);
        /*star*/
        group.entries.add(new CellMask(0, R.drawable.star));
        group.entries.add(new CellMask(1, R.drawable.star));
        group.entries.add(new CellMask(2, R.drawable.star));
        group.entries.add(new CellMask(3, R.drawable.star));
        group.entries.add(new CellMask(4, R.drawable.star));
        group.entries.add(new CellMask(5, R.drawable.star));

        // The star group is handed on here, and the returned list then receives the quads for the
        // hexagon group.
        entries = PolygonListFactory.addAndCreateList(groups, group);
        entries.add(new PointF[]{
                new PointF(width *  0.4f,height * 0.2f), new PointF(width * 0.15f, height * 0.4f), new PointF( width * 0.25f,height * 0f), new PointF(width * 0.35f, height * 0.2f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f,height * 0.2f), new PointF(width * 0.55f, height * 0.4f), new PointF( width * 0.65f,height * 0f), new PointF(width * 0.75f, height * 0.2f)});
        entries.add(new PointF[]{
                new PointF(width * 0.4f,height * 0.5f), new PointF(width * 0.15f, height * 0.7f), new PointF( width * 0.25f,height * 0.3f), new PointF(width * 0.35f, height * 0.5f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f,height * 0.5f), new PointF(width * 0.55f, height * 0.7f), new PointF( width * 0.65f,height * 0.3f), new PointF(width * 0.75f, height * 0.5f)});
        entries.add(new PointF[]{
                new PointF(width * 0.4f,height * 0.8f), new PointF(width * 0.15f, height * 1f), new PointF( width * 0.25f,height * 0.6f), new PointF(width * 0.35f, height * 0.8f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f,height * 0.8f), new PointF(width * 0.55f, height * 1f), new PointF( width * 0.65f,height * 0.6f), new PointF(width * 0.75f, height * 0.8f)});
        // The hexagon group uses the same six quads and gets its masks from
        // R.drawable.mask_hexagon before it is stored.
        group = new PolygonGroup(entries);

        /*hexagon*/
        group.entries.add(new CellMask(0, R.drawable.mask_hexagon));
        group.entries.add(new CellMask(1, R.drawable.mask_hexagon));
        group.entries.add(new CellMask(2, R.drawable.mask_hexagon));
        group.entries.add(new CellMask(3, R.drawable.mask_hexagon));
        group.entries.add(new CellMask(4, R.drawable.mask_hexagon));
        group.entries.add(new CellMask(5, R.drawable.mask_hexagon));
        // Stored directly here instead of through addAndCreateList, so the next group's list is
        // made by hand.
        groups.add(group);
        // This list is created by hand so the heart quads are not appended to the same list object
        // the hexagon group was built from.
        entries = new ArrayList<>();

        // The heart group uses the same six quads a fourth time, with the same fractions as the
        // three shaped groups before it.
        entries.add(new PointF[]{
                new PointF(width *  0.4f,height * 0.2f), new PointF(width * 0.15f, height * 0.4f), new PointF( width * 0.25f,height * 0f), new PointF(width * 0.35f, height * 0.2f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f,height * 0.2f), new PointF(width * 0.55f, height * 0.4f), new PointF( width * 0.65f,height * 0f), new PointF(width * 0.75f, height * 0.2f)});
        entries.add(new PointF[]{
                new PointF(width * 0.4f,height * 0.5f), new PointF(width * 0.15f, height * 0.7f), new PointF( width * 0.25f,height * 0.3f), new PointF(width * 0.35f, height * 0.5f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f,height * 0.5f), new PointF(width * 0.55f, height * 0.7f), new PointF( width * 0.65f,height * 0.3f), new PointF(width * 0.75f, height * 0.5f)});
        entries.add(new PointF[]{
                new PointF(width * 0.4f,height * 0.8f), new PointF(width * 0.15f, height * 1f), new PointF( width * 0.25f,height * 0.6f), new PointF(width * 0.35f, height * 0.8f)});
        entries.add(new PointF[]{
                new PointF(width * 0.5f,height * 0.8f), new PointF(width * 0.55f, height * 1f), new PointF( width * 0.65f,height * 0.6f), new PointF(width * 0.75f, height * 0.8f)});
        group = new PolygonGroup(entries);

        /*heart*/
        group.entries.add(new CellMask(0, R.drawable.mask_heart));
        // All six heart masks use R.drawable.mask_heart, one for each index from 0 to 5.
        group.entries.add(new CellMask(1, R.drawable.mask_heart));
        group.entries.add(new CellMask(2, R.drawable.mask_heart));
        group.entries.add(new CellMask(3, R.drawable.mask_heart));
        group.entries.add(new CellMask(4, R.drawable.mask_heart));
        group.entries.add(new CellMask(5, R.drawable.mask_heart));
        // The heart group is the last one, so no new list is created after this add and the
        // constructor ends here.
        groups.add(group);


    }
}
