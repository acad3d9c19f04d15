// Stand-in for the photo editor library's save settings.
package ja.burhanrashid52.photoeditor;

/**
 * Options of SaveBitmapJob. alpha keeps transparent pixels transparent; without it the render
 * starts from a white background. compress is kept as the caller sets it.
 */
public final class SaveOptions {
    public boolean compress = true;
    public boolean alpha = true;
}
