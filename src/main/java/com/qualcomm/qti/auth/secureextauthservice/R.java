package com.qualcomm.qti.auth.secureextauthservice;

public final class R {
    public static final class attr {
    }
    public static final class string {
        public static final int service_name=0x7f020000;
    }
}
