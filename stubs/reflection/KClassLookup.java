// Stand-in for kotlin-stdlib's Reflection (kotlin.jvm.internal), under the name the code uses.
package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class references for Java classes.
 */
public final class KClassLookup {
    private KClassLookup() {
    }

    public static KClass forClass(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
