// Stand-in for Play services' success continuation (b: the next task for a value).
package i8;

public interface g_2 {
    tasks.TaskResult b(Object value);
}
