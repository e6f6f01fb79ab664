/*
 * Wraps an admin agent object and forwards each call of its interface to it: session creation,
 * client id creation, dead session cleanup, liveness, restart, shutdown, kill and state. Each
 * forwarding method gets the wrapped object through the private cast helper at the bottom. It
 * returns that object's result unchanged, so checked exceptions such as exInvalidPassword reach
 * the caller as thrown.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IAdminAgentDelegate extends ADelegate implements IAdminAgentBI
{
    public IAdminAgentDelegate(String key, IAdminAgentBI delegate, boolean deleteDelegate)
    {
        // The key, wrapped object and deleteDelegate flag go to the superclass unchanged, and this
        // class keeps no fields of its own.
        super(key, delegate, deleteDelegate);
    }

    public ISessionBI createSession(VSessionInfo sessioninfo) throws exInvalidPassword, exInvalidLicenseKey
    {
        return _delegate().createSession(sessioninfo);
    }

    public VCommonGUID createNewClientID()
    {
        return _delegate().createNewClientID();
    }

    public void cleanupDeadSessions()
    {
        _delegate().cleanupDeadSessions();
    }

    public void isAlive()
    {
        _delegate().isAlive();
    }

    public boolean restart()
    {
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
        return _delegate().getState();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI";
    }

    public String _getProvider()
    {
        return IAdminAgentProvider.class.getName();
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/adminagent.IAdminAgentBean";
    }

    /**
     * Every forwarding method goes through this cast, so a stored object that is not an
     * IAdminAgentBI would fail here with ClassCastException.
     */
    private IAdminAgentBI _delegate()
    {
        return (IAdminAgentBI) _getDelegate();
    }
}
