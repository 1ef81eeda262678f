/*
 * Holds only a callback interface that receives a new rating as a float.
 */
package rating;

public final class RatingView {
    public interface OnRatingChangedListener {
        void onRatingChanged(float rating);
    }
}
