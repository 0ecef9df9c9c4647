/* Stand-in for the media SDK's subtitle parser factory: what it supports (the media and ads SDKs can't be had here). */
package unnamed;

public interface t31 {
    boolean supportsFormat(bm7 format);

    /** 1: a new cue replaces the ones before; 2: cues are kept until their own end. */
    int getReplacementBehavior(bm7 format);
}
