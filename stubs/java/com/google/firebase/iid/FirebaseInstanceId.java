// Stand-in for Firebase's instance id: hands out this installation's push token through a task.
package com.google.firebase.iid;

import app.core.InstanceStore;

import messaging.TokenResult;

import platform.DefaultApp;

import tasks.Task;
import tasks.TaskResult;

public final class FirebaseInstanceId {
    public static final InstanceStore store = new InstanceStore();
    static FirebaseInstanceId instance;

    public static synchronized FirebaseInstanceId getInstance(DefaultApp app) {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    /** The token lookup, already complete. */
    public Task getInstanceId() {
        TaskResult task = new TaskResult();
        task.setResult(new TokenResult(store.token));
        return task;
    }
}
