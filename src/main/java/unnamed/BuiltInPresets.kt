/*
 * The app's built-in watermark templates, each made by builtIn from an id, a name, a description,
 * a category and a WatermarkConfig. single and stamp build the corner and seal configs: they fix
 * mode, opacity and rotation, and take the position from the anchor's normX and normY. Entries
 * that build WatermarkConfig directly leave mode and every unnamed field at WatermarkConfig's
 * defaults. Colours are packed ARGB Long values, the type textColorArgb takes. Some entries call
 * .copy on a helper's result to override one or two fields, such as includeDate or contentType.
 */
package unnamed

import com.norbelia.watermark.model.StampStyle
import com.norbelia.watermark.model.TemplateCategory
import com.norbelia.watermark.model.WatermarkAnchor
import com.norbelia.watermark.model.WatermarkConfig
import com.norbelia.watermark.model.WatermarkContentType
import com.norbelia.watermark.model.WatermarkMode
import com.norbelia.watermark.model.WatermarkPreset

/** The templates the app ships with, a few per category; paid exactly when a save with them costs credits. */
val BuiltInPresets: List<WatermarkPreset> =
    listOf(
        builtIn(
            "id_verification_only",
            "Verification only",
            "Red tiled text for ID card copies",
            TemplateCategory.ID_SECURITY,
            WatermarkConfig(
                text = "For verification only",
                subText = "Not valid for any other use",
                includeDate = true,
                textColorArgb = 0xFFDC2626,
                opacity = 0.4f,
            ),
        ),
        builtIn(
            "id_rental_application",
            "Rental application",
            "Blue tiled text naming the purpose",
            TemplateCategory.ID_SECURITY,
            WatermarkConfig(
                text = "Rental application only",
                includeDate = true,
                textColorArgb = 0xFF2563EB,
                opacity = 0.35f,
                rotationDegrees = -25f,
                spacingFactor = 1.8f,
            ),
        ),
        builtIn(
            "id_copy_seal",
            "Copy seal",
            "Round seal marking a certified copy",
            TemplateCategory.ID_SECURITY,
            stamp("Certified copy", "Not an original", StampStyle.ROUND_SEAL, 0xFFDC2626, WatermarkAnchor.CENTER),
        ),
        builtIn(
            "shop_corner_name",
            "Shop name",
            "Shop name in the bottom-right corner",
            TemplateCategory.ECOMMERCE,
            single("My Shop", "Original photo", 0xFFFFFFFF, WatermarkAnchor.BOTTOM_RIGHT),
        ),
        builtIn(
            "shop_light_tile",
            "Light tile",
            "Faint grey tiles that keep the product visible",
            TemplateCategory.ECOMMERCE,
            WatermarkConfig(
                text = "© My Shop",
                textColorArgb = 0xFF64748B,
                opacity = 0.22f,
                rotationDegrees = -20f,
                spacingFactor = 2.2f,
                isBold = false,
            ),
        ),
        builtIn(
            "shop_brand_logo",
            "Brand logo",
            "Your logo in the bottom-right corner",
            TemplateCategory.ECOMMERCE,
            single("My Brand", "", 0xFFFFFFFF, WatermarkAnchor.BOTTOM_RIGHT)
                .copy(contentType = WatermarkContentType.LOGO, opacity = 0.9f),
        ),
        builtIn(
            "photo_signature",
            "Signature",
            "Photographer credit at the bottom",
            TemplateCategory.PHOTOGRAPHY,
            single("Photo by Your Name", "", 0xFFFFFFFF, WatermarkAnchor.BOTTOM_CENTER).copy(isBold = false),
        ),
        builtIn(
            "photo_copyright",
            "Copyright",
            "Copyright line with the date",
            TemplateCategory.PHOTOGRAPHY,
            single("© Your Name", "All rights reserved", 0xFFFFFFFF, WatermarkAnchor.BOTTOM_LEFT)
                .copy(includeDate = true),
        ),
        builtIn(
            "photo_subtle_tile",
            "Subtle tile",
            "Barely visible tiles across the photo",
            TemplateCategory.PHOTOGRAPHY,
            WatermarkConfig(
                text = "© Your Name",
                opacity = 0.16f,
                rotationDegrees = -30f,
                spacingFactor = 2.4f,
                isBold = false,
            ),
        ),
        builtIn(
            "stamp_approved",
            "Approved",
            "Red framed stamp with the date",
            TemplateCategory.STAMP,
            stamp("APPROVED", "", StampStyle.RECT_BORDER, 0xFFDC2626, WatermarkAnchor.BOTTOM_RIGHT)
                .copy(includeDate = true),
        ),
        builtIn(
            "stamp_official_seal",
            "Official seal",
            "Round red seal",
            TemplateCategory.STAMP,
            stamp("Official Seal", "Verified", StampStyle.ROUND_SEAL, 0xFFDC2626, WatermarkAnchor.BOTTOM_RIGHT),
        ),
        builtIn(
            "stamp_verified_pill",
            "Verified pill",
            "Frosted label with two lines",
            TemplateCategory.STAMP,
            stamp("Verified copy", "For reference only", StampStyle.FROSTED_PILL, 0xFFFFFFFF, WatermarkAnchor.BOTTOM_CENTER),
        ),
    )

/**
 * isPro is not set by hand. It is derived from config.requiresProForSingleSave(), so changing a
 * template's config can change whether it counts as paid.
 */
private fun builtIn(
    id: String,
    name: String,
    description: String,
    category: TemplateCategory,
    config: WatermarkConfig,
) = WatermarkPreset(id, name, description, category, config, isPro = config.requiresProForSingleSave())

/**
 * Builds a SINGLE-mode config at 0.85 opacity with no rotation. It sets singlePosX and singlePosY
 * from the anchor's normalized coordinates, so for BOTTOM_RIGHT the text sits at that anchor's
 * normX and normY. Callers change boldness, date or content type afterwards with copy.
 */
private fun single(text: String, subText: String, color: Long, anchor: WatermarkAnchor) =
    WatermarkConfig(
        text = text,
        subText = subText,
        mode = WatermarkMode.SINGLE,
        textColorArgb = color,
        opacity = 0.85f,
        rotationDegrees = 0f,
        singlePosX = anchor.normX,
        singlePosY = anchor.normY,
    )

/**
 * Builds a STAMP-mode config in the given stampStyle at 0.8 opacity and sizeFraction 0.06, tilted
 * -12 degrees. Like single, it is placed at the anchor's normX and normY.
 */
private fun stamp(text: String, subText: String, style: StampStyle, color: Long, anchor: WatermarkAnchor) =
    WatermarkConfig(
        text = text,
        subText = subText,
        mode = WatermarkMode.STAMP,
        stampStyle = style,
        textColorArgb = color,
        opacity = 0.8f,
        sizeFraction = 0.06f,
        rotationDegrees = -12f,
        singlePosX = anchor.normX,
        singlePosY = anchor.normY,
    )
