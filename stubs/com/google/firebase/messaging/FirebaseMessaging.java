// Stand-in for Firebase Messaging's FirebaseMessaging: no server is reached. g is the task the topic steps run after, already complete, and the steps send nothing.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The topics-subscriber task. */
    public final Task<Object> g = Tasks.forResult(null);

    /**
     * Needs no initialized FirebaseApp here; Firebase's getInstance throws without one.
     */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** getInstance. */
    public static FirebaseMessaging c() {
        return getInstance();
    }
}
