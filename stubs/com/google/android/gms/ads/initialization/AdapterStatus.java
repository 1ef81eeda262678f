// Stand-in for Google Mobile Ads' AdapterStatus; the stand-in reports no adapters.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}
