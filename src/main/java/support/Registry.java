/*
 * Keeps one static, raw-typed List, null until something assigns it.
 */
package support;

import java.util.List;

public final class Registry {
  public static List entries;
}
