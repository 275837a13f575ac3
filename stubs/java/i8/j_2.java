// Stand-in for Play services' continuation (c the continuation, d the task it completes).
package i8;

import tasks.TaskContinuation;

public class j_2 implements b_2, d_2, e_2 {
    public final TaskContinuation c;
    public final tasks.TaskResult d;

    public j_2(TaskContinuation c, tasks.TaskResult d) {
        this.c = c;
        this.d = d;
    }

    @Override
    public void l(Exception failure) {
        d.m(failure);
    }

    @Override
    public void m(Object value) {
        d.l(value);
    }
}
