/*
 * Creates IItemKindBI adapters by building an IItemKindDelegate and passing it to the ACLManager
 * singleton, then casting the result; the two-argument overload supplies false for the flag.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IItemKindFactory
{

    public IItemKindFactory()
    {
    }

    public static IItemKindBI createAdapter(String s, IItemKindBI iitemkindbi, boolean flag)
    {
        IItemKindDelegate iitemkinddelegate = new IItemKindDelegate(s, iitemkindbi, flag);
        return (IItemKindBI)ACLManager.theInstance().createAdapter(iitemkinddelegate);
    }

    /**
     * Same as the three-argument form with the flag fixed to false.
     */
    public static IItemKindBI createAdapter(String s, IItemKindBI iitemkindbi)
    {
        return createAdapter(s, iitemkindbi, false);
    }
}
