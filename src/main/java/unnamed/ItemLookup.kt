/*
 * Lookup by index that applies provider to items[itemIndex]; the preset grid uses it to produce
 * item keys.
 */
package unnamed

class ItemLookup(
    private val provider: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(itemIndex: Int): Any? {
        val currentValue = items[itemIndex]
        return provider(currentValue)
    }
}
