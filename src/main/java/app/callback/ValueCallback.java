/*
 * Callback interface that hands one untyped result to its listener.
 */
package app.callback;

public interface ValueCallback {

    public void onResult(Object result);
}
