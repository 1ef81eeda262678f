/*
 * Switches a label between the rate_us and feedback strings as the rating changes.
 * RateOrFeedbackClickListener later compares that label text to pick its action.
 */
package app.gallery;

import android.content.Context;
import android.widget.TextView;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

import rating.RatingView;

public final class RatingLabelUpdater implements RatingView.OnRatingChangedListener {
    public final TextView label;
    public final Context context;

    @Override
    public final void onRatingChanged(float rating) {
        TextView label = this.label;
        Context context = this.context;
        // Only a full five-star rating leads to the store page
        if (rating == 5.0) {
            label.setText(context.getString(R.string.rate_us));
        } else {
            label.setText(context.getString(R.string.feedback));
        }
    }

    public RatingLabelUpdater(TextView textView, MainActivity mainActivity) {
        this.label = textView;
        this.context = mainActivity;
    }
}
