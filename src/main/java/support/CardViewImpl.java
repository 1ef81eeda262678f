/*
 * Declares one method returning the card view mode as an untyped Object.
 */
package support;

public interface CardViewImpl {
  Object getCardViewMode();
}
