// Stand-in for AndroidX Data Binding's DataBindingUtil, under the shrunk name the code uses.
package androidx.databinding;

/**
 * Holds the app's root binding mapper.
 */
public final class b_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private b_2() {
    }
}
