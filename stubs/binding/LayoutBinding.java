// Stand-in for AndroidX ViewBinding's ViewBinding, under the name some screens use.
package binding;

/**
 * A layout binding.
 */
public interface LayoutBinding extends viewbinding.ViewBinding {
}
