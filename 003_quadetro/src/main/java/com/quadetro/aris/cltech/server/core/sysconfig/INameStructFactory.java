/*
 * Produces INameStructBI adapters by wrapping a new INameStructDelegate through the ACLManager
 * singleton and casting what it returns; the shorter overload passes false as the flag.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class INameStructFactory
{

    public INameStructFactory()
    {
    }

    public static INameStructBI createAdapter(String s, INameStructBI inamestructbi, boolean flag)
    {
        INameStructDelegate inamestructdelegate = new INameStructDelegate(s, inamestructbi, flag);
        return (INameStructBI)ACLManager.theInstance().createAdapter(inamestructdelegate);
    }

    /**
     * Same as the three-argument form with the flag fixed to false.
     */
    public static INameStructBI createAdapter(String s, INameStructBI inamestructbi)
    {
        return createAdapter(s, inamestructbi, false);
    }
}
