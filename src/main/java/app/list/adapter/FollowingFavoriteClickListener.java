/*
 * Passes the Entry at the captured row position to the activity's onFavoriteClicked when the
 * favorite icon is tapped.
 */
package app.list.adapter;

import android.view.View;

public class FollowingFavoriteClickListener implements View.OnClickListener {
    public final FollowingAdapter owner;
    public final int position;

    public FollowingFavoriteClickListener(FollowingAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.activity.onFavoriteClicked(owner.items.get(position));
    }
}
