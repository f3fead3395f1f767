/*
 * Lookup by index that applies provider to the list element at that index.
 */
package unnamed

class ListItemLookup(
    private val provider: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = provider(items[index])
}
