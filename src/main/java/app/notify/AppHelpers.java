/*
 * Static byte, exception, factory and parsing helpers, gathered in one class that also implements
 * four interfaces and holds many attribute-id arrays. The byte helpers XOR equal-length ranges of
 * arrays or buffers and join arrays, and each checks its bounds or size before doing any work.
 * isInstantApp2 caches its answer in two static fields, keyed by the application context, under
 * the class lock. createConfigured first asks createImpl for an implementation chosen by status
 * and flags, and only sets up the result further when it is an sk1. parsePoint turns the next JSON
 * value into a scaled PointF.
 */
package app.notify;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.al0;
import com.google.android.gms.internal.ads.fl1;
import com.google.android.gms.internal.ads.hk;
import com.google.android.gms.internal.ads.ok;
import com.google.android.gms.internal.ads.qk1;
import com.google.android.gms.internal.ads.si0;
import com.google.android.gms.internal.ads.sk1;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.ads.vb0;
import com.google.android.gms.internal.ads.vk2;
import com.google.android.gms.internal.ads.wt0;
import com.google.android.gms.internal.ads.xk1;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.qc;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.parser.JsonPoints;
import app.parser.ValueParser;


import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.regex.Pattern;

import app.ads.AdRequestParams;
import app.ads.AdsConfig;

import measurement.ValueSupplier;

import app.json.JsonReadException;
import app.json.JsonTokens;
import app.json.TokenReader;

import app.throwable.PlatformSupport;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no instance fields, so every instance, whichever constructor made it, carries the same
 * state. The static fields below are shared by the whole process.
 */
public final class AppHelpers implements al0, vk2, ValueParser, ValueSupplier {

