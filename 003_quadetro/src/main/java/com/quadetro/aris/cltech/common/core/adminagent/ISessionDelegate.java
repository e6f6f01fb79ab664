/*
 * Wraps a session object and forwards its id, type, keep-alive, service lookup and destroy calls
 * to it. Each method fetches the wrapped object through the private cast helper, and the lookup
 * strings name the session interface for the superclass.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ISessionDelegate extends ADelegate implements ISessionBI
{
    public ISessionDelegate(String key, ISessionBI delegate, boolean deleteDelegate)
    {
        super(key, delegate, deleteDelegate);
    }

    public long getID()
    {
        return _delegate().getID();
    }

    public eSessionType getType()
    {
        return _delegate().getType();
    }

    public void keepAlive()
    {
        _delegate().keepAlive();
    }

    /**
     * Returns the wrapped session's service object as is, and this method does not wrap it in a
     * new delegate.
     */
    public IServiceBI getService() {
        return _delegate().getService();
    }

    /**
     * Forwards destroy only, so the superclass state built from the constructor arguments is left
     * as it was.
     */
    public void destroy()
    {
        _delegate().destroy();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.adminagent.ISessionBI";
    }

    public String _getProvider()
    {
        return ISessionProvider.class.getName();
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/adminagent.ISessionBean";
    }

    private ISessionBI _delegate()
    {
        return (ISessionBI) _getDelegate();
    }
}
