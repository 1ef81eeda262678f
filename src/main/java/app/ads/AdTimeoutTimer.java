package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Ref;

/**
 * Safety net: after 15 seconds, closes the progress dialog if the ad flow has not finished.
 */
public final class AdTimeoutTimer extends CountDownTimer {
    public final Ref.BooleanRef adState;
    public final Activity activity;

    public AdTimeoutTimer(Ref.BooleanRef adState, Activity activity) {
        super(15000L, 1000L); // Set the total time to 15 seconds and the interval to 1 second
        this.adState = adState;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // This method will be called every second, but we don't use it here
    }

    @Override
    public void onFinish() {
        Ref.BooleanRef state = this.adState;

        // The flag is set by the load and show callbacks; once it is set, they have already
        // handled the dialog.
        if (!state.element) {
            Activity currentActivity = this.activity;
            if (currentActivity != null && !currentActivity.isFinishing()) {
                ProgressDialog progressDialog = AdDialogHolder.progressDialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    // Post the dismiss task to the main handler
                    try {
                        // onFinish may run off the main thread, so the dismissal is posted to the
                        // main looper.
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new DismissDialogTask());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
