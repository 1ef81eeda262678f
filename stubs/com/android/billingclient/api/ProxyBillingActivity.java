// Stand-in for Play Billing's ProxyBillingActivity: there is no Play Store purchase screen to open, so it
// closes at once. The stand-in client never hands out a buy intent, so nothing starts it.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
