// Stand-in for the photo editor library's save settings.
package ja.burhanrashid52.photoeditor;

/**
 * Options of PhotoEditor.saveAsBitmap. isTransparencyEnabled keeps transparent pixels transparent;
 * without it the render starts from a white background. compress is kept as the caller sets it.
 */
public final class SaveSettings {
    public boolean compress = true;
    public boolean isTransparencyEnabled = true;
}
