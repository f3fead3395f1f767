/*
 * Exposes string resource ids from the app's generated R class as static int constants. Code in
 * this package can then refer to the account and studio screen strings by short field names. No
 * other state or methods are involved.
 */
package unnamed;

import com.norbelia.watermark.R;

/** The app's R.string under its R8 name: each field is the id of a named entry in strings_screens.xml. */
public final class nv8 {
    public static final int a = R.string.account_title;
    public static final int B = R.string.studio_icon_back;
    /**
     * C and H, together with g0 and h0, are the four entries that share the account_clear_dialog
     * prefix: cancel, confirm, message and title.
     */
    public static final int C = R.string.account_clear_dialog_cancel;
    public static final int E = R.string.studio_label_change_photo;
    public static final int F = R.string.studio_label_remove_logo;
    public static final int H = R.string.account_clear_dialog_confirm;
    public static final int J = R.string.studio_label_choose_photo;
    public static final int K = R.string.studio_label_batch;
    public static final int L = R.string.studio_icon_reset_watermark;
    public static final int S = R.string.studio_label_smart_contrast;
    public static final int c0 = R.string.studio_menu_choose_logo;
    public static final int e0 = R.string.studio_menu_browse_templates;
    public static final int f0 = R.string.studio_menu_save_to_gallery;
    public static final int g0 = R.string.account_clear_dialog_message;
    public static final int h0 = R.string.account_clear_dialog_title;
    /**
     * D0 and E0 are the dialog texts whose titles are T0 and U0, for the remove-logo dialog and
     * the reset dialog.
     */
    public static final int D0 = R.string.studio_remove_logo_dialog_text;
    public static final int E0 = R.string.studio_reset_dialog_text;
    /**
     * F0 and G0 are the two registration number entries, one a default and one a format.
     */
    public static final int F0 = R.string.account_registration_number_default;
    public static final int G0 = R.string.account_registration_number_format;
    public static final int T0 = R.string.studio_remove_logo_dialog_title;
    public static final int U0 = R.string.studio_reset_dialog_title;
    /**
     * l1 to s1 pair a title with a subtitle for each account row: option, clear, locked option and
     * invite.
     */
    public static final int l1 = R.string.account_option_title;
    public static final int m1 = R.string.account_option_subtitle;
    public static final int n1 = R.string.account_clear_title;
    public static final int o1 = R.string.account_clear_subtitle;
    public static final int p1 = R.string.account_locked_option_title;
    public static final int q1 = R.string.account_locked_option_subtitle;
    public static final int r1 = R.string.account_invite_title;
    public static final int s1 = R.string.account_invite_subtitle;
    public static final int V1 = R.string.account_toast_locked_option_requires_vip;
    public static final int c2 = R.string.studio_loading_label;

    /**
     * The private constructor means the class only holds constants and is never instantiated from
     * outside.
     */
    private nv8() {
    }
}
