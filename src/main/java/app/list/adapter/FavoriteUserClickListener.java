/*
 * Forwards a tap on a favorite-list row to the adapter's userListener, passing the position
 * captured at bind time and the user currently at that index.
 */
package app.list.adapter;

import android.view.View;

public class FavoriteUserClickListener implements View.OnClickListener {
    public final FavoriteUserAdapter owner;
    public final int position;

    public FavoriteUserClickListener(FavoriteUserAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.userListener.onUserSelected(position, owner.items.get(position));
    }
}
