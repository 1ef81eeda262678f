/*
 * Persists Crashlytics session events as numbered JSON files and trims each session folder to a
 * configured limit. recordEvent encodes the event and writes it under a counter-based name in the
 * session's folder. It then lists that folder, sorts by the numeric prefix and deletes the oldest
 * files until the limit holds. listAllFiles gathers report files from three directories in a fixed
 * order, and the static helpers read, write and delete files.
 */
package app.crashlog;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.google.firebase.encoders.DataEncoder;

public final class EventStore
{
    public static final CrashlyticsReportJsonTransform SERIALIZER= new CrashlyticsReportJsonTransform();

    public static final Charset UTF_8= Charset.forName("UTF-8");

    public static final ReverseNameComparator REVERSE_NAME_COMPARATOR= new ReverseNameComparator();

    public static final EventFileFilter EVENT_FILTER= new EventFileFilter();

    /**
     * Length of "event" plus ten padded digits, so the prefix covers the counter but not the
     * optional "_" suffix.
     */
    public static final int PREFIX_LENGTH= 15;

    public final SettingsProvider store;

    public final FileStore filesystem;

    /**
     * Held only in memory and starting at zero, so numbering restarts for each new instance;
     * getAndIncrement gives concurrent callers distinct numbers.
     */
    public final AtomicInteger eventCounter= new AtomicInteger(0);

    public EventStore(final FileStore filesystem, final SettingsController store)
    {
        this.filesystem= filesystem;
        this.store= store;
    }

    public static void deleteFiles(final List<File> files)
    {
        for (File f : files) {
            f.delete();
        }
    }

    public static String readFile(final File file) throws IOException
    {
        final byte[] buffer= new byte[8192];
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (FileInputStream fis= new FileInputStream(file)) {
            int read;
            // Reads in 8 KB chunks until the stream reports end of file, then decodes all bytes at
            // once so multi-byte UTF-8 characters split across chunks stay intact.
            while ((read= fis.read(buffer)) > 0) {
                bos.write(buffer, 0, read);
            }
            final String result= new String(bos.toByteArray(), UTF_8);
            return result;
        }
    }

    public static void writeFile(final File file, final String data)
        throws IOException
    {
        // FileOutputStream truncates an existing file, so the data replaces any earlier content;
        // the writer is closed even when write throws.
        try (OutputStreamWriter os= new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            os.write(data);
        }
    }

    public final ArrayList<File> listAllFiles()
    {
        final ArrayList<File> ret= new ArrayList<>();
        ret.addAll(FileStore.toList(((File) filesystem.reportsDir).listFiles()));
        ret.addAll(FileStore.toList(((File) filesystem.priorityReportsDir).listFiles()));
        // Main and priority reports are mixed and sorted by name descending; native reports are
        // sorted on their own and appended after them.
        Collections.sort(ret, REVERSE_NAME_COMPARATOR);

        final List<File> initFiles= FileStore.toList(((File) filesystem.nativeReportsDir).listFiles());
        Collections.sort(initFiles, REVERSE_NAME_COMPARATOR);
        ret.addAll(initFiles);
        return ret;
    }

    public final void recordEvent(final CrashlyticsReport.Session.Event event, final String sessionId, final boolean onDemand)
    {
        // Maximum number of events kept per session
        final FileStore f= this.filesystem;
        // Read synchronously on each call, so a settings change applies to the next recorded
        // event.
        final int maxEventsToKeep= this.store.getSettingsSync().sessionData.maxCustomExceptionEvents;

        // Save event to file
        {
            DataEncoder encoder= CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;
            final StringWriter stringWriter = new StringWriter();
            try {
                encoder.encode(event, stringWriter);
            } catch (IOException ex) {
            }
            final String eventData= stringWriter.toString();

            // Counter 7 gives "event0000000007", or "event0000000007_" when onDemand is true.
            final String paddedCount= String.format(Locale.US, "%010d", this.eventCounter.getAndIncrement());
            final String fileName= "event" + paddedCount + (onDemand ? "_" : "");
            try {
                writeFile(f.getSessionFile(sessionId, fileName), eventData);
            } catch (IOException e) {
                // A failed write is only logged; trimming below still runs.
                Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
            }
        }

        // Remove extra event
        {
            final SessionEventFilter filter= new SessionEventFilter();
            final FileStore f2= this.filesystem;
            final File eventFolder= new File((File) f2.sessionsDir, sessionId);
            // Creates the folder first so that listing for a new session finds an existing
            // directory.
            eventFolder.mkdirs();

            List<File> eventFiles= FileStore.toList(eventFolder.listFiles(filter));
            // Sorting by the 15-character prefix orders files by counter, oldest first.
            Collections.sort(eventFiles, new PrefixComparator());
            int count= eventFiles.size();
            for (File eventFile : eventFiles) {
                // Deletes from the oldest until the count is within the limit: five files with a
                // limit of three lose the two lowest-numbered ones.
                if (count <= maxEventsToKeep) {
                    break;
                }
                FileStore.deleteFile(eventFile);
                --count;
            }
        }
    }
}
