/*
 * Routes every startActivity call from its subclasses through one final override. A request for
 * WelcomeActivity is sent to MainActivity once the stored "purchase" flag is true. Otherwise, when
 * finishOnLoad is set, the current screen finishes as it opens the next one, except when the next
 * one is the ad activity.
 */
package app.base

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.nativeads.NativeAdManager
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity

abstract class BaseActivity:AppCompatActivity(){
    @JvmField
    var finishOnLoad=false
    /**
     * Marked final so that no subclass can skip the redirect. An ActivityNotFoundException is
     * logged and swallowed rather than thrown to the caller.
     */
    final override fun startActivity(intent: Intent?) {
        try {
            val targetActivity=intent?.component?.className
            if(targetActivity=="minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.WelcomeActivity"
                && NativeAdManager.get(this,"purchase",false)as Boolean){
                // Only the component is replaced, so the extras and flags already on the intent
                // travel on to MainActivity.
                intent!!.component= ComponentName(this,MainActivity::class.java)
            } else if (finishOnLoad && intent?.component?.className!="com.google.android.gms.ads.AdActivity") {
                Log.i("BaseActivity", "Finishing activity $localClassName due to load next activity as  ${intent?.component?.className}")
                finish() // Finish the current activity
            }
            Log.d("BaseActivity", "Starting activity with intent: ${intent?.component?.className}")
            super.startActivity(intent)
        }catch (e:ActivityNotFoundException){
            Log.e("BaseActivity", "No activity found to handle intent: ${intent?.component?.className}", e)
            e.printStackTrace()
        }
    }
}
