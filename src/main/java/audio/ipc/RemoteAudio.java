/*
 * Binder interface for a remote audio service with three calls: read the mute state, reset audio,
 * and set an audio route given as a string. Stub.asRemoteAudio hands back the local implementation
 * when the binder lives in this process and a Proxy otherwise. The Proxy marshals each call into a
 * parcel carrying the interface token and a transaction code: 3 for isMuted, 2 for resetAudio and
 * 1 for setAudioRoute. When transact returns false and Proxy.defaultImpl is set, the call is
 * forwarded to that default implementation instead.
 */
package audio.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import lombok.SneakyThrows;

public interface RemoteAudio extends IInterface {
    boolean isMuted() ;

    void resetAudio();

    void setAudioRoute(String s);

    abstract class Stub extends Binder implements RemoteAudio {
        private static class Proxy implements RemoteAudio {
            /**
             * Static, so it is shared by every proxy. While it is null, a false transact result
             * falls through to reading the reply.
             */
            public static RemoteAudio defaultImpl;
            private IBinder remote;
            Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * SneakyThrows lets the checked RemoteException from transact escape, even though the
             * interface methods declare none.
             */
            @SneakyThrows
            @Override
            public boolean isMuted() {
                boolean _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.designspc.connections.audio.IRemoteAudioInterface");
                    if (!remote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isMuted();
                    }
                    _reply.readException();
                    // The boolean travels as an int, and any nonzero value means muted.
                    _result = _reply.readInt() != 0;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @SneakyThrows
            @Override
            public void resetAudio() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.designspc.connections.audio.IRemoteAudioInterface");
                    if (!remote.transact(2, _data, _reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().resetAudio();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @SneakyThrows
            @Override
            public void setAudioRoute(String s) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.designspc.connections.audio.IRemoteAudioInterface");
                    // The route string follows the token, so the receiving side must read them in
                    // that order.
                    _data.writeString(s);
                    if (!remote.transact(1, _data, _reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().setAudioRoute(s);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static RemoteAudio getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        public static RemoteAudio asRemoteAudio(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface("com.designspc.connections.audio.IRemoteAudioInterface");
            if (iin == null || !(iin instanceof RemoteAudio)) {
                return new Proxy(binder);
            }
            return (RemoteAudio) iin;
        }
    }
}
