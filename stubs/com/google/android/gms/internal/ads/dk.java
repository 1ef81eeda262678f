// Stands in for a play-services-ads internal flag (R8 name dk).
package com.google.android.gms.internal.ads;

public class dk {
}
