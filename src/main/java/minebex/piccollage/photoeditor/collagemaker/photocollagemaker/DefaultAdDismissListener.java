/*
 * Empty MyApp.Marker implementation, the type AppOpenFullScreenCallback takes as its dismiss
 * listener.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker;

public final class DefaultAdDismissListener implements MyApp.Marker
{
    public DefaultAdDismissListener()
      {super();}
}
