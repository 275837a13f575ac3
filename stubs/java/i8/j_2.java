// Stand-in for Play services' continuation (c the continuation, d the task it completes).
package i8;

import tasks.TaskContinuation;

public class j_2 implements b_2, d_2, e_2 {
    public TaskContinuation c;
    public tasks.TaskResult d;

    @Override
    public void l(Exception failure) {
        d.m(failure);
    }

    @Override
    public void m(Object value) {
        d.l(value);
    }
}
