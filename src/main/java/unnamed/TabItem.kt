package unnamed

import androidx.annotation.StringRes
import com.norbelia.watermark.model.WatermarkTab

/** One item of the bottom navigation bar: the tab it selects, its label and its icon. */
data class TabItem(
    val tab: WatermarkTab,
    @StringRes val labelRes: Int,
    val icon: yn5,
)
