package com.google.android.gms.tasks;

/** Stand-in for the Play services listener of a completed task. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
