/*
 * Builds a client-layer adapter around an IRevisionEntryIteratorBI. The session UID becomes the
 * delegate's key, ACLManager's singleton turns the delegate into an adapter, and the result is
 * cast back to the interface.
 */
package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IRevisionEntryIteratorFactory
{
    public static IRevisionEntryIteratorBI createAdapter(String sessionUID, IRevisionEntryIteratorBI delegate, boolean isClient)
    {
        IRevisionEntryIteratorDelegate internal = new IRevisionEntryIteratorDelegate(sessionUID, delegate, isClient);
        return (IRevisionEntryIteratorBI)ACLManager.theInstance().createAdapter(internal);
    }

    public static IRevisionEntryIteratorBI createAdapter(String sessionUID, IRevisionEntryIteratorBI delegate) 
    {
        // Defaults isClient to false.
        return createAdapter(sessionUID, delegate, false);
    }
}
