/*
 * Wraps a target in a new IBODesignerDelegate, passes it to the ACLManager singleton's
 * createAdapter, and returns the adapter cast to IBODesignerBI.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBODesignerFactory
{

    public IBODesignerFactory()
    {
    }

    public static IBODesignerBI createAdapter(String name, IBODesignerBI instance, boolean fAlwaysUseRemoteCall)
    {
        IBODesignerDelegate delegate = new IBODesignerDelegate(name, instance, fAlwaysUseRemoteCall);
        return (IBODesignerBI)ACLManager.theInstance().createAdapter(delegate);
    }

    public static IBODesignerBI createAdapter(String name, IBODesignerBI instance)
    {
        // This shorter overload fixes fAlwaysUseRemoteCall to false.
        return createAdapter(name, instance, false);
    }
}
