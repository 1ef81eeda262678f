/*
 * Decides from a comma-separated setting whether each ad slot is on. An enum constant's position
 * in its declaration picks the list entry with the same index, and only the value 1 enables it, so
 * reordering constants changes which entry each slot reads.
 */
package app.nativeads;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class AdConfig {

    public enum InterAdType {
        SPLASH_INTER,
        HOME_MODULE_INTER,
        SELECT_IMAGE_INTER,
    }

    public enum NativeAdType {
        LANGUAGE_NATIVE,
        HOME_NATIVE,
        SELECT_IMAGE_NATIVE,
        COLLAGE_MAKER_NATIVE,
        MIRROR_IMAGE_NATIVE,
        RESULT_ACTIVITY_NATIVE
    }


    public static boolean isInterAdEnabled(String config, InterAdType id) {
        Iterable<String> parts = StringsKt.split(config, new String[]{","}, false, 0);
        ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String s : parts) {
            // Integer.parseInt throws NumberFormatException for a non-number entry, including
            // surrounding spaces or the single empty entry that an empty config splits into.
            ids.add(Integer.parseInt(s));
        }
        int index = ArraysKt.indexOf(InterAdType.values(), id);
        if (index != -1) {
            // With "1,0,1", SELECT_IMAGE_INTER (index 2) reads 1 and is enabled, while HOME_NATIVE
            // checked against "1" falls past the end and is disabled.
            Integer value = (index >= 0 && index <= ids.size() - 1) ? ids.get(index) : null;
            return value != null && value == 1;
        }
        return false;
    }

    public static boolean isNativeAdEnabled(String config, NativeAdType id) {
        Iterable<String> parts = StringsKt.split(config, new String[]{","}, false, 0);
        ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String s : parts) {
            ids.add(Integer.parseInt(s));
        }
        int index = ArraysKt.indexOf(NativeAdType.values(), id);
        if (index != -1) {
            Integer value = (index >= 0 && index <= ids.size() - 1) ? ids.get(index) : null;
            return value != null && value == 1;
        }
        return false;
    }
}
