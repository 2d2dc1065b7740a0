/*
 * Callback for choosing an entry by its position alone.
 */
package e.d.callbacks;

public interface IndexListener {
    void onIndexSelected(int index);
}
