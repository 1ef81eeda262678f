/*
 * Accepts files whose names start with "event", ignoring the directory.
 */
package app.crashlog;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter
{
    @Override
    public final boolean accept(File dir, String filename)
    {
        return filename.startsWith("event");
    }
}
