/*
 * Forwards the three IBLManagerAdminBI calls to the target stored in ADelegate and returns the
 * target's results unchanged: the session id list, killing a session, and the session records. It
 * also reports the interface, provider class and lookup names. IBLManagerAdminFactory creates
 * instances, and IBLManagerAdminProvider can hold them by key.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.sessionadministration.VSession;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBLManagerAdminDelegate
    extends ADelegate
    implements IBLManagerAdminBI
{
    public IBLManagerAdminDelegate(String key, IBLManagerAdminBI delegate, boolean isProxy)
    {
        // Key, target and isProxy are stored by ADelegate; this class has no fields.
        super(key, delegate, isProxy);
    }

    public long[] listSessions()
        throws ServerException
    {
        // The id array is the target's own reference, not a copy.
        return _delegate().listSessions();
    }

    public void killSession(long sid)
        throws ServerException
    {
        // Any ServerException raised by the target for sid reaches the caller unchanged.
        _delegate().killSession(sid);
    }

    public VSession[] getSessions()
        throws ServerException
    {
        return _delegate().getSessions();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/aris.IBLManagerAdminBean";
    }

    private IBLManagerAdminBI _delegate()
    {
        // All three forwarding methods reach the target through this cast.
        return (IBLManagerAdminBI)_getDelegate();
    }
}
