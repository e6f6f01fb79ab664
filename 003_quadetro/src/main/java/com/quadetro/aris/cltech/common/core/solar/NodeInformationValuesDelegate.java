/*
 * Binds NodeInformationValuesBI to the ADelegate forwarding base without forwarding any interface
 * method itself. It supplies only the constructor, the three name strings and a typed accessor for
 * the wrapped object.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class NodeInformationValuesDelegate extends ADelegate implements com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI
{
    public NodeInformationValuesDelegate(String key, com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI adapter, boolean isDebug) {
        super(key, adapter, isDebug);
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI";
    }

    public String _getProvider()
    {
        // Names NodeInformationValuesProvider by its full string, so renaming that class requires
        // changing this literal too.
        return "com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/solar.NodeInformationValuesBean";
    }

    private com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI _delegate()
    {
        // Casts the held object and throws ClassCastException if it is of another type.
        return (com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI) _getDelegate();
    }
}
