/*
 * Click callback that makes the captured category the view model's selected template category.
 */
package unnamed

import com.norbelia.watermark.model.TemplateCategory

class CategorySelectAction(
    private val viewModel: StudioViewModel,
    private val category: TemplateCategory,
) : () -> Unit {
    override fun invoke() {
        viewModel.setTemplateCategory(category)
    }
}
