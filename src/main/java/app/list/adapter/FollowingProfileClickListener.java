/*
 * Opens the Entry at the row's captured position by calling the activity's onEntrySelected when
 * the row container is tapped.
 */
package app.list.adapter;

import android.view.View;

public class FollowingProfileClickListener implements View.OnClickListener {
    public final FollowingAdapter owner;
    public final int position;

    public FollowingProfileClickListener(FollowingAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.activity.onEntrySelected(owner.items.get(position));
    }
}
