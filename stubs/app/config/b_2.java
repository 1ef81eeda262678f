// Stand-in for Google Mobile Ads' InitializationStatus (R8 put it at app.config.b_2): a() = getAdapterStatusMap.
package app.config;

import java.util.Map;

public interface b_2 {
    Map<String, Object> a();
}
