package util;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import app.collage.layout.PolygonGroup;

/**
 * Chains the groups of a layout: stores the finished group and hands out the list for the next.
 */
public final class PolygonListFactory {
    private PolygonListFactory() {
    }

    /**
     * Adds group to the caller's list, then always returns a new, empty list for the next group.
     */
    public static ArrayList<PointF[]> addAndCreateList(List<PolygonGroup> groups, PolygonGroup group) {
        groups.add(group);
        return new ArrayList<>();
    }
}
