/*
 * Forwards a tap on a media row to the MediaItemAdapter's IndexListener, passing only the position
 * captured when the row was bound.
 */
package app.list.adapter;

import android.view.View;

public class FileClickListener implements View.OnClickListener {
    public final MediaItemAdapter owner;
    public final int position;

    public FileClickListener(MediaItemAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onIndexSelected(position);
    }
}
