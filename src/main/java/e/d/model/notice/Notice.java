package e.d.model.notice;

/**
 * Type argument of the notice holders; it carries nothing.
 */
public class Notice {
}
