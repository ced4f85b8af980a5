/*
 * Holds a result code, an authenticator name and encapsulated result bytes.
 */
package com.qualcomm.qti.auth.secureextauthservice;

public class GetTokenResponse {
	
	public int result;
	public String authenticatorName;
	public byte[] encapsulatedResult;
}
