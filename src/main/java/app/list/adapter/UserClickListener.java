/*
 * Sends the TrayItem at the captured row position, along with that position, to the
 * UserListAdapter's ItemListener as a tray selection.
 */
package app.list.adapter;

import android.view.View;

public class UserClickListener implements View.OnClickListener {
    public final UserListAdapter owner;
    public final int position;

    public UserClickListener(UserListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onTraySelected(position, owner.items.get(position));
    }
}
