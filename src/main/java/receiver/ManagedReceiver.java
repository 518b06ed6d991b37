/*
 * Registers one broadcast receiver on demand and unregisters it when nothing needs it any more.
 * The receiver is needed while registered is true or the receivers set is non-empty;
 * updateRegistration compares that need with whether a ReceiverAdapter is currently held and
 * registers or unregisters to match. Subclasses supply onReceive, and the adapter is built with
 * this object and code 9.
 */
package receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import logging.ReceiverHost;

import app.tasks.ReceiverAdapter;

import java.util.HashSet;
import java.util.Iterator;

public abstract class ManagedReceiver {
  public final HashSet receivers = new HashSet();
  public final Context context;
  public final IntentFilter filter;
  public final ReceiverHost callback;
  public ReceiverAdapter receiver = null;
  public volatile boolean registered = false;

  public ManagedReceiver(ReceiverHost callback, IntentFilter filter, Context context) {
    this.callback = callback;
    this.filter = filter;
    // Registering through the application context keeps the receiver independent of any one
    // activity; the given context is used when getApplicationContext returns null.
    Context ctx = context.getApplicationContext();
    this.context = ctx != null ? ctx : context;
  }

  public abstract void onReceive(Context ctx, Intent intent);

  /**
   * Takes no lock itself; setRegistered calls it while holding this object's monitor.
   */
  public final void updateRegistration() {
    // Example: setRegistered(true) with an empty set and no adapter creates and registers one; a
    // later setRegistered(false) with the set still empty unregisters it and clears the field.
    if ((registered || !this.receivers.isEmpty()) && this.receiver == null) {
      this.receiver = new ReceiverAdapter(this, 9, 0);
      this.context.registerReceiver(this.receiver, this.filter);
    }

    if (!this.registered && this.receivers.isEmpty() && this.receiver != null) {
      this.context.unregisterReceiver(this.receiver);
      // Clearing the field lets the next need create a fresh adapter and stops the same adapter
      // being unregistered twice.
      this.receiver = null;
    }
  }

  public final synchronized void setRegistered(boolean registered) {
    this.registered = registered;
    this.updateRegistration();
  }

  public final synchronized void notifyReceivers() {
    // Iterating over a copy lets the set change during notification without a
    // ConcurrentModificationException.
    Iterator iterator = (new HashSet(this.receivers)).iterator();

    // Fails with an exception once any listener is registered.
    if (iterator.hasNext()) {
      androidx.activity.e_2.v(iterator.next());
      throw null;
    }
  }
}
