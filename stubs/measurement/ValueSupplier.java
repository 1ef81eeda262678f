// Stands in for play-services-measurement's internal flag value supplier.
package measurement;

public interface ValueSupplier {
    Object get();
}
