// Stand-in for Play Core's task listener queue (R8 placed it under this name): holds the listener
// entries of one task and hands the finished task to each of them once.
package com.google.android.gms.internal.ads;

import androidx.emoji2.text.s_2;

import java.util.ArrayDeque;

import tasks.ListenerHolder;

public final class na {
    public final Object lock = new Object();
    public ArrayDeque<ListenerHolder> queue;
    public boolean flushing;

    // Adds an entry; it is called when the task's owner next flushes with b().
    public final void d(ListenerHolder entry) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(entry);
        }
    }

    /**
     * Hands the finished task to every queued entry and empties the queue. Only one flush runs at
     * a time; entries added meanwhile are picked up by the running flush.
     */
    public final void b(s_2 task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            ListenerHolder entry;
            synchronized (lock) {
                entry = queue.poll();
                if (entry == null) {
                    flushing = false;
                    return;
                }
            }
            entry.a(task);
        }
    }
}
