/*
 * Reports a tap on a file row to FileAdapter's IndexListener by the row position fixed at bind
 * time; the receiver resolves which file it is.
 */
package app.list.adapter;

import android.view.View;

public class FileSelectClickListener implements View.OnClickListener {
    public final FileAdapter owner;
    public final int position;

    public FileSelectClickListener(FileAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onIndexSelected(position);
    }
}
