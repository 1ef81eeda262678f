/*
 * Orders files by name in descending order by comparing the second name against the first.
 */
package app.crashlog;

import java.io.File;
import java.util.Comparator;

public final class ReverseNameComparator implements Comparator<File>
{
    @Override
    public final int compare(File file1, File file2)
    {
        return file2.getName().compareTo(file1.getName());
    }
}
