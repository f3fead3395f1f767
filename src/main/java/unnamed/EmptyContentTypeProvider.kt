/*
 * A function that returns null for any item; the preset grid uses it for content types.
 */
package unnamed

object EmptyContentTypeProvider : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
