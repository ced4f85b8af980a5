/*
 * Android service that gives every binding client the same binder, which is created once for each
 * service instance.
 */
package com.qualcomm.qti.auth.secureextauthservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SecureExtAuthService extends Service {

	public IBinder onBind(Intent intent) {
		return mSecureExtAuthBinder;
	}
	
	public void onDestroy() {
	}

	private ISecureExtAuth.Stub mSecureExtAuthBinder = new SecureExtAuthImpl();
}
