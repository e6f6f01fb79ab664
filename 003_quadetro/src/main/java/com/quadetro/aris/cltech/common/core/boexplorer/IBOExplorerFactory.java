/*
 * Wraps a target in a new IBOExplorerDelegate, sends it through the ACLManager singleton's
 * createAdapter, and returns the result cast to IBOExplorerBI.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBOExplorerFactory
{

    public IBOExplorerFactory()
    {
    }

    public static IBOExplorerBI createAdapter(String name, IBOExplorerBI instance, boolean fAlwaysUseRemoteCall)
    {
        IBOExplorerDelegate delegate = new IBOExplorerDelegate(name, instance, fAlwaysUseRemoteCall);
        return (IBOExplorerBI)ACLManager.theInstance().createAdapter(delegate);
    }

    public static IBOExplorerBI createAdapter(String name, IBOExplorerBI instance)
    {
        // The overload without a flag always passes false for fAlwaysUseRemoteCall.
        return createAdapter(name, instance, false);
    }
}
