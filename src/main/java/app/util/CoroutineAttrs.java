/*
 * Gathers Android styleable attribute id arrays, two marker symbols and a set of static helpers
 * into one class that also acts as a Glide byte transcoder, as a disk cache that stores nothing,
 * and as a value supplier. The coroutine helpers form a chain: startCoroutine builds a context and
 * a StandaloneCoroutine, createUnintercepted turns the suspending block into a continuation, and
 * intercepted wraps that continuation with the context's interceptor before it is resumed.
 * escapeBytes renders a byte sequence as backslash-escaped text. filterArray and reduceArray walk
 * an indexed array and call a callback with the element, its index and the array. The instance
 * methods read no fields, so the shared INSTANCE and any newly built instance behave the same.
 */
package app.util;

import android.os.Looper;

import com.google.android.gms.internal.ads.j9_2;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.wt0;
import com.google.android.gms.internal.measurement.h;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.va;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.play_billing.v_2;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import continuations.ContinuationImpl;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.engine.Resource;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import jobs.StandaloneCoroutine;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import measurement.FlagRegistry;
import measurement.ValueSupplier;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.internal.Symbol;
import util.ByteBufferUtil;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Implements three unrelated interfaces. Glide reaches transcode and the DiskCache methods through
 * those interfaces, get() serves the supplier, and every static member works without an instance.
 */
public class CoroutineAttrs implements ResourceTranscoder, DiskCache, ValueSupplier {

    /**
     * Attribute ids for an action bar style, read by position. A TypedArray obtained with this
     * array returns background at index 0 and height at index 13, so inserting or reordering
     * entries shifts every index that readers of the array rely on.
     */
    public static final int[] actionBar = {
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.background,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.backgroundSplit,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.backgroundStacked,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.contentInsetEnd,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.contentInsetEndWithActions,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.contentInsetLeft,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.contentInsetRight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.contentInsetStart,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.contentInsetStartWithNavigation,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.customNavigationLayout,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.displayOptions,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.divider,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.elevation,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.height,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.hideOnContentScroll,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.homeAsUpIndicator,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.homeLayout,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.icon,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.indeterminateProgressStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.itemPadding,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.logo,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.navigationMode,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.popupTheme,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.progressBarPadding,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.progressBarStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.subtitle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.subtitleTextStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.title,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.titleTextStyle
    };

    /**
     * A single-entry array, so its only attribute, the framework layout_gravity, is always read at
     * index 0.
     */
    public static final int[] layoutGravityView = {
            android.R.attr.layout_gravity
    };

    /**
     * Holds only the framework minWidth attribute at index 0, for callers that need that one value
     * from a style.
     */
    public static final int[] minWidth = {
            android.R.attr.minWidth
    };

    /**
     * Shares background, backgroundSplit and height with actionBar, but here height sits at index
     * 3 instead of 13. An index taken from one array must never be used with the other.
     */
    public static final int[] actionBarContextViewAttrs = {
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.background,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.backgroundSplit,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.closeItemLayout,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.height,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.subtitleTextStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.titleTextStyle
    };

    /**
     * Starts with the framework layout attribute at index 0. The app attributes follow it, so
     * buttonIconDimen is at index 1 and singleChoiceItemLayout is the last, at index 7.
     */
    public static final int[] alertDialog = {
            android.R.attr.layout,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.buttonIconDimen,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.buttonPanelSideLayout,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.listItemLayout,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.listLayout,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.multiChoiceItemLayout,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.showTitle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.singleChoiceItemLayout
    };

    /**
     * Pairs the framework src at index 0 with the app's srcCompat, tint and tintMode at indexes 1
     * to 3, so both the platform and the compat source can be read from one TypedArray.
     */
    public static final int[] imageFilterView = {
            android.R.attr.src,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.srcCompat,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.tint,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.tintMode
    };

    /**
     * The framework thumb is at index 0, and tickMark, tickMarkTint and tickMarkTintMode follow at
     * 1, 2 and 3.
     */
    public static final int[] appCompatSeekBar = {
            android.R.attr.thumb,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.tickMark,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.tickMarkTint,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.tickMarkTintMode
    };

