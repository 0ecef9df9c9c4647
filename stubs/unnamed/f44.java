/* Stand-in for a string-concatenation helper under a compiled name. */
package unnamed;

public final class f44 {
    private f44() {
    }

    public static String r(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
