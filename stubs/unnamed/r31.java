/* Stand-in for the media SDK's subtitle parser factory: making a parser (the media and ads SDKs can't be had here). */
package unnamed;

public interface r31 {
    ss7 createDecoder(bm7 format);
}
