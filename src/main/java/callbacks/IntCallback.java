/*
 * Callback that receives a single int value from its caller.
 */
package callbacks;

public interface IntCallback {
    void onValue(int value);
}
