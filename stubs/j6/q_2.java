// Stand-in for kotlin-stdlib's Reflection (kotlin.jvm.internal), under the shrunk names the code uses.
package j6;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class references for Java classes.
 */
public final class q_2 {
    private q_2() {
    }

    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
