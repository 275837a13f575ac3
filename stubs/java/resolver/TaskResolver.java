// Stand-in for Play services' task continuation: turns a finished task into the next result.
package resolver;

import tasks.Task;

public interface TaskResolver {
    Object resolve(Task task);
}
