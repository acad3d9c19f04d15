// Stand-in for the photo editor library's view-type tag.
package ja.burhanrashid52.photoeditor;

/**
 * Kind of layer a view in the editor holds; set as the tag of each text and sticker layer.
 */
public enum ViewType {
    TEXT,
    /**
     * The library also has BRUSH_DRAWING and EMOJI.
     */
    IMAGE
}
