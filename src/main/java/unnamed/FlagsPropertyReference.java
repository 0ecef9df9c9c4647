/*
 * Kotlin property reference to MetadataNode's flags. Its get reads the int field from the given
 * node and boxes it.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FlagsPropertyReference extends PropertyReference1Impl {
    /**
     * Shared instance; the signature string names the JVM getter of the property.
     */
    public static final FlagsPropertyReference FLAGS = new FlagsPropertyReference(MetadataNode.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((MetadataNode) obj).flags);
    }

    public FlagsPropertyReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
