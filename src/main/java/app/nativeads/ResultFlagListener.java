package app.nativeads;

import d4.j_2;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityResult;

public final class ResultFlagListener extends d4.c_2
{

    // Ad failed: raise the result screen's flag
    @Override
    public final void b(j_2 adError)
    {
        // Only failures are handled; the flag is set to true and never cleared here.
        ActivityResult.adFailed.setValue(true);
    }
}
