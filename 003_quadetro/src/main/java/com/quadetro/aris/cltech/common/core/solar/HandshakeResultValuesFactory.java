/*
 * Wraps a HandshakeResultValuesBI in a new delegate and returns what the ACLManager singleton
 * produces from it; the two-argument form turns debugging off.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class HandshakeResultValuesFactory
{
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI createAdapter(String key, com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI adapter, boolean isDebug)
    {
        HandshakeResultValuesDelegate delegate = new HandshakeResultValuesDelegate(key, adapter, isDebug);
        // What comes back from createAdapter is cast to HandshakeResultValuesBI, so a result of
        // another type throws ClassCastException.
        return (com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI) ACLManager.theInstance().createAdapter(delegate);
    }

    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI createAdapter(String key, com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI adapter)
    {
        return createAdapter(key, adapter, false);
    }
}
