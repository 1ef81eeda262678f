// Stands in for play-services-ads' internal interface vk2.
package com.google.android.gms.internal.ads;

public interface vk2 {
}
