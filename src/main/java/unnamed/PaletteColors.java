/*
 * Immutable set of twelve colors stored as packed longs. equals compares them one by one through
 * ColorValue.equal, and hashCode chains HashMix.combine with factor 31. The static effectsSpec
 * picks a motion spec inside a composer replace group: FastEffects when reduced motion is Off,
 * DefaultEffects otherwise.
 */
package unnamed;

public final class PaletteColors {
    public final long background;
    public final long error;
    public final long onBackground;
    public final long onError;
    public final long onPrimary;
    public final long onSecondary;
    public final long onSurface;
    public final long onTertiary;
    public final long primary;
    public final long secondary;
    public final long surface;
    public final long tertiary;

    /**
     * Parameters come in primary/on-color pairs in this order, which differs from the order the
     * fields are declared in.
     */
    public PaletteColors(long primary, long onPrimary, long secondary, long onSecondary, long background,
            long onBackground, long surface, long onSurface, long error, long onError, long tertiary,
            long onTertiary) {
        super();
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
        this.onError = onError;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
    }

    /**
     * Each branch opens a replace group with its own key and closes it before returning, so start
     * and end calls stay balanced.
     */
    public static EffectSpec effectsSpec(ReducedMotion reducedMotion, Composer composer) {
        // Only Off selects FastEffects; any other value, including null, falls through to
        // DefaultEffects.
        if (reducedMotion == ReducedMotion.Off) {
            composer.startReplaceGroup(1539262271);
            EffectSpec spec = MotionSpecs.resolve(MotionToken.FastEffects, composer);
            composer.endReplaceGroup();
            return spec;
        }
        composer.startReplaceGroup(1539355581);
        EffectSpec spec = MotionSpecs.resolve(MotionToken.DefaultEffects, composer);
        composer.endReplaceGroup();
        return spec;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // null or any other type returns false; all twelve colors must match for true.
        if (that != null && that instanceof PaletteColors) {
            PaletteColors other = (PaletteColors) that;
            int marker = ColorCompanion.marker;
            if (ColorValue.equal(this.primary, other.primary) && ColorValue.equal(this.onPrimary, other.onPrimary)
                    && ColorValue.equal(this.secondary, other.secondary)
                    && ColorValue.equal(this.onSecondary, other.onSecondary)
                    && ColorValue.equal(this.background, other.background)
                    && ColorValue.equal(this.onBackground, other.onBackground)
                    && ColorValue.equal(this.surface, other.surface)
                    && ColorValue.equal(this.onSurface, other.onSurface)
                    && ColorValue.equal(this.error, other.error) && ColorValue.equal(this.onError, other.onError)
                    && ColorValue.equal(this.tertiary, other.tertiary)
                    && ColorValue.equal(this.onTertiary, other.onTertiary)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int marker = ColorCompanion.marker;
        // Starts from primary's hash times 31. It then folds in onPrimary through tertiary, in
        // constructor order, via combine(hash, 31, value). onTertiary's hash is added last.
        int hash = HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(
                HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(Long.hashCode(this.primary) * 31, 31,
                this.onPrimary), 31, this.secondary), 31, this.onSecondary), 31, this.background), 31,
                this.onBackground), 31, this.surface), 31, this.onSurface), 31, this.error), 31, this.onError), 31,
                this.tertiary);
        return Long.hashCode(this.onTertiary) + hash;
    }
}