    /**
     * Uses framework attributes only: textAppearance at index 0, then the compound drawables,
     * ending with drawableStart at 5 and drawableEnd at 6.
     */
    public static final int[] textLike = {
            android.R.attr.textAppearance, android.R.attr.drawableTop,
            android.R.attr.drawableBottom, android.R.attr.drawableLeft,
            android.R.attr.drawableRight, android.R.attr.drawableStart,
            android.R.attr.drawableEnd
    };

    /**
     * textAppearance is at index 0 and the five auto-size attributes fill 1 to 5. The drawable
     * compat and tint entries take 6 to 13, so a reader of lineHeight uses index 18 and textLocale
     * is last at 20.
     */
    public static final int[] textSizeSet = {
            android.R.attr.textAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.autoSizeMaxTextSize,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.autoSizeMinTextSize,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.autoSizePresetSizes,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.autoSizeStepGranularity,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.autoSizeTextType,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.drawableBottomCompat,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.drawableEndCompat,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.drawableLeftCompat,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.drawableRightCompat,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.drawableStartCompat,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.drawableTint,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.drawableTintMode,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.drawableTopCompat,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.firstBaselineToTopHeight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.fontFamily,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.fontVariationSettings,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.lastBaselineToBottomHeight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.lineHeight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textAllCaps,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textLocale
    };

    /**
     * Theme-wide attributes. The two framework window attributes take indexes 0 and 1, so
     * actionBarDivider, the first app attribute, is at index 2. Every later app entry sits two
     * past its place among the app attributes alone.
     */
    public static final int[] AppCompatTheme = {
            android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionBarDivider,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionBarItemBackground,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionBarPopupTheme,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionBarSize,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionBarSplitStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionBarStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionBarTabBarStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionBarTabStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionBarTabTextStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionBarTheme,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionBarWidgetTheme,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionButtonStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionDropDownStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionMenuTextAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionMenuTextColor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionModeBackground,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionModeCloseButtonStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionModeCloseContentDescription,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionModeCloseDrawable,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionModeCopyDrawable,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionModeCutDrawable,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionModeFindDrawable,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionModePasteDrawable,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionModePopupWindowStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionModeSelectAllDrawable,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionModeShareDrawable,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionModeSplitBackground,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionModeStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionModeTheme,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionModeWebSearchDrawable,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionOverflowButtonStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionOverflowMenuStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.activityChooserViewStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.alertDialogButtonGroupStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.alertDialogCenterButtons,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.alertDialogStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.alertDialogTheme,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.autoCompleteTextViewStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.borderlessButtonStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.buttonBarButtonStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.buttonBarNegativeButtonStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.buttonBarNeutralButtonStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.buttonBarPositiveButtonStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.buttonBarStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.buttonStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.buttonStyleSmall,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.checkboxStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.checkedTextViewStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.colorAccent,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.colorBackgroundFloating,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.colorButtonNormal,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.colorControlActivated,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.colorControlHighlight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.colorControlNormal,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.colorError,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.colorPrimary,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.colorPrimaryDark,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.colorSwitchThumbNormal,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.controlBackground,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.dialogCornerRadius,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.dialogPreferredPadding,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.dialogTheme,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.dividerHorizontal,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.dividerVertical,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.dropDownListViewStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.dropdownListPreferredItemHeight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.editTextBackground,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.editTextColor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.editTextStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.homeAsUpIndicator,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.imageButtonStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.listChoiceBackgroundIndicator,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.listChoiceIndicatorMultipleAnimated,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.listChoiceIndicatorSingleAnimated,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.listDividerAlertDialog,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.listMenuViewStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.listPopupWindowStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.listPreferredItemHeight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.listPreferredItemHeightLarge,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.listPreferredItemHeightSmall,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.listPreferredItemPaddingEnd,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.listPreferredItemPaddingLeft,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.listPreferredItemPaddingRight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.listPreferredItemPaddingStart,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.panelBackground,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.panelMenuListTheme,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.panelMenuListWidth,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.popupMenuStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.popupWindowStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.radioButtonStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.ratingBarStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.ratingBarStyleIndicator,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.ratingBarStyleSmall,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.searchViewStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.seekBarStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.selectableItemBackground,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.selectableItemBackgroundBorderless,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.spinnerDropDownItemStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.spinnerStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.switchStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textAppearanceLargePopupMenu,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textAppearanceListItem,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textAppearanceListItemSecondary,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textAppearanceListItemSmall,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textAppearancePopupMenuHeader,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textAppearanceSearchResultSubtitle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textAppearanceSearchResultTitle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textAppearanceSmallPopupMenu,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textColorAlertDialogListItem,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textColorSearchUrl,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.toolbarNavigationButtonStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.toolbarStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.tooltipForegroundColor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.tooltipFrameBackground,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.viewInflaterClass,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.windowActionBar,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.windowActionBarOverlay,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.windowActionModeOverlay,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.windowFixedHeightMajor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.windowFixedHeightMinor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.windowFixedWidthMajor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.windowFixedWidthMinor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.windowMinWidthMajor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.windowMinWidthMinor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.windowNoTitle
    };