    /**
     * Attaches exception to the receiver as a suppressed exception through
     * PlatformSupport.instance. Both arguments must be non-null, or Intrinsics throws before
     * anything is attached.
     */
    public static final void addSuppressed(Throwable $this$addSuppressed, Throwable exception) {
        Intrinsics.checkNotNullParameter($this$addSuppressed, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable is passed to
        // itself, so that case is skipped without any error.
        if ($this$addSuppressed != exception) {
            PlatformSupport.instance.addSuppressed($this$addSuppressed, exception);
        }
    }

    /**
     * Returns a new array of length bytes, where result[i] = a[offsetA + i] ^ b[offsetB + i].
     * Neither input is changed. Example: a = {0x0F, 0xF0}, offsetA 1, b = {0xFF}, offsetB 0,
     * length 1 gives {0x0F}.
     */
    public static final byte[] xorBytes(byte[] a, int offsetA, byte[] b, int offsetB, int length) {
        // Written as length - length >= offset instead of offset + length <= length, so a large
        // offset plus length cannot overflow int and slip past the check. Example: a.length 8,
        // length 4 allows offsetA up to 4, which reads a[4..7]. offsetA 5 is rejected.
        if (a.length - length >= offsetA && b.length - length >= offsetB) {
            byte[] result = new byte[length];
            for (int i = 0; i < length; i++) {
                result[i] = (byte) (a[i + offsetA] ^ b[i + offsetB]);
            }
            return result;
        }
        // Reached when either range would run past the end of its array, before any byte is read.
        throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
    }

    /**
     * XORs the next length bytes of inputA and inputB into output, starting from each buffer's
     * current position. Afterwards all three positions have moved forward by length. With length
     * 0, nothing is read or written.
     */
    public static final void xorBuffers(ByteBuffer output, ByteBuffer inputA, ByteBuffer inputB, int length) {
        // Every bound is checked up front, so the loop cannot stop part way with a
        // BufferUnderflowException or BufferOverflowException and leave some bytes written.
        if (length < 0 || inputA.remaining() < length || inputB.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            // Relative get and put move each buffer's position one byte at a time, so the three
            // buffers stay in step.
            output.put((byte) (inputA.get() ^ inputB.get()));
        }
    }

    /**
     * The identity test also covers the case where both are null. A null a with a non-null b gives
     * false. Otherwise the result is whatever a.equals(b) returns, which for a non-null a and a
     * null b is false under the Object.equals contract.
     */
    public static boolean equalsNullSafe(Object a, String b) {
        if (a == b) {
            return true;
        }
        if (a == null) {
            return false;
        }
        return a.equals(b);
    }

    /**
     * Calls the function named by function.p on thisObject. A property the object holds itself is
     * used first, so a property named "hasOwnProperty" hides the built-in branch below. Any other
     * name fails.
     */
    public static n_2 callObjectFunction(j_2 thisObject, r_2 function, wt0 evaluator, ArrayList args) {
        String name = function.p;
        // The property must be an instance of h. It is then invoked with the same evaluator and
        // args that were passed in.
        if (thisObject.Z(name)) {
            n_2 property = thisObject.j0(name);
            if (property instanceof com.google.android.gms.internal.measurement.h) {
                return ((com.google.android.gms.internal.measurement.h) property).a(evaluator, args);
            }
            // The name exists on the object, but its value cannot be called.
            throw new IllegalArgumentException(String.format("%s is not a function", name));
        } else if ("hasOwnProperty".equals(name)) {
            // Passes the name, the count 1 and args to w4_2.h before args.get(0) is read. The
            // first argument is then evaluated, and its g() value is the property name looked up
            // with Z.
            w4_2.h("hasOwnProperty", 1, args);
            // Gives n_2.k when thisObject has that property and n_2.l when it does not.
            return thisObject.Z(evaluator.b((n_2) args.get(0)).g()) ? n_2.k : n_2.l;
        } else {
            // The name is neither a property of the object nor "hasOwnProperty".
            throw new IllegalArgumentException(String.format("Object has no function %s", name));
        }
    }

    /**
     * Used by the shared static instances below. It sets up nothing, because the class has no
     * instance state.
     */
    public AppHelpers() {}

    /**
     * Cache key for instantAppFlag. The cached flag is reused only while the same application
     * context object is passed in.
     */
    public static Context appContext;
    /**
     * Cached answer of isInstantApp2. It stays null until the first check succeeds.
     */
    public static Boolean instantAppFlag;
    /**
     * Maps 0 through 8 to the next integer. Every other value, negative or 9 and above, maps to 0.
     * Example: 4 gives 5, 8 gives 9, 9 gives 0 and -1 gives 0.
     */
    public static int mapToNext(int parameter) {
        switch (parameter) {
            case 0: {
                return 1;
            }
            case 1: {
                return 2;
            }
            case 2: {
                return 3;
            }
            case 3: {
                return 4;
            }
            case 4: {
                return 5;
            }
            case 5: {
                return 6;
            }
            case 6: {
                return 7;
            }
            case 7: {
                return 8;
            }
            case 8: {
                return 9;
            }
        }
        // Default for any value outside 0..8.
        return 0;
    }
    public static final vb0 lock = new vb0(0);
    /**
     * Synchronized on the class, so appContext and instantAppFlag are always read and written as a
     * pair. Any context of the same app hits the cache, because the key is its application
     * context, compared by identity. Example: a call from an Activity followed by one from a
     * Service of the same app runs the check once.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        // All three conditions are needed. A null flag or a different application context means
        // the check runs again.
        if (AppHelpers.appContext != null && AppHelpers.instantAppFlag != null && AppHelpers.appContext == applicationContext) {
            return AppHelpers.instantAppFlag;
        }
        // The flag is cleared before the check runs. If the check throws, the old flag is not left
        // paired with the old context, and the null makes the next call check again.
        AppHelpers.instantAppFlag = null;
        // PackageManager.isInstantApp() exists from Android 8.0 (API 26), so only newer platforms
        // can ask the package manager directly.
        if (com.google.android.gms.common.util.PlatformVersion.isAtLeastO()) {
            instantAppFlag = Boolean.valueOf((applicationContext.getPackageManager()).isInstantApp());
        } else {
            // Older platforms: an instant app runs with the supervisor runtime on its class path.
            try {
                // Uses the class loader of the context passed in, not of the application context.
                // Only ClassNotFoundException counts as a "no" answer.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                instantAppFlag = Boolean.TRUE;
            } catch (ClassNotFoundException unused) {
                instantAppFlag = Boolean.FALSE;
            }
        }
        // The key is stored after the flag is set, so a cache hit never finds a key without its
        // value.
        appContext = applicationContext;
        return instantAppFlag;
    }
    /**
     * Several separate instances of this stateless class, plus a p9_2 and a q9_2, all created once
     * when the class loads.
     */
    public static final AppHelpers instance = new AppHelpers();
    public static final AppHelpers sharedInstance = new AppHelpers();
    public static final p9_2 sharedConverter = new p9_2();
    public static final q9_2 sharedFactory = new q9_2();
    public static final AppHelpers defaultInstance = new AppHelpers();

    /**
     * Returns the value from qc.q.
     */
    @Override
    public Object get() {
        // Calls qc.q.a() again on every call, so nothing is cached here.
        return qc.q.a().c();
    }

    /**
     * Casts target to si0 and calls E() on it. Any other type throws ClassCastException.
     */
    @Override
    public void e_5(Object target) {
        ((si0) target).E();
    }

    // Each status group is switched on by its own flag; otherwise the no-op implementation is used.
    public static qk1 createImpl(Context context, int status) {
        // Only when xk1.a() is true is a flag checked. Each flag value is unboxed from a Boolean
        // cast, so a null flag value throws NullPointerException. A status with no case, or whose
        // flag is false, falls through to fl1.
        boolean i;
        if (xk1.a()) {
            // The switch works on status - 2, so each case value is 2 less than the status it
            // stands for. Example: status 7 gives case 5.
            switch (status - 2) {
                // Statuses 4, 5, 8, 9 and 10, all controlled by tl.c.
                case 8:
                case 7:
                case 6:
                case 3:
                case 2:
                    i = (Boolean) tl.c.e();
                    // A false flag leaves the switch and falls through to the fl1 return below.
                    if (!i) {
                        break;
                    }
                    return new sk1(context, status);
                // Statuses 22 and 23, controlled by tl.e.
                case 21:
                case 20:
                    i = (Boolean) tl.e.e();
                    if (!i) {
                        break;
                    }
                    return new sk1(context, status);
                // Statuses 6, 11, 12, 13, 14 and 15, controlled by tl.d.
                case 13:
                case 12:
                case 11:
                case 10:
                case 9:
                case 4:
                    i = (Boolean) tl.d.e();
                    if (!i) {
                        break;
                    }
                    return new sk1(context, status);
                // Status 7 only, controlled by tl.b.
                case 5:
                    i = (Boolean) tl.b.e();
                    if (!i) {
                        break;
                    }
                    return new sk1(context, status);
            }
        }
        // Returned when xk1.a() is false, when the status has no case (for example status 1, which
        // gives case -1), or when the group's flag is false.
        return new fl1();
    }
    public static final AppHelpers baseInstance = new AppHelpers();

    /**
     * Sets up the given behavior and does not keep a reference to it. The start and end distances
     * are fractions of the view's width. Fading starts at 10% of the swipe and ends at 60%.
     */
    public AppHelpers(SwipeDismissBehavior behavior) {
        // The min/max pair clamps the value into [0, 1]. With the constant 0.1 it passes through
        // unchanged: max(0, 0.1) = 0.1, and min(0.1, 1) = 0.1.
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        // 0 is SwipeDismissBehavior's start-to-end direction constant, so only swipes in that one
        // direction dismiss the view.
        behavior.setSwipeDirection(0);
    }

    /**
     * Chooses how to read the point from the next token code, without consuming it. Codes 1 and 3
     * both go to JsonPoints.readPoint. Code 7 is read inline. Any other code fails. Every result
     * is multiplied by scale.
     */
    @Override
    public Object parsePoint(TokenReader parser, float scale) throws JsonReadException {
        int token = parser.peekToken();
        PointF point;
        if (token == 1) {
            point = JsonPoints.readPoint(parser, scale);
        } else if (token == 3) {
            point = JsonPoints.readPoint(parser, scale);
        } else if (token == 7) {
            // The x value is read before the y value, and each is narrowed to float before
            // scaling. Example: values 10 and 20 with scale 2 give PointF(20, 40).
            point = new PointF((float) parser.nextDouble() * scale, (float) parser.nextDouble() * scale);
            // Values after the first two are read and thrown away, so extra entries do not remain
            // in front of the caller's next read.
            while (parser.hasNext()) {
                parser.skipValue();
            }
        } else {
            // The message names the token through JsonTokens.describe, so the failure shows what
            // was found instead of a point.
            throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(JsonTokens.describe(token)));
        }
        return point;
    }

