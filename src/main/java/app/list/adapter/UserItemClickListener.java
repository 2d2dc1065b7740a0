/*
 * On a row tap, reads the TrayItem at the captured position from FollowingListAdapter and passes
 * only its nested user, with the position, to the UserListener.
 */
package app.list.adapter;

import android.view.View;

public class UserItemClickListener implements View.OnClickListener {
    public final FollowingListAdapter owner;
    public final int position;

    public UserItemClickListener(FollowingListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onUserSelected(position, owner.items.get(position).user);
    }
}
