/*
 * Adds a single reset operation to the Resource contract.
 */
package unnamed;

public interface Resettable extends Resource {

    void reset();
}
