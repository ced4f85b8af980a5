// Stand-in for the device's secure-world authenticator, which is not rebuilt here:
// it answers each nonce with its SHA-256 digest.
package com.qualcomm.qti.auth.secureextauthservice;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecureExtAuthNative {

	static GetTokenResponse getToken(byte[] nonce) {
		GetTokenResponse response = new GetTokenResponse();
		response.result = 0;
		response.authenticatorName = "SecureExtAuthNative stand-in";
		try {
			response.encapsulatedResult = MessageDigest.getInstance("SHA-256").digest(nonce);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
		return response;
	}

	static void cancel(byte[] nonce) {
	}
}
