package unnamed;

/**
 * Placeholder until MultiTypeHolder.java (issue 6) is joined: only the kind-23 route cache that
 * MultiHelper reads. Delete this file when the real MultiTypeHolder lands; its SizedBuffer must
 * then be a MemoryCache.
 */
final class MultiTypeHolder {
    public Object target;

    MultiTypeHolder(byte type) {
        target = new MemoryCache(10);
    }
}
