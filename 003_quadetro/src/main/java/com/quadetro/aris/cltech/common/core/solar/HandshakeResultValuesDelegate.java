/*
 * Binds HandshakeResultValuesBI to the ADelegate forwarding base without forwarding any interface
 * method itself. It supplies only the constructor, the three name strings and a typed accessor for
 * the wrapped object.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class HandshakeResultValuesDelegate extends ADelegate implements com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI
{
    public HandshakeResultValuesDelegate(String key, com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI adapter, boolean isDebug) {
        super(key, adapter, isDebug);
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI";
    }

    public String _getProvider()
    {
        // Names HandshakeResultValuesProvider by its full string; a rename of that class is not
        // reflected here.
        return "com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/solar.HandshakeResultValuesBean";
    }

    private com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI _delegate()
    {
        // Casts the object held by the base and fails with ClassCastException if that object is of
        // another type.
        return (com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI) _getDelegate();
    }
}