    /**
     * Builds an implementation through createImpl. Only an sk1 gets f(), then a(adSourceId), then
     * the request tag if it passes the check. Any other result, such as fl1, is returned without
     * any of these calls.
     */
    public static qk1 createConfigured(Context context, int status, int adSourceId, AdRequestParams privateParamsItem) {
        qk1 adapter = createImpl(context, status);
        if (!(adapter instanceof sk1)) {
            return adapter;
        }
        // Calls run in the order f, then a, then L (only when the tag matches).
        adapter.f();
        adapter.a(adSourceId);
        String tag = privateParamsItem.requestTag;
        boolean matches;
        // TextUtils.isEmpty is true for both null and "", so neither kind of tag reaches the
        // pattern check.
        if (TextUtils.isEmpty(tag)) {
            matches = false;
        } else {
            // The accepted tag format comes from the configured flag.
            hk patternFlag = ok.v7;
            // Pattern.matches compiles the flag value on every call and must match the whole tag,
            // not just part of it. Example: with pattern [a-z]+, the tag "ab" matches but "ab1"
            // does not. A flag value that is not a valid regex throws PatternSyntaxException.
            matches = Pattern.matches((String) AdsConfig.instance.flags.a(patternFlag), tag);
        }
        // A tag that is missing, empty or does not match is not passed on, and the adapter is
        // still returned.
        if (matches) {
            adapter.L(privateParamsItem.requestTag);
        }
        return adapter;
    }


