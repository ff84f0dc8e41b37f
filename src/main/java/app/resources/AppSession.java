package app.resources;

/**
 * The signed-in session kept in memory: the access token, copied from the stored preferences at
 * start and replaced on sign-in. Never null; empty means no token.
 */
public final class AppSession {
    /**
     * Starts empty, so reads before any token is copied in see no token.
     */
    public static String token = "";
}
