/*
 * Builds a property-service adapter by wrapping the given service in an IPropertyServiceDelegate
 * under the key. It then asks the ACLManager singleton to produce an adapter for that delegate,
 * and casts the result to the service interface.
 */
package com.quadetro.aris.cltech.server.core.propertyservice;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IPropertyServiceFactory
{

    public static IPropertyServiceBI createAdapter(String key, IPropertyServiceBI obj, boolean deregOnRelease)
    {
        IPropertyServiceDelegate provider = new IPropertyServiceDelegate(key, obj, deregOnRelease);
        return (IPropertyServiceBI)ACLManager.theInstance().createAdapter(provider);
    }

    public static IPropertyServiceBI createAdapter(String key, IPropertyServiceBI obj)
    {
        // Defaults deregOnRelease to false.
        return createAdapter(key, obj, false);
    }
}
