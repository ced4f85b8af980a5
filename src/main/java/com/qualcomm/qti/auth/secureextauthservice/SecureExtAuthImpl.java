/*
 * Serves both calls synchronously on the calling binder thread: each one hands the nonce to
 * SecureExtAuthNative, then reports through the listener with the same nonce so the caller can
 * match the answer to its request.
 */
package com.qualcomm.qti.auth.secureextauthservice;

import android.os.RemoteException;

public class SecureExtAuthImpl extends ISecureExtAuth.Stub {

	@Override
	public void getToken(byte[] nonce, ISecureExtAuthListener listener) throws RemoteException {
		GetTokenResponse response = SecureExtAuthNative.getToken(nonce);
		listener.onGetTokenResult(nonce, response.result, response.authenticatorName, response.encapsulatedResult);
	}

	@Override
	public void cancel(byte[] nonce, ISecureExtAuthListener listener) throws RemoteException {
		SecureExtAuthNative.cancel(nonce);
		listener.onCancel(nonce);
	}
}
