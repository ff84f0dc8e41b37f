/*
 * Callback that reports a single int position to its receiver.
 */
package app.listener;

public interface PositionListener {
    void onPosition(int position);
}
