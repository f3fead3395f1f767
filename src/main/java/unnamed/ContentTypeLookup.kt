/*
 * Turns a function over elements into a lookup by index: it applies provider to itemList[index],
 * so index must be within the list.
 */
package unnamed

class ContentTypeLookup(
    provider: (Any?) -> Any?,
    items: List<Any?>
) : (Int) -> Any? {

    private val actualProvider = provider
    private val itemList = items

    override fun invoke(index: Int): Any? {
        val element = itemList[index]
        return actualProvider(element)
    }
}
