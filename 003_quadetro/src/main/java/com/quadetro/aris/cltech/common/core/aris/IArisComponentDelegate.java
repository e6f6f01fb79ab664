/*
 * Forwards getVersionNr to the IArisComponentBI target stored in ADelegate and returns the value
 * unchanged. It also reports the interface name, the provider class name and the lookup name.
 * IArisComponentFactory creates instances, and IArisComponentProvider can hold them by key.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IArisComponentDelegate
    extends ADelegate
    implements IArisComponentBI
{
    public IArisComponentDelegate(String key, IArisComponentBI delegate, boolean isProxy)
    {
        // All state goes to ADelegate; this class adds no fields.
        super(key, delegate, isProxy);
    }

    public int getVersionNr()
    {
        return _delegate().getVersionNr();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.aris.IArisComponentBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.aris.IArisComponentProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/aris.IArisComponentBean";
    }

    private IArisComponentBI _delegate()
    {
        // The forwarding method reaches the target only through this cast of ADelegate's stored
        // object.
        return (IArisComponentBI)_getDelegate();
    }
}
