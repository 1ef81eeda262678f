/*
 * Handles the reply to BuyNowClickListener's product query: code 0 turns the first returned
 * SkuDetails into purchase parameters and launches the purchase screen through
 * ProxyBillingActivity, and any other code shows a toast. Parameters go into a b_2 object, then
 * the client from MyApp is checked in a fixed order: b() readiness, feature flags, the offer-token
 * flag. With flag k set, a Bundle of extra params is built for BuyIntentExtraParamsTask, otherwise
 * BuyIntentTask is used, and the Future is awaited for up to 5000 ms. Each failed client check,
 * nonzero buy response, timeout or other exception logs an event through the f logger, passes a
 * result to the client's f method and stops.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.e4_2;
import com.google.android.gms.internal.play_billing.g4_2;
import com.google.android.gms.internal.play_billing.u_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import billing.BillingLogger;
import billing.BuyIntentExtraParamsTask;
import billing.BuyIntentTask;
import billing.SkuDetailsCallback;
import events.BillingEvents;

import org.json.JSONObject;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;

public final class SkuDetailsResponseListener implements SkuDetailsCallback {
    /**
     * Gives the activity, used to reach MyApp's billing client and as the context for the toast
     * and the purchase launch.
     */
    public final BuyNowClickListener buyNowClickListener;

    public SkuDetailsResponseListener(BuyNowClickListener buyNowClickListener) {
        this.buyNowClickListener = buyNowClickListener;
    }

    @Override
    public final void onSkuDetailsResponse(com.android.billingclient.api.BillingResult responseCode, ArrayList list) {
        // Only code 0 proceeds; get(0) then runs unchecked, so the list needs at least one entry,
        // and any entries after the first are ignored.
        int code = responseCode.a;
        BuyNowClickListener clickListener = this.buyNowClickListener;
        if (code == 0) {
            // The cast assumes the reply list holds SkuDetails objects.
            SkuDetails skuDetails = (SkuDetails) list.get(0);
            ArrayList productDetailsList = new ArrayList<>();
            productDetailsList.add(skuDetails);
            // productDetailsList holds exactly one entry, so hasProducts is true and the size > 1
            // checks below are skipped.
            boolean hasProducts = !productDetailsList.isEmpty();

            // Validate the SKU list before building the billing flow params
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            if (!hasProducts) {
                throw null;
            }
            // A null first entry from the reply is rejected here, before any client call.
            if (productDetailsList.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            // With several entries, each must share the first entry's a() value and JSON
            // packageName unless either side's a() is play_pass_subs. Example: subs with inapp
            // throws, while subs with play_pass_subs passes.
            if (productDetailsList.size() > 1) {
                SkuDetails skuDetail = (SkuDetails) productDetailsList.get(0);
                String skuDetailType = skuDetail.a();
                int size = productDetailsList.size();
                for (int index = 0; index < size; index++) {
                    SkuDetails tempSkuDetails = (SkuDetails) productDetailsList.get(index);
                    if (!skuDetailType.equals("play_pass_subs") && !tempSkuDetails.a().equals("play_pass_subs")
                            && !skuDetailType.equals(tempSkuDetails.a())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }

                // The package name compared is the first entry's JSON packageName; a missing one
                // reads as an empty string.
                String packageName = skuDetail.b.optString("packageName");
                int arraySize = productDetailsList.size();
                for (int index = 0; index < arraySize; index++) {
                    SkuDetails tempSkuDetail = (SkuDetails) productDetailsList.get(index);
                    if (!skuDetailType.equals("play_pass_subs") && !tempSkuDetail.a().equals("play_pass_subs")
                            && !packageName.equals(tempSkuDetail.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }

            // b_2 gathers the purchase parameters field by field; the checks and the Bundle below
            // read a through g back from it.
            com.android.billingclient.api.b_2 productDetailsParamsList = new com.android.billingclient.api.b_2();
            // a is true when the first entry's JSON packageName is non-empty; since b, c, g and
            // the update params stay unset, a alone decides needsExtraParams below.
            productDetailsParamsList.a = hasProducts
                    && !((SkuDetails) productDetailsList.get(0)).b.optString("packageName").isEmpty();
            productDetailsParamsList.b = null;
            productDetailsParamsList.c = null;
            int hasOldSkuInfo = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldSkuInfo != 0 && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // d.a and d.b later feed oldSkuPurchaseToken and originalExternalTransactionId, and
            // the two ints feed prorationMode, so with nulls and zeros none of those keys is
            // written.
            com.android.billingclient.api.b_2.b_3 subscriptionUpdateParams = new com.android.billingclient.api.b_2.b_3();
            subscriptionUpdateParams.a = null;
            subscriptionUpdateParams.c = 0;
            subscriptionUpdateParams.d = 0;
            subscriptionUpdateParams.b = null;
            productDetailsParamsList.d = subscriptionUpdateParams;
            // f keeps its own copy of the list; the launch path below reads the SKUs from f, not
            // from productDetailsList.
            productDetailsParamsList.f = new ArrayList<>(productDetailsList);
            productDetailsParamsList.g = false;
            e4_2 emptyIterator = g4_2.q;
            // e is the product-params list; whether it is empty decides the q check and the 17
            // case of apiVersion below.
            productDetailsParamsList.e = com.google.android.gms.internal.play_billing.b_2.t;

            com.android.billingclient.api.a_2 billingClient = ((MyApp) clickListener.activity.getApplicationContext()).billingClient;
            // The client is read from MyApp at reply time, so it is the one the latest
            // InappActivity.onCreate stored. If b() is false, event 2 is logged with e_2.l, which
            // also goes to f.
            if (!billingClient.b()) {
                BillingLogger listener = billingClient.f;
                com.android.billingclient.api.c_2 notReadyResult = com.android.billingclient.api.e_2.l;
                listener.log(BillingEvents.create(2, 2, notReadyResult));
                billingClient.f(notReadyResult);
            } else {
                ArrayList skuDetailsList = new ArrayList<>();
                skuDetailsList.addAll(productDetailsParamsList.f);
                g4_2 productParams = productDetailsParamsList.e;
                Iterator iterator = skuDetailsList.iterator();
                // Only the first SKU and the first product-params entry are used; a null first SKU
                // ends the flow with a NullPointerException.
                SkuDetails firstSkuDetails = (SkuDetails) (iterator.hasNext() ? iterator.next() : null);
                Iterator paramsIterator = productParams.iterator();
                com.android.billingclient.api.b_2.a_2 firstProductParams = (com.android.billingclient.api.b_2.a_2) (paramsIterator.hasNext()
                        ? paramsIterator.next() : null);
                if (firstSkuDetails == null) {
                    firstProductParams.getClass();
                    throw null;
                }
                JSONObject skuJson = firstSkuDetails.b;
                // productId and the a() value of the first SKU are the identifiers that both buy
                // tasks receive.
                String productId = skuJson.optString("productId");
                String skuType = firstSkuDetails.a();
                // Checks stop at the first failure, in this order: flag i for SKUs whose a() is
                // subs, flag k when extra params are needed, flag p for more than one SKU, and
                // flag q for a non-empty e. They log events 9, 18, 19 and 20 with e_2.n, h, o and
                // q.
                if (skuType.equals("subs") && !billingClient.i) {
                    u_2.e("BillingClient", "Current client doesn't support subscriptions.");
                    BillingLogger listener = billingClient.f;
                    com.android.billingclient.api.c_2 unsupportedResult = com.android.billingclient.api.e_2.n;
                    listener.log(BillingEvents.create(9, 2, unsupportedResult));
                    billingClient.f(unsupportedResult);
                } else {
                    com.android.billingclient.api.b_2.b_3 updateParams;
                    int needsExtraParams;
                    // needsExtraParams is 1 if any optional field is set. Here only a can be set,
                    // so a SKU with packageName "x" gives 1 and then needs flag k, while an empty
                    // packageName gives 0.
                    if (productDetailsParamsList.b == null && productDetailsParamsList.c == null
                            && (updateParams = productDetailsParamsList.d).b == null && updateParams.c == 0
                            && updateParams.d == 0 && !productDetailsParamsList.a && !productDetailsParamsList.g) {
                        needsExtraParams = 0;
                    } else {
                        needsExtraParams = 1;
                    }
                    if (needsExtraParams != 0 && !billingClient.k) {
                        u_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                        BillingLogger listener = billingClient.f;
                        com.android.billingclient.api.c_2 unsupportedResult = com.android.billingclient.api.e_2.h;
                        listener.log(BillingEvents.create(18, 2, unsupportedResult));
                        billingClient.f(unsupportedResult);
                    } else if (skuDetailsList.size() > 1 && !billingClient.p) {
                        u_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                        BillingLogger listener = billingClient.f;
                        com.android.billingclient.api.c_2 unsupportedResult = com.android.billingclient.api.e_2.o;
                        listener.log(BillingEvents.create(19, 2, unsupportedResult));
                        billingClient.f(unsupportedResult);
                    } else if (!productParams.isEmpty() && !billingClient.q) {
                        u_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        BillingLogger listener = billingClient.f;
                        com.android.billingclient.api.c_2 unsupportedResult = com.android.billingclient.api.e_2.q;
                        listener.log(BillingEvents.create(20, 2, unsupportedResult));
                        billingClient.f(unsupportedResult);
                    } else {
                        InappActivity activity = clickListener.activity;
                        Future future;
                        // Both paths submit a task through i with 5000 ms and the client's c; only
                        // the k path builds an extra-params Bundle.
                        if (billingClient.k) {
                            // Collect the extra params of the buy intent
                            Bundle bundle = new Bundle();
                            // The client's b string is sent as playBillingLibraryVersion.
                            bundle.putString("playBillingLibraryVersion", billingClient.b);
                            com.android.billingclient.api.b_2.b_3 prorationParams = productDetailsParamsList.d;
                            // d.d takes precedence over d.c; both are 0 as set above, so no
                            // prorationMode is put.
                            if (prorationParams.d != 0) {
                                bundle.putInt("prorationMode", prorationParams.d);
                            } else if (prorationParams.c != 0) {
                                bundle.putInt("prorationMode", prorationParams.c);
                            }
                            // Each optional id is added only when non-empty. As built above, b, c,
                            // d.a and d.b are all null, so these keys are absent, and g being
                            // false omits the personalization flag.
                            if (!TextUtils.isEmpty(productDetailsParamsList.b)) {
                                bundle.putString("accountId", productDetailsParamsList.b);
                            }
                            if (!TextUtils.isEmpty(productDetailsParamsList.c)) {
                                bundle.putString("obfuscatedProfileId", productDetailsParamsList.c);
                            }
                            if (productDetailsParamsList.g) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace",
                                        new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty(productDetailsParamsList.d.a)) {
                                bundle.putString("oldSkuPurchaseToken", productDetailsParamsList.d.a);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(productDetailsParamsList.d.b)) {
                                bundle.putString("originalExternalTransactionId", productDetailsParamsList.d.b);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            // Flags l and s each add a boolean marker; l also yields 9 in
                            // apiVersion when 17 and 15 don't apply.
                            if (billingClient.l) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            if (billingClient.s) {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }
                            if (!skuDetailsList.isEmpty()) {
                                // Five parallel lists are collected for the Bundle; the boolean
                                // and int flags record whether any SKU gave a non-empty value for
                                // each.
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                boolean hasOfferIdToken = false;
                                boolean hasOfferId = false;
                                int hasOfferType = 0;
                                boolean hasSerializedDocId = false;
                                // Every SKU adds one entry to each offer list, even an empty
                                // string or 0, so positions line up across the lists; each list is
                                // put only if some entry is non-empty. Example: two SKUs with
                                // offer_id "a" and none give SKU_OFFER_ID_LIST [a, ""], while two
                                // SKUs without it omit the key. skuDetailsTokens instead keeps
                                // only non-empty tokens.
                                for (Object item : skuDetailsList) {
                                    JSONObject itemJson = ((SkuDetails) item).b;
                                    if (!itemJson.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(itemJson.optString("skuDetailsToken"));
                                    }
                                    String offerIdToken = itemJson.optString("offerIdToken");
                                    if (offerIdToken.isEmpty()) {
                                        // The snake_case key is the fallback when offerIdToken is
                                        // empty or missing.
                                        offerIdToken = itemJson.optString("offer_id_token");
                                    }
                                    String offerId = itemJson.optString("offer_id");
                                    int offerType = itemJson.optInt("offer_type");
                                    String serializedDocId = itemJson.optString("serializedDocid");
                                    offerIdTokens.add(offerIdToken);
                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(Integer.valueOf(offerType));
                                    hasOfferType |= offerType != 0 ? 1 : 0;
                                    hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                    serializedDocIds.add(serializedDocId);
                                }
                                // Keys are omitted rather than sent as lists of empty strings.
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (hasOfferIdToken) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (hasOfferId) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (hasOfferType != 0) {
                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                if (hasSerializedDocId) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                // The first SKU travels as productId, so only indices 1 and up go
                                // into additionalSkus, with their types at the same positions.
                                // With the single SKU here, neither key is written.
                                if (skuDetailsList.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                    for (int index = 1; index < skuDetailsList.size(); index++) {
                                        additionalSkus.add(((SkuDetails) skuDetailsList.get(index)).b.optString("productId"));
                                        additionalSkuTypes.add(((SkuDetails) skuDetailsList.get(index)).a());
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            } else {
                                ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                if (productParams.size() > 0) {
                                    ((com.android.billingclient.api.b_2.a_2) productParams.get(0)).getClass();
                                    throw null;
                                }
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (!serializedDocIds.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            // Any bundle carrying SKU_OFFER_ID_TOKEN_LIST needs flag n; without
                            // it, event 21 is logged with e_2.p, that result is sent to f, and no
                            // task is submitted.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.n) {
                                BillingLogger listener = billingClient.f;
                                com.android.billingclient.api.c_2 unsupportedResult = com.android.billingclient.api.e_2.p;
                                listener.log(BillingEvents.create(21, 2, unsupportedResult));
                                billingClient.f(unsupportedResult);
                                return;
                            }
                            int hasPackageName;
                            // hasPackageName records whether skuPackageName was added; it gates
                            // the 15 case of apiVersion.
                            if (!TextUtils.isEmpty(skuJson.optString("packageName"))) {
                                bundle.putString("skuPackageName", skuJson.optString("packageName"));
                                hasPackageName = 1;
                            } else {
                                if (firstProductParams != null) {
                                    throw null;
                                }
                                hasPackageName = 0;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            // PROXY_PACKAGE is read from the activity's own launching intent. When
                            // set, its name and installed versionName are added, or "package not
                            // found" if the package manager doesn't know it. A null intent is only
                            // logged.
                            Intent intent = activity.getIntent();
                            if (intent == null) {
                                u_2.e("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackage);
                                try {
                                    // The version comes through the client's e;
                                    // NameNotFoundException is caught so a missing proxy package
                                    // doesn't stop the launch.
                                    bundle.putString("proxyPackageVersion",
                                            billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException e) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // First match wins: 17 if q is set and e is non-empty, else 15 if o is
                            // set and a package name was added, else 9 if l is set, else 6.
                            // Example: q false, o true and a package name present gives 15; o true
                            // without a package name and l true gives 9.
                            int apiVersion = billingClient.q && !productParams.isEmpty() ? 17
                                    : billingClient.o && hasPackageName != 0 ? 15 : billingClient.l ? 9 : 6;
                            // The extra-params task receives apiVersion, productId, the type, the
                            // params object and the Bundle.
                            future = billingClient.i(new BuyIntentExtraParamsTask(billingClient, apiVersion, productId, skuType,
                                    productDetailsParamsList, bundle), 5000L, null, billingClient.c);
                        } else {
                            future = billingClient.i(new BuyIntentTask(billingClient, productId, skuType), 5000L, null,
                                    billingClient.c);
                        }
                        try {
                            // get blocks the calling thread for up to 5000 ms; the response code
                            // and message are then taken from the returned Bundle through u_2.
                            Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            int buyResponseCode = u_2.a("BillingClient", bundle);
                            String debugMessage = u_2.c("BillingClient", bundle);
                            // A nonzero code is copied with its message into a new c_2, logged as
                            // event 3 and passed to f, and nothing is launched.
                            if (buyResponseCode != 0) {
                                u_2.e("BillingClient", "Unable to buy item, Error response code: " + buyResponseCode);
                                com.android.billingclient.api.c_2 errorResult = new com.android.billingclient.api.c_2();
                                errorResult.a = buyResponseCode;
                                errorResult.b = debugMessage;
                                billingClient.f.log(BillingEvents.create(3, 2, errorResult));
                                billingClient.f(errorResult);
                                return;
                            }
                            // Launch the purchase screen through the billing proxy activity
                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                            // The BUY_INTENT PendingIntent from the task's Bundle is passed as-is,
                            // and InappActivity starts the proxy activity.
                            intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                            activity.startActivity(intent);
                        } catch (TimeoutException | CancellationException e) {
                            u_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                            BillingLogger listener = billingClient.f;
                            com.android.billingclient.api.c_2 timeoutResult = com.android.billingclient.api.e_2.m;
                            listener.log(BillingEvents.create(4, 2, timeoutResult));
                            billingClient.f(timeoutResult);
                            return;
                        } catch (Exception e) {
                            u_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                            BillingLogger listener = billingClient.f;
                            com.android.billingclient.api.c_2 failedResult = com.android.billingclient.api.e_2.l;
                            listener.log(BillingEvents.create(5, 2, failedResult));
                            billingClient.f(failedResult);
                            return;
                        }
                        com.android.billingclient.api.c_2 okResult = com.android.billingclient.api.e_2.a;
                    }
                }
            }

        } else {
            // Any nonzero query code shows only this toast; the list is not read.
            Toast.makeText(clickListener.activity, "Cannot Remove ads", Toast.LENGTH_SHORT).show();
        }

    }
}
