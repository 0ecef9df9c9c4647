/* Stand-in for an ads SDK object released by disposeSession (the media and ads SDKs can't be had here). */
package unnamed;

public interface bsa {
    void M1();

    void R1();
}
