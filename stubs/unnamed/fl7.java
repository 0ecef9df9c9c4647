/* Stand-in for an ads SDK object released by disposeSession (the media and ads SDKs can't be had here). */
package unnamed;

public interface fl7 {
    void u1();
}
