/*
 * Forwards cleanDeadSessions to the ISessionCleanerBI target stored in ADelegate. It also reports
 * the interface, provider class and lookup names as fixed strings. ISessionCleanerFactory creates
 * instances, and ISessionCleanerProvider can hold them by key.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ISessionCleanerDelegate
    extends ADelegate
    implements ISessionCleanerBI
{
    public ISessionCleanerDelegate(String key, ISessionCleanerBI delegate, boolean isProxy)
    {
        // Key, target and isProxy all go to ADelegate.
        super(key, delegate, isProxy);
    }

    public void cleanDeadSessions()
    {
        // Declares no checked exceptions, so only unchecked ones from the target can escape.
        _delegate().cleanDeadSessions();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.aris.ISessionCleanerBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.aris.ISessionCleanerProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/aris.ISessionCleanerBean";
    }

    private ISessionCleanerBI _delegate()
    {
        // The forwarding method reaches the target through this cast.
        return (ISessionCleanerBI)_getDelegate();
    }
}
