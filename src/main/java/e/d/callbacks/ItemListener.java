/*
 * Callback for a tapped stories-tray entry; MainActivity implements it.
 */
package e.d.callbacks;

import e.d.model.feed.TrayItem;

public interface ItemListener {
    void onTraySelected(int index, TrayItem item);
}
