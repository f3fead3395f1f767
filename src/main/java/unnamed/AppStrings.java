package unnamed;

import com.norbelia.watermark.R;

/** The app's R.string ids for the sample card WatermarkRenderer draws. */
public final class AppStrings {
    public static final int sampleHeader = R.string.sample_header;
    public static final int sampleLine1 = R.string.sample_line1;
    public static final int sampleLine2 = R.string.sample_line2;
    public static final int sampleLine3 = R.string.sample_line3;
    public static final int sampleFooter = R.string.sample_footer;

    private AppStrings() {
    }
}
