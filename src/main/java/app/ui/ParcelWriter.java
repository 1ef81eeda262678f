/*
 * Serves as a Tasks continuation that logs failed settings fetches, as a config value source, and
 * as a set of static helpers. The Parcel helpers write fields as records tagged with a field id.
 * Variable-length records reserve a length word with beginHeader, write their payload, then
 * backfill that word with endHeader, so each begin must be closed on the same parcel before
 * another record starts. Other helpers fill or read conditional user property bundles and format
 * colours as hex.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.util.CoroutineAttrs;

import com.google.android.gms.internal.measurement.va;

import java.util.List;

import kotlinx.coroutines.internal.Symbol;

import measurement.ConfigFlags;
import measurement.ConfigValueSource;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ParcelWriter implements Continuation, ConfigValueSource {

    public static CoroutineAttrs logger;
    public static final Symbol NO_DECISION = new Symbol("NO_DECISION");
    public static final ParcelWriter INSTANCE = new ParcelWriter();

    @Override
    public Object then(Task result) {
        // Failure is only logged; the continuation yields null whether or not the task succeeded.
        if (!result.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", result.getException());
        }
        return null;
    }

    @Override
    public Object getConfigValue() {
        List flags = ConfigFlags.all;
        return va.q.a().i();
    }

    public static String formatHexColor(int color, boolean withAlpha) {
        // Masking with 16777215 keeps the low 24 bits, while -1 keeps all 32; for example,
        // 0x80FF0000 gives #FF0000 without alpha and #80FF0000 with it.
        return String.format(withAlpha ? "#%08X" : "#%06X", Integer.valueOf((withAlpha ? -1 : 16777215) & color)).toUpperCase();
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // Fixed-size record: the id carries the same flag that writeInt uses and is followed by 1
        // or 0, so a boolean reads like an int field.
        parcel.writeInt(id | 262144);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        // A null value writes nothing, not even the header, so the field is simply absent; the
        // other nullable writers below do the same.
        if (bundle == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(bundle);
        endHeader(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeByteArray(bytes);
        endHeader(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        endHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id | 262144);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(id | 524288);
        parcel.writeLong(value);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        endHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        endHeader(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] values) {
        if (values == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStringArray(values);
        endHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStringList(list);
        endHeader(parcel, start);
    }

    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        int length = values.length;
        // The element count comes first; each null element is a single 0, and every other element
        // is a length word followed by its data.
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = values[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithHeader(parcel, parcelable, flags);
            }
        }
        endHeader(parcel, start);
    }

    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // List elements are always written with flags 0, while writeParcelableArray passes
                // its flags through.
                writeParcelableWithHeader(parcel, parcelable, 0);
            }
        }
        endHeader(parcel, start);
    }

    public static int beginHeader(Parcel parcel, int id) {
        // All upper 16 bits are set on the id and a 0 placeholder follows; the returned position
        // is just past that placeholder, where the payload starts.
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static Object getConditionalValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        // A missing or null entry gives defaultValue, and a value of the wrong class throws; for
        // example, a Long under key when type is String.
        if (value == null) {
            return defaultValue;
        }
        if (type.isAssignableFrom(value.getClass())) {
            return value;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, type.getCanonicalName(), value.getClass().getCanonicalName()));
    }

    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value).longValue());
        } else {
            // Anything other than a Double or Long is stored as its toString, so Integer 5 becomes
            // the string 5; a null value throws NullPointerException here.
            bundle.putString("value", value.toString());
        }
    }

    public static void endHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder from beginHeader. For example, start 108 with 20 payload
        // bytes ends at 128, so 20 is written at 104 and the position returns to 128.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeParcelableWithHeader(Parcel parcel, Parcelable parcelable, int flags) {
        int sizePosition = parcel.dataPosition();
        // The 1 only reserves the word; it is overwritten with the element's byte length after
        // writeToParcel, and the position is then restored to the end.
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizePosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
