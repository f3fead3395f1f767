/*
 * Gathers the string resource ids read by the tab bar, the templates screen and its dialogs as int
 * constants grouped by where they are shown. Each field copies an R.string id, so the screens name
 * strings by use; several Java names differ from their resource names.
 */
package unnamed;

import com.norbelia.watermark.R;

/** The string resource ids the templates screen, its dialogs and the tab bar read, by use. */
public final class Strings {
    /**
     * The four tab labels, one per bottom tab.
     */
    public static final int tab_studio = R.string.tab_studio;
    public static final int tab_batch = R.string.tab_batch;
    public static final int tab_templates = R.string.tab_templates;
    public static final int tab_account = R.string.tab_account;

    public static final int templatesTitle = R.string.templates_title;
    public static final int templatesSubtitle = R.string.templates_subtitle;
    public static final int headerActionDescription = R.string.templates_save_action_description;

    /**
     * Category filter labels; categoryAll is the unfiltered choice.
     */
    public static final int categoryAll = R.string.category_all;
    public static final int categoryIdSecurity = R.string.category_id_security;
    public static final int categoryEcommerce = R.string.category_ecommerce;
    public static final int categoryPhotography = R.string.category_photography;
    public static final int categoryStamp = R.string.category_stamp;
    public static final int categoryCustom = R.string.category_custom;

    public static final int emptyCustomTitle = R.string.empty_custom_title;
    public static final int emptyCustomMessage = R.string.empty_custom_message;

    /**
     * The save-template dialog: confirm and cancel point at this dialog's own resources, not at
     * shared button labels.
     */
    public static final int saveTemplateTitle = R.string.save_template_title;
    public static final int saveTemplateMessage = R.string.save_template_message;
    public static final int confirm = R.string.save_template_confirm;
    public static final int saveTemplateDefaultName = R.string.save_template_default_name;
    public static final int cancel = R.string.template_dialog_cancel;
    /**
     * templateNameEmpty is shown when the name field is blank; customTemplateFeature names the
     * feature for the paid gate.
     */
    public static final int templateNameEmpty = R.string.template_name_empty;
    public static final int customTemplateFeature = R.string.custom_template_feature;

    /**
     * The delete-template dialog; its confirm label is the field named delete.
     */
    public static final int deleteTemplateTitle = R.string.delete_template_title;
    public static final int deleteTemplateMessage = R.string.delete_template_message;
    public static final int delete = R.string.delete_template_confirm;

    /**
     * The private constructor keeps the class a constants table with no instances.
     */
    private Strings() {
    }
}
