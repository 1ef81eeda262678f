package app.collage.mask;

import java.util.List;

import app.collage.layout.CellMask;

/**
 * Mask entries of a group, one CellMask each.
 */
public final class MaskRegistry {
    private MaskRegistry() {
    }

    /**
     * Appends rather than replaces, so a second call for one cell adds a second entry.
     */
    public static void register(int cellIndex, int maskRes, List entries) {
        entries.add(new CellMask(cellIndex, maskRes));
    }
}
