/*
 * Declares no members of its own; one instance goes to both acknowledge tasks in
 * InappActivity.acknowledgePurchase.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import billing.AcknowledgeListener;

public final class AcknowledgeCallback implements AcknowledgeListener {
}
