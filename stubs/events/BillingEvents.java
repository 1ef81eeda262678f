// Stand-in for Play Billing's internal API-failure log record (the app calls it events.BillingEvents):
// create(reason, operation, result).
package events;

import com.android.billingclient.api.c_2;

public final class BillingEvents {
    public static String create(int reason, int operation, c_2 result) {
        return "reason=" + reason + " operation=" + operation + " code=" + result.a + " " + result.b;
    }
}