    /**
     * Single entry, so allowStacking is read at index 0.
     */
    public static final int[] buttonBarLayout = {
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.allowStacking
    };

    /**
     * The framework button is at index 0, followed by buttonCompat, buttonTint and buttonTintMode
     * at 1 to 3.
     */
    public static final int[] compoundButton = {
            android.R.attr.button,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.buttonCompat,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.buttonTint,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.buttonTintMode
    };

    /**
     * The five framework layout attributes fill 0 to 4 and the app divider attributes follow.
     * divider is at index 5 here, against 11 in actionBar.
     */
    public static final int[] linearLayoutCompat = {
            android.R.attr.gravity, android.R.attr.orientation,
            android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex,
            android.R.attr.weightSum,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.divider,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.dividerPadding,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.measureWithLargestChild,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.showDividers
    };

    /**
     * The horizontal offset is read at index 0 and the vertical offset at index 1.
     */
    public static final int[] listPopupWindow = {
            android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset
    };

    /**
     * Framework-only group attributes. id is at index 1 here but at 2 in menuItem, where icon
     * comes first, so the two arrays cannot share index constants.
     */
    public static final int[] menuGroup = {
            android.R.attr.enabled, android.R.attr.id,
            android.R.attr.visible, android.R.attr.menuCategory,
            android.R.attr.orderInCategory, android.R.attr.checkableBehavior
    };

    /**
     * The thirteen framework menu attributes occupy indexes 0 to 12, ending with onClick. The app
     * attributes start with actionLayout at 13, put showAsAction at 21 and tooltipText at 22.
     */
    public static final int[] menuItem = {
            android.R.attr.icon, android.R.attr.enabled, android.R.attr.id,
            android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory,
            android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed
            , android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut,
            android.R.attr.checkable, android.R.attr.onClick,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionLayout,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionProviderClass,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.actionViewClass,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.alphabeticModifiers,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.contentDescription,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.iconTint,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.iconTintMode,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.numericModifiers,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.showAsAction,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.tooltipText
    };
    /**
     * The framework attributes run through itemIconDisabledAlpha at index 6, then
     * preserveIconSpacing and subMenuArrow at 7 and 8.
     */
    public static final int[] menuView = {
            android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider, android.R.attr.verticalDivider,
            android.R.attr.headerBackground, android.R.attr.itemBackground,
            android.R.attr.itemIconDisabledAlpha,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.preserveIconSpacing,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.subMenuArrow};
    /**
     * The framework popup background and animation are at 0 and 1, and the app's overlapAnchor is
     * at 2.
     */
    public static final int[] popupWindow = {
            android.R.attr.popupBackground,
            android.R.attr.popupAnimationStyle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.overlapAnchor};

    /**
     * paddingBottomNoButtons is read at index 0 and paddingTopNoTitle at index 1.
     */
    public static final int[] recycleListView = {
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.paddingBottomNoButtons,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.paddingTopNoTitle
    };

