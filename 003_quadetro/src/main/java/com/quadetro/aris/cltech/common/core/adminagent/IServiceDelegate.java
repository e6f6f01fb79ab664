/*
 * Wraps a service object, forwarding its liveness check and release to it. It also names its
 * interface, provider class and lookup string for the superclass.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IServiceDelegate extends ADelegate implements IServiceBI {
    public IServiceDelegate(String key, IServiceBI delegate, boolean deleteDelegate)
    {
        // The arguments are handed to the superclass unchanged.
        super(key, delegate, deleteDelegate);
    }

    public void isAlive()
    {
        _delegate().isAlive();
    }

    public void release()
    {
        _delegate().release();
    }

    /**
     * The literal must match the fully qualified name of the implemented interface, and renaming
     * IServiceBI would not update it.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.adminagent.IServiceBI";
    }

    public String _getProvider()
    {
        return IServiceProvider.class.getName();
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/adminagent.IServiceBean";
    }

    private IServiceBI _delegate()
    {
        return (IServiceBI) _getDelegate();
    }
}
