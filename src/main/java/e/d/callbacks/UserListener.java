/*
 * Callback for a tapped user entry, given its position and user.
 */
package e.d.callbacks;

import e.d.model.feed.User;

public interface UserListener {
    void onUserSelected(int index, User item);
}
