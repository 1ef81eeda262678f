package utils;

public final class MemoryUtils {
    /** Bytes the heap can still grow by before reaching its limit. */
    public static long getAvailableMemory() {
        Runtime runtime = Runtime.getRuntime();
        // Used heap is total minus free. Example: max 256 MB, total 64 MB, free 16 MB gives 208
        // MB.
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }
}
