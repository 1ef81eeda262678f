package host;

/**
 * A screen whose list rows report to app.listeners.ListSelectionListener.
 */
public interface ListHost {
}
