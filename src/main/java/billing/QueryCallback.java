package billing;

/**
 * Asks the billing client for the owned subscriptions and hands them to the callback.
 */
public interface QueryCallback {
    /**
     * Implementations hand the result to callback rather than returning it.
     */
    void query(PurchasesResponseListener callback);
}
