/*
 * Defines a Binder interface that hands out device and app identifier strings across processes,
 * plus a support flag. On the service side, Stub.onTransact checks the interface token for each
 * transaction code, calls the matching local method, then writes a no-exception marker followed by
 * the result. asInterface returns the local object when the binder lives in the same process;
 * otherwise it wraps the binder in Proxy2, which turns calls into transactions. Only
 * getAppIdentifier is carried through the proxy. NullDeviceIdManager answers getAppIdentifier and
 * asBinder with null, and both client-side classes throw AbstractMethodError from the other
 * methods.
 */
package android;

public interface IDeviceIdManager extends android.os.IInterface {
    boolean isSupported();

    java.lang.String getOaid();

    /**
     * This is the only method here that declares RemoteException, which the proxy needs because
     * its call crosses a process boundary.
     */
    java.lang.String getAppIdentifier(java.lang.String packageName) throws android.os.RemoteException;

    java.lang.String getVaid();

    java.lang.String getAaid();

    java.lang.String getUdid();

    java.lang.String getGuid();

    public static class NullDeviceIdManager implements android.IDeviceIdManager {
        @Override
        public final android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public final java.lang.String getAppIdentifier(java.lang.String packageName) {
            return null;
        }

        // the remaining methods have no implementation in this class
        @Override
        public boolean isSupported() {
            throw new java.lang.AbstractMethodError();
        }

        @Override
        public java.lang.String getOaid() {
            throw new java.lang.AbstractMethodError();
        }

        @Override
        public java.lang.String getVaid() {
            throw new java.lang.AbstractMethodError();
        }

        @Override
        public java.lang.String getAaid() {
            throw new java.lang.AbstractMethodError();
        }

        @Override
        public java.lang.String getUdid() {
            throw new java.lang.AbstractMethodError();
        }

        @Override
        public java.lang.String getGuid() {
            throw new java.lang.AbstractMethodError();
        }
    }

    public static abstract class Stub extends android.os.Binder implements android.IDeviceIdManager {
        /**
         * Interface token written first into each proxy request and checked by enforceInterface in
         * each handler except the interface query. Both ends must use the same string, or the
         * check rejects the call with an exception.
         */
        private static final java.lang.String DESCRIPTOR = "com.coolpad.deviceidsupport.IDeviceIdManager";

