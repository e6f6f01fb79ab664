/*
 * Forwards getArisDBList to the ILoginBI target stored in ADelegate and returns the target's array
 * unchanged. It also reports the interface, provider class and lookup names. ILoginFactory creates
 * instances, and ILoginProvider can hold them by key.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ILoginDelegate
    extends ADelegate
    implements ILoginBI
{
    public ILoginDelegate(String key, ILoginBI delegate, boolean isProxy)
    {
        // All state goes to ADelegate.
        super(key, delegate, isProxy);
    }

    public VDatabaseInfo[] getArisDBList()
        throws ServerException
    {
        // Any ServerException from the target reaches the caller unchanged.
        return _delegate().getArisDBList();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.aris.ILoginBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.aris.ILoginProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/aris.ILoginBean";
    }

    private ILoginBI _delegate()
    {
        // The single forwarding method reaches the target through this cast.
        return (ILoginBI)_getDelegate();
    }
}
