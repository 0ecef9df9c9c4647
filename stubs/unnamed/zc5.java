/* Stand-in for kotlin's Reflection factory under a compiled name; hands on to kotlin.jvm.internal.Reflection. */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class zc5 {
    public static final zc5 a = new zc5();

    /** The kotlin class of a Java class. */
    public ClassRef b(Class type) {
        return new ClassRef(Reflection.getOrCreateKotlinClass(type));
    }

    public static final class ClassRef {
        private final KClass kotlinClass;

        ClassRef(KClass kotlinClass) {
            this.kotlinClass = kotlinClass;
        }

        /** The qualified name, e.g. kotlin.String. */
        public String c() {
            return kotlinClass.getQualifiedName();
        }
    }
}
