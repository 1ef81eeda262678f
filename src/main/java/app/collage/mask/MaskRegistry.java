package app.collage.mask;

import java.util.List;

import app.collage.layout.GridSize;

/**
 * Mask entries of a group: GridSize(cell index, mask drawable id).
 */
public final class MaskRegistry {
    private MaskRegistry() {
    }

    public static void register(int cellIndex, int maskRes, List entries) {
        entries.add(new GridSize(cellIndex, maskRes));
    }
}
