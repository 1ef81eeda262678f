/*
 * Builds a collage layout in which every polygon group covers the whole frame with one rectangle,
 * so the photo shape comes only from the mask drawable paired with the group. Each group's outline
 * list is made by passing the previous group and the shared groups list to
 * PolygonListFactory.addAndCreateList, then filling the returned list. Every group after the first
 * has its entries registered with MaskRegistry under index 0 and one mask drawable. The first
 * group gets no mask. The last group is appended to groups directly.
 */
package app.collage.layout;

import android.graphics.PointF;

import java.util.ArrayList;

import app.collage.mask.MaskRegistry;
import util.PolygonListFactory;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

/**
 * Layout whose groups differ only by the mask drawable, since all outlines are the same full-frame
 * rectangle.
 */
public final class BasicMaskLayout extends CollageLayout {

    /**
     * Width and height are pixel sizes that are turned into floats so every corner coordinate is a
     * float. Twelve PolygonGroup objects are created, from g1 to g12, and each must be built
     * before the next, because each factory call takes the group just made.
     */
    public BasicMaskLayout(int width, int height) {
        this.groups = new ArrayList<>();
        ArrayList<PointF[]> allLines = new ArrayList<>();
        float w= width;
        float h= height;
        // Corners are listed top-left, bottom-left, bottom-right, top-right; with width 600 and
        // height 400 they are (0,0), (0,400), (600,400), (600,0).
        PointF leftUp = new PointF(0.0f, 0.0f);
        PointF leftDown = new PointF(0.0f, h);
        PointF rightDown = new PointF(w, h);
        PointF rightUp = new PointF(w, 0.0f);
        allLines.add(new PointF[]{leftUp, leftDown, rightDown, rightUp});

        //all sizes fill layout
        PolygonGroup g1 = new PolygonGroup(allLines);
        // g1 holds only the plain full rectangle and never reaches MaskRegistry; the list returned
        // here becomes the outline list of g2.
        ArrayList<PointF[]> lines = PolygonListFactory.addAndCreateList(this.groups, g1);
        lines.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(w, h), new PointF(w, 0.0f)});
        PolygonGroup g2 = new PolygonGroup(lines);
        // Index 0 points at the single rectangle this group adds, so the butterfly mask is cut
        // over the whole frame; each later block repeats this with a different drawable.
        MaskRegistry.register(0, R.drawable.mask_butterfly, g2.entries);

        lines=PolygonListFactory.addAndCreateList(this.groups, g2);
        lines.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(w, h), new PointF(w, 0.0f)});
        PolygonGroup g3=new PolygonGroup(lines);
        MaskRegistry.register(0, R.drawable.mask_cloud, g3.entries);

        lines=PolygonListFactory.addAndCreateList(this.groups, g3);
        lines.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(w, h), new PointF(w, 0.0f)});
        PolygonGroup g4=new PolygonGroup(lines);
        MaskRegistry.register(0, R.drawable.mask_clover, g4.entries);

        lines=PolygonListFactory.addAndCreateList(this.groups, g4);
        lines.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(w, h), new PointF(w, 0.0f)});
        PolygonGroup g5=new PolygonGroup(lines);
        MaskRegistry.register(0, R.drawable.mask_leaf, g5.entries);

        lines=PolygonListFactory.addAndCreateList(this.groups, g5);
        lines.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(w, h), new PointF(w, 0.0f)});
        PolygonGroup g6=new PolygonGroup(lines);
        MaskRegistry.register(0, R.drawable.mask_left_foot, g6.entries);


        lines=PolygonListFactory.addAndCreateList(this.groups, g6);
        lines.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(w, h), new PointF(w, 0.0f)});
        PolygonGroup g7=new PolygonGroup(lines);
        MaskRegistry.register(0, R.drawable.mask_diamond, g7.entries);

        lines=PolygonListFactory.addAndCreateList(this.groups, g7);
        lines.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(w, h), new PointF(w, 0.0f)});
        PolygonGroup g8=new PolygonGroup(lines);
        MaskRegistry.register(0, R.drawable.mask_hexagon, g8.entries);

        lines=PolygonListFactory.addAndCreateList(this.groups, g8);
        lines.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(w, h), new PointF(w, 0.0f)});
        PolygonGroup g9=new PolygonGroup(lines);
        MaskRegistry.register(0, R.drawable.mask_heart, g9.entries);

        lines=PolygonListFactory.addAndCreateList(this.groups, g9);
        lines.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(w, h), new PointF(w, 0.0f)});
        PolygonGroup g10=new PolygonGroup(lines);
        MaskRegistry.register(0, R.drawable.mask_paw, g10.entries);

        lines=PolygonListFactory.addAndCreateList(this.groups, g10);
        lines.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(w, h), new PointF(w, 0.0f)});
        PolygonGroup g11=new PolygonGroup(lines);
        MaskRegistry.register(0, R.drawable.mask_circle, g11.entries);

        lines=PolygonListFactory.addAndCreateList(this.groups, g11);
        lines.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(w, h), new PointF(w, 0.0f)});
        PolygonGroup g12=new PolygonGroup(lines);
        MaskRegistry.register(0, R.drawable.mask_twitter, g12.entries);

        // g12 is appended to groups here, while each earlier group is handed to addAndCreateList
        // together with groups.
        this.groups.add(g12);
    }
}
