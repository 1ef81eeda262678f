/*
 * Contract for anything that supplies a map of named parameter values.
 */
package app.config;

import java.util.Map;

public interface ParamsProvider {
    Map<String, Object> getParams();
}
