/*
 * Receives the albumId of a tapped album when AlbumAdapter runs in direct-select mode.
 */
package app.adapter;

public interface AlbumSelectListener {
    void onAlbumSelected(long albumId);
}
