/*
 * Deletes the selected photo from the collage when a dialog button is clicked, then rebuilds every
 * layout group for one fewer photo. It copies the kept display and source bitmaps in order and
 * asks CollageLayout for a layout of the new count. It then builds a CollageCell for each shape,
 * taking any mask from the view's lazily filled mask pool, and replaces the view's cellSets and
 * scores. The icon adapter, view size, scale and delete button are then updated to match the new
 * count. An OutOfMemoryError at either stage makes the view release memory and stop.
 */
package app.listeners;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Log;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityCollage;
import app.collage.layout.CollageLayout;
import app.collage.layout.CellMask;
import app.gallery.CellSet;
import app.gallery.CollageCell;
import ui.collage.CollageIconAdapter;

public final class CollageDeleteListener implements DialogInterface.OnClickListener {
    public final ActivityCollage collage;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int maskId;
        int maskIndex;
        ActivityCollage.CollageView collageView = this.collage.collageView;
        int selectedIndex = collageView.selectedSlot;
        int canvasSize = this.collage.canvasSize;
        Log.e("CollageMainActivity", "index" + selectedIndex);
        CollageCell[] oldCells = collageView.cellSets.get(0).cells;
        // A selectedSlot outside the first set's cells, such as a negative value when nothing is
        // chosen, leaves the collage untouched.
        if (selectedIndex >= 0 && selectedIndex < collageView.cellSets.get(0).cells.length) {
            int remaining = collageView.cellSets.get(0).cells.length - 1;
            Bitmap[] remainingBitmaps = new Bitmap[remaining];
            Bitmap[] remainingSources = new Bitmap[remaining];
            int target = 0;
            // Runs over the old count, skips the selected slot and shifts later bitmaps down; e.g.
            // deleting slot 1 of 4 keeps old slots 0, 2 and 3 as new 0, 1 and 2. Display bitmaps
            // and the activity's source bitmaps are compacted in the same order.
            for (int index = 0; index < remaining + 1; index++) {
                if (index != selectedIndex) {
                    remainingBitmaps[target] = collageView.cellSets.get(0).cells[index].bitmap;
                    remainingSources[target] = this.collage.cellBitmaps[index];
                    target++;
                }
            }
            try {
                // The existing sets are dropped before the new ones are built; if this throws
                // OutOfMemoryError, the view releases memory and the deletion is abandoned.
                collageView.cellSets.clear();
            } catch (OutOfMemoryError error) {
                collageView.releaseMemory();
                return;
            }
            try {
                collageView.scores.clear();
                CollageLayout newLayout = CollageLayout.create(remaining, canvasSize, canvasSize, this.collage.isFreeform);
                // The cell array of every group is sized by the first group's shape count, while
                // only the indexes below remaining are filled.
                int cellCount = newLayout.groups.get(0).shapes.size();
                ActivityCollage activityCollage = this.collage;
                // The source bitmaps are replaced before any cell is built, so an OutOfMemoryError
                // later in this block leaves them already shortened while cellSets is only partly
                // rebuilt.
                activityCollage.cellBitmaps = remainingSources;
                for (int groupIndex = 0; groupIndex < newLayout.groups.size(); groupIndex++) {
                    CollageCell[] cells = new CollageCell[cellCount];
                    PointF[] points = null;
                    for (int cellIndex = 0; cellIndex < remaining; cellIndex++) {
                        boolean hasMask = false;
                        if (newLayout.groups.get(groupIndex).entries != null && !newLayout.groups.get(groupIndex).entries.isEmpty()) {
                            maskId = 0;
                            // Every entry is checked without stopping, so when several entries
                            // name the same cell the last one's mask resource wins; a cell with no
                            // entry keeps maskId 0 and hasMask false.
                            for (Object item : newLayout.groups.get(groupIndex).entries) {
                                CellMask entry = (CellMask) item;
                                if (cellIndex == entry.cellIndex) {
                                    maskId = entry.maskRes;
                                    hasMask = true;
                                }
                            }
                        } else {
                            maskId = 0;
                        }
                        if (hasMask) {
                            int poolIndex = 0;
                            // Linear search for maskId in maskIds; the found index selects the
                            // cached bitmap, and -1 means the resource is not in the pool.
                            while (true) {
                                if (poolIndex >= collageView.maskIds.length) {
                                    maskIndex = -1;
                                    break;
                                } else if (maskId == collageView.maskIds[poolIndex]) {
                                    maskIndex = poolIndex;
                                    break;
                                } else {
                                    poolIndex++;
                                }
                            }
                            Bitmap maskBitmap = null;
                            if (maskIndex >= 0) {
                                // The pool array is created on first use, and each mask is loaded
                                // once and then reused by later cells and groups with the same
                                // resource.
                                if (collageView.maskBitmaps == null) {
                                    collageView.maskBitmaps = new Bitmap[collageView.maskIds.length];
                                }
                                Bitmap[] maskPool = collageView.maskBitmaps;
                                if (maskPool[maskIndex] == null) {
                                    maskPool[maskIndex] = collageView.loadMask(maskId);
                                    Log.e("CollageMainActivity", "load mask bitmap from factory");
                                } else {
                                    Log.e("CollageMainActivity", "load mask bitmap from pool");
                                }
                                maskBitmap = collageView.maskBitmaps[maskIndex];
                            }
                            points = (PointF[]) newLayout.groups.get(groupIndex).shapes.get(cellIndex);
                            // A masked cell whose resource is not in the pool still uses this
                            // constructor, with a null mask bitmap.
                            cells[cellIndex] = new CollageCell(points, remainingBitmaps[cellIndex], collageView.cellWidth, collageView.cellHeight, maskBitmap, activityCollage.isFreeform, cellIndex, activityCollage.overlayBitmap, activityCollage.frameBitmap, collageView.cellSpacing);
                        } else {
                            points = (PointF[]) newLayout.groups.get(groupIndex).shapes.get(cellIndex);
                            cells[cellIndex] = new CollageCell(points, remainingBitmaps[cellIndex], null, collageView.cellWidth, collageView.cellHeight, activityCollage.isFreeform, cellIndex, activityCollage.overlayBitmap, activityCollage.frameBitmap, collageView.cellSpacing);
                        }
                        if (this.collage.isFreeform) {
                            CollageCell cell = cells[cellIndex];
                            cell.size = this.collage.cellWidth;
                            cell.bounds.round(new Rect());
                        }
                    }
                    if (this.collage.isFreeform) {
                        // Carry over the photo matrix of each kept cell from the layout before the deletion
                        for (int oldIndex = 0; oldIndex < oldCells.length; oldIndex++) {
                            // Old slots before the deleted one keep their index and later ones
                            // move down by one; e.g. deleting slot 1 of 4 copies old matrices 0, 2
                            // and 3 into new cells 0, 1 and 2. This runs for every group, so each
                            // group starts from the same photo positions.
                            if (oldIndex < selectedIndex) {
                                cells[oldIndex].photoMatrix.set(oldCells[oldIndex].photoMatrix);
                            }
                            if (oldIndex > selectedIndex) {
                                cells[oldIndex - 1].photoMatrix.set(oldCells[oldIndex].photoMatrix);
                            }
                        }
                    }
                    CellSet cellSet = new CellSet(cells);
                    int selected = newLayout.groups.get(groupIndex).selected;
                    // The layout's preferred selection is used only if it names a real cell;
                    // otherwise the set keeps its default.
                    if (selected >= 0 && selected < cells.length) {
                        cellSet.selectedIndex = selected;
                    }
                    collageView.cellSets.add(cellSet);
                    // scores is rebuilt in step with cellSets, one score per group.
                    collageView.scores.add(ActivityCollage.CollageView.computeScore(cells));
                }
                collageView.selectedGroup = 0;
                this.collage.iconAdapter.selectedPosition = 0;
                // Icons are indexed by photo count minus one, e.g. three remaining photos use
                // ICONS[2].
                this.collage.iconAdapter.icons = CollageLayout.ICONS[remaining - 1];
                CollageIconAdapter collageIconAdapter = this.collage.iconAdapter;
                collageIconAdapter.notifyDataSetChanged();
                if (!this.collage.isFreeform) {
                    // Only grid layouts are refitted to the square canvas; freeform cells keep the
                    // sizes set above.
                    collageView.fitToSize(canvasSize);
                }
                collageView.onLayoutChanged();
                for (int logIndex = 0; logIndex < collageView.cellSets.get(0).cells.length; logIndex++) {
                    Log.e("CollageMainActivity", "i " + logIndex + "is recylced " + collageView.cellSets.get(0).cells[logIndex].bitmap.isRecycled());
                }
                collageView.invalidate();
                // With one photo left, the delete button is hidden and group 0 is selected with no
                // scroll offset; an unscaled grid view also gets the default scale from the
                // default_ssize_value integer resource.
                if (remaining == 1) {
                    ActivityCollage.hideDeleteButton(this.collage);
                }
                if (remaining == 1) {
                    collageView.updateSelection(0, 0.0f);
                    if (collageView.scale == 1.0f && !this.collage.isFreeform) {
                        collageView.applyScale(collageView.getResources().getInteger(R.integer.default_ssize_value), collageView.matrix);
                    }
                }
            } catch (OutOfMemoryError error) {
                collageView.releaseMemory();
            }
        }
    }

    public CollageDeleteListener(ActivityCollage activityCollage) {
        this.collage = activityCollage;
    }
}
