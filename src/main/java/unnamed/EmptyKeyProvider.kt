/*
 * A function that returns null for every input; the category row uses it for content types.
 */
package unnamed

object EmptyKeyProvider : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
