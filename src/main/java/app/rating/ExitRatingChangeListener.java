package app.rating;

import android.app.Dialog;
import android.widget.TextView;

import com.willy.ratingbar.BaseRatingBar;

import app.gallery.RateOrFeedbackClickListener;
import app.gallery.RatingLabelUpdater;
import app.nativeads.PrefsHelper;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

/**
 * Exit dialog's rating: the yes button turns into "rate us" (five stars, store page) or
 * "feedback" (mail), and the rating bar is not offered again.
 */
public final class ExitRatingChangeListener implements BaseRatingBar.OnRatingChangeListener {
    public final MainActivity activity;
    public final TextView yesBtn;
    public final Dialog dialog;

    public ExitRatingChangeListener(MainActivity activity, TextView yesBtn, Dialog dialog) {
        this.activity = activity;
        this.yesBtn = yesBtn;
        this.dialog = dialog;
    }

    /**
     * Any change, whether from the user or from code, runs this; fromUser is not consulted.
     */
    @Override
    public final void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        // Storing false for "Rating" is what keeps the rating bar from being offered again.
        PrefsHelper.create(activity).saveBoolean("Rating", false);
        new RatingLabelUpdater(yesBtn, activity).onRatingChanged(rating);
        // Each change replaces the yes button's previous click listener.
        yesBtn.setOnClickListener(new RateOrFeedbackClickListener(dialog, yesBtn, activity));
    }
}
