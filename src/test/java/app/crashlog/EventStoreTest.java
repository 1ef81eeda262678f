package app.crashlog;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EventStoreTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void keepsOnlyTheNewestEventsUpToTheLimit() throws Exception {
        t7.b_2 settings = new t7.b_2();
        settings.h.set(new t7.Settings(new t7.SessionData(2)));
        FileStore files = new FileStore(tmp.getRoot());
        EventStore store = new EventStore(files, settings);
        for (int i = 0; i < 5; i++) {
            store.recordEvent(new o7.k_2(), "s1", i == 1);
        }
        String[] names = new File(files.sessionsDir, "s1").list();
        Arrays.sort(names);
        // On-demand events ("_") are neither counted nor trimmed.
        assertEquals(Arrays.asList("event0000000001_", "event0000000003", "event0000000004"), Arrays.asList(names));
    }
}
