/*
 * Keeps an ordered list of polygon shapes and an index into it, where -1 means no shape is chosen.
 */
package app.collage.layout;

import java.util.ArrayList;
import java.util.List;

public final class PolygonGroup {
  public int selected = -1;

  public final ArrayList entries;
  public List shapes;

  public PolygonGroup() {
    entries = new ArrayList();
  }

  public PolygonGroup(ArrayList arrayList) {
    entries = new ArrayList();
    shapes = arrayList;
  }
  
  public final void select(int index) {
    // Out-of-range indexes leave selected unchanged.
    if (index < 0 || index >= shapes.size()) {
      return;
    }
    selected = index;
  }
}
