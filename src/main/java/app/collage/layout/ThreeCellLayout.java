/*
 * Builds 27 collage layouts. Each layout splits a width-by-height area into three regions, and
 * each region is a four-point polygon in the same units as the arguments. For each layout, the
 * constructor fills a list of PointF arrays, wraps it in a PolygonGroup, and passes that group to
 * PolygonListFactory.addAndCreateList; the list it returns receives the next layout's polygons.
 * Some groups also get shape masks, through CellMask items in their entries list and
 * MaskRegistry.register calls for region 2, and three call select(2). Group positions in groups
 * follow construction order, and region indices follow the order polygons are added.
 */
package app.collage.layout;

import android.graphics.PointF;

import java.util.ArrayList;

import app.collage.mask.MaskRegistry;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import util.PolygonListFactory;

/** Collage layouts of three regions each, several of them with shape masks. */

public final class ThreeCellLayout extends CollageLayout {
    /**
     * The size is converted to float once, and every coordinate below is a fraction of it. If
     * width or height is 0, every x or y coordinate computed below becomes 0, so all regions have
     * zero area.
     */
    public ThreeCellLayout(int width, int height) {
        // Replaces the inherited groups field with a new empty list, so each instance's groups
        // hold only the layouts built below, in construction order.
        ArrayList groupList = new ArrayList();
        this.groups = groupList;
        ArrayList polygons = new ArrayList();
        float w = width;
        // Fractions are applied to the float size, so edges are not rounded to whole units; for
        // width 900, oneThirdW comes out just under 300.
        float oneThirdW = w * 0.3333333f;
        float h = height;
        // First layout: three full-height vertical strips of equal width, with the middle strip
        // added first so it is region 0. For 900 by 1200 they span x 300–600, 0–300 and 600–900.
        // Shared borders come from the same expressions, so neighbouring regions get identical
        // edge coordinates.
        polygons.add(new PointF[]{new PointF(oneThirdW, h), new PointF(oneThirdW, 0.0f), new PointF(w * 0.6666667f, 0.0f), new PointF(0.6666667f * w, h)});
        polygons.add(new PointF[]{new PointF(0.0f, h), new PointF(oneThirdW, h), new PointF(oneThirdW, 0.0f), new PointF(0.0f, 0.0f)});
        polygons.add(new PointF[]{new PointF(w * 0.6666667f, h), new PointF(w, h), new PointF(w, 0.0f), new PointF(0.6666667f * w, 0.0f)});
        PolygonGroup polygonGroup = new PolygonGroup(polygons);
        // Adds the finished group to the layout list and returns a fresh polygon list
        ArrayList polygons2 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup);
        // Second layout: region 0 is the right half, x from halfW to w, and the left half is split
        // at halfH into regions 1 and 2.
        float halfW = w * 0.5f;
        polygons2.add(new PointF[]{new PointF(halfW, h), new PointF(w, h), new PointF(w, 0.0f), new PointF(halfW, 0.0f)});
        float halfH = h * 0.5f;
        polygons2.add(new PointF[]{new PointF(0.0f, h), new PointF(halfW, h), new PointF(halfW, halfH), new PointF(0.0f, halfH)});
        polygons2.add(new PointF[]{new PointF(0.0f, halfH), new PointF(0.0f, 0.0f), new PointF(halfW, 0.0f), new PointF(halfW, halfH)});
        PolygonGroup polygonGroup2 = new PolygonGroup(polygons2);
        ArrayList polygons3 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup2);
        // Third layout overlaps its regions: the two left rectangles reach to 0.58w while region 2
        // starts at 0.42w. For width 900 they overlap over x 378–522, a 144-unit band, where
        // region 2 spans y quarterH to threeQuarterH.
        float w58 = w * 0.58f;
        polygons3.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, halfH), new PointF(w58, halfH), new PointF(w58, 0.0f)});
        polygons3.add(new PointF[]{new PointF(0.0f, halfH), new PointF(0.0f, h), new PointF(w58, h), new PointF(w58, halfH)});
        float quarterH = h * 0.25f;
        float w42 = w * 0.42f;
        float threeQuarterH = h * 0.75f;
        polygons3.add(new PointF[]{new PointF(w42, quarterH), new PointF(w42, threeQuarterH), new PointF(w, threeQuarterH), new PointF(w, quarterH)});
        PolygonGroup polygonGroup3 = new PolygonGroup(polygons3);
        // Entries get CellMask items for regions 0 and 1 here, while the addMaskEntry call below
        // passes 2. Keep those indices in step with the order of the polygons above.
        ArrayList hexagonEntries = polygonGroup3.entries;
        hexagonEntries.add(new CellMask(0, R.drawable.mask_hexagon));
        hexagonEntries.add(new CellMask(1, R.drawable.mask_hexagon));
        MaskRegistry.register(2, R.drawable.mask_hexagon, hexagonEntries);
        ArrayList polygons4 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup3);
        // Fourth layout: left and right halves, with a diamond as region 2 centred on (halfW,
        // halfH). For 900 by 1200 its vertices are (225, 600), (450, 900), (675, 600) and (450,
        // 300), so it lies over both halves.
        polygons4.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(halfW, h), new PointF(halfW, 0.0f)});
        polygons4.add(new PointF[]{new PointF(halfW, 0.0f), new PointF(halfW, h), new PointF(w, h), new PointF(w, 0.0f)});
        polygons4.add(new PointF[]{new PointF(w * 0.25f, halfH), new PointF(halfW, threeQuarterH), new PointF(w * 0.75f, halfH), new PointF(halfW, quarterH)});
        PolygonGroup polygonGroup4 = new PolygonGroup(polygons4);
        // The argument 2 is the diamond's position in polygons4; if the polygon order above
        // changes, this index must follow it.
        polygonGroup4.select(2);
        ArrayList polygons5 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup4);
        // Fifth layout: two horizontal halves split at halfH. Region 2 is a rectangle inset 20%
        // from each side; for 900 by 1200 it spans x 180–720 and y 240–960, covering parts of both
        // halves.
        polygons5.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, halfH), new PointF(w, halfH), new PointF(w, 0.0f)});
        polygons5.add(new PointF[]{new PointF(0.0f, halfH), new PointF(0.0f, h), new PointF(w, h), new PointF(w, halfH)});
        polygons5.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        PolygonGroup polygonGroup5 = new PolygonGroup(polygons5);
        // This call and the ones after it pass the group's entries list straight through. These
        // groups add no CellMask items for regions 0 and 1, unlike the hexagon group above.
        MaskRegistry.register(2, R.drawable.mask_heart, polygonGroup5.entries);
        ArrayList polygons6 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup5);
        // Sixth layout has the same geometry as the fifth; only the drawable registered for region
        // 2 differs.
        polygons6.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, halfH), new PointF(w, halfH), new PointF(w, 0.0f)});
        polygons6.add(new PointF[]{new PointF(0.0f, halfH), new PointF(0.0f, h), new PointF(w, h), new PointF(w, halfH)});
        polygons6.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        PolygonGroup polygonGroup6 = new PolygonGroup(polygons6);
        MaskRegistry.register(2, R.drawable.mask_circle, polygonGroup6.entries);
        ArrayList polygons7 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup6);
        // Seventh layout uses left and right halves under the same 20%–80% inset rectangle, with
        // the hexagon drawable registered for region 2.
        polygons7.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(halfW, h), new PointF(halfW, 0.0f)});
        polygons7.add(new PointF[]{new PointF(halfW, 0.0f), new PointF(halfW, h), new PointF(w, h), new PointF(w, 0.0f)});
        polygons7.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        PolygonGroup polygonGroup7 = new PolygonGroup(polygons7);
        MaskRegistry.register(2, R.drawable.mask_hexagon, polygonGroup7.entries);
        ArrayList polygons8 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup7);
        // Eighth layout: region 0 is the wide part from oneThirdW to w, and the left third is
        // split at halfH into regions 1 and 2.
        polygons8.add(new PointF[]{new PointF(oneThirdW, h), new PointF(w, h), new PointF(w, 0.0f), new PointF(oneThirdW, 0.0f)});
        polygons8.add(new PointF[]{new PointF(0.0f, h), new PointF(oneThirdW, h), new PointF(oneThirdW, halfH), new PointF(0.0f, halfH)});
        polygons8.add(new PointF[]{new PointF(0.0f, halfH), new PointF(0.0f, 0.0f), new PointF(oneThirdW, 0.0f), new PointF(oneThirdW, halfH)});
        PolygonGroup polygonGroup8 = new PolygonGroup(polygons8);
        ArrayList polygons9 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup8);
        // Ninth layout repeats the seventh's geometry but registers the circle drawable for region
        // 2.
        polygons9.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(halfW, h), new PointF(halfW, 0.0f)});
        polygons9.add(new PointF[]{new PointF(halfW, 0.0f), new PointF(halfW, h), new PointF(w, h), new PointF(w, 0.0f)});
        polygons9.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        PolygonGroup polygonGroup9 = new PolygonGroup(polygons9);
        MaskRegistry.register(2, R.drawable.mask_circle, polygonGroup9.entries);
        ArrayList polygons10 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup9);
        polygons10.add(new PointF[]{new PointF(halfW, h), new PointF(w, h), new PointF(w, 0.0f), new PointF(halfW, 0.0f)});
        // Tenth layout: right half as region 0, with the left half split at twoThirdsH. For height
        // 1200, region 1 covers y 800–1200 and region 2 covers y 0–800.
        float twoThirdsH = h * 0.6666667f;
        polygons10.add(new PointF[]{new PointF(0.0f, h), new PointF(halfW, h), new PointF(halfW, twoThirdsH), new PointF(0.0f, twoThirdsH)});
        polygons10.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(0.0f, 0.0f), new PointF(halfW, 0.0f), new PointF(halfW, twoThirdsH)});
        PolygonGroup polygonGroup10 = new PolygonGroup(polygons10);
        ArrayList polygons11 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup10);
        // Eleventh layout: horizontal halves plus a rectangle inset 20% horizontally and 25%
        // vertically, spanning x 180–720 and y 300–900 for 900 by 1200. The select(2) call below
        // refers to that rectangle.
        polygons11.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, halfH), new PointF(w, halfH), new PointF(w, 0.0f)});
        polygons11.add(new PointF[]{new PointF(0.0f, halfH), new PointF(0.0f, h), new PointF(w, h), new PointF(w, halfH)});
        polygons11.add(new PointF[]{new PointF(w * 0.2f, quarterH), new PointF(w * 0.2f, threeQuarterH), new PointF(w * 0.8f, threeQuarterH), new PointF(w * 0.8f, quarterH)});
        PolygonGroup polygonGroup11 = new PolygonGroup(polygons11);
        polygonGroup11.select(2);
        ArrayList polygons12 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup11);
        // Twelfth layout mirrors the eighth: region 0 is the right third from twoThirdsW to w, and
        // the left two-thirds is split at halfH.
        float twoThirdsW = w * 0.6666667f;
        polygons12.add(new PointF[]{new PointF(twoThirdsW, h), new PointF(w, h), new PointF(w, 0.0f), new PointF(twoThirdsW, 0.0f)});
        polygons12.add(new PointF[]{new PointF(0.0f, h), new PointF(twoThirdsW, h), new PointF(twoThirdsW, halfH), new PointF(0.0f, halfH)});
        polygons12.add(new PointF[]{new PointF(0.0f, halfH), new PointF(0.0f, 0.0f), new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, halfH)});
        PolygonGroup polygonGroup12 = new PolygonGroup(polygons12);
        ArrayList polygons13 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup12);
        // Thirteenth layout: full-height left half as region 0, with the right half split at halfH
        // into regions 1 and 2.
        polygons13.add(new PointF[]{new PointF(0.0f, h), new PointF(halfW, h), new PointF(halfW, 0.0f), new PointF(0.0f, 0.0f)});
        polygons13.add(new PointF[]{new PointF(halfW, 0.0f), new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, 0.0f)});
        polygons13.add(new PointF[]{new PointF(halfW, halfH), new PointF(halfW, h), new PointF(w, h), new PointF(w, halfH)});
        PolygonGroup polygonGroup13 = new PolygonGroup(polygons13);
        ArrayList polygons14 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup13);
        // Fourteenth layout: vertical halves with the same quarter-height inset rectangle as the
        // eleventh, again passed to select as index 2.
        polygons14.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(halfW, h), new PointF(halfW, 0.0f)});
        polygons14.add(new PointF[]{new PointF(halfW, 0.0f), new PointF(halfW, h), new PointF(w, h), new PointF(w, 0.0f)});
        polygons14.add(new PointF[]{new PointF(w * 0.2f, quarterH), new PointF(w * 0.2f, threeQuarterH), new PointF(w * 0.8f, threeQuarterH), new PointF(w * 0.8f, quarterH)});
        PolygonGroup polygonGroup14 = new PolygonGroup(polygons14);
        polygonGroup14.select(2);
        ArrayList polygons15 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup14);
        // Fifteenth layout: the left third is a full-height region 0, and the remaining two-thirds
        // of the width is split at halfH.
        polygons15.add(new PointF[]{new PointF(0.0f, h), new PointF(oneThirdW, h), new PointF(oneThirdW, 0.0f), new PointF(0.0f, 0.0f)});
        polygons15.add(new PointF[]{new PointF(oneThirdW, 0.0f), new PointF(oneThirdW, halfH), new PointF(w, halfH), new PointF(w, 0.0f)});
        polygons15.add(new PointF[]{new PointF(oneThirdW, halfH), new PointF(oneThirdW, h), new PointF(w, h), new PointF(w, halfH)});
        PolygonGroup polygonGroup15 = new PolygonGroup(polygons15);
        ArrayList polygons16 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup15);
        // Sixteenth layout is the reverse split: the left two-thirds is region 0, and the right
        // third is split at halfH.
        polygons16.add(new PointF[]{new PointF(0.0f, h), new PointF(twoThirdsW, h), new PointF(twoThirdsW, 0.0f), new PointF(0.0f, 0.0f)});
        polygons16.add(new PointF[]{new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, halfH), new PointF(w, halfH), new PointF(w, 0.0f)});
        polygons16.add(new PointF[]{new PointF(twoThirdsW, halfH), new PointF(twoThirdsW, h), new PointF(w, h), new PointF(w, halfH)});
        PolygonGroup polygonGroup16 = new PolygonGroup(polygons16);
        ArrayList polygons17 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup16);
        // Seventeenth layout: three full-width bands of equal height; for height 1200 they span y
        // 0–400, 400–800 and 800–1200, in region order.
        float oneThirdH = h * 0.3333333f;
        polygons17.add(new PointF[]{new PointF(0.0f, oneThirdH), new PointF(w, oneThirdH), new PointF(w, 0.0f), new PointF(0.0f, 0.0f)});
        polygons17.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(0.0f, oneThirdH), new PointF(w, oneThirdH), new PointF(w, twoThirdsH)});
        polygons17.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, h)});
        PolygonGroup polygonGroup17 = new PolygonGroup(polygons17);
        ArrayList polygons18 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup17);
        // Eighteenth layout: a full-width band from y 0 to oneThirdH, with the remaining height
        // split at halfW into regions 1 and 2.
        polygons18.add(new PointF[]{new PointF(0.0f, oneThirdH), new PointF(w, oneThirdH), new PointF(w, 0.0f), new PointF(0.0f, 0.0f)});
        polygons18.add(new PointF[]{new PointF(0.0f, h), new PointF(halfW, h), new PointF(halfW, oneThirdH), new PointF(0.0f, oneThirdH)});
        polygons18.add(new PointF[]{new PointF(halfW, h), new PointF(w, h), new PointF(w, oneThirdH), new PointF(halfW, oneThirdH)});
        PolygonGroup polygonGroup18 = new PolygonGroup(polygons18);
        ArrayList polygons19 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup18);
        // Nineteenth layout: the full-width band from halfH to h comes first as region 0, then the
        // y 0 to halfH band is split at halfW.
        polygons19.add(new PointF[]{new PointF(0.0f, h), new PointF(w, h), new PointF(w, halfH), new PointF(0.0f, halfH)});
        polygons19.add(new PointF[]{new PointF(0.0f, halfH), new PointF(0.0f, 0.0f), new PointF(halfW, 0.0f), new PointF(halfW, halfH)});
        polygons19.add(new PointF[]{new PointF(halfW, 0.0f), new PointF(w, 0.0f), new PointF(w, halfH), new PointF(halfW, halfH)});
        PolygonGroup polygonGroup19 = new PolygonGroup(polygons19);
        ArrayList polygons20 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup19);
        // Twentieth layout: bands at the quarter lines, so the middle region is twice as tall as
        // the others; for height 1200 they span y 0–300, 300–900 and 900–1200.
        polygons20.add(new PointF[]{new PointF(0.0f, quarterH), new PointF(w, quarterH), new PointF(w, 0.0f), new PointF(0.0f, 0.0f)});
        polygons20.add(new PointF[]{new PointF(0.0f, threeQuarterH), new PointF(0.0f, quarterH), new PointF(w, quarterH), new PointF(w, threeQuarterH)});
        polygons20.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, threeQuarterH), new PointF(w, threeQuarterH), new PointF(w, h)});
        PolygonGroup polygonGroup20 = new PolygonGroup(polygons20);
        ArrayList polygons21 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup20);
        // Twenty-first layout: region 0 runs from twoThirdsH to h, 800–1200 for height 1200, and
        // the split pair covers y 0–800.
        polygons21.add(new PointF[]{new PointF(0.0f, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(0.0f, twoThirdsH)});
        polygons21.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(0.0f, 0.0f), new PointF(halfW, 0.0f), new PointF(halfW, twoThirdsH)});
        polygons21.add(new PointF[]{new PointF(halfW, 0.0f), new PointF(w, 0.0f), new PointF(w, twoThirdsH), new PointF(halfW, twoThirdsH)});
        PolygonGroup polygonGroup21 = new PolygonGroup(polygons21);
        ArrayList polygons22 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup21);
        // Twenty-second layout: region 0 runs from oneThirdH to h, and the split pair covers y 0
        // to oneThirdH, 0–400 for height 1200.
        polygons22.add(new PointF[]{new PointF(0.0f, h), new PointF(w, h), new PointF(w, oneThirdH), new PointF(0.0f, oneThirdH)});
        polygons22.add(new PointF[]{new PointF(0.0f, oneThirdH), new PointF(0.0f, 0.0f), new PointF(halfW, 0.0f), new PointF(halfW, oneThirdH)});
        polygons22.add(new PointF[]{new PointF(halfW, 0.0f), new PointF(w, 0.0f), new PointF(w, oneThirdH), new PointF(halfW, oneThirdH)});
        PolygonGroup polygonGroup22 = new PolygonGroup(polygons22);
        ArrayList polygons23 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup22);
        float w21 = w * 0.21f;
        polygons23.add(new PointF[]{new PointF(w21, quarterH), new PointF(w21, h * 0.55f), new PointF(w * 0.79f, h * 0.0f), new PointF(w * 0.79f, h * 0.0f)});
        // Region 1 reuses the third layout's lower-left rectangle bounds: x 0 to w58, y halfH to
        // h.
        polygons23.add(new PointF[]{new PointF(0.0f, halfH), new PointF(0.0f, h), new PointF(w58, h), new PointF(w58, halfH)});
        polygons23.add(new PointF[]{new PointF(w42, halfH), new PointF(w * 1.1f, h), new PointF(w, h), new PointF(w, halfH)});
        PolygonGroup polygonGroup23 = new PolygonGroup(polygons23);
        // Same pattern as the hexagon group: CellMask items for regions 0 and 1 go into the
        // entries list, and region 2 is registered with the same drawable.
        ArrayList heartEntries = polygonGroup23.entries;
        heartEntries.add(new CellMask(0, R.drawable.heart1));
        heartEntries.add(new CellMask(1, R.drawable.heart1));
        MaskRegistry.register(2, R.drawable.heart1, heartEntries);
        ArrayList polygons24 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup23);
        // Twenty-fourth layout repeats the fourth's halves and diamond, but registers the heart
        // drawable for region 2 instead of calling select(2).
        polygons24.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(halfW, h), new PointF(halfW, 0.0f)});
        polygons24.add(new PointF[]{new PointF(halfW, 0.0f), new PointF(halfW, h), new PointF(w, h), new PointF(w, 0.0f)});
        polygons24.add(new PointF[]{new PointF(w * 0.25f, halfH), new PointF(halfW, threeQuarterH), new PointF(w * 0.75f, halfH), new PointF(halfW, quarterH)});
        PolygonGroup polygonGroup24 = new PolygonGroup(polygons24);
        MaskRegistry.register(2, R.drawable.mask_heart, polygonGroup24.entries);
        ArrayList polygons25 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup24);
        // Twenty-fifth layout repeats the fifth's geometry, with the s_shape2 drawable registered
        // for region 2.
        polygons25.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, halfH), new PointF(w, halfH), new PointF(w, 0.0f)});
        polygons25.add(new PointF[]{new PointF(0.0f, halfH), new PointF(0.0f, h), new PointF(w, h), new PointF(w, halfH)});
        polygons25.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        PolygonGroup polygonGroup25 = new PolygonGroup(polygons25);
        MaskRegistry.register(2, R.drawable.s_shape2, polygonGroup25.entries);
        ArrayList polygons26 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup25);
        polygons26.add(new PointF[]{new PointF(w * 0.18f, h * 0.2f), new PointF(w * 0.18f, h * 0.48f), new PointF(w * 0.72f, h * 0.0f), new PointF(w * 0.75f, h * 0.0f)});
        // Region 1 here starts at y 0.55h, which is 660 for height 1200, instead of halfH, and
        // keeps the w58 right edge. All three regions get the hexagon2 drawable below.
        polygons26.add(new PointF[]{new PointF(0.0f, h * 0.55f), new PointF(0.0f, h), new PointF(w58, h), new PointF(w58, h * 0.55f)});
        polygons26.add(new PointF[]{new PointF(w42, h * 0.55f), new PointF(w * 1.1f, h), new PointF(w, h), new PointF(w, h * 0.55f)});
        PolygonGroup polygonGroup26 = new PolygonGroup(polygons26);
        ArrayList hexagon2Entries = polygonGroup26.entries;
        hexagon2Entries.add(new CellMask(0, R.drawable.mask_hexagon2));
        hexagon2Entries.add(new CellMask(1, R.drawable.mask_hexagon2));
        MaskRegistry.register(2, R.drawable.mask_hexagon2, hexagon2Entries);
        ArrayList polygons27 = PolygonListFactory.addAndCreateList(this.groups, polygonGroup26);
        polygons27.add(new PointF[]{new PointF(w * 0.18f, h * 0.2f), new PointF(w * 0.18f, h * 0.48f), new PointF(w * 0.72f, h * 0.0f), new PointF(w * 0.75f, h * 0.0f)});
        // The last layout matches the twenty-sixth except that region 1's right edge moves from
        // 0.58w to 0.53w, 477 instead of 522 for width 900, and all three regions use the circle
        // drawable.
        polygons27.add(new PointF[]{new PointF(0.0f, h * 0.55f), new PointF(0.0f, h), new PointF(w * 0.53f, h), new PointF(w * 0.53f, h * 0.55f)});
        polygons27.add(new PointF[]{new PointF(w42, h * 0.55f), new PointF(w * 1.1f, h), new PointF(w, h), new PointF(w, h * 0.55f)});
        PolygonGroup polygonGroup27 = new PolygonGroup(polygons27);
        ArrayList circleEntries = polygonGroup27.entries;
        circleEntries.add(new CellMask(0, R.drawable.circle));
        circleEntries.add(new CellMask(1, R.drawable.circle));
        MaskRegistry.register(2, R.drawable.circle, circleEntries);
        // The final group is appended directly because no further polygon list is needed. To add a
        // layout after it, route this group through addAndCreateList and append the new group here
        // instead.
        this.groups.add(polygonGroup27);
    }
}
