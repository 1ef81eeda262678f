/*
 * Marker interface with no members.
 */
package values;

public interface ValueHolder {
}
