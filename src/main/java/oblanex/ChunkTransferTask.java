/*
 * Sends one chunk request for a session, module, slice and chunk number to a remote service
 * reached through ChunkService, writing the arguments by hand into a parcel. The mode chosen at
 * construction decides which transaction number and ChunkCallback code are used and how a
 * RemoteException is handled.
 */
package oblanex;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.y9;

import core.RemoteService;
import core.RemoteServiceProxy;
import core.RemoteTask;

import tasks.TaskSource;

public final class ChunkTransferTask extends RemoteTask {

    /**
     * Mode 0 uses transaction 6 with callback code 2 and only logs failures; any other value uses
     * 11 with code 1 and also fails the callback.
     */
    public final int mode;
    public final ChunkService manager;
    public final int sessionId;
    public final String moduleName;

    public final String sliceId;
    public final int chunkNumber;

    /**
     * Handed to ChunkCallback for the reply, and given an exception directly when the call cannot
     * be made in the non-zero mode.
     */
    public final TaskSource callback;
    public ChunkTransferTask(ChunkService manager, TaskSource task, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskSource callback, int mode) {
        super(task);
        this.mode = mode;
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    @Override
    public final void execute() {

        switch (this.mode) {
            case 0:
                try {
                    // The service is read from manager.connection when the task executes, not when
                    // it is built.
                    RemoteService serviceInterface = (RemoteService) this.manager.connection.service;
                    String packageName = this.manager.packageName;
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("session_id", this.sessionId);
                    bundle1.putString("module_name", this.moduleName);
                    bundle1.putString("slice_id", this.sliceId);
                    bundle1.putInt("chunk_number", this.chunkNumber);

                    Bundle bundle = ChunkService.createOptionsBundle();

                    ChunkCallback chunkCallback = new ChunkCallback(this.manager, this.callback, 2);
                    y9 factory = (RemoteServiceProxy) serviceInterface;
                    Parcel send = factory.H();
                    send.writeString(packageName);
                    // The 1 written before each bundle marks the following Parcelable as present,
                    // the layout AIDL-generated stubs read; package name, request bundle, options
                    // bundle and callback binder must stay in this order.
                    send.writeInt(1);
                    bundle1.writeToParcel(send, 0);
                    send.writeInt(1);
                    bundle.writeToParcel(send, 0);
                    send.writeStrongBinder(chunkCallback);
                    factory.m1(send, 6);
                } catch (RemoteException e) {
                    // In this mode the failure is only logged and callback is left uncompleted.
                    ChunkService.logger.logException(e, "notifyChunkTransferred");
                }
                return;
            default:
                try {
                    RemoteService serviceInterface = (RemoteService) this.manager.connection.service;
                    String packageName = this.manager.packageName;
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("session_id", this.sessionId);
                    bundle1.putString("module_name", this.moduleName);
                    bundle1.putString("slice_id", this.sliceId);
                    bundle1.putInt("chunk_number", this.chunkNumber);

                    Bundle bundle = ChunkService.createOptionsBundle();

                    ChunkCallback chunkCallback = new ChunkCallback(this.manager, this.callback, 1);
                    y9 factory = (RemoteServiceProxy) serviceInterface;
                    Parcel send = factory.H();
                    send.writeString(packageName);
                    send.writeInt(1);
                    bundle1.writeToParcel(send, 0);
                    send.writeInt(1);
                    bundle.writeToParcel(send, 0);
                    send.writeStrongBinder(chunkCallback);
                    factory.m1(send, 11);
                } catch (RemoteException e) {
                    ChunkService.logger.logError("getChunkFileDescriptor(%s, %s, %d, session=%d)", this.moduleName, this.sliceId, this.chunkNumber, this.sessionId);
                    // The RemoteException is wrapped in a RuntimeException before being set on
                    // callback.
                    this.callback.setException(new RuntimeException(e));
                }
                return;

        }

    }
}
