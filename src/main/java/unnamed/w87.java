package unnamed;

/** androidx.compose.ui.node.ModifierNodeElement under R8's names: a = create, h = update. */
public abstract class w87 {
    public abstract l87.c a();

    public abstract void h(l87.c node);
}
