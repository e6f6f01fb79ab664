/*
 * Builds a client-layer adapter around an IVersioningComponentBI. The session UID becomes the
 * delegate's key, ACLManager's singleton turns the delegate into an adapter, and the result is
 * cast back to the interface.
 */
package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IVersioningComponentFactory
{
    public static IVersioningComponentBI createAdapter(String sessionUID, IVersioningComponentBI delegate, boolean isClient)
    {
        IVersioningComponentDelegate internal = new IVersioningComponentDelegate(sessionUID, delegate, isClient);
        return (IVersioningComponentBI)ACLManager.theInstance().createAdapter(internal);
    }

    public static IVersioningComponentBI createAdapter(String sessionUID, IVersioningComponentBI delegate) 
    {
        // Defaults isClient to false.
        return createAdapter(sessionUID, delegate, false);
    }
}
