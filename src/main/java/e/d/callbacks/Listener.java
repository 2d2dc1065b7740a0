package e.d.callbacks;

/**
 * Marker for the owner of a list's favourite toggles.
 */
public interface Listener {
}
