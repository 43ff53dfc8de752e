// Stand-in for Play services' Task, an AAR: a task that has ended with a result, an exception or a cancel.
package com.google.android.gms.tasks;

public class Task {
    private final Object result;
    private final Exception exception;
    private final boolean canceled;

    public Task(Object result, Exception exception, boolean canceled) {
        this.result = result;
        this.exception = exception;
        this.canceled = canceled;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
