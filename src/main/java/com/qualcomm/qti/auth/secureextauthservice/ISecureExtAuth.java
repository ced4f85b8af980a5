/*
 * Declares a Binder interface with two calls, getToken and cancel, each taking a nonce and a
 * listener that receives the answer. The nested Stub maps each call to a transaction code. Its
 * onTransact checks the interface token first, then reads the nonce and the listener binder in the
 * order the caller wrote them, and dispatches to the abstract method. Nothing is written to the
 * reply parcel for either call.
 */
package com.qualcomm.qti.auth.secureextauthservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISecureExtAuth extends IInterface {
	
	public abstract static class Stub extends Binder implements ISecureExtAuth {
		private static final String DESCRIPTOR = "com.qualcomm.qti.auth.secureextauthservice.ISecureExtAuth";

		/** Construct the stub and attach it to the interface. */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		public IBinder asBinder() {
			return this;
		}

		/**
		 * Codes are fixed offsets from FIRST_CALL_TRANSACTION and callers must send the same
		 * values, so cancel is FIRST_CALL_TRANSACTION + 1.
		 */
		static final int TRANSACTION_getToken = (IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_cancel   = (IBinder.FIRST_CALL_TRANSACTION + 1);
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			switch (code) {
			// Answers descriptor queries so a client can check which interface this binder
			// implements.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_getToken: {
				// Must run before any argument is read: it consumes the token the caller wrote
				// first and throws SecurityException if the token does not match.
				data.enforceInterface(DESCRIPTOR);
				byte[] nonce = data.createByteArray();
				ISecureExtAuthListener listener = ISecureExtAuthListener.Stub.asInterface(data.readStrongBinder());
				this.getToken(nonce, listener);
				return true;
			}
			case TRANSACTION_cancel: {
				data.enforceInterface(DESCRIPTOR);
				byte[] nonce = data.createByteArray();
				ISecureExtAuthListener listener = ISecureExtAuthListener.Stub.asInterface(data.readStrongBinder());
				this.cancel(nonce, listener);
				return true;
			}
			}
			
			// Any other code falls back to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}
	}
	
	public void getToken(byte[] nonce, ISecureExtAuthListener listener) throws RemoteException;
	public void cancel(byte[] nonce, ISecureExtAuthListener listener) throws RemoteException;
}
