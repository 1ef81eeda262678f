/*
 * Lets a drag participant reach the collage activity it belongs to.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

public interface DragTarget {
    ActivityCollage getActivity();
}
