package unnamed;

import androidx.compose.material.icons.filled.CollectionsKt;

/** filled.CollectionsKt (Icons.Filled.Collections) under its R8 name: the Batch tab icon, also beside the batch label. */
public final class tg2 {
    private tg2() {
    }

    public static yn5 a(im5.a icons) {
        return new yn5(CollectionsKt.getCollections(icons.real));
    }
}
