// Stand-in for UMP's ConsentForm; the only one is the internal form p5.m_2, which the stand-in never builds.
package com.google.android.ump;

public interface ConsentForm {
}