        /**
         * A null binder yields null rather than a proxy, so callers must check the result before
         * use.
         */
        public static android.IDeviceIdManager asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface gives a non-null result only when an interface is attached to
            // this binder under DESCRIPTOR in this process. In that case calls go straight to the
            // object without any parceling.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof android.IDeviceIdManager) {
                return ((android.IDeviceIdManager) iin);
            }
            // In any other case the binder is treated as remote. The proxy keeps it in its public
            // remote field, which must be set before any call, as it is here.
            android.IDeviceIdManager.Stub.Proxy2 proxy = new android.IDeviceIdManager.Stub.Proxy2();
            proxy.remote = obj;
            return proxy;
        }

        @Override
        public final android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: // 0x5f4e5446
                    // The interface query is answered with the descriptor without checking any
                    // token, so a caller can learn the interface name before making calls.
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_isSupported: // 6
                    data.enforceInterface(DESCRIPTOR);
                    boolean ready = this.isSupported();
                    reply.writeNoException();
                    // A boolean crosses the parcel as an int, true as 1 and false as 0. A client
                    // should therefore read any nonzero value as true.
                    reply.writeInt(ready ? 1 : 0);
                    return true;

                case TRANSACTION_getOaid: // 1
                    data.enforceInterface(DESCRIPTOR);
                    // Codes 1, 3, 4 and 5 each consume one string after the token and ignore it.
                    // Code 7 reads nothing after the token.
                    data.readString();
                    String idResult = this.getOaid();
                    // The no-exception marker must come before the result, because the proxy calls
                    // readException before it reads the value.
                    reply.writeNoException();
                    reply.writeString(idResult);
                    return true;

                case TRANSACTION_getAaid: // 3
                    data.enforceInterface(DESCRIPTOR);
                    data.readString();
                    String aaidVal = this.getAaid();
                    reply.writeNoException();
                    reply.writeString(aaidVal);
                    return true;

                case TRANSACTION_getUdid: // 4
                    data.enforceInterface(DESCRIPTOR);
                    data.readString();
                    String udKey = this.getUdid();
                    reply.writeNoException();
                    reply.writeString(udKey);
                    return true;

                case TRANSACTION_getGuid: // 5
                    data.enforceInterface(DESCRIPTOR);
                    data.readString();
                    String guidText = this.getGuid();
                    reply.writeNoException();
                    reply.writeString(guidText);
                    return true;

                case TRANSACTION_getVaid: // 7
                    data.enforceInterface(DESCRIPTOR);
                    String vaidVal = this.getVaid();
                    reply.writeNoException();
                    reply.writeString(vaidVal);
                    return true;

                case TRANSACTION_getAppIdentifier: // 2
                    data.enforceInterface(DESCRIPTOR);
                    // The package name is read from the position just after the token, which is
                    // where the proxy writes it.
                    String appKeyStr = data.readString();
                    String appValStr = this.getAppIdentifier(appKeyStr);
                    reply.writeNoException();
                    reply.writeString(appValStr);
                    return true;

                default:
                    // Any code not listed here, including ones unknown to this interface, goes to
                    // Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side of the interface. It holds the remote binder and turns getAppIdentifier into
         * transaction code 2.
         */
        public static class Proxy2 implements android.IDeviceIdManager {
            /**
             * A public, mutable field that asInterface sets right after construction. asBinder
             * returns it unchanged.
             */
            public android.os.IBinder remote;

            @Override
            public final android.os.IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final java.lang.String getAppIdentifier(java.lang.String pkgName) throws android.os.RemoteException {
                // Both parcels come from the pool. The finally block recycles both even when
                // transact or readException throws, so each is returned to the pool exactly once.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    // The token must be written first, because the service checks it before it
                    // reads the package name.
                    _data.writeInterfaceToken(android.IDeviceIdManager.Stub.DESCRIPTOR);
                    _data.writeString(pkgName);
                    // A flags value of 0 makes this a two-way call, so transact blocks until the
                    // service has filled the reply.
                    boolean _status = this.remote.transact(android.IDeviceIdManager.Stub.TRANSACTION_getAppIdentifier, _data, _reply, android.IDeviceIdManager.Stub.NO_FLAGS);
                    if (!_status) {
                        int _runtimeExc = android.IDeviceIdManager.Stub.NO_FLAGS;
                    }
                    // readException rethrows an exception the service wrote into the reply. After
                    // the service's no-exception marker it returns normally, and the string that
                    // follows is the result.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // The result can be null, since the service may write a null string.
                return _result;
            }

            // the remaining methods have no implementation in this class
            @Override
            public boolean isSupported() {
                throw new java.lang.AbstractMethodError();
            }

            @Override
            public java.lang.String getOaid() {
                throw new java.lang.AbstractMethodError();
            }

            @Override
            public java.lang.String getVaid() {
                throw new java.lang.AbstractMethodError();
            }

            @Override
            public java.lang.String getAaid() {
                throw new java.lang.AbstractMethodError();
            }

            @Override
            public java.lang.String getUdid() {
                throw new java.lang.AbstractMethodError();
            }

            @Override
            public java.lang.String getGuid() {
                throw new java.lang.AbstractMethodError();
            }
        }

        /**
         * Transaction codes shared by both ends. Each code is an explicit number, so reordering
         * these declarations does not change the protocol; changing a number does.
         */
        private static final int TRANSACTION_getOaid = 1;
        private static final int TRANSACTION_getAppIdentifier = 2;
        private static final int TRANSACTION_getVaid = 7;
        private static final int TRANSACTION_isSupported = 6;
        private static final int TRANSACTION_getAaid = 3;
        private static final int TRANSACTION_getUdid = 4;
        private static final int TRANSACTION_getGuid = 5;
        /**
         * Flags value for transact. It is set to 0 in the static block, which asks for a normal
         * two-way call.
         */
        public static final int NO_FLAGS;

        static {
            NO_FLAGS = 0;
        }
    }

}
