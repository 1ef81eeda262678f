/*
 * Application object that registers itself for per-activity callbacks and for process-wide
 * lifecycle events. onCreate starts background SDK setup threads and builds the billing client,
 * which sends each purchase update to every entry in purchaseListeners. It then sets default ad
 * IDs and starts a remote-config fetch whose completion later overwrites many companion fields.
 * onActivityStarted keeps currentActivity up to date, and onMoveToForeground reads it on each
 * return to the foreground. From there it relaunches Splash, only preloads an app-open ad, or
 * shows one through the inner AppOpenAdManager, which holds a single cached ad and a showing flag.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.DelayedTask
import app.ads.SdkInitRunnable
import app.base.ExperimentNavigator
import app.base.ExperimentPrefs
import app.nativeads.NativeAdManager
import app.nativeads.PrefsHelper
import com.android.billingclient.api.a_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.analytics.FirebaseAnalytics
import gallery.GalleryFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import l2.f_2
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.InappActivity
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivityOpener
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.SelectLanguageActivity
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.WelcomeActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.OnCompleteListener

/**
 * onCreate registers this same instance as the activity callback and as the process observer, so
 * one object both records the visible screen and reacts to foreground returns.
 */
class MyApp : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Holds the last activity reported to onActivityStarted. It is left unchanged while an
     * app-open ad is up, and onMoveToForeground dereferences it with !!.
     */
    @JvmField
    var currentActivity: Activity? = null
    /**
     * Only a default. logTestIdCalled reloads the persisted count before it increments.
     */
    var testIdCalledCount: Int = 0
    @JvmField
    var billingClient: a_2? = null
    /**
     * The minimum clickCountAppOpen needed before an app-open ad is shown. It is 0 until a fetch
     * succeeds, so every count of 0 or more passes.
     */
    var appOpenClickCount: Long = 0L

    override fun onCreate() {
       super<Application>.onCreate()
        // Registered before any activity can start, so currentActivity is tracked from the first
        // screen onward.
        registerActivityLifecycleCallbacks(this)
        // These run on plain threads so that onCreate returns without waiting, and nothing here
        // joins them.
        Thread(app.ads.SdkInitRunnable(this)).start()
        Thread(DelayedTask(this, 0)).start()
        // The single billing listener reads purchaseListeners at each update, so any listener
        // added to the list later still receives updates.
        val purchaseListener = f_2 { billingResult, purchases ->
            for (listener in purchaseListeners) {
                listener.a(billingResult, purchases)
            }
        }
        billingClient = a_2(this, purchaseListener)
        // adManager is a companion lateinit, so other classes can use it only after this line has
        // run.
        adManager = ExperimentPrefs(this)
        // Makes onMoveToForeground fire on ON_START of the whole process, not on each activity
        // start.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)


        // Must be assigned before any activity starts, because onActivityStarted and
        // onMoveToForeground read this lateinit field.
        appOpenAdManager = AppOpenAdManager()
        analytics = FirebaseAnalytics.getInstance(this)
        PrefsHelper.create(this).prefs.getBoolean(
            "inapp", false)

        // Remote config never writes these four fields, so the values set here stay in force.
        // inAppKey is replaced only when a fetch succeeds.
        adUnitId = "ADMOB_AD_UNIT_ID_1"
        bannerAdId = "ADMOB_AD_UNIT_ID_2"
        appOpenAdUnitId = "ADMOB_AD_UNIT_ID_3"
        bannerAdUnitId = "ADMOB_AD_UNIT_ID_4"
        inAppKey = "weekly_sub"


            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
            // At most one network fetch is made per 60 seconds. Inside that window
            // fetchAndActivate activates the cached values.
            settingsBuilder.setMinimumFetchIntervalInSeconds(60L)
            val configSettings = settingsBuilder.build()
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // Fetch and activate, honouring the stored minimum fetch interval
                firebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(OnCompleteListener<Boolean> { task: Task<Boolean> ->
                        if (task.isSuccessful) {
                            // Runs on completion, after onCreate has returned. Until then every
                            // field assigned here keeps its earlier value, and a failed fetch
                            // changes none of them.
                            ExperimentNavigator.sequencerCount =
                                firebaseRemoteConfig.getString("sequencerCount")
                            // A key that is missing comes back as an empty string, which is
                            // replaced by "3".
                            ExperimentNavigator.sequencerCount = if (ExperimentNavigator.sequencerCount == "") "3" else ExperimentNavigator.sequencerCount
                            ExperimentNavigator.inAppFlag =
                                firebaseRemoteConfig.getBoolean("bClose")
                            Log.i(
                                "ExperimentTools",
                                "setUpExpVariables: sequencer = ONE " +
                                        "\n sequencerCount = " + ExperimentNavigator.sequencerCount +
                                        " \n isInAppCloseRight = " + ExperimentNavigator.inAppFlag
                            )
                            bannerAdIdUpdated =
                                firebaseRemoteConfig.getString("banner_id_updated")
                            interstitialMainAdId =
                                firebaseRemoteConfig.getString("Interstitial_Main")
                            inAppKey =
                                firebaseRemoteConfig.getString("inAppKey")
                            interstitialNextGalleryAdId =
                                firebaseRemoteConfig.getString("Interstitial_Btn_NextGallery")

                           interstitialSplashAdId =
                                firebaseRemoteConfig.getString("interstitial_ad_id_splash_2nd_case_updated")

                            // A missing key reads as 0, which replaces the 15000 default.
                            adShowInterval =
                                firebaseRemoteConfig.getLong("adShowInterval")
                            // Persisted under "ad_id_splash" before the check below, so the stored
                            // copy is written even if the in-memory field is then blanked.
                            NativeAdManager.put(this, "ad_id_splash", interstitialSplashAdId)
                            showAdOnSplash =
                                firebaseRemoteConfig.getBoolean("showAdOnSplash")
                            firebaseRemoteConfig.getBoolean("inAppScreenShow")
                            isNativeAdEnabled =
                                firebaseRemoteConfig.getBoolean("IS_ENABLE_NATIVE")
                            firebaseRemoteConfig.getString("nativeAd_ID1")
                            firebaseRemoteConfig.getString("nativeAd_ID2")
                            firebaseRemoteConfig.getString("nativeAd_ID3")
                            // This becomes 0 when the key is absent, which lets every foreground
                            // return pass the click check in onMoveToForeground.
                            appOpenClickCount =
                                firebaseRemoteConfig.getLong("appOpenClickCount")
                            // An empty switch string falls back to all ones: six entries for
                            // native ads and three for interstitial ads. The native fallback
                            // differs from the companion's initial value, which applies until a
                            // successful fetch.
                            var nativeAdSwitchString =
                                firebaseRemoteConfig.getString("native_ad_switch")
                            if (nativeAdSwitchString != "") {
                                nativeAdSwitch = nativeAdSwitchString
                            } else {
                                nativeAdSwitch = "1,1,1,1,1,1"
                            }
                            var interstitialAdSwitchString =
                                firebaseRemoteConfig.getString("interstitial_ad_switch")
                            if (interstitialAdSwitchString != "") {
                                interstitialAdSwitch = interstitialAdSwitchString
                            } else {
                                interstitialAdSwitch = "1,1,1"
                            }

                            Log.i("TAG", "onComplete: native_ad_switch = $nativeAdSwitch")
                            Log.i(
                                "TAG",
                                "onComplete: interstitial_ad_switch = $interstitialAdSwitch"
                            )
                        }
                        // Every ID that carries the test value is blanked and counted.
                        if (interstitialMainAdId == "ca-app-pub-3940256099942544/1033173712") {
                            // These checks sit outside the isSuccessful branch, so they also run
                            // after a failed fetch, testing whatever the fields already held. Each
                            // matching field adds one to the counter.
                            logTestIdCalled(this, applicationContext)
                            interstitialMainAdId = ""
                        }
                        if (interstitialNextGalleryAdId == "ca-app-pub-3940256099942544/1033173712") {
                            logTestIdCalled(this, applicationContext)
                            interstitialNextGalleryAdId = ""
                        }
                        if (interstitialSplashAdId == "ca-app-pub-3940256099942544/1033173712") {
                            logTestIdCalled(this, applicationContext)
                            interstitialSplashAdId = ""
                        }
                    })

        // setVmPolicy replaces any earlier VM policy, leaving only file-URI exposure detection
        // enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val builder = StrictMode.VmPolicy.Builder()
            builder.detectFileUriExposure()
            StrictMode.setVmPolicy(builder.build())
        }
        }

    lateinit var appOpenAdManager: AppOpenAdManager
    /**
     * Filled by other code. The billing listener built in onCreate iterates over it on each
     * purchase update.
     */
    val purchaseListeners: ArrayList<f_2> = ArrayList()

    /**
     * Takes one path per return, in this order. If isForegroundAdEnabled, it relaunches Splash and
     * broadcasts a finish request. On Splash, InappActivity, WelcomeActivity or
     * MainActivityOpener, or on MainActivity with the gallery fragment visible, it only preloads.
     * Otherwise it may show the app-open ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
                if (isForegroundAdEnabled) {
                    if (currentActivity !is Splash) {
                        // If Splash is not in the foreground, start it
                        val splashIntent = Intent(this, Splash::class.java)
                        // NEW_TASK is needed because this start comes from the Application
                        // context, not from an activity.
                        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(splashIntent)
                    }

                    if (currentActivity is SelectLanguageActivity) {
                        // The action has to match the one the listening receiver registers for.
                        // LocalBroadcastManager delivers it only within this process.
                        val SYNC_LANGUAGE_FINISH_ACTION = "LANGUAGE_FINISHER"
                        val intent = Intent(SYNC_LANGUAGE_FINISH_ACTION)

                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                    }

                return
                }
                // On these screens the ad is only loaded, ready for a later return, and never
                // shown over them.
                if (currentActivity is Splash || currentActivity is InappActivity
                    || currentActivity is WelcomeActivity || currentActivity is MainActivityOpener) {
                    appOpenAdManager.loadAd(currentActivity!!)
                    return
                }
            // The fragment tagged "myFragmentTag" is cast to GalleryFragment. While it is visible,
            // the ad is preloaded instead of shown.
            if(currentActivity is MainActivity&&(currentActivity as MainActivity?)!!.supportFragmentManager.findFragmentByTag("myFragmentTag")!=null&&((currentActivity as MainActivity?)!!.supportFragmentManager.findFragmentByTag("myFragmentTag") as GalleryFragment).isVisible){
                Log.i("MyApp", "onMoveToForeground: returning due to Selection Fragment Visible")
                appOpenAdManager.loadAd(currentActivity!!)
                return
            }
                if (isAdOpenerEnabled) {
                    // Users with the "purchase" flag set never see the app-open ad. BaseActivity
                    // reads the same flag to bypass WelcomeActivity.
                    if (NativeAdManager.get(currentActivity!!, "purchase", false) as Boolean) {
                        return
                    }
                    // Checks for an active Wi-Fi, Ethernet or cellular connection
                    val context: Context = currentActivity!!
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // API 29 and above check NetworkCapabilities, and older versions use
                    // NetworkInfo. With no connection nothing happens, not even a preload.
                    val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val capabilities =
                            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                    } else {
                        connectivityManager.activeNetworkInfo != null
                                && connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
                    }
                    if (isConnected) {
                        val currentTimeMillis = System.currentTimeMillis()
                        // For example, if remote config gives appOpenClickCount 3, counts 0 to 2
                        // only log and counts of 3 or more show the ad. This class never changes
                        // clickCountAppOpen itself.
                        if(clickCountAppOpen >= appOpenClickCount ){
                            appOpenAdManager.showAdIfAvailable(currentActivity!!,
                                DefaultAdDismissListener()
                            )
                        }else{
                            Log.d("MyApp", "Ad not shown as clickCountAppOpen $clickCountAppOpen not >= $appOpenClickCount")
                        }

                    }
                } else {
                    Log.d("MyApp", "Ad not shown as opener is false")
                    return
                }
            }

    /**
     * An inner class, so it reads appOpenAdUnitId from the companion and keeps one cached
     * AppOpenAd. loadAd starts a request and passes this manager to AppOpenLoadCallback.
     * showAdIfAvailable shows the cached ad over a full-screen loading dialog, guarded by
     * isShowingAd.
     */
    inner class AppOpenAdManager {
        @JvmField
        var appOpenAd: AppOpenAd? = null
        @JvmField
        var isLoading = false
        @JvmField
        var isShowingAd = false

        fun loadAd(activity: Activity) {
            // Only one request can be in flight and only one ad can be held. A call made while
            // loading, or while an ad is cached, does nothing.
            if (isLoading || appOpenAd != null) {
                return
            }
            isLoading = true
            val request = AdRequest.Builder().build()
            AppOpenAd.load(
                activity, appOpenAdUnitId, request,
                AppOpenLoadCallback(this)
            )
        }
        fun showAdIfAvailable(activity: Activity, callback: DefaultAdDismissListener) {
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.")
                return
            }
            try {
                // The dialog is built before the null check. When no ad is ready it is dropped
                // unshown and a load starts instead.
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.ad_loading_dialog)
                val window = dialog.window
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                    window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                }
                if (appOpenAd == null) {
                    Log.d("AppOpenAdManager", "The app open ad is not ready yet.")
                    loadAd(activity)
                    return
                }

                // Handles the full-screen ad's callbacks
                appOpenAd!!.setFullScreenContentCallback(AppOpenFullScreenCallback(
                    this, activity,
                    dialog, callback))
                // Set before show, so the onActivityStarted call for the ad's own activity does
                // not replace currentActivity.
                isShowingAd = true
                // The white dialog is skipped for a finishing activity, but the ad is still shown.
                if (!activity.isFinishing) {
                    dialog.show()
                }
                appOpenAd!!.show(activity)
            } catch (e: Exception) {
                Log.e("AppOpenAdManager", "Exception while showing ad: " + e.message)
            }
        }
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    /**
     * Tracking pauses while an ad is showing, so the ad's activity never becomes currentActivity.
     */
    override fun onActivityStarted(activity: Activity) {
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }
    override fun onActivityPaused(activity: Activity) {

    }
    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        
    }

    override fun onActivityDestroyed(activity: Activity) {
       
    }

    interface Marker

    /**
     * Process-wide state that other classes read and write statically. Fields fed by remote config
     * keep the defaults below until a fetch succeeds.
     */
    companion object {
        @JvmField
        var fromResultScreen: Boolean = false
        @JvmField
        var finishOnBack: Boolean = false
        @JvmField
        var homeLessEnabled: Boolean = false
        @JvmField
        var backPressDisabled: Boolean = false
        @JvmField
        var inAppScreenClosed: Boolean = false
        @JvmField
        var homeReturnCount: Int? = 0
        @JvmField
        var screenTransitionCount: Int? = 0
        lateinit var adManager: ExperimentPrefs
        /**
         * A comma-separated string that a successful fetch replaces with the remote value or
         * "1,1,1,1,1,1".
         */
        @JvmField
        var nativeAdSwitch = "1,1,1,0,1,1"
        @JvmField
        var interstitialAdSwitch = "1,1,1"
        @JvmField
        var bannerAdId: String = ""
        lateinit var analytics: FirebaseAnalytics
        @JvmField
        var isNativeAdEnabled:Boolean = false
        @JvmField
        var bannerAdIdUpdated: String = ""
        @JvmField
        var bannerAdUnitId: String = ""
        @JvmField
        var inAppKey: String = "weekly_sub"
        @JvmField
        var showAdOnSplash: Boolean = false
        @JvmField
        var adUnitId: String = ""
        @JvmField
        var isPremium: Boolean = false
        @JvmField
        var isSubscribed: Boolean = false
        @JvmField
        var isTrialActive: Boolean = false
        @JvmField
        var interstitialSplashAdId: String = ""
        @JvmField
        var interstitialMainAdId: String = ""
        @JvmField
        var interstitialNextGalleryAdId: String = ""
        @JvmField
        var interstitialAd: InterstitialAd? = null
        @JvmField
        var isAdOpenerEnabled: Boolean = true
        @JvmField
        var clickCount: Int = 0
        @JvmField
        var clickCountAppOpen: Int = 0
        @JvmField
        var clickCountInter: Int = 0
        @JvmField
        var adShowIntervalMs: Long = 0
        /**
         * Replaced by the remote "adShowInterval" value when a fetch succeeds.
         */
        @JvmField
        var adShowInterval:Long = 15000
        /**
         * When true, onMoveToForeground relaunches Splash instead of handling app-open ads. It is
         * false by default, and this class never sets it.
         */
        @JvmField
        var isForegroundAdEnabled=false
        /**
         * The unit ID that loadAd requests. onCreate overwrites this initial value before any load
         * can happen.
         */
        @JvmField
        var appOpenAdUnitId: String = "ca-app-pub-3940256099942544/9257395921"

        /**
         * Reads the persisted count, using the in-memory value as the default, then increments it,
         * stores it back and logs a "TestIdCalled" event with the new total. For example, a stored
         * 2 becomes 3 in storage, in the field and in the event. A completion that blanks all
         * three IDs calls this three times, adding 3.
         */
        @JvmStatic
        fun logTestIdCalled(app: MyApp, context: Context) {
            app.testIdCalledCount = NativeAdManager.get(context, "TestIdCalled", app.testIdCalledCount) as Int
            app.testIdCalledCount++
            NativeAdManager.put(context, "TestIdCalled", app.testIdCalledCount)
            val params = Bundle()
            params.putInt("TestIdCalled", app.testIdCalledCount)
            val fbAnalytics = FirebaseAnalytics.getInstance(context)
            fbAnalytics.logEvent("TestIdCalled", params)
        }
    }
}
