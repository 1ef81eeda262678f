/*
 * Lists fifteen languages, marks the one stored under "language" in the "PREFERENCE" store, and on
 * continue saves the selection, applies it to the resources and hands off to the shared navigator.
 * The selection lives in the static currentLanguage, and the continue listener saves whatever it
 * holds at click time. A local broadcast named "LANGUAGE_FINISHER" closes the screen from
 * elsewhere, and that receiver is registered only for the activity's lifetime.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import app.base.BaseActivity;
import app.base.ExperimentNavigator;
import app.gallery.ConnectionUtils;
import app.listeners.ListSelectionListener;
import app.listeners.SelectLanguageNavigator;
import app.nativeads.NativeAdManager;
import host.ListHost;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.models.LangModel;
import ui.collage.LanguageAdapter;

/** Language picker; the chosen key is kept in PREFERENCE "language" and applied to the resources. */
public class SelectLanguageActivity extends BaseActivity implements ListHost {
    /**
     * Static default used when nothing is stored; onCreate overwrites it with the saved key.
     */
    public static String currentLanguage = "en";

    public final ArrayList<LangModel> langList = new ArrayList<>();
    public LanguageAdapter langAdapter;

    private final BroadcastReceiver languageFinisher = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        currentLanguage = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getString("language", currentLanguage);
        // names and keys are parallel arrays: index i pairs a label with its locale key, and the
        // loop runs over keys, so names must be at least as long.
        String[] names = {"العربية", "Deutsch", "English", "Español", "Français", "Magyar", "Italiano", "日本語",
                "한국어", "Bahasa Melayu", "Português", "Русский", "ไทย", "Türkçe", "Tiếng Việt"};
        String[] keys = {"ar", "de", "en", "es", "fr", "hu", "it", "ja", "ko", "ms", "pt", "ru", "th", "tr", "vi"};
        for (int i = 0; i < keys.length; i++) {
            // A row starts selected when its key equals currentLanguage; a stored key not in keys
            // leaves every row unselected.
            langList.add(new LangModel(names[i], keys[i], keys[i].equals(currentLanguage)));
        }
        langAdapter = new LanguageAdapter(langList, this, new ListSelectionListener(this));
        RecyclerView languages = findViewById(R.id.rv_language);
        languages.setLayoutManager(new LinearLayoutManager(this));
        languages.setAdapter(langAdapter);
        findViewById(R.id.btn_continue).setOnClickListener(new ContinueClickListener(this));
        // Registered here and removed in onDestroy, so the registration ends with the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(languageFinisher, new IntentFilter("LANGUAGE_FINISHER"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(languageFinisher);
        super.onDestroy();
    }

    /**
     * Sets the process default locale and writes it into both the application's and this context's
     * resource configuration, so strings resolved through either one use the key; views already
     * showing text keep it.
     */
    public static void applyLanguage(Context context, String key) {
        Locale locale = new Locale(key);
        Locale.setDefault(locale);
        for (Resources resources : new Resources[]{context.getApplicationContext().getResources(), context.getResources()}) {
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    public final class ContinueClickListener implements View.OnClickListener {
        public final SelectLanguageActivity activity;

        public ContinueClickListener(SelectLanguageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // The key is persisted first so later launches read it in onCreate, then applied so
            // the next screen resolves strings in it, and only then does navigation run.
            activity.getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putString("language", currentLanguage).apply();
            applyLanguage(activity, currentLanguage);
            ExperimentNavigator.navigateFromInAppToOnwards(activity, false, ConnectionUtils.isNetworkAvailable(activity),
                    (Boolean) NativeAdManager.get(activity, "purchase", false), false, true,
                    new SelectLanguageNavigator(this));
        }
    }
}
