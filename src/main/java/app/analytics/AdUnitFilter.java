/*
 * AutoValue-backed immutable value type holding a list of ad unit id strings and one patterns
 * string.
 */
package app.analytics;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class AdUnitFilter {
    public abstract List<String> getAdUnitId();

    public abstract String getPatterns();
}
