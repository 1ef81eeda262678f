// Stands in for play-services-ads' internal delegate action (R8 name vf1).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface vf1 {
    void e_5(Object delegate) throws RemoteException;
}
