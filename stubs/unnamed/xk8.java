/* Stand-in for a list differ's item comparison (the media and ads SDKs can't be had here). */
package unnamed;

public interface xk8 {
    boolean areItemsEqual(Object first, Object second);
}
