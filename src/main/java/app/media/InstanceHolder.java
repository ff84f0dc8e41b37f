/*
 * Holds a static field, initially null, typed as this class itself.
 */
package app.media;

public final class InstanceHolder {
    public static InstanceHolder instance;

}
