// Stand-in for Play Billing's BillingResult under its R8 name c_2.
package com.android.billingclient.api;

public class c_2 extends BillingResult {
}
