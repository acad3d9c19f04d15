// Stand-in for kotlin-stdlib's Reflection (kotlin.jvm.internal), under the name the code uses.
package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class references for Java classes.
 */
public final class KotlinClassFactory {
    private KotlinClassFactory() {
    }

    public static KClass getKotlinClass(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
