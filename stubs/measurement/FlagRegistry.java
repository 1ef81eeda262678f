// Stands in for play-services-measurement's internal flag list.
package measurement;

import java.util.List;

public class FlagRegistry {
    public static List FLAGS;
}
