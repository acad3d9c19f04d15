// Stand-in for kotlin-stdlib's Reflection (kotlin.jvm.internal), under the name the code uses.
package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class references for Java classes.
 */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass classOf(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
