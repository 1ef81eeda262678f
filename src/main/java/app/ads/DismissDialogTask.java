/*
 * Dismisses the shared progress dialog if set; an IllegalArgumentException from dismiss is printed
 * instead of propagating.
 */
package app.ads;

public final class DismissDialogTask implements Runnable {
    @Override
    public final void run() {
        try {
            if (AdDialogHolder.progressDialog != null) {
                AdDialogHolder.progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
