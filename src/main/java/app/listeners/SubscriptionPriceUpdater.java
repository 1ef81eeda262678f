/*
 * Fills in a subscription button and the details text once a product's price is known. The letter
 * M, Y or W in the product id picks the billing label and the per-period details string. A
 * non-empty trial string switches the wording to a free trial. The activity and a second price
 * view are reached through the SkuPriceListener passed in, and the Runnable form lets the update
 * be posted to run later.
 */
package app.listeners;

import android.util.Log;
import android.widget.TextView;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

public final class SubscriptionPriceUpdater implements Runnable {

    public final String price;
    public final String productId;
    public final TextView priceView;
    public final String trialInfo;
    /**
     * Supplies the activity for string and view lookups, and its own priceView, which is written
     * alongside the priceView field here.
     */
    public final SkuPriceListener updater;

    public SubscriptionPriceUpdater(SkuPriceListener updater, String productId, String trialInfo,
                                    TextView priceView, String price) {
        this.updater = updater;
        this.productId = productId;
        this.trialInfo = trialInfo;
        this.priceView = priceView;
        this.price = price;
    }

    @Override
    public final void run() {
        String productId = this.productId;
        // Letters are tested in the order M, Y, W, so an id containing both M and Y counts as
        // monthly; an id with only Y gets the yearly label and the per-year details.
        boolean monthly = productId.contains("M");
        SkuPriceListener updater = this.updater;
        // Per-month details are the default, and they also stay when no period letter matches.
        int detailsRes = R.string.per_month_you_can_also_access;
        String billing;
        // The billing period letter picks the label and the details text
        if (monthly) {
            billing = updater.activity.getString(R.string.billed_monthly);
        } else if (productId.contains("Y")) {
            billing = updater.activity.getString(R.string.billed_yearly);
            detailsRes = R.string.per_year_you_can_also_access;
        } else if (productId.contains("W")) {
            billing = updater.activity.getString(R.string.billed_weekly);
            detailsRes = R.string.per_week_you_can_also_access;
        } else {
            // No period letter: an empty label, so the price text ends with the bare price.
            billing = "";
        }
        TextView priceView = this.priceView;
        String trialInfo = this.trialInfo;
        String price = this.price;
        // A null or empty trialInfo means no trial and takes the plain price path.
        if (trialInfo != null && !trialInfo.isEmpty()) {
            Log.e("121212", trialInfo);
            priceView.setText(updater.activity.getString(R.string.start_free_trial));
            ((TextView) updater.activity.findViewById(R.id.tvSubscriptionDetails))
                    .setText(updater.activity.getString(R.string.first_part) + price + " "
                    + updater.activity.getString(detailsRes));
            // Only the digits 3 and 7 are matched, with 3 checked first; any other trial string
            // leaves updater.priceView unchanged in this branch.
            if (trialInfo.contains("3")) {
                updater.priceView.setText(updater.activity.getString(R.string.free_3day_trial_then) + price + billing);
            } else if (trialInfo.contains("7")) {
                updater.priceView.setText(updater.activity.getString(R.string.free_7day_trial_then) + price + billing);
            }
        } else {
            // The price and label are joined with no separator, for example price 4.99 followed
            // directly by the monthly label.
            updater.priceView.setText(price + billing);
            priceView.setText(updater.activity.getString(R.string.continuee));
            ((TextView) updater.activity.findViewById(R.id.tvSubscriptionDetails))
                    .setText(updater.activity.getString(R.string.you_will_charge_the_stated_price) + " " + price + " "
                    + billing + " " + updater.activity.getString(detailsRes));
        }
    }
}
