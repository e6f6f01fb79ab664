/*
 * Picks the property persistence implementation: in test mode it builds a file-based
 * APropertyPersistence directly, otherwise it asks the server runtime's plugin manager for the
 * registered IPropertyPersistence plugin.
 */
package com.quadetro.aris.server.services.propertyservice;

import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.propertyservice.logic.APropertyPersistence;

public final class APropertyPersistenceFactory {

    public static IPropertyPersistence getPropertyPersistence() {

        IPropertyPersistence ret = null;
        if (ACLMode.isTest()) {
            ret = new APropertyPersistence();
        } else {
            ret = AServerRuntime.theInstance().getPluginManager().getPlugin(IPropertyPersistence.class);
        }
        return ret;
    }
}
