// Stand-in for Play Billing's internal acknowledge call: the local store accepts it and answers OK.
package billing;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.e_2;

import java.util.concurrent.Callable;

public final class AcknowledgeTask implements Callable<Void> {
    private final a_2 client;
    private final AcknowledgeListener listener;

    /**
     * params is ignored, so any token is acknowledged.
     */
    public AcknowledgeTask(a_2 client, AcknowledgeParams params, AcknowledgeListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.e().post(() -> listener.onAcknowledgePurchaseResponse(e_2.a));
        return null;
    }
}
