/* Stand-in for the first of the two extractors the media SDK's extractors factory makes (no extracting here). */
package unnamed;

public final class qr7 implements wm7 {
}
