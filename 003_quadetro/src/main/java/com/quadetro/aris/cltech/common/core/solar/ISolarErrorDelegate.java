/*
 * Binds ISolarErrorBI to the ADelegate forwarding base and forwards no interface method itself. It
 * only supplies the constructor, the interface, provider and lookup names, and a typed accessor.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ISolarErrorDelegate extends ADelegate implements com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI
{
    public ISolarErrorDelegate(String key, com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI adapter, boolean isDebug) {
        super(key, adapter, isDebug);
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI";
    }

    public String _getProvider()
    {
        // Names ISolarErrorProvider by its full string, which does not track a rename of that
        // class.
        return "com.quadetro.aris.cltech.common.core.solar.ISolarErrorProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/solar.ISolarErrorBean";
    }

    private com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI _delegate()
    {
        // Fails with ClassCastException if the held object is not an ISolarErrorBI.
        return (com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI) _getDelegate();
    }
}
