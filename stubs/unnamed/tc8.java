/* Stand-in for an ads SDK marker interface (no member of it is called) (the media and ads SDKs can't be had here). */
package unnamed;

public interface tc8 {
}
