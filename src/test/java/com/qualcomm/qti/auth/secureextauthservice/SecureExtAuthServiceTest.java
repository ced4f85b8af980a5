/*
 * Robolectric tests that drive the bound service at the raw Binder level. Each test hand-builds a
 * parcel in the layout onTransact expects, sends one transaction code, and checks the values the
 * in-process listener recorded in the fields.
 */
package com.qualcomm.qti.auth.secureextauthservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import java.security.MessageDigest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecureExtAuthServiceTest {

	private final byte[] nonce = {1, 2, 3, 4};
	private byte[] gotNonce;
	/**
	 * -1 means the listener was never called, since a successful getToken reports 0.
	 */
	private int gotResult = -1;
	private String gotName;
	private byte[] gotEncapsulated;
	private byte[] cancelledNonce;

	private final ISecureExtAuthListener.Stub listener = new ISecureExtAuthListener.Stub() {
		@Override
		public void onGetTokenResult(byte[] n, int result, String authenticatorName, byte[] encapsulatedResult) {
			gotNonce = n;
			gotResult = result;
			gotName = authenticatorName;
			gotEncapsulated = encapsulatedResult;
		}

		@Override
		public void onCancel(byte[] n) {
			cancelledNonce = n;
		}
	};

	private void call(int code) throws Exception {
		// A new service is built and created on every call, so no service state carries over
		// between tests.
		IBinder binder = Robolectric.buildService(SecureExtAuthService.class).create().get().onBind(new Intent());
		Parcel data = Parcel.obtain();
		// Write order must match the read order in onTransact: token, then nonce, then listener.
		data.writeInterfaceToken("com.qualcomm.qti.auth.secureextauthservice.ISecureExtAuth");
		data.writeByteArray(nonce);
		data.writeStrongBinder(listener);
		// Rewinds the parcel so the receiver reads from the start instead of from past the written
		// data.
		data.setDataPosition(0);
		binder.transact(code, data, Parcel.obtain(), 0);
	}

	@Test
	public void getTokenAnswersWithTheAuthenticatorsToken() throws Exception {
		call(IBinder.FIRST_CALL_TRANSACTION);
		assertArrayEquals(nonce, gotNonce);
		assertEquals(0, gotResult);
		assertEquals("SecureExtAuthNative stand-in", gotName);
		// The expected token is the SHA-256 digest of the nonce {1, 2, 3, 4}.
		assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(nonce), gotEncapsulated);
	}

	@Test
	public void cancelAnswersWithTheNonce() throws Exception {
		call(IBinder.FIRST_CALL_TRANSACTION + 1);
		assertArrayEquals(nonce, cancelledNonce);
	}
}
