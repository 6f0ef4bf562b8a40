// Stand-in for the aidl-generated com.etisalat.app.IEtisalatInterfaceService (the .aidl is absent); transaction codes follow the order below.
package com.etisalat.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IEtisalatInterfaceService extends IInterface {
    String getUserId() throws RemoteException;

    String getToken() throws RemoteException;

    String getProductId() throws RemoteException;

    String getMobileNo() throws RemoteException;

    abstract class Stub extends Binder implements IEtisalatInterfaceService {
        private static final String DESCRIPTOR = "com.etisalat.app.IEtisalatInterfaceService";
        static final int TRANSACTION_getUserId = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getToken = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getProductId = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getMobileNo = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IEtisalatInterfaceService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IEtisalatInterfaceService) return (IEtisalatInterfaceService) iin;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String result;
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getUserId:
                    data.enforceInterface(DESCRIPTOR);
                    result = getUserId();
                    break;
                case TRANSACTION_getToken:
                    data.enforceInterface(DESCRIPTOR);
                    result = getToken();
                    break;
                case TRANSACTION_getProductId:
                    data.enforceInterface(DESCRIPTOR);
                    result = getProductId();
                    break;
                case TRANSACTION_getMobileNo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getMobileNo();
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            reply.writeString(result);
            return true;
        }

        private static class Proxy implements IEtisalatInterfaceService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private String call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getUserId() throws RemoteException {
                return call(TRANSACTION_getUserId);
            }

            @Override
            public String getToken() throws RemoteException {
                return call(TRANSACTION_getToken);
            }

            @Override
            public String getProductId() throws RemoteException {
                return call(TRANSACTION_getProductId);
            }

            @Override
            public String getMobileNo() throws RemoteException {
                return call(TRANSACTION_getMobileNo);
            }
        }
    }
}
