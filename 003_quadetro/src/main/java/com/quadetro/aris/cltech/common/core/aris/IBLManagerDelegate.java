/*
 * Forwards every IBLManagerBI call to the target stored in ADelegate, with the same arguments and
 * unchanged results. The calls cover identity and location, client id and session creation, admin
 * access, liveness, restart, shutdown, kill and state. The interface, provider class and lookup
 * names are fixed strings. IBLManagerFactory creates instances, and IBLManagerProvider can hold
 * them by key.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBLManagerDelegate
    extends ADelegate
    implements IBLManagerBI
{
    public IBLManagerDelegate(String key, IBLManagerBI delegate, boolean isProxy)
    {
        // Key, target and isProxy all go to ADelegate.
        super(key, delegate, isProxy);
    }

    /**
     * Methods without a throws clause, like this one, can only pass unchecked exceptions from the
     * target.
     */
    public String getID()
    {
        return _delegate().getID();
    }

    public VLocationInfo getLocationInfo()
    {
        return _delegate().getLocationInfo();
    }

    public VCommonGUID CreateNewClientID()
    {
        return _delegate().CreateNewClientID();
    }

    public int[] GetServerLocales()
    {
        return _delegate().GetServerLocales();
    }

    public ISessionBI CreateSession(VClientInfo clientInfo)
        throws ServerException
    {
        // The ISessionBI comes straight from the target and is not wrapped by this class.
        return _delegate().CreateSession(clientInfo);
    }

    public IBLManagerAdminBI getBLManagerAdmin()
        throws ServerException
    {
        // The IBLManagerAdminBI is returned as the target gives it; this class does not wrap it in
        // an IBLManagerAdminDelegate.
        return _delegate().getBLManagerAdmin();
    }

    /**
     * Returns normally only when the forwarded call returns; any unchecked exception from the
     * target propagates.
     */
    public void isAlive()
    {
        _delegate().isAlive();
    }

    public boolean restart()
    {
        // The boolean result is the target's own, passed back unchanged.
        return _delegate().restart();
    }

    public void shutdown()
    {
        _delegate().shutdown();
    }

    public void killServer()
    {
        _delegate().killServer();
    }

    public ValuePair[] getState()
    {
        // The ValuePair array is the target's own reference, not a copy.
        return _delegate().getState();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.aris.IBLManagerBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.aris.IBLManagerProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/aris.IBLManagerBean";
    }

    private IBLManagerBI _delegate()
    {
        // Every forwarding method reaches the target through this cast of ADelegate's stored
        // object.
        return (IBLManagerBI)_getDelegate();
    }
}
