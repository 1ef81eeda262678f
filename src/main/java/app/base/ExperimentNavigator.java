package app.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.analytics.FirebaseEventHelper;

import app.listeners.LaunchRunnable;

import android.app.Activity;

import core.Lazy;
import kotlin.jvm.functions.Function2;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.InappActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.SelectLanguageActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.WelcomeActivity;

/**
 * Decides the screen after splash and after In-App from a shared threshold and the stored In-App
 * view count.
 */
public final class ExperimentNavigator {

    /**
     * Sequencer Count specifies the number of times to show the In-App purchase screen
     * Used as string here, parsed later to Long
     */
    public static String sequencerCount = "2";

    public static boolean inAppFlag;

    public static Class<?> pendingActivityClass;

    // Main Handler lazily initialized to post delayed navigation tasks onto the main thread
    public static final Lazy mainHandler = new Lazy<>(MainHandlerFactory.INSTANCE);


    /**
     * Checks how many times the In-App purchase screen has been shown
     * Uses SharedPreferences stored in MyApp.adManager
     * @return long value of how many times the In-App was shown
     */
    public static final long getInAppShowCount(){
        // Retrieves "inAppShown" count from SharedPreferences
        return ((SharedPreferences) MyApp.adManager.prefs.getValue())
                .getLong("inAppShown", 0L);
    }


    /**
     * Called when leaving the In-App purchase screen and decides where to navigate next:
     * the Language or the Welcome screen
     *
     * @param context - the context used to start the next activity
     * @param languageFirst - whether the Language screen is opened instead of the Welcome screen
     * @param callbackEnabled - whether navigation is handed to the callback
     * @param launchDirectly - whether to start the next activity right away, bypassing the callback
     * @param finishOnly - if set, the current activity is only finished
     * @param callbackFlag - flag passed on to the callback
     * @param navigation - callback receiving the flag and the next Activity class
     */
    public static final void navigateFromInAppToOnwards(
            Context context,
            boolean languageFirst,
            boolean callbackEnabled,
            boolean launchDirectly,
            boolean finishOnly,
            boolean callbackFlag,
            Function2 navigation
    ) {
        // Log experiment values for debugging
        Log.i("ExperimentTools", "navigateFromInAppToOnwards: experimental Value at request time are " +
                "\n sequencer = ONE" +
                " \n sequencerCount = " + sequencerCount +
                " \n inAppShowTimeCounter = " + getInAppShowCount());

        // finishOnly wins over every other flag and returns before finishOnLoad is set or any
        // screen is started.
        if (finishOnly) {
            ((Activity) context).finish();
            return;
        }
        // Marks a BaseActivity to finish once the next screen loads; other contexts are left
        // running.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).finishOnLoad = true;
        }
        Class nextActivityClass = SelectLanguageActivity.class;
        // launchDirectly overrides callbackEnabled; with neither set the next activity is also
        // started directly.
        if (!launchDirectly && callbackEnabled) {
            // ---------Navigation through the callback-------//
            Boolean flag = callbackFlag;
            if (languageFirst) {
                FirebaseEventHelper.logEvent(context, "Language_screen_1st_Open");
            } else {
                nextActivityClass = WelcomeActivity.class;
            }
            navigation.invoke(flag, nextActivityClass);
        } else {
            // ---------Direct navigation-------//
            if (languageFirst) {
                FirebaseEventHelper.logEvent(context, "Language_screen_1st_Open");
            } else {
                nextActivityClass = WelcomeActivity.class;
            }
            context.startActivity(new Intent(context, nextActivityClass));
        }
    }


    /**
     * This function is called after the Splash screen is gone and decides where to navigate:
     * Either In-App purchase screen or Language/Welcome screens based on conditions
     *
     * @param context - the context used to start the next activity
     * @param languageFirst - whether the Language screen is opened instead of the Welcome screen
     * @param callbackEnabled - whether navigation is handed to the callback, with a 7s fallback
     * @param launchDirectly - whether to navigate without the callback
     * @param callbackFlag - flag passed on to the callback once the In-App limit is reached
     * @param navigation - callback receiving a flag and the next Activity class
     */
    public static final void navigateFromSplashToOnwards(
            Context context,
            boolean languageFirst,
            boolean callbackEnabled,
            boolean launchDirectly,
            boolean callbackFlag,
            Function2 navigation
    ) {
        // Log experiment values for debugging
        Log.i("ExperimentTools", "navigateFromSplashToOnwards: experimental Value at request time are " +
                "\n sequencer = ONE" +
                " \n sequencerCount = " + sequencerCount +
                " \n inAppShowTimeCounter = " + getInAppShowCount());

        if (context instanceof BaseActivity) {
            ((BaseActivity) context).finishOnLoad = true;
        }
        Class nextActivityClass = SelectLanguageActivity.class;
        if (launchDirectly) {
            if (languageFirst) {
                context.startActivity(new Intent(context, SelectLanguageActivity.class));
            } else {
                // The Welcome path in direct mode waits two seconds through LaunchRunnable instead
                // of starting an activity immediately.
                new Handler(Looper.getMainLooper()).postDelayed(new LaunchRunnable(context, 1), 2000L);
            }
        } else if (!launchDirectly && callbackEnabled) {
            // With sequencerCount "2", counts 0 and 1 lead to the In-App screen and 2 or more skip
            // it.
            if (getInAppShowCount() < Long.parseLong(sequencerCount)) {
                // InApp allowed because counter is lower than threshold
                Boolean flag = Boolean.FALSE;
                // Repeats the outer check, so inside this branch it is always true and the
                // language and Welcome branches below are not reached.
                if (getInAppShowCount() < Long.parseLong(sequencerCount)) {
                    FirebaseEventHelper.logEvent(context, "In_App_screen_First_1st_Open");
                    nextActivityClass = InappActivity.class;
                } else if (languageFirst) {
                    FirebaseEventHelper.logEvent(context, "Language_screen_1st_Open");
                } else {
                    nextActivityClass = WelcomeActivity.class;
                }
                // The callback gets FALSE here, not callbackFlag, which is passed only once the
                // limit is reached.
                navigation.invoke(flag, nextActivityClass);

                // After 7 seconds, ensure default fallback navigation if earlier step got delayed
                getMainHandler().postDelayed(new SplashTimeoutNavigation(context, languageFirst), 7000L);
            } else {
                Boolean flag = callbackFlag;
                if (languageFirst) {
                    FirebaseEventHelper.logEvent(context, "Language_screen_1st_Open");
                } else {
                    nextActivityClass = WelcomeActivity.class;
                }
                navigation.invoke(flag, nextActivityClass);
                // Same fallback idea, but without the In-App option since the limit was already
                // reached.
                getMainHandler().postDelayed(new DelayedLanguageNavigation(context, languageFirst), 7000L);
            }
        } else {

            // ----------------3s Delay----------------//
            getMainHandler().postDelayed(new LanguageNavigation(context, languageFirst), 3000L);
        }
    }

    // Accessor to get the main thread Handler
    public static final Handler getMainHandler() {
        // All delayed navigations share this one main-thread Handler, created on first use.
        return (Handler)mainHandler.getValue();
    }

    }
