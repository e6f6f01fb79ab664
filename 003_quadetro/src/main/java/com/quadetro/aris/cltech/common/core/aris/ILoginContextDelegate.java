/*
 * Forwards every ILoginContextBI call to the target stored in ADelegate: user info, finding and
 * creating web, archived and win database sessions, ending a session, and logout. Session ids come
 * back from the target as plain long values, unchanged. The interface, provider class and lookup
 * names are fixed strings. ILoginContextFactory creates instances, and ILoginContextProvider can
 * hold them by key.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ILoginContextDelegate
    extends ADelegate
    implements ILoginContextBI
{
    public ILoginContextDelegate(String key, ILoginContextBI delegate, boolean isProxy)
    {
        // Key, target and isProxy are stored by ADelegate; this class has no fields.
        super(key, delegate, isProxy);
    }

    public VUserInfo getUserInfo()
    {
        return _delegate().getUserInfo();
    }

    public long findWebDbSession()
        throws ServerException
    {
        return _delegate().findWebDbSession();
    }

    public long findArchivedWebDbSession(VASNInfo vASNInfo)
        throws ServerException
    {
        // vASNInfo is passed as is, and any ServerException from the target reaches the caller.
        return _delegate().findArchivedWebDbSession(vASNInfo);
    }

    public long createWebDbSession()
        throws ServerException
    {
        return _delegate().createWebDbSession();
    }

    public long createArchivedWebDbSession(VASNInfo vASNInfo)
        throws ServerException
    {
        // Works like createWebDbSession, with the archive info passed through unchanged.
        return _delegate().createArchivedWebDbSession(vASNInfo);
    }

    public long createWinDbSession()
        throws ServerException
    {
        return _delegate().createWinDbSession();
    }

    public void terminateDbSession(long _2id)
    {
        // This method does not declare ServerException, so only unchecked exceptions from the
        // target can escape.
        _delegate().terminateDbSession(_2id);
    }

    public void logout()
    {
        // Like terminateDbSession, this declares no checked exceptions and returns nothing.
        _delegate().logout();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.aris.ILoginContextBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.aris.ILoginContextProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/aris.ILoginContextBean";
    }

    private ILoginContextBI _delegate()
    {
        // Every forwarding method reaches the target through this cast.
        return (ILoginContextBI)_getDelegate();
    }
}
