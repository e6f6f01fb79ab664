/*
 * Wraps a NodeInformationValuesBI in a new delegate and returns what the ACLManager singleton
 * makes of it; the short overload passes debug as false.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class NodeInformationValuesFactory
{
    public static com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI createAdapter(String key, com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI adapter, boolean isDebug)
    {
        NodeInformationValuesDelegate delegate = new NodeInformationValuesDelegate(key, adapter, isDebug);
        // The manager's result, not the local delegate, is cast and returned, and a mismatched
        // type throws ClassCastException.
        return (com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI) ACLManager.theInstance().createAdapter(delegate);
    }

    public static com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI createAdapter(String key, com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI adapter)
    {
        return createAdapter(key, adapter, false);
    }
}
