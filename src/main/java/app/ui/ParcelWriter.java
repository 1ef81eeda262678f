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

import tasks.TaskContinuation;
import tasks.TaskResult;

public class ParcelWriter implements TaskContinuation, ConfigValueSource {

    public static CoroutineAttrs logger;
    public static final Symbol NO_DECISION = new Symbol("NO_DECISION");
    public static final ParcelWriter INSTANCE = new ParcelWriter();

    @Override
    public Object onSettingsFetched(TaskResult result) {
        if (!result.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", result.getError());
        }
        return null;
    }

    @Override
    public Object getConfigValue() {
        List flags = ConfigFlags.all;
        return va.q.a().i();
    }

    public static String formatHexColor(int i, boolean z) {
        return String.format(z ? "#%08X" : "#%06X", Integer.valueOf((z ? -1 : 16777215) & i)).toUpperCase();
    }

    public static void writeBoolean(Parcel parcel, int i, boolean z) {
        parcel.writeInt(i | 262144);
        parcel.writeInt(z ? 1 : 0);
    }

    public static void writeBundle(Parcel parcel, int i, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        parcel.writeBundle(bundle);
        endHeader(parcel, beginHeader);
    }

    public static void writeByteArray(Parcel parcel, int i, byte[] bArr) {
        if (bArr == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        parcel.writeByteArray(bArr);
        endHeader(parcel, beginHeader);
    }

    public static void writeBinder(Parcel parcel, int i, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        parcel.writeStrongBinder(iBinder);
        endHeader(parcel, beginHeader);
    }

    public static void writeInt(Parcel parcel, int i, int i2) {
        parcel.writeInt(i | 262144);
        parcel.writeInt(i2);
    }

    public static void writeLong(Parcel parcel, int i, long j) {
        parcel.writeInt(i | 524288);
        parcel.writeLong(j);
    }

    public static void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int i2) {
        if (parcelable == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        parcelable.writeToParcel(parcel, i2);
        endHeader(parcel, beginHeader);
    }

    public static void writeString(Parcel parcel, int i, String str) {
        if (str == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        parcel.writeString(str);
        endHeader(parcel, beginHeader);
    }

    public static void writeStringArray(Parcel parcel, int i, String[] strArr) {
        if (strArr == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        parcel.writeStringArray(strArr);
        endHeader(parcel, beginHeader);
    }

    public static void writeStringList(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        parcel.writeStringList(list);
        endHeader(parcel, beginHeader);
    }

    public static void writeParcelableArray(Parcel parcel, int i, Parcelable[] parcelableArr, int i2) {
        if (parcelableArr == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            Parcelable parcelable = parcelableArr[i3];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithHeader(parcel, parcelable, i2);
            }
        }
        endHeader(parcel, beginHeader);
    }

    public static void writeParcelableList(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            Parcelable parcelable = (Parcelable) list.get(i2);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithHeader(parcel, parcelable, 0);
            }
        }
        endHeader(parcel, beginHeader);
    }

    public static int beginHeader(Parcel parcel, int i) {
        parcel.writeInt(i | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static Object getConditionalValue(Bundle bundle, String str, Class cls, Object obj) {
        Object obj2 = bundle.get(str);
        if (obj2 == null) {
            return obj;
        }
        if (cls.isAssignableFrom(obj2.getClass())) {
            return obj2;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", str, cls.getCanonicalName(), obj2.getClass().getCanonicalName()));
    }

    public static void putValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    public static void endHeader(Parcel parcel, int i) {
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    public static void writeParcelableWithHeader(Parcel parcel, Parcelable parcelable, int i) {
        int dataPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int dataPosition2 = parcel.dataPosition();
        parcelable.writeToParcel(parcel, i);
        int dataPosition3 = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(dataPosition3 - dataPosition2);
        parcel.setDataPosition(dataPosition3);
    }
}
