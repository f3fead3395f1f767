package unnamed;

import androidx.compose.material.icons.filled.CardGiftcardKt;

/** filled.CardGiftcardKt (Icons.Filled.CardGiftcard) under its R8 name: the invite row icon. */
public final class n82 {
    private n82() {
    }

    public static yn5 a(im5.a icons) {
        return new yn5(CardGiftcardKt.getCardGiftcard(icons.real));
    }
}
