/*
 * Builds an IDesignerDelegate around a target and asks the ACLManager singleton to turn it into an
 * adapter cast to IDesignerBI. The two-argument form passes isLocal as false.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IDesignerFactory
{
    public static IDesignerBI createAdapter( String key, IDesignerBI object, boolean isLocal )
    {
        IDesignerDelegate delegate = new IDesignerDelegate( key, object, isLocal );
        return (IDesignerBI)ACLManager.theInstance().createAdapter( delegate );
    }

    public static IDesignerBI createAdapter( String key, IDesignerBI object )
    {
        return createAdapter( key, object, false );
    }
}
