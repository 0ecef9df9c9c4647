/*
 * Immutable value object holding eight corner shapes, each filled from DefaultShapes at
 * construction. equals compares every field and hashCode combines the same eight fields, so two
 * instances built from the same defaults compare equal and hash alike. toString prints all eight
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeSet {
    public final CornerShape extraExtraLarge;
    public final CornerShape extraLarge;
    public final CornerShape extraSmall;
    public final CornerShape extralargeIncreased;
    public final CornerShape large;
    public final CornerShape largeIncreased;
    public final CornerShape medium;
    public final CornerShape small;

    public ShapeSet() {
        CornerShape extraSmall = DefaultShapes.extraSmall;
        CornerShape small = DefaultShapes.small;
        CornerShape medium = DefaultShapes.medium;
        CornerShape large = DefaultShapes.large;
        // The locals largeIncreased and extraLarge hold each other's default, but the assignments
        // below cross them back, so the extraLarge field gets DefaultShapes.extraLarge and the
        // largeIncreased field gets DefaultShapes.largeIncreased.
        CornerShape largeIncreased = DefaultShapes.extraLarge;
        CornerShape extraLarge = DefaultShapes.largeIncreased;
        CornerShape extralargeIncreased = DefaultShapes.extraLargeIncreased;
        CornerShape extraExtraLarge = DefaultShapes.extraExtraLarge;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = largeIncreased;
        this.largeIncreased = extraLarge;
        this.extralargeIncreased = extralargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once, and any non-ShapeSet, null included, is unequal; fields
        // are then compared in order, stopping at the first mismatch.
        if (this == o) return true;
        if (!(o instanceof ShapeSet)) {
            return false;
        }
        ShapeSet other = (ShapeSet) o;
        if (!Intrinsics.areEqual(this.extraSmall, other.extraSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.small, other.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medium, other.medium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.large, other.large)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraLarge, other.extraLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.largeIncreased, other.largeIncreased)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extralargeIncreased, other.extralargeIncreased)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraExtraLarge, other.extraExtraLarge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the eight hashes as h = h * 31 + next, starting from extraSmall, with int overflow
        // wrapping silently; e.g. hashes 1 and 2 for the first two fields give 1 * 31 + 2 = 33
        // before the remaining folds.
        int hash = this.extraSmall.hashCode() * 31;
        int hash1 = (this.small.hashCode() + hash) * 31;
        int hash2 = (this.medium.hashCode() + hash1) * 31;
        int hash3 = (this.large.hashCode() + hash2) * 31;
        int hash4 = (this.extraLarge.hashCode() + hash3) * 31;
        int hash5 = (this.largeIncreased.hashCode() + hash4) * 31;
        int hash6 = (this.extralargeIncreased.hashCode() + hash5) * 31;
        int hash7 = this.extraExtraLarge.hashCode() + hash6;
        return hash7;
    }

    @Override
    public final String toString() {
        CornerShape extraSmall = this.extraSmall;
        CornerShape small = this.small;
        CornerShape medium = this.medium;
        CornerShape large = this.large;
        // The output lists largeIncreased before extraLarge, the reverse of the order used by
        // equals and hashCode.
        CornerShape largeIncreased = this.largeIncreased;
        CornerShape extraLarge = this.extraLarge;
        CornerShape extralargeIncreased = this.extralargeIncreased;
        CornerShape extraExtraLarge = this.extraExtraLarge;
        StringBuilder sb = new StringBuilder();
        sb.append("Shapes(extraSmall=");
        sb.append(extraSmall);
        sb.append(", small=");
        sb.append(small);
        sb.append(", medium=");
        sb.append(medium);
        sb.append(", large=");
        sb.append(large);
        sb.append(", largeIncreased=");
        sb.append(largeIncreased);
        sb.append(", extraLarge=");
        sb.append(extraLarge);
        sb.append(", extralargeIncreased=");
        sb.append(extralargeIncreased);
        sb.append(", extraExtraLarge=");
        sb.append(extraExtraLarge);
        sb.append(")");
        return sb.toString();
    }
}
