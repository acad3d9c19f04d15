// Stand-in for AndroidX Data Binding's DataBindingUtil.
package androidx.databinding;

/**
 * Holds the app's root binding mapper.
 */
public final class DataBindingUtil {
    /**
     * Public here; private in AndroidX.
     */
    public static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }
}
