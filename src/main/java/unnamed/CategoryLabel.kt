/*
 * Composable content for a category chip: it draws the string resource labelRes as text in the
 * theme's labelLarge style, and skips itself when the incoming flags report nothing to redo.
 */
package unnamed

class CategoryLabel(private val labelRes: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits equal 2 and bit 0 (forced) is clear;
        // labelRes itself is never compared here.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    2109880168,
                    changed,
                    -1,
                    "com.norbelia.watermark.ui.TemplatesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TemplatesScreen.kt:162)",
                )
            }
            Texts.text(
                StringResources.stringResource(labelRes, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 1, 0, null, Theme.typography(composer, 6).labelLarge(), composer, 0, 24576, 114686,
            )
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
