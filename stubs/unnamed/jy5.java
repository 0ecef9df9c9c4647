/* Stand-in for the UI toolkit's size modifiers. */
package unnamed;

public final class jy5 {
    private jy5() {
    }

    /** width(dp). */
    public static y84 m(y84 modifier, float width) {
        return modifier.then("width(" + width + ")");
    }

    /** fillMaxHeight(fraction). */
    public static y84 c(y84 modifier, float fraction) {
        return modifier.then("fillMaxHeight(" + fraction + ")");
    }

    /** fillMaxWidth(fraction). */
    public static y84 d(y84 modifier, float fraction) {
        return modifier.then("fillMaxWidth(" + fraction + ")");
    }
}
