/*
 * Callback for a tapped timeline post; MainActivity implements it.
 */
package e.d.callbacks;

import e.d.model.likes.LikedMedia;

public interface Tag {
    void onMediaSelected(int index, LikedMedia item);
}
