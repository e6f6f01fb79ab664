/*
 * Links the IItemKindBI interface to the ADelegate base; the constructor hands its string, target
 * and flag to the base unchanged, and the three getters return fixed strings for the interface,
 * provider class and JNDI name.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IItemKindDelegate extends ADelegate
    implements IItemKindBI
{

    public IItemKindDelegate(String s, IItemKindBI iitemkindbi, boolean flag)
    {
        super(s, iitemkindbi, flag);
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.server.core.sysconfig.IItemKindBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.server.core.sysconfig.IItemKindProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/sysconfig.IItemKindBean";
    }

    /**
     * Casts whatever the base returns from _getDelegate to IItemKindBI; if it is another type, the
     * cast throws ClassCastException.
     */
    private IItemKindBI _delegate()
    {
        return (IItemKindBI)_getDelegate();
    }
}
