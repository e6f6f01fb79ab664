/*
 * Wraps a target in a new IBOFreezerDelegate, passes it to the ACLManager singleton's
 * createAdapter, and casts the adapter to IBOFreezerBI.
 */
package com.quadetro.aris.cltech.common.core.bofreezer;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBOFreezerFactory
{

    public IBOFreezerFactory()
    {
    }

    public static IBOFreezerBI createAdapter(String name, IBOFreezerBI instance, boolean fAlwaysUseRemoteCall)
    {
        IBOFreezerDelegate delegate = new IBOFreezerDelegate(name, instance, fAlwaysUseRemoteCall);
        return (IBOFreezerBI)ACLManager.theInstance().createAdapter(delegate);
    }

    public static IBOFreezerBI createAdapter(String name, IBOFreezerBI instance)
    {
        // Calling without the flag is the same as passing false for fAlwaysUseRemoteCall.
        return createAdapter(name, instance, false);
    }
}
