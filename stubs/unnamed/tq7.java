/* Stand-in for the second of the two extractors the media SDK's extractors factory makes (no extracting here). */
package unnamed;

public final class tq7 implements wm7 {
}
