// Stand-in for Play Billing's SkuDetailsResponseListener under the second name the app calls.
package billing;

public interface SkuDetailsCallback extends SkuDetailsResponseListener {
}
