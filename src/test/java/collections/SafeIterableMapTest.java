package collections;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SafeIterableMapTest {

    private static List<String> visitRemoving(SafeIterableMap<String, Integer> map, String at, String... toRemove) {
        for (String key : new String[] {"a", "b", "c", "d"}) {
            map.put(key, key.charAt(0) - 'a');
        }
        List<String> visited = new ArrayList<>();
        Iterator<Map.Entry<String, Integer>> it = map.iterator();
        while (it.hasNext()) {
            String key = it.next().getKey();
            visited.add(key);
            if (key.equals(at)) {
                for (String k : toRemove) {
                    map.remove(k);
                }
            }
        }
        return visited;
    }

    @Test
    public void iterationSurvivesRemovalOfCurrentAndUpcomingEntries() {
        for (boolean hashed : new boolean[] {false, true}) {
            assertEquals(Arrays.asList("a", "b", "d"),
                    visitRemoving(hashed ? new HashedSafeIterableMap<>() : new SafeIterableMap<>(), "b", "c"));
            assertEquals(Arrays.asList("a", "b", "c", "d"),
                    visitRemoving(hashed ? new HashedSafeIterableMap<>() : new SafeIterableMap<>(), "b", "b"));
            assertEquals(Arrays.asList("a", "b"),
                    visitRemoving(hashed ? new HashedSafeIterableMap<>() : new SafeIterableMap<>(), "b", "c", "d"));
            SafeIterableMap<String, Integer> map = hashed ? new HashedSafeIterableMap<>() : new SafeIterableMap<>();
            assertEquals(Arrays.asList("a"), visitRemoving(map, "a", "a", "b", "c", "d"));
            assertEquals(0, map.size);
        }
    }
}
