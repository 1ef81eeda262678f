/*
 * Shows the purchase screen and owns the billing client for it. onCreate toggles pro-only views by
 * API level and wires the close icon, buy, terms and privacy buttons, then stores a new client on
 * MyApp and calls its d with InappBillingSetupListener. The buy button continues in
 * BuyNowClickListener and SkuDetailsResponseListener, which read that stored client and this
 * activity. Closing by icon or back follows one rule: return to ActivityResult if
 * MyApp.fromResultScreen is set, else finish if MyApp.finishOnBack is set, else hand off to
 * ExperimentNavigator with a callback.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.u_2;

import java.util.Locale;

import app.base.BaseActivity;
import app.base.ExperimentNavigator;
import billing.AcknowledgeParams;
import billing.AcknowledgeTask;
import billing.AcknowledgeTimeoutTask;
import events.BillingEvents;
import app.gallery.ConnectionUtils;
import app.listeners.InappCloseCallback;
import app.listeners.InappBillingSetupListener;
import app.listeners.InappDialogCallback;
import app.listeners.InappOuterCallback;
import app.listeners.PurchaseUpdateListener;

import org.json.JSONObject;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

public class InappActivity extends BaseActivity {

    /**
     * May be null when the launching intent lacks the extra; it is forwarded unchanged whenever
     * the screen returns to ActivityResult.
     */
    public String imagePath;

    /**
     * The PREFERENCE file holds the one-shot inApp_onCreate flag and isFirstRun; the purchase flag
     * is read from a separate file named prefs.
     */
    public SharedPreferences prefs;
    public TextView termsView,privacyView;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_inapp2);

        termsView = findViewById(R.id.tvTerms);
        privacyView = findViewById(R.id.tvPrivacyPolicy);
        prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);

        int apiLevel = Build.VERSION.SDK_INT;
        // The test is strictly above 24, so API 25 and up show the pro-only and no-ads views and
        // API 24 and below hide them, although the locale lookup below already runs on 24.
        if (apiLevel > 24) {
            findViewById(R.id.pro_only_image).setVisibility(View.VISIBLE);
            findViewById(R.id.pro_only1).setVisibility(View.VISIBLE);
            findViewById(R.id.noAd_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.noAd3Id).setVisibility(View.VISIBLE);
            findViewById(R.id.noAd_pro_only_image).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.pro_only_image).setVisibility(View.GONE);
            findViewById(R.id.pro_only1).setVisibility(View.GONE);
            findViewById(R.id.noAd_layout).setVisibility(View.GONE);
            findViewById(R.id.noAd3Id).setVisibility(View.GONE);
            findViewById(R.id.noAd_pro_only_image).setVisibility(View.GONE);
        }

        // Cleared here and set back to true in onDestroy.
        MyApp.inAppScreenClosed = false;

        /*Get Current Locale*/
        Locale locale = null;
        // LocaleList needs API 24 (N); below it locale stays null and the log line prints null.
        if (apiLevel >= Build.VERSION_CODES.N) {
            LocaleList localeList = getResources().getConfiguration().getLocales();
            locale = localeList.get(0);
        }

        /*Get image path from the launching intent*/
        imagePath = getIntent().getStringExtra("imagePath");

        // The flag defaults to true, so only the first creation until app data is cleared logs
        // inApp_onCreate; the flag is then stored as false, written asynchronously by apply.
        if (prefs.getBoolean("inApp_onCreate", true)) {
            Bundle mBundle = new Bundle();
            mBundle.putString("inApp_onCreate", "inApp_onCreate");
            MyApp.analytics.logEvent("inApp_onCreate", mBundle);
            Log.d("112233", "inApp_onCreate");
            prefs.edit().putBoolean("inApp_onCreate", false).apply();
        }

        Log.d("CurrentLocale", "Current Locale: " + locale);

        // The flag picks which close icon is shown, right or left; both listeners apply the same
        // close rule and differ only in the callback type handed to the navigator.
        if (ExperimentNavigator.inAppFlag) {
            ImageView imageView = findViewById(R.id.limitedd_right);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new CloseClickListener() {
                @Override
                public void onClick(View v) {
                    // fromResultScreen wins over finishOnBack; it is cleared after leaving so that
                    // a later visit to this screen no longer routes back to the result screen.
                    if (MyApp.fromResultScreen) {
                        Intent intent = new Intent(InappActivity.this, ActivityResult.class);
                        intent.putExtra("imagePath", imagePath);
                        // CLEAR_TOP removes the activities above an existing ActivityResult in the
                        // task rather than stacking another copy on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        MyApp.fromResultScreen = false;
                    } else if (MyApp.finishOnBack) {
                        finish();
                    } else {
                        // isFirstRun defaults to true when it was never written; the purchase flag
                        // defaults to false.
                        boolean isFirstRun = prefs.getBoolean("isFirstRun", true);
                        // Here this is the anonymous listener, not the activity;
                        // InappOuterCallback can reach the activity through the listener's
                        // getActivity.
                        ExperimentNavigator.navigateFromInAppToOnwards(InappActivity.this, isFirstRun,
                                ConnectionUtils.isNetworkAvailable(InappActivity.this),
                                getSharedPreferences("prefs", 0).getBoolean("purchase", false), MyApp.finishOnBack,
                                MyApp.homeLessEnabled, new InappOuterCallback(this));
                    }
                }
            });
        } else {
            ImageView imageView = findViewById(R.id.limitedd_left);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new DialogClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyApp.fromResultScreen) {
                        Intent intent = new Intent(InappActivity.this, ActivityResult.class);
                        intent.putExtra("imagePath", imagePath);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                        MyApp.fromResultScreen = false;

                    } else if (MyApp.finishOnBack) {
                        finish();
                    } else {
                        boolean isFirstRun = prefs.getBoolean("isFirstRun", true);
                        // Same as the right icon, except that InappDialogCallback gets the
                        // DialogClickListener instance.
                        ExperimentNavigator.navigateFromInAppToOnwards(InappActivity.this, isFirstRun,
                                ConnectionUtils.isNetworkAvailable(InappActivity.this),
                                getSharedPreferences("prefs", 0).getBoolean("purchase", false), MyApp.finishOnBack,
                                MyApp.homeLessEnabled, new InappDialogCallback(this));
                    }


                }
            });
        }

        // The listener is set before the client is created below, but a tap can only arrive after
        // onCreate returns, when MyApp already holds the new client; each creation replaces
        // MyApp.billingClient with one built for this activity.
        findViewById(R.id.buy_now).setOnClickListener(new BuyNowClickListener(this));

        getWindow().setStatusBarColor(getResources().getColor(R.color.home_icon_color));

        // Establish connection to billing client
        ((MyApp) getApplicationContext()).billingClient = new com.android.billingclient.api.a_2(this, new PurchaseUpdateListener(this));
        ((MyApp) getApplicationContext()).billingClient.d(new InappBillingSetupListener(this));

        termsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/eula"));
                // Starts the browser only if some activity resolves the view intent; otherwise it
                // logs and shows a short toast instead of failing.
                if (browserIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(browserIntent);
                } else {
                    Log.e("BaseActivity", "No app found to handle the intent.");
                    Toast.makeText(v.getContext(), "No app available to open the link.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://legal.example/privacy-policy.html"));
                startActivity(intent);
            }
        });

    }


    /**
     * Works only when a() is 1 and the JSON c has acknowledged set to false; a missing key counts
     * as true, so nothing is sent.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        if (purchase.a() == 1) {
            JSONObject jsonObject = purchase.c;


            if (!jsonObject.optBoolean("acknowledged", true)) {
                // Falls back to purchaseToken when token is missing. org.json's optString returns
                // an empty string, not null, for an absent key, so a purchase with neither key
                // reaches the empty-token branch and logs event 26.
                String token = jsonObject.optString("token", jsonObject.optString("purchaseToken"));

                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                } else {
                    // Create parameters for acknowledging the purchase
                    final AcknowledgeParams acknowledgeParams = new AcknowledgeParams();
                    // The checks below read the token from these params, not from the local
                    // variable.
                    acknowledgeParams.purchaseToken = token;

                    // Billing client held by the application
                    final com.android.billingclient.api.a_2 acknowledgeClient = ((MyApp) getApplicationContext()).billingClient;

                    // Callback to handle the acknowledgment response
                    final AcknowledgeCallback acknowledgeCallback = new AcknowledgeCallback();

                    // Check if the BillingClient is ready
                    if (!acknowledgeClient.b()) {
                        // Checks run in the order b() readiness, empty token, flag l; the first
                        // one that fails logs its event, and nothing is submitted.
                        acknowledgeClient.f.log(BillingEvents.create(2, 3, com.android.billingclient.api.e_2.l));
                    } else if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                        u_2.e("BillingClient", "Please provide a valid purchase token.");
                        acknowledgeClient.f.log(BillingEvents.create(26, 3, com.android.billingclient.api.e_2.i));
                    } else if (!acknowledgeClient.l) {
                        acknowledgeClient.f.log(BillingEvents.create(27, 3, com.android.billingclient.api.e_2.b));
                    } else if (acknowledgeClient.i(new AcknowledgeTask(acknowledgeClient, acknowledgeParams, acknowledgeCallback), 30000L, new AcknowledgeTimeoutTask(acknowledgeClient, acknowledgeCallback), acknowledgeClient.e()) == null) {
                        // Reached only when i returns null after being given the acknowledge task,
                        // a 30000 ms value and the timeout task; g() supplies the result logged as
                        // event 25.
                        com.android.billingclient.api.c_2 billingResult = acknowledgeClient.g();
                        acknowledgeClient.f.log(BillingEvents.create(25, 3, billingResult));
                    }
                }
            }
        }
    }


    /**
     * Builds an untitled dialog with a transparent background from payment_alert_dialog; cancel
     * just dismisses, while restart also relaunches Splash.
     */
    public final void showPaymentAlert() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps don't close it, so one of the two buttons must be chosen.
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.payment_alert_dialog);

        TextView cancelBtn = dialog.findViewById(R.id.cancel);
        TextView restartBtn = dialog.findViewById(R.id.restart_btn);

        cancelBtn.setOnClickListener(new DismissClickListener(dialog));
        restartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                Intent mainIntent = new Intent(InappActivity.this, Splash.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                InappActivity.this.startActivity(mainIntent);
                // finishAffinity finishes this activity and those below it that share its
                // affinity, so Splash is the only one of them left.
                InappActivity.this.finishAffinity();
            }
        });

        // Showing a dialog for a finishing activity can fail with a window token error, so it is
        // skipped then.
        if (!isFinishing())
            dialog.show();
    }



    @Override
    public final void onBackPressed() {

        // While MyApp.backPressDisabled is set, back does nothing. Otherwise it follows the same
        // close rule as the icons, and its last step passes the activity itself with
        // InappCloseCallback.
        if (!MyApp.backPressDisabled) {
            if (MyApp.fromResultScreen) {
                Intent intent = new Intent(InappActivity.this, ActivityResult.class);
                intent.putExtra("imagePath", imagePath);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                MyApp.fromResultScreen = false;
            } else if (MyApp.finishOnBack) {
                finish();
            } else {
                navigateFromInAppToOutScreens();
            }
        }
    }

    /**
     * Lets code that receives the anonymous close listener reach the enclosing activity through
     * getActivity.
     */
    public abstract class CloseClickListener implements View.OnClickListener {
        public InappActivity getActivity() {
            return InappActivity.this;
        }
    }

    /**
     * Same role as CloseClickListener, for the left icon and InappDialogCallback.
     */
    public abstract class DialogClickListener implements View.OnClickListener {
        public InappActivity getActivity() {
            return InappActivity.this;
        }
    }

    private void navigateFromInAppToOutScreens() {

        boolean isFirstRun = prefs.getBoolean("isFirstRun", true);
        ExperimentNavigator.navigateFromInAppToOnwards(this, isFirstRun, ConnectionUtils.isNetworkAvailable(this),
                getSharedPreferences("prefs", 0).getBoolean("purchase", false), MyApp.finishOnBack,
                MyApp.homeLessEnabled, new InappCloseCallback(this));

    }




    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Set after super.onDestroy; because onCreate clears it, it reads true once this screen
        // has been destroyed.
        MyApp.inAppScreenClosed = true;
    }

}
