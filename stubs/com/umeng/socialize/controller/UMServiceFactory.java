package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Umeng share SDK (not served): one share service per name. */
public final class UMServiceFactory {
    private static final Map<String, UMSocialService> SERVICES = new HashMap<String, UMSocialService>();

    private UMServiceFactory() {
    }

    public static synchronized UMSocialService getUMSocialService(String name) {
        UMSocialService service = SERVICES.get(name);
        if (service == null) {
            service = new UMSocialService();
            SERVICES.put(name, service);
        }
        return service;
    }
}
