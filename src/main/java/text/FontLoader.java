/*
 * Caches typefaces loaded from assets by name, in a static map guarded by its own lock.
 * getTypeface fills the cache; getCached only reads it and gives null for a null or absent name.
 */
package text;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads typefaces from the assets once and keeps them; a font that cannot be loaded gives null.
 */
public final class FontLoader {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    public static Typeface getTypeface(Context context, String name) {
        synchronized (cache) {
            // containsKey rather than a null test, so a font that failed once is not retried: its
            // stored null is returned.
            if (cache.containsKey(name)) {
                return cache.get(name);
            }
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), name);
            } catch (RuntimeException e) {
            }
            cache.put(name, typeface);
            return typeface;
        }
    }

    public static Typeface getCached(String name) {
        synchronized (cache) {
            return name == null ? null : cache.get(name);
        }
    }
}
