// Stands in for play-services-ads' internal abstract future (R8 name gw1).
package com.google.android.gms.internal.ads;

public class gw1 {
}
