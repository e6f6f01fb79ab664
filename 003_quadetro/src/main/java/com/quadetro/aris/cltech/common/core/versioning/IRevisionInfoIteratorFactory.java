/*
 * Builds a client-layer adapter around an IRevisionInfoIteratorBI. The session UID becomes the
 * delegate's key, ACLManager's singleton turns the delegate into an adapter, and the result is
 * cast back to the interface.
 */
package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IRevisionInfoIteratorFactory
{
    public static IRevisionInfoIteratorBI createAdapter(String sessionUID, IRevisionInfoIteratorBI delegate, boolean isClient)
    {
        IRevisionInfoIteratorDelegate internal = new IRevisionInfoIteratorDelegate(sessionUID, delegate, isClient);
        return (IRevisionInfoIteratorBI)ACLManager.theInstance().createAdapter(internal);
    }

    public static IRevisionInfoIteratorBI createAdapter(String sessionUID, IRevisionInfoIteratorBI delegate) 
    {
        // Defaults isClient to false.
        return createAdapter(sessionUID, delegate, false);
    }
}
