// Stand-in for Play Billing's internal acknowledge timeout: answers SERVICE_TIMEOUT.
package billing;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.e_2;

/**
 * Tells the listener the timeout result and ignores the client argument.
 */
public final class AcknowledgeTimeoutTask implements Runnable {
    private final AcknowledgeListener listener;

    public AcknowledgeTimeoutTask(a_2 client, AcknowledgeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledgePurchaseResponse(e_2.m);
    }
}
