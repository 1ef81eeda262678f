package app.throwable;

/**
 * The one shared implementation that addSuppressed goes through.
 */
public final class PlatformSupport {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final SuppressedExceptions instance = new SuppressedExceptions();
}
