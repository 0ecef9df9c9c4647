/*
 * TransformStep whose transform uses only the change queue and the anchor. It enqueues, on the
 * queue's pending member, a DeferredChange built from them with code 12. DEFAULT passes 0, 0, 3.
 */
package unnamed;

public final class LazyTransformer extends TransformStep {
    public static final LazyTransformer DEFAULT = new LazyTransformer(0, 0, 3);

    public LazyTransformer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void transform(
        TransformInput lazy,
        TransformTarget filledNage,
        ChangeQueue imagePixelMatrix,
        AnchorRef statistics,
        Remembered tierArray
    ) {
        imagePixelMatrix.enqueue(imagePixelMatrix.pending, new DeferredChange(statistics, imagePixelMatrix, (byte) 12));
    }
}
