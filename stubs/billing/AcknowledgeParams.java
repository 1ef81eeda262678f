// Stand-in for Play Billing's AcknowledgePurchaseParams, under the name the app calls.
package billing;

public final class AcknowledgeParams {
    public String purchaseToken;
}
