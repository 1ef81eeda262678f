/*
 * Dismisses the dialog, then acts on the label text that RatingLabelUpdater set. If the text
 * equals the rate_us string, it opens the app's store page. Any other text opens an email chooser
 * prefilled for feedback.
 */
package app.gallery;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

public final class RateOrFeedbackClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TextView label;
    public final Context context;

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        String text = this.label.getText().toString();
        Context context = this.context;
        if (text.equals(context.getString(R.string.rate_us))) {
            Uri marketUri = Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
            // The store intent is started only when some activity can handle it; otherwise nothing
            // happens, avoiding an ActivityNotFoundException.
            if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                context.startActivity(intent);
                return;
            }
            return;
        }
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        Intent senderIntent = new Intent(Intent.ACTION_SENDTO);
        String encodedEmail = Uri.encode("feedback@mail.example");
        String encodedSubject = Uri.encode("Photo collage Feedback");
        String encodedBody = Uri.encode("");
        // The mailto URI carries recipient and subject in encoded query form for the selector
        // intent.
        senderIntent.setData(Uri.parse("mailto:" + encodedEmail + "?subject=" + encodedSubject + "&body=" + encodedBody));
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Photo collage Feedback");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "");
        // The ACTION_SENDTO selector with a mailto URI limits the chooser to email apps, while the
        // ACTION_SEND intent supplies the recipient, subject and text extras.
        sendIntent.setSelector(senderIntent);
        context.startActivity(Intent.createChooser(sendIntent, "Choose an Email client :"));
    }

    public RateOrFeedbackClickListener(Dialog dialog, TextView textView, MainActivity mainActivity) {
        this.dialog = dialog;
        this.label = textView;
        this.context = mainActivity;
    }
}
