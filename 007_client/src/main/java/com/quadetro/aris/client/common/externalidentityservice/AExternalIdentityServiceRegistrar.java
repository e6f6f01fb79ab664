/*
 * Keeps one static map from each external identity service's short ID to its handler, filled by
 * registration and read by lookup for the whole process.
 */
package com.quadetro.aris.client.common.externalidentityservice;

import java.util.Collection;
import java.util.HashMap;

public class AExternalIdentityServiceRegistrar {
    private static final HashMap<Integer, IExternalIdentityServiceHandler> g_registeredServices = new HashMap<Integer, IExternalIdentityServiceHandler>();
    private AExternalIdentityServiceRegistrar()
    {

    }

    public static void registerExternalService(IExternalIdentityServiceHandler handler) {
            // The short ID is widened to an int key, so registering another handler with the same
            // ID replaces the earlier one.
            g_registeredServices.put((int)handler.getExternalIdentityServiceID() , handler);
    }

    public static Collection<IExternalIdentityServiceHandler> getAllRegisteredExternalServices() {
           return  g_registeredServices.values();
    }

    /**
     * Returns null when no handler was registered under this ID.
     */
    public static IExternalIdentityServiceHandler getRegisteredExternalService(short eisID) {
        return g_registeredServices.get((int)eisID);
    }


}
