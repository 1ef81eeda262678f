/*
 * Orders files by the first fifteen name characters, so "event0000000003" and "event0000000003_"
 * compare equal; shorter names make substring throw.
 */
package app.crashlog;

import java.io.File;
import java.util.Comparator;

public final class PrefixComparator implements Comparator<File>
{
    @Override
    public final int compare(File f1, File f2)
    {
        // Compare by name prefix only
        final String sub1= f1.getName().substring(0, EventStore.PREFIX_LENGTH);
        final String sub2= f2.getName().substring(0, EventStore.PREFIX_LENGTH);
        return sub1.compareTo(sub2);
    }
}
