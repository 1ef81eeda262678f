// Stand-in for UMP's internal main-thread handler holder (R8 name p5.h0_2).
package p5;

import android.os.Handler;
import android.os.Looper;

public final class h0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