    /**
     * Joins the arrays in order into one new array. With no arguments it returns an empty array. A
     * null element throws NullPointerException in the first loop.
     */
    public static byte[] concatBytes(byte[]... arrays) throws GeneralSecurityException {
        int count = 0;
        // The first pass only adds up the lengths, so the result can be allocated once at its
        // exact size.
        for (int i = 0; i < arrays.length; i++) {
            int len = arrays[i].length;
            // Comparing against Integer.MAX_VALUE - len keeps the sum from wrapping around into a
            // negative int. Example: lengths 3, 0 and 5 give count 8.
            if (count <= Integer.MAX_VALUE - len) {
                count += len;
            } else {
                // Thrown before anything is allocated, so an oversized total never reaches the new
                // byte[].
                throw new GeneralSecurityException("exceeded size limit");
            }
        }
        byte[] res = new byte[count];
        int pos = 0;
        // Each array is copied at the running offset. With lengths 3, 0 and 5, the copies start at
        // 0, 3 and 3.
        for (byte[] array : arrays) {
            int len = array.length;
            System.arraycopy(array, 0, res, pos, len);
            pos += len;
        }
        return res;
    }

    /**
     * Attribute-id array in the form passed to obtainStyledAttributes. Position i here is position
     * i in the TypedArray that comes back, so reordering an array changes every index read from
     * it. Only the references are final: the array contents can still be changed.
     */
    public static final int[] appBarLayoutAttrs = {
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.layout_scrollFlags,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.layout_scrollInterpolator
    };
    /**
     * These blank final arrays must each be assigned exactly once, in the static block below.
     * Static initializers run in text order, so appBarLayoutAttrs is set before them and
     * radioButtonAttrs after.
     */
    public static final int[] floatingActionButtonAttrs;
    public static final int[] chipAttrs;
    public static final int[] chipGroupAttrs;
    public static final int[] clockFaceAttrs;
    public static final int[] clockHandAttrs;
    public static final int[] bottomAppBarAttrs;
    public static final int[] fabBehaviorAttrs;
    public static final int[] flowLayoutAttrs;
    public static final int[] frameLayoutAttrs;
    public static final int[] editTextAttrs;
    public static final int[] materialButtonAttrs;
    public static final int[] toggleButtonGroupAttrs;
    public static final int[] calendarAttrs;
    public static final int[] shapeableItemAttrs;
    public static final int[] checkboxAttrs;

