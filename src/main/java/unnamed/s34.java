package unnamed;

/** LazyLayoutItemAnimator.DisplayingDisappearingItemsNode under its R8 name: Q2 = setAnimator. */
public class s34 extends l87.c {
    private gg6 animator;

    public s34(gg6 animator) {
        this.animator = animator;
    }

    public void Q2(gg6 animator) {
        this.animator = animator;
    }
}
