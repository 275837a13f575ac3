package app.callback;

/**
 * Marks a callback that course screens hand their item clicks to.
 */
public interface CourseItemClickListener {
}
