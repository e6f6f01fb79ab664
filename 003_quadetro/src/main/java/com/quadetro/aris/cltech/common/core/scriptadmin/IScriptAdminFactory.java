/*
 * Builds an IScriptAdminDelegate around a given instance and returns the ACLManager singleton's
 * adapter for it, cast to IScriptAdminBI.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IScriptAdminFactory
{

    /**
     * Instances hold no state; both methods are static.
     */
    public IScriptAdminFactory()
    {
    }

    public static IScriptAdminBI createAdapter(String key, IScriptAdminBI inst, boolean isNew)
    {
        IScriptAdminDelegate delegate = new IScriptAdminDelegate(key, inst, isNew);
        return (IScriptAdminBI)ACLManager.theInstance().createAdapter(delegate);
    }

    public static IScriptAdminBI createAdapter(String key, IScriptAdminBI inst)
    {
        // Same as the three-argument form with isNew set to false.
        return createAdapter(key, inst, false);
    }
}
