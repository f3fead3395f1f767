/*
 * Holds a gg6 animator and hands it to s34 nodes: a() builds a new s34 with it, and h() passes it
 * to Q2 on an existing node. Equality and hashCode depend only on the animator, so two elements
 * with equal animators compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class DisplayingDisappearingItemsElement extends w87 {

	private final gg6 animator;

	public DisplayingDisappearingItemsElement(gg6 animator) {
		this.animator = animator;
	}

	@Override
	public s34 a() {
		return new s34(animator);
	}

	@Override
	public void h(l87.c node) {
		update((s34) node);
	}

	public void update(s34 node) {
		node.Q2(animator);
	}

	@Override
	public int hashCode() {
		return animator.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof DisplayingDisappearingItemsElement)) {
			return false;
		}

		if (!Intrinsics.areEqual(animator, ((DisplayingDisappearingItemsElement) other).animator)) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return "DisplayingDisappearingItemsElement(" + "animator=" + animator + ')';
	}

}
