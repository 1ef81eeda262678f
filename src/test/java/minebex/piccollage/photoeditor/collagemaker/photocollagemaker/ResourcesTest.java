package minebex.piccollage.photoeditor.collagemaker.photocollagemaker;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void readsTheAppResourcesThroughR() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getPackageName() + ".fileprovider", app.getString(R.string.file_provider_authority));
        assertEquals("Photo Collage Maker", app.getString(R.string.app_name));
    }
}