    static {
        // Framework ids from android.R come first, then ids from the app's own R. A name such as
        // elevation can exist in both, with different ids.
        floatingActionButtonAttrs = new int[] {
                android.R.attr.elevation,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.backgroundTint,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.behavior_draggable,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.behavior_expandedOffset,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.behavior_fitToContents,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.behavior_halfExpandedRatio,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.behavior_hideable,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.behavior_peekHeight,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.behavior_saveFlags,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.behavior_skipCollapsed,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.gestureInsetBottomIgnored,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.shapeAppearance,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.shapeAppearanceOverlay
        };
        // Framework text attributes come first, then the app's chip, icon, close-icon and shape
        // attributes.
        chipAttrs = new int[] {
                android.R.attr.textAppearance,
                android.R.attr.textSize,
                android.R.attr.textColor,
                android.R.attr.ellipsize,
                android.R.attr.maxWidth,
                android.R.attr.text,
                android.R.attr.checkable,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.checkedIcon,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.checkedIconEnabled,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.checkedIconTint,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.checkedIconVisible,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipBackgroundColor,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipCornerRadius,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipEndPadding,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipIcon,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipIconEnabled,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipIconSize,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipIconTint,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipIconVisible,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipMinHeight,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipMinTouchTargetSize,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipStartPadding,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipStrokeColor,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipStrokeWidth,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipSurfaceColor,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.closeIcon,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.closeIconEnabled,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.closeIconEndPadding,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.closeIconSize,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.closeIconStartPadding,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.closeIconTint,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.closeIconVisible,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.ensureMinTouchTargetSize,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.hideMotionSpec,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.iconEndPadding,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.iconStartPadding,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.rippleColor,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.shapeAppearance,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.shapeAppearanceOverlay,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.showMotionSpec,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textEndPadding,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textStartPadding
        };
        // Ids only from the app's own R. selectionRequired and singleSelection also appear in
        // toggleButtonGroupAttrs.
        chipGroupAttrs = new int[] {
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.checkedChip,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipSpacing,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipSpacingHorizontal,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.chipSpacingVertical,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.selectionRequired,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.singleLine,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.singleSelection
        };
        clockFaceAttrs = new int[] {
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.clockFaceBackgroundColor,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.clockNumberTextColor
        };
        clockHandAttrs = new int[] {
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.clockHandColor,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.materialCircleRadius,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.selectorSize
        };
        // Its first id is the single entry of fabBehaviorAttrs, but the two are separate arrays,
        // so indexes in each are counted on their own.
        bottomAppBarAttrs = new int[] {
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.behavior_autoHide,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.behavior_autoShrink
        };
        fabBehaviorAttrs = new int[] {
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.behavior_autoHide
        };
        flowLayoutAttrs = new int[] {
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemSpacing,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.lineSpacing
        };
        // Two framework ids come before the app's own foregroundInsidePadding, which is at index
        // 2.
        frameLayoutAttrs = new int[] {
                android.R.attr.foreground,
                android.R.attr.foregroundGravity,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.foregroundInsidePadding
        };
        // A one-element array, so its only value is read at index 0.
        editTextAttrs = new int[] {
                android.R.attr.inputType
        };
        // Holds the framework background and the app's backgroundTint as separate entries. The
        // app's own elevation sits at index 9, apart from any framework elevation.
        materialButtonAttrs = new int[] {
                android.R.attr.background,
                android.R.attr.insetLeft,
                android.R.attr.insetRight,
                android.R.attr.insetTop,
                android.R.attr.insetBottom,
                android.R.attr.checkable,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.backgroundTint,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.backgroundTintMode,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.cornerRadius,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.elevation,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.icon,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.iconGravity,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.iconPadding,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.iconSize,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.iconTint,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.iconTintMode,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.rippleColor,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.shapeAppearance,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.shapeAppearanceOverlay,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.strokeColor,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.strokeWidth
        };
        toggleButtonGroupAttrs = new int[] {
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.checkedButton,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.selectionRequired,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.singleSelection
        };
        // One framework id, windowFullscreen, at index 0, followed by the app's day, year and
        // range styling ids.
        calendarAttrs = new int[] {
                android.R.attr.windowFullscreen,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.dayInvalidStyle,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.daySelectedStyle,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.dayStyle,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.dayTodayStyle,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.nestedScrollable,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.rangeFillColor,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.yearSelectedStyle,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.yearStyle,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.yearTodayStyle
        };
        // The four framework inset ids take indexes 0 to 3, and the app's item styling ids follow.
        shapeableItemAttrs = new int[] {
                android.R.attr.insetLeft,
                android.R.attr.insetRight,
                android.R.attr.insetTop,
                android.R.attr.insetBottom,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemFillColor,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemShapeAppearance,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemShapeAppearanceOverlay,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemStrokeColor,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemStrokeWidth,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemTextColor
        };
        // Same two ids in the same order as radioButtonAttrs, but a separate array object.
        checkboxAttrs = new int[] {
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.buttonTint,
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.useMaterialThemeColors
        };
    }