    /**
     * The four framework attributes fill 0 to 3. The layout entry at index 9 is the app's own
     * layout attribute, a different id from the framework layout used in alertDialog and
     * viewStubCompat.
     */
    public static final int[] searchView = {
            android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.inputType,
            android.R.attr.imeOptions,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.closeIcon,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.commitIcon,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.defaultQueryHint,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.goIcon,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.iconifiedByDefault,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.layout,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.queryBackground,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.queryHint,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.searchHintIcon,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.searchIcon,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.submitBackground,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.suggestionRowLayout,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.voiceIcon
    };

    /**
     * The framework spinner attributes fill 0 to 3, and the app's popupTheme is read at index 4.
     */
    public static final int[] spinner = {
            android.R.attr.entries, android.R.attr.popupBackground,
            android.R.attr.prompt, android.R.attr.dropDownWidth,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.popupTheme
    };

    /**
     * Contains two separate fontFamily ids, the framework one at index 10 and the app one at 12. A
     * reader has to check both positions to find a font set through either namespace.
     */
    public static final int[] textAppearance = {
            android.R.attr.textSize, android.R.attr.typeface,
            android.R.attr.textStyle, android.R.attr.textColor,
            android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx,
            android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.fontFamily,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.fontVariationSettings,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textAllCaps,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.textLocale
    };

    /**
     * gravity and minHeight are at 0 and 1, so the contentInset group lands at 5 to 10 here,
     * against 3 to 8 in actionBar. popupTheme is at 17 and titleTextColor is last.
     */
    public static final int[] toolbar = {
            android.R.attr.gravity, android.R.attr.minHeight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.buttonGravity,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.collapseContentDescription,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.collapseIcon,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.contentInsetEnd,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.contentInsetEndWithActions,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.contentInsetLeft,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.contentInsetRight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.contentInsetStart,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.contentInsetStartWithNavigation,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.logo,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.logoDescription,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.maxButtonHeight,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.menu,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.navigationContentDescription,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.navigationIcon,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.popupTheme,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.subtitle,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.subtitleTextAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.subtitleTextColor,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.title,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.titleMargin,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.titleMarginBottom,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.titleMarginEnd,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.titleMarginStart,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.titleMarginTop,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.titleMargins,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.titleTextAppearance,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.titleTextColor
    };

    /**
     * The framework theme is at index 0 and the app's theme is at index 4, so a view can take its
     * theme from either attribute.
     */
    public static final int[] view = {
            android.R.attr.theme, android.R.attr.focusable,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.paddingEnd,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.paddingStart,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.theme
    };

    /**
     * background is at index 0, and the app's backgroundTint and backgroundTintMode are at 1 and
     * 2.
     */
    public static final int[] viewBackgroundHelper = {
            android.R.attr.background,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.backgroundTint,
            minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.attr.backgroundTintMode
    };

    /**
     * id, layout and inflatedId are read at indexes 0, 1 and 2, all framework attributes.
     */
    public static final int[] viewStubCompat = {
            android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId
    };

    /**
     * Marker objects built once when the class loads. Each marker is its own object, and the name
     * given here labels it when printed.
     */
    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");
    /**
     * A shared instance. Since the class keeps no instance state, it can serve wherever a
     * transcoder, disk cache or supplier of this kind is needed.
     */
    public static final CoroutineAttrs INSTANCE = new CoroutineAttrs();

    /**
     * Neither constructor sets anything, and the int passed to the second is not read, so every
     * instance behaves the same as INSTANCE.
     */
    public CoroutineAttrs() {}

    public CoroutineAttrs(int i) {}

