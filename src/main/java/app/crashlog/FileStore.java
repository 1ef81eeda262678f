/*
 * Names the four crash-data directories under one root and adds small helpers for session files
 * and file lists.
 */
package app.crashlog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FileStore
{
    public final File sessionsDir;
    public final File reportsDir;
    public final File priorityReportsDir;
    public final File nativeReportsDir;

    public FileStore(final File root)
    {
        this.sessionsDir= new File(root, "open-sessions");
        this.reportsDir= new File(root, "reports");
        this.priorityReportsDir= new File(root, "priority-reports");
        this.nativeReportsDir= new File(root, "native-reports");
    }

    public static <T> List<T> toList(final T[] array)
    {
        // A null array becomes an empty list, so a failed File.listFiles result can still be
        // looped over.
        return array == null ? Collections.<T>emptyList() : Arrays.asList(array);
    }

    public final File getSessionFile(final String sessionId, final String fileName)
    {
        final File sessionDir= new File(sessionsDir, sessionId);
        // Creates the session folder, and any missing parents, on first use; a folder that already
        // exists is left as it is.
        sessionDir.mkdirs();
        return new File(sessionDir, fileName);
    }

    public static boolean deleteFile(final File file)
    {
        return file.delete();
    }
}
