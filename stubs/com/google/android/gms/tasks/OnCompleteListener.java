// Stand-in for Play services' task listener, an AAR.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
