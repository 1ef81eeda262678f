/*
 * Read-only contract for an item's left position, width and attached tag object.
 */
package widget;

public interface IndexedView {
  int getLeft();

  int getWidth();

  Object getTag();
}
