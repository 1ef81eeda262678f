package app.crashlog;

import java.io.File;
import java.io.FilenameFilter;

public final class SessionEventFilter implements FilenameFilter
{
    /**
     * Event files only, without the on-demand ones that end in "_".
     */
    @Override
    public final boolean accept(File dir, String filename)
    {
        // Case-sensitive. For example, "event1" is accepted and "events_" is rejected.
        return filename.startsWith("event") && !filename.endsWith("_");
    }
}
