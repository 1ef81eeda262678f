/*
 * Static utilities grouped on one class: once-only event logging with a persisted history, strict
 * parsing of numeric system properties with range checks, decoding of three- and four-byte UTF-8
 * sequences into chars, and regex-driven lookup of an effective ad unit id in a JSON config.
 * logEvent lazily fills the shared static fields eventsHistory and preferences on its first call
 * and reuses them afterwards. getEffectiveAdUnitId depends on hasAtLeastOneRegexMatch,
 * systemPropDefault narrows its range and delegates to systemProp, and both decoders validate
 * continuation bytes through isNotTrailingByte. The remaining helpers cover color compositing,
 * list trimming, hint lookup and executor or delegate wrapping, and stand alone.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import com.google.android.gms.internal.ads.d92;
import com.google.android.gms.internal.ads.dk;
import com.google.android.gms.internal.ads.ew1;
import com.google.android.gms.internal.ads.gw1;
import com.google.android.gms.internal.ads.ok;
import com.google.android.gms.internal.ads.vf1;
import com.google.android.gms.internal.ads.vw1;
import com.google.android.gms.internal.ads.w30;
import com.google.android.gms.internal.ads.xq1;
import com.google.android.gms.internal.measurement.va;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import adclient.ClientConfig;

import adruntime.RuntimeServices;

import org.json.JSONArray;
import org.json.JSONObject;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;

import collections.CollectionUtils;

import androidx.core.graphics.ColorUtils;

import measurement.ValueSupplier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.CharsKt;

import com.google.android.material.resources.MaterialAttributes;

public final class FirebaseEventHelper implements SharedHelper, ValueSupplier {
    /**
     * Shared instance, needed only for the interface method get(); every other member is static
     * and is called without it.
     */
    public static final FirebaseEventHelper INSTANCE = new FirebaseEventHelper();

    /**
     * Event names already sent; stays null until the first logEvent call loads it from
     * preferences, and is then kept for the life of the process.
     */
    public static ArrayList eventsHistory;
    /**
     * Assigned in the same step as eventsHistory, so within logEvent it is non-null whenever
     * eventsHistory is.
     */
    public static SharedPreferences preferences;

    public static final String[] EVENT_NAMES = {
            "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure",
            "app_clear_data", "app_exception", "app_remove", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert",
            "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error",
            "first_open", "first_visit", "in_app_purchase", "notification_dismiss",
            "notification_foreground", "notification_open", "notification_receive", "os_update",
            "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view",
            "ga_extra_parameter", "app_background", "firebase_campaign"
    };

    public static final String[] AD_IMPRESSION_EVENTS = new String[]{"ad_impression"};

    public static final String[] EVENT_NAME_ALIASES = {
            "_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui",
            "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert",
            "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v",
            "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep",
            "_ab", "_cmp"
    };

    public static final String[] ECOMMERCE_EVENTS = {
            "purchase", "refund", "add_payment_info", "add_shipping_info",
            "add_to_cart", "add_to_wishlist", "begin_checkout",
            "remove_from_cart", "select_item", "select_promotion",
            "view_cart", "view_item", "view_item_list",
            "view_promotion", "ecommerce_purchase", "purchase_refund",
            "set_checkout_option", "checkout_progress", "select_content",
            "view_search_results"
    };

    // Takes the hint of the nearest parent that offers one when the editor has none.
    public static void setHintFromParent(InputConnection connection, EditorInfo editorInfo, View view) {
        if (connection != null && editorInfo.hintText == null) {
            // The walk stops at the first parent that is not a View, such as the view root, and
            // leaves hintText null if no WithHint ancestor was found.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) parent).getHint();
                    return;
                }
            }
        }
    }

    @Override
    public Object get() {
        return va.q.a().x();
    }

    public static final long systemProp(String propertyName, long defaultValue, long minValue, long maxValue) {
        int ignored = kotlinx.coroutines.internal.SystemPropsKt.getAVAILABLE_PROCESSORS();
        String value = null;
        try {
            // A SecurityException leaves value null, so the property is treated as unset and
            // defaultValue is returned unchanged.
            value = System.getProperty(propertyName);
        } catch (SecurityException e) {
        }

        if (value != null) {
            CharsKt.checkRadix(10);
            // Parses a decimal long, accumulating negatively so that Long.MIN_VALUE fits.
            Long parsed = null;
            int length = value.length();
            if (length != 0) {
                char first = value.charAt(0);
                // The accumulator runs negative and must not fall below limit; a leading '-'
                // lowers limit to Long.MIN_VALUE, whose magnitude has no positive long.
                long limit = -9223372036854775807L;
                int index = 0;
                boolean negative = false;
                boolean validStart = true;
                // A lone character below '0' is rejected, and so is any leading character below
                // '0' other than a sign; a leading letter passes here but fails the digit test
                // inside the loop.
                if (first < '0') {
                    if (length == 1) {
                        validStart = false;
                    } else if (first == '-') {
                        limit = Long.MIN_VALUE;
                        index = 1;
                        negative = true;
                    } else if (first == '+') {
                        index = 1;
                    } else {
                        validStart = false;
                    }
                }

                if (validStart) {
                    long result = 0L;
                    // This starting value serves as a marker: the first time result falls below
                    // it, the code replaces it with limit / 10 and tests again; if that replaced
                    // bound is also passed, parsing stops.
                    long limitBeforeMultiply = -256204778801521550L;
                    while (true) {
                        if (index >= length) {
                            // Example "-12": the loop leaves result at -1 and then -12, and since
                            // negative is set, parsed is -12; "+5" leaves result at -5 and gives
                            // parsed 5.
                            parsed = negative ? result : -result;
                            break;
                        }
                        int digit = Character.digit((int) value.charAt(index), 10);
                        if (digit < 0) {
                            break;
                        }
                        if (result < limitBeforeMultiply) {
                            if (limitBeforeMultiply != -256204778801521550L) {
                                break;
                            }
                            limitBeforeMultiply = limit / 10;
                            if (result < limitBeforeMultiply) {
                                break;
                            }
                        }
                        long multiplied = result * 10;
                        long digitValue = digit;
                        // Checked before subtracting, so result - digit can never fall past limit;
                        // when it would, parsing stops and the value counts as unparsable.
                        if (multiplied < limit + digitValue) {
                            break;
                        }
                        result = multiplied - digitValue;
                        index++;
                    }
                }
            }

            if (parsed == null) {
                // Reached for an empty string, a lone sign, any non-digit character such as the
                // "a" in "12a", or a value that overflows a long.
                throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + value + "'");
            }
            defaultValue = parsed;
            // Both bounds are inclusive, so a parsed value equal to minValue or maxValue is
            // accepted.
            if (!(minValue <= defaultValue && defaultValue <= maxValue)) {
                throw new IllegalStateException("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + defaultValue + "'");
            }
        }
        return defaultValue;
    }

    public static final void logEvent(Context context, String eventName) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // The stored set is read only on the first call; after that the in-memory list is the
            // copy that gets checked and extended.
            if (eventsHistory == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("EventsPreferences", Context.MODE_PRIVATE);

                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
                preferences = sharedPreferences;

                Set<String> set = sharedPreferences.getStringSet("eventsHistory", new LinkedHashSet<>());

                if (set != null) {
                    eventsHistory = new ArrayList(set);
                } else {
                    eventsHistory = new ArrayList();
                }
            }

            // Each name is sent at most once, including across launches: a name already stored
            // under "eventsHistory" returns here with no log and no send.
            if (eventsHistory.contains(eventName)) return;

            Log.d("FireBaseEventHelper", "logEvent: ==> " + eventName + " ");
            eventsHistory.add(eventName);

            if (preferences != null) {
                // The whole history is written back as a set before the event goes out, and
                // apply() stores it asynchronously.
                preferences.edit().putStringSet("eventsHistory", CollectionUtils.toSet(eventsHistory)).apply();

                Bundle bundle = new Bundle();
                // The bundle holds one entry whose key and value are both the event name.
                bundle.putString(eventName, eventName);
                MyApp.analytics.logEvent(eventName, bundle);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefences");
                throw null;
            }
        } catch (Exception e2) {
            // Any exception along the way is logged and swallowed, so callers never see a failure.
            Log.e("FireBaseEventHelper", "logEvent: logging event ==> " + e2, e2);
        }
    }

    public static int resolveColor(View view, int attribute) {
        return MaterialAttributes.resolveOrThrow(view.getContext(), attribute, view.getClass().getCanonicalName());
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    // Draws the overlay color, with its alpha scaled, over the background color.
    public static int layer(float overlayAlpha, int backgroundColor, int overlayColor) {
        // Example: with an overlay alpha of 200 and overlayAlpha 0.5, Math.round(100.0) gives 100,
        // and that semi-transparent overlay is composited onto backgroundColor.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)), backgroundColor);
    }

    /**
     * Scans the array stored under key in order and returns effective_ad_unit_id from the first
     * entry that applies; returns "" for a null config, a missing array or no matching entry.
     */
    public static String getEffectiveAdUnitId(JSONObject config, String adUnitId, String key) {
        if (config == null) {
            return "";
        }
        JSONArray entries = config.optJSONArray(key);
        if (entries != null) {
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.optJSONObject(i);
                if (entry != null) {
                    JSONArray including = entry.optJSONArray("including");
                    JSONArray excluding = entry.optJSONArray("excluding");
                    // An entry applies when some "including" pattern matches and no "excluding"
                    // pattern does; a missing "excluding" array excludes nothing, while a missing
                    // "including" array means the entry never applies.
                    if (hasAtLeastOneRegexMatch(including, adUnitId) && !hasAtLeastOneRegexMatch(excluding, adUnitId)) {
                        return entry.optString("effective_ad_unit_id", "");
                    }
                }
            }
        }
        return "";
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair.
    public static void decodeFourBytes(byte first, byte second, byte third, byte fourth, char[] output, int position) throws d92 {
        // Every byte after the first must be a continuation byte; any failed check throws the
        // exception returned by d92.b() and leaves output unchanged.
        if (isNotTrailingByte(second) || second + 112 + (first << 28) >> 30 != 0 || isNotTrailingByte(third) || isNotTrailingByte(fourth)) {
            throw d92.b();
        }
        // Takes the low three bits of the lead byte and the low six bits of each of the three
        // continuation bytes to build a 21-bit code point.
        int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
        // The high unit is built from the code point's upper bits and the low unit from its lowest
        // ten bits, so the two chars occupy position and position + 1.
        output[position] = (char) ((codePoint >>> 10) + 55232);
        output[position + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    public static void invokeDelegate(AtomicReference reference, vf1 action) {
        // When the reference holds nothing, the action is skipped without any logging.
        Object delegate = reference.get();
        if (delegate == null) {
            return;
        }
        try {
            // keeps the checked catch below valid
            if (false) {
                throw (RemoteException) null;
            }
            action.e_5(delegate);
        } catch (RemoteException e) {
            w30.i("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            w30.h("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }

    // Decodes a three-byte UTF-8 sequence, rejecting overlong forms and surrogates.
    public static void decodeThreeBytes(byte first, byte second, byte third, char[] output, int position) throws d92 {
        if (!isNotTrailingByte(second)) {
            // A lead byte of 0xE0 (signed -32) requires a second byte of at least 0xA0, since
            // anything lower would be an overlong encoding.
            if (first == -32) {
                if (second < -96) {
                    throw d92.b();
                }
                first = -32;
            }
            // A lead byte of 0xED (signed -19) requires a second byte below 0xA0, which keeps the
            // result out of the surrogate range.
            if (first == -19) {
                if (second >= -96) {
                    throw d92.b();
                }
                first = -19;
            }
            if (!isNotTrailingByte(third)) {
                // Combines the low four bits of the lead byte with six bits from each continuation
                // byte to form one char at position.
                output[position] = (char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
                return;
            }
        }
        throw d92.b();
    }

    // Removes the matching items after end, then every item from start up to end.
    public static void removeMatching(List list, xq1 predicate, int start, int end) {
        int size = list.size();
        // Example: with size 6, start 0 and end 2, the first loop tests indices 5, 4 and 3, and
        // the second removes indices 1 and 0, so end itself is kept.
        while (--size > end) {
            if (predicate.e(list.get(size))) {
                list.remove(size);
            }
        }
        // Removal runs from the back so that indices still to be visited are not shifted by
        // earlier removals.
        while (--end >= start) {
            list.remove(end);
        }
    }

    public static boolean hasAtLeastOneRegexMatch(JSONArray patterns, String value) {
        if (patterns != null && value != null) {
            for (int i = 0; i < patterns.length(); i++) {
                String pattern = patterns.optString(i);
                try {
                    dk flag = ok.B8;
                    // Pattern flag 2 is Pattern.CASE_INSENSITIVE and is used only when the config
                    // flag is on; lookingAt matches a prefix, so "banner_" matches "banner_home".
                    if ((((Boolean) ClientConfig.instance.flags.get(flag)).booleanValue() ? Pattern.compile(pattern, 2) : Pattern.compile(pattern))
                            .matcher(value).lookingAt()) {
                        return true;
                    }
                } catch (PatternSyntaxException e) {
                    // An invalid pattern is reported and skipped, and the loop goes on to the
                    // remaining patterns.
                    RuntimeServices.instance.errors.report("RtbAdapterMap.hasAtleastOneRegexMatch", e);
                }
            }
        }
        return false;
    }

    public static Executor wrapExecutor(Executor executor, gw1 future) {
        // null check
        executor.getClass();
        // This one executor is returned unchanged; every other executor is wrapped in a new vw1
        // together with future.
        if (executor == ew1.INSTANCE) {
            return executor;
        }
        return new vw1(executor, future);
    }

    public static int systemPropDefault(String propertyName, int defaultValue, int minValue, int maxValue, int mask) {
        // Bit 4 of mask replaces minValue with 1 and bit 8 replaces maxValue with
        // Integer.MAX_VALUE, so mask 12 gives the range 1..Integer.MAX_VALUE before the result is
        // cast to int.
        return (int) systemProp(propertyName, defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    public static boolean areEqual(String first, Object second) {
        // Same reference, including both null, gives true; a null first with a non-null second
        // gives false; otherwise String.equals decides, so "a" against a non-String object is
        // false.
        if (first != second) {
            if (first == null) {
                return false;
            }
            if (!first.equals(second)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotTrailingByte(byte value) {
        // UTF-8 continuation bytes run from 0x80 to 0xBF, which are -128 to -65 as signed bytes,
        // so any larger value is not one.
        return value > -65;
    }
}
