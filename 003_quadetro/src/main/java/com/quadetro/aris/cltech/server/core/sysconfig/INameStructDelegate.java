/*
 * Ties the INameStructBI interface to the ADelegate base; the constructor forwards its string,
 * target and flag unchanged, and the getters supply fixed strings naming the interface, the
 * provider class and the JNDI entry.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class INameStructDelegate extends ADelegate
    implements INameStructBI
{

    public INameStructDelegate(String s, INameStructBI inamestructbi, boolean flag)
    {
        super(s, inamestructbi, flag);
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.server.core.sysconfig.INameStructProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/sysconfig.INameStructBean";
    }

    /**
     * Casts the base class's _getDelegate result to INameStructBI; if it is another type, the cast
     * throws ClassCastException.
     */
    private INameStructBI _delegate()
    {
        return (INameStructBI)_getDelegate();
    }
}
