/* Stand-in for an ads SDK object passed to SubtitleDecoderFactory's constructor (not used). */
package unnamed;

public final class i29 {
}