    public static final int[] radioButtonAttrs = new int[] {
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.buttonTint,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.useMaterialThemeColors
    };
    public static final int[] shapeAttrs = new int[] {
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.shapeAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.shapeAppearanceOverlay
    };
    /**
     * Holds both the framework lineHeight and the app's own lineHeight, which have different ids,
     * at indexes 1 and 2.
     */
    public static final int[] lineHeightTextAttrs = new int[] {
            android.R.attr.letterSpacing,
            android.R.attr.lineHeight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.lineHeight
    };
    /**
     * Same as lineHeightTextAttrs except that index 0 is textAppearance instead of letterSpacing.
     */
    public static final int[] textAppearanceLineHeightAttrs = new int[] {
            android.R.attr.textAppearance,
            android.R.attr.lineHeight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.lineHeight
    };
    public static final int[] toolbarAttrs = new int[] {
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.navigationIconTint
    };
    /**
     * Framework background, fitsSystemWindows and maxWidth come first, then the app's header,
     * item, menu and shape attributes.
     */
    public static final int[] navigationViewAttrs = new int[] {
            android.R.attr.background,
            android.R.attr.fitsSystemWindows,
            android.R.attr.maxWidth,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.elevation,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.headerLayout,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemBackground,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemHorizontalPadding,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemIconPadding,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemIconSize,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemIconTint,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemMaxLines,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemShapeAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemShapeAppearanceOverlay,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemShapeFillColor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemShapeInsetBottom,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemShapeInsetEnd,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemShapeInsetStart,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemShapeInsetTop,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemTextAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemTextColor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.menu,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.shapeAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.shapeAppearanceOverlay
    };
    public static final int[] circleImageAttrs = new int[] {
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.materialCircleRadius
    };
    public static final int[] scrimInsetAttrs = new int[] {
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.insetForeground
    };
    public static final int[] overlapBehaviorAttrs = new int[] {
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.behavior_overlapTop
    };
    /**
     * The shared cornerFamily and cornerSize come before their per-corner variants, each group in
     * bottom-left, bottom-right, top-left, top-right order.
     */
    public static final int[] shapeCornerAttrs = new int[] {
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.cornerFamily,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.cornerFamilyBottomLeft,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.cornerFamilyBottomRight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.cornerFamilyTopLeft,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.cornerFamilyTopRight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.cornerSize,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.cornerSizeBottomLeft,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.cornerSizeBottomRight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.cornerSizeTopLeft,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.cornerSizeTopRight
    };
    /**
     * The framework maxWidth is at index 0, and the app's snackbar styling ids follow.
     */
    public static final int[] snackbarAttrs = new int[] {
            android.R.attr.maxWidth,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionTextColorAlpha,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.animationMode,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.backgroundOverlayColorAlpha,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.backgroundTint,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.backgroundTintMode,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.elevation,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.maxActionInlineWidth
    };
    /**
     * The framework and the app both declare fontFamily. The two appear separately, at indexes 10
     * and 12.
     */
    public static final int[] textAppearanceAttrs = new int[] {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.fontFamily,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.fontVariationSettings,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textAllCaps,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textLocale
    };
    public static final int[] textInputLayoutAttrs = new int[] {
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textInputLayoutFocusedRectEnabled
    };
    /**
     * The longest list here: three framework ids (enabled, textColorHint, hint) followed by the
     * app's box, counter, icon, hint, text and shape ids.
     */
    public static final int[] textInputAttrs = new int[] {
            android.R.attr.enabled,
            android.R.attr.textColorHint,
            android.R.attr.hint,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.boxBackgroundColor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.boxBackgroundMode,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.boxCollapsedPaddingTop,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.boxCornerRadiusBottomEnd,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.boxCornerRadiusBottomStart,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.boxCornerRadiusTopEnd,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.boxCornerRadiusTopStart,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.boxStrokeColor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.boxStrokeErrorColor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.boxStrokeWidth,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.boxStrokeWidthFocused,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.counterEnabled,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.counterMaxLength,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.counterOverflowTextAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.counterOverflowTextColor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.counterTextAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.counterTextColor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.endIconCheckable,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.endIconContentDescription,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.endIconDrawable,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.endIconMode,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.endIconTint,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.endIconTintMode,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.errorContentDescription,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.errorEnabled,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.errorIconDrawable,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.errorIconTint,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.errorIconTintMode,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.errorTextAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.errorTextColor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.expandedHintEnabled,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.helperText,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.helperTextEnabled,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.helperTextTextAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.helperTextTextColor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.hintAnimationEnabled,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.hintEnabled,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.hintTextAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.hintTextColor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.passwordToggleContentDescription,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.passwordToggleDrawable,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.passwordToggleEnabled,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.passwordToggleTint,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.passwordToggleTintMode,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.placeholderText,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.placeholderTextAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.placeholderTextColor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.prefixText,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.prefixTextAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.prefixTextColor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.shapeAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.shapeAppearanceOverlay,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.startIconCheckable,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.startIconContentDescription,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.startIconDrawable,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.startIconTint,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.startIconTintMode,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.suffixText,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.suffixTextAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.suffixTextColor
    };
    /**
     * Index 0 is the framework textAppearance, followed by the app's two enforce flags.
     */
    public static final int[] materialThemeAttrs = new int[] {
            android.R.attr.textAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.enforceMaterialTheme,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.enforceTextAppearance
    };

}