    /**
     * Builds a fresh continuation for a suspending block by calling the one-argument create with
     * the completion; receiver is not read. The block must be a BaseContinuationImpl that
     * overrides create(Continuation). Any other block fails with a ClassCastException, and one
     * without that override fails with the standard library's UnsupportedOperationException.
     */
    public static final Continuation createUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return ((BaseContinuationImpl) block).create(completion);
    }

    /**
     * Returns the continuation that should actually be resumed, asking the context's
     * ContinuationInterceptor at most once per ContinuationImpl and caching the answer in its
     * intercepted field. startCoroutine runs every new continuation from createUnintercepted
     * through here, so a dispatcher in the context decides where the block runs.
     */
    public static final Continuation intercepted(Continuation continuation) {
        ContinuationImpl impl;
        // Only the ContinuationImpl type imported here carries the intercepted cache. Any other
        // continuation skips the block below and is returned unchanged.
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.intercepted;
            // A null cache means this is the first request for this continuation, so the
            // interceptor is looked up in the continuation's own context.
            if (continuation == null) {
                CoroutineContext context = impl.context;
                ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
                // When the context has no interceptor, or interceptContinuation returns null, the
                // continuation itself is the result. That result is still cached, so later calls
                // skip the lookup.
                if (interceptor == null || (continuation = interceptor.interceptContinuation(impl)) == null) {
                    continuation = impl;
                }
                // Storing the result makes repeated calls return the same object. For example, the
                // first call on a continuation whose context holds a dispatcher stores the
                // dispatcher's wrapper, and a second call returns that stored wrapper without
                // asking the dispatcher again.
                impl.intercepted = continuation;
            }
        }
        return continuation;
    }

    /**
     * True only on the thread whose Looper is the main Looper. A worker thread with no Looper gets
     * null from myLooper and so returns false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Turns each byte from g(i), for i from 0 below i(), into printable text. Quotes, the
     * backslash and the usual control characters become short backslash escapes, printable ASCII
     * is copied as is, and every other byte becomes a backslash followed by three octal digits.
     * i() is read again on each loop pass, so it is also the loop bound.
     */
    public static String escapeBytes(v_2 input) {
        // The builder starts sized for one character per byte. Escapes grow it as needed, since
        // each escaped byte adds two to four characters.
        StringBuilder builder = new StringBuilder(input.i());
        for (int i = 0; i < input.i(); i++) {
            byte b = input.g(i);
            switch (b) {
                // The double quote, single quote and backslash each get a leading backslash, so
                // the output can be placed inside quotes and read back without ambiguity.
                case '\"':
                    builder.append("\\\"");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                // Octal 7 and octal 13 are the BEL and vertical tab controls, which get the short
                // escapes \a and \v instead of the octal form.
                case '\007':
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case '\013':
                    builder.append("\\v");
                    break;
                default:
                    // Bytes 32 (space) through 126 (tilde) are printable ASCII and are appended as
                    // single characters. Java bytes are signed, so every byte of 128 or more
                    // arrives here as a negative value and falls to the octal branch.
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                        break;
                    } else {
                        // Writes three octal digits from the top two bits, the middle three and
                        // the low three. For byte 0xFF, b is -1: (-1 >>> 6) & 3 is 3, (-1 >>> 3) &
                        // 7 is 7 and -1 & 7 is 7, giving \377. Byte 0x01 gives \001. Adding 48
                        // turns each digit value into its character '0' to '7'.
                        builder.append('\\');
                        builder.append((char) ((b >>> 6 & 0x3) + 48));
                        builder.append((char) ((b >>> 3 & 0x7) + 48));
                        builder.append((char) ((b & 0x7) + 48));
                        break;
                    }
            }
        }
        return builder.toString();
    }

    /**
     * Builds a new array from the callback's results. It walks the indexes from o(), skips any
     * index where t returns false, calls callback.a with the state and a list of the element, the
     * index as a double and the array itself, and stores the result at the same index. any stops
     * the walk early and nul filters which results are kept.
     */
    public static com.google.android.gms.internal.measurement.d_2 filterArray(
            com.google.android.gms.internal.measurement.d_2 array,
            wt0 state,
            com.google.android.gms.internal.measurement.m_2 callback,
            Boolean any,
            Boolean nul
    ) {
        com.google.android.gms.internal.measurement.d_2 result = new com.google.android.gms.internal.measurement.d_2();
        // The iterator yields Integer indexes, not elements, and each one is unboxed before use.
        Iterator iterator = array.o();
        while (iterator.hasNext()) {
            int i = (Integer) iterator.next();
            // Indexes for which t returns false get no callback call and leave no entry in the
            // result.
            if (array.t(i)) {
                // The callback receives three values in a fixed order: the element from l(i), the
                // index wrapped in g_2 as a double, then the array being walked.
                n_2 value = callback.a(state, Arrays.asList(array.l(i),
                        new com.google.android.gms.internal.measurement.g_2((double) i), array));
                // A result whose h() equals any ends the walk, and that result is not stored.
                // Entries stored for earlier indexes stay in the returned array.
                if (value.h().equals(any)) {
                    break;
                } else if (nul == null || value.h().equals(nul)) {
                    result.s(i, value);
                }
            }
        }
        return result;
    }

    /**
     * Folds the array into one value by calling the callback method with the accumulator, the
     * element, the index as a double and the array. It runs front to back when ascending is true
     * and back to front otherwise. With no initial value, the first element in the walking
     * direction seeds the accumulator and the callback starts at the next index.
     */
    public static n_2 reduceArray(
            com.google.android.gms.internal.measurement.d_2 array, wt0 state,
            ArrayList args, boolean ascending
    ) {
        n_2 accumulator;
        int end;
        w4_2.i("reduce", 1, args);
        w4_2.j("reduce", 2, args);
        // The first argument is resolved through state.b before the type check. Anything that does
        // not resolve to an h is rejected with IllegalArgumentException.
        n_2 callback = state.b((n_2) args.get(0));
        if (!(callback instanceof h)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        // A second argument supplies the initial accumulator, again resolved through state.b. A
        // resolved value that is an f_2 is refused with IllegalArgumentException.
        if (args.size() == 2) {
            accumulator = state.b((n_2) args.get(1));
            if (accumulator instanceof com.google.android.gms.internal.measurement.f_2) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            // Without an initial value an empty array has nothing to seed from, so k() of 0 throws
            // IllegalStateException. With an initial value an empty array is accepted: for k of 0
            // the loop below never runs and the initial value is returned.
            if (array.k() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            accumulator = null;
        }
        h method = (h) callback;
        int k = array.k();
        // index starts at the first element in the walking direction and end marks the last, so
        // ascending walks 0 to k-1 and descending walks k-1 to 0.
        int index = ascending ? 0 : k - 1;
        if (ascending) {
            end = k - 1;
        } else {
            end = 0;
        }
        int step = ascending ? 1 : -1;
        // A null accumulator means no initial value was given. The seed is read with l(index) and
        // the walk moves one step past it. This seed read does not consult t.
        if (accumulator == null) {
            accumulator = array.l(index);
            index += step;
        }
        // Multiplying by step turns both directions into the same test. Ascending with k of 3 and
        // no initial value seeds from index 0, then runs for 1 and 2 because 2-1 and 2-2 are not
        // negative. Descending seeds from 2 and runs for 1 and 0, since (0-1)*-1 is 1 and (0-0)*-1
        // is 0, then stops at -1.
        while ((end - index) * step >= 0) {
            // Indexes where t returns false are stepped over, and the accumulator carries forward
            // unchanged.
            if (array.t(index)) {
                accumulator = method.a(state, Arrays.asList(accumulator, array.l(index),
                        new com.google.android.gms.internal.measurement.g_2((double) index), array));
                // An f_2 coming back from the callback aborts the whole reduction with
                // IllegalStateException instead of being carried into the next step.
                if (accumulator instanceof com.google.android.gms.internal.measurement.f_2) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
            index += step;
        }
        return accumulator;
    }

    /**
     * Launches block as a new coroutine in scope and returns without waiting. The context gets a
     * default dispatcher if it has no interceptor, the coroutine object is created, and the block
     * is started according to the CoroutineStart ordinal. The coroutine serves both as the block's
     * receiver and as its completion, so the block's outcome is delivered to it through
     * resumeWith.
     */
    public static void startCoroutine(ContextScope scope, Function2 block) {
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        CoroutineStart start = CoroutineStart.DEFAULT;
        // Adding EmptyCoroutineContext leaves the scope's context elements unchanged. The standard
        // plus returns the left side as is for an empty right side.
        CoroutineContext context = scope.getCoroutineContext().plus(empty);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Dispatchers.Default is added only when the context has no ContinuationInterceptor. A
        // context that already carries a dispatcher keeps it, and one without a dispatcher still
        // runs its code off the calling thread.
        CoroutineContext newContext = context != dispatcher && context.get(ContinuationInterceptor.Key) == null
                ? context.plus(dispatcher) : context;
        // The coroutine receives the final context, so the dispatcher chosen above is the
        // interceptor that intercepted later finds.
        AbstractCoroutine coroutine = new StandaloneCoroutine(newContext, true);
        // The ordinals follow CoroutineStart's order: 0 DEFAULT, 1 LAZY, 2 ATOMIC, 3 UNDISPATCHED.
        // Since start here is DEFAULT, the ordinal is 0 and the final else branch is the one
        // taken.
        int ordinal = start.ordinal();
        Unit unit = Unit.INSTANCE;
        // For ordinal 1 none of the inner branches runs, so the coroutine is created but its block
        // is not started here.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Undispatched: run the block right here within the coroutine's thread context
                    Object result;
                    try {
                        CoroutineContext coroutineContext = coroutine.getContext();
                        // Installs the coroutine's thread context elements on the current thread
                        // before the block runs. The finally clause restores the earlier values
                        // even when the block throws.
                        Object oldValue = ThreadContextKt.updateThreadContext(coroutineContext, null);
                        try {
                            // The block runs on the calling thread with the coroutine as both
                            // receiver and continuation, so it keeps running here until its first
                            // suspension.
                            result = block.invoke(coroutine, coroutine);
                        } finally {
                            ThreadContextKt.restoreThreadContext(coroutineContext, oldValue);
                        }
                    } catch (Throwable t) {
                        // A throw from the block is passed through j9_2.d and delivered to the
                        // coroutine through resumeWith. The early return stops the later
                        // resumeWith from running as well.
                        coroutine.resumeWith(j9_2.d(t));
                        return;
                    }
                    // COROUTINE_SUSPENDED means the block will resume the coroutine itself later.
                    // Only a value that came back directly completes the coroutine here.
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        coroutine.resumeWith(result);
                    }
                } else {
                    // The continuation is resumed with Unit right away through the interceptor's
                    // wrapper, so the dispatcher decides where the block starts.
                    intercepted(createUnintercepted(coroutine, coroutine, block)).resumeWith(unit);
                }
            }
        } else {
            try {
                // The intercepted continuation is passed to pt.b together with null. Any Throwable
                // from creating, intercepting or that call is routed into the coroutine the same
                // way as in the undispatched branch, so start-up failures are delivered to the
                // coroutine rather than thrown to the caller.
                pt.b(intercepted(createUnintercepted(coroutine, coroutine, block)), null);
            } catch (Throwable t) {
                coroutine.resumeWith(j9_2.d(t));
            }
        }
    }

    /**
     * Supplies its value by evaluating va.q.a().z() on every call. Nothing is stored in this
     * object between calls.
     */
    @Override
    public Object get() {
        List flags = FlagRegistry.FLAGS;
        return va.q.a().z();
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer();
        AtomicReference bufferRef = ByteBufferUtil.BUFFER_REF;
        ByteBufferUtil.SafeArray safeArray;
        // A backing array is only taken from a buffer that is writable and array-backed. Read-only
        // or direct buffers leave safeArray null and always go to the copy path.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] data = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            safeArray = new ByteBufferUtil.SafeArray(data, arrayOffset, limit);
        } else {
            safeArray = null;
        }
        byte[] bytes;
        resolve: {
            // The array is shared without copying only when the buffer starts at offset 0 and its
            // limit equals the full array length. For a 100-byte backing array with limit 100 the
            // same array is returned. With limit 60, or any nonzero offset, the copy path runs
            // instead.
            if (safeArray != null && safeArray.offset == 0) {
                int length = safeArray.data.length;
                if (safeArray.limit == length) {
                    bytes = buffer.array();
                    break resolve;
                }
            }
            // The read-only view has its own position, so moving it to 0 and reading does not
            // disturb the GifDrawable's buffer. For limit 60 the new array holds bytes 0 through
            // 59 of the view.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        // When the array was shared, the resource wraps the drawable's own backing array, so
        // writes through one are seen by the other.
        return new BytesResource(bytes);
    }

    /**
     * Accepts the write but never calls the writer, so nothing is stored on disk.
     */
    @Override
    public void put(Key key, DiskCache.Writer writer) {}

    /**
     * Returns null for every key, so each lookup reports a cache miss.
     */
    @Override
    public File get(Key key) {
        return null;
    }

    /**
     * Nothing is stored, so there is nothing to remove, and the method returns without acting.
     */
    @Override
    public void delete(Key key) {}

    /**
     * Returns without acting, since this cache never holds any entries.
     */
    @Override
    public void clear() {}
}
