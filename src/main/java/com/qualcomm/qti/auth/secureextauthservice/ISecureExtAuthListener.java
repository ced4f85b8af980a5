/*
 * Defines a Binder callback interface with two one-way calls that are each keyed by a nonce: a
 * token result and a cancellation. On the receiving side, Stub decodes incoming transactions and
 * dispatches them to the abstract methods. On the sending side, Proxy packs the arguments into a
 * Parcel and sends them without waiting for an answer. Proxy's write order and Stub's read order
 * must stay identical, or the fields arrive shifted.
 */
package com.qualcomm.qti.auth.secureextauthservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISecureExtAuthListener extends IInterface {
	
	public abstract static class Stub extends Binder implements ISecureExtAuthListener {
        /**
         * Proxy writes this string as the interface token, and Stub checks it with
         * enforceInterface, so both sides must share it exactly.
         */
        private static final String DESCRIPTOR = "com.qualcomm.qti.auth.secureextauthservice.ISecureExtAuthListener";

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.qualcomm.qti.auth.secureextauthservice.ISecureExtAuthListener interface,
         * generating a proxy if needed.
         */
        public static ISecureExtAuthListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // When the caller is in the same process, this returns the Stub itself, so calls run
            // directly without parcelling; otherwise a Proxy wraps the remote binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISecureExtAuthListener))) {
                return ((ISecureExtAuthListener) iin);
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Both ends must agree on these codes: onGetTokenResult is FIRST_CALL_TRANSACTION and
         * onCancel is FIRST_CALL_TRANSACTION + 1.
         */
        static final int TRANSACTION_onGetTokenResult = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onCancel         = (IBinder.FIRST_CALL_TRANSACTION + 1);
        
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			switch (code) {
            // This answers the framework's descriptor query, which lets a client check which
            // interface the binder implements.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_onGetTokenResult: {
                data.enforceInterface(DESCRIPTOR);
                // The reads follow Proxy's write order: nonce, result, authenticator name, then
                // the encapsulated bytes.
                byte[] nonce = data.createByteArray();
                int result = data.readInt();
                String authenticatorName = data.readString();
                byte[] encapsulatedResult = data.createByteArray();
                this.onGetTokenResult(nonce, result, authenticatorName, encapsulatedResult);
                return true;
            }	
            case TRANSACTION_onCancel: {
                data.enforceInterface(DESCRIPTOR);
                byte[] nonce = data.createByteArray();
                this.onCancel(nonce);
                return true;
            }	
            }
			
			// Any code not handled above falls through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}
		
        private static class Proxy implements ISecureExtAuthListener {
            private IBinder mRemote;
            
            Proxy (IBinder remote) {
            	mRemote = remote;
            }

            public IBinder asBinder() {
            	return mRemote;
            }

	        public String getInterfaceDescriptor() {
	            return DESCRIPTOR;
	        }
	        
	        @Override
			public void onGetTokenResult(byte[] nonce, int result, String authenticatorName, byte[] encapsulatedResult) throws RemoteException {
	            Parcel _data = Parcel.obtain();
	            try {
	                _data.writeInterfaceToken(DESCRIPTOR);
	                _data.writeByteArray(nonce);
	                _data.writeInt(result);
	                _data.writeString(authenticatorName);
	                _data.writeByteArray(encapsulatedResult);
	                // Because the call is one-way, transact returns without waiting for the
	                // listener, which is why the reply parcel is null and nothing is read back.
	                mRemote.transact(TRANSACTION_onGetTokenResult, _data, null,
	                        IBinder.FLAG_ONEWAY);
	            } finally {
	                // Recycling in finally returns the parcel to the pool even if writing or
	                // transact throws.
	                _data.recycle();
	            }
			}
	        
	        @Override
			public void onCancel(byte[] nonce) throws RemoteException {
	            Parcel _data = Parcel.obtain();
	            try {
	                _data.writeInterfaceToken(DESCRIPTOR);
	                _data.writeByteArray(nonce);
	                mRemote.transact(TRANSACTION_onCancel, _data, null,
	                        IBinder.FLAG_ONEWAY);
	            } finally {
	                _data.recycle();
	            }
			}

        }
    }
	
	/**
	 * The listener implements these methods; the nonce lets it match each callback to the request
	 * it belongs to.
	 */
	public void onGetTokenResult(byte[] nonce, int result, String authenticatorName, byte[] encapsulatedResult) throws RemoteException;
	public void onCancel(byte[] nonce) throws RemoteException;
}
