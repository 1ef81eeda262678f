// Stand-in for Play Billing's BillingResult; a = response code, b = debug message (R8 field names the app uses).
package com.android.billingclient.api;

public class BillingResult {
    public int a;
    public String b = "";

    static c_2 of(int code, String message) {
        c_2 result = new c_2();
        result.a = code;
        result.b = message;
        return result;
    }
}
