// Stand-in for Play services' task helpers.
package com.google.android.gms.tasks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import tasks.TaskResult;

public final class Tasks {
    /** A task already complete with the signed-in account (the sign-in result's). */
    public static TaskResult forResult(GoogleSignInAccount account) {
        TaskResult task = new TaskResult();
        task.setResult(account);
        return task;
    }
}
