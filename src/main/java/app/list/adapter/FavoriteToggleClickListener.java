/*
 * Handles a tap on a row's favorite icon. It looks up the user at the captured position in the
 * adapter's items and flips that user's favorite record in the fragment's database helper. It then
 * sets the matching 0 or 1 flag on the entry at the same index of the fragment's users list and
 * redraws the whole list.
 */
package app.list.adapter;

import android.view.View;

import app.story.StoryFollowingFragment;

import e.d.model.feed.User;

public class FavoriteToggleClickListener implements View.OnClickListener {
    public final FavoriteUserAdapter owner;
    public final int position;

    public FavoriteToggleClickListener(FavoriteUserAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // toggles the stored favorite and refreshes the fragment's list
        StoryFollowingFragment fragment = (StoryFollowingFragment) owner.listener;
        User user = owner.items.get(position);
        User target;
        int favorite;
        // Every database call uses the pk converted to a string, so a pk of 42 is stored and
        // looked up as "42".
        if (fragment.databaseHelper.isFav(String.valueOf(user.pk))) {
            fragment.databaseHelper.removeFav(String.valueOf(user.pk));
            target = fragment.users.get(position);
            favorite = 0;
        } else {
            fragment.databaseHelper.saveFav(String.valueOf(user.pk), user.username, user.fullName, user.isPrivate, user.profilePicUrl);
            target = fragment.users.get(position);
            favorite = 1;
        }
        target.setFavorite(favorite);
        fragment.adapter.notifyDataSetChanged();
    }
}
