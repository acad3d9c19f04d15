// Stand-in for AndroidX ViewBinding's ViewBinding, under the name some screens use.
package bindingcore;

/**
 * A layout binding.
 */
public interface ScreenBinding extends viewbinding.ViewBinding {
}
