/*
 * Builds TransformationValuesBI adapters. It wraps the given implementation in a
 * TransformationValuesDelegate, asks the ACLManager singleton to create an adapter from it, and
 * casts the result back to the interface.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class TransformationValuesFactory {
    public static TransformationValuesBI createAdapter(String p_key, TransformationValuesBI p_delegate, boolean p_bClient) {
        TransformationValuesDelegate delegate = new TransformationValuesDelegate(p_key, p_delegate, p_bClient);
        return (TransformationValuesBI) ACLManager.theInstance().createAdapter(delegate);
    }

    /**
     * Shorthand for the three-argument form that always passes false as the client flag.
     */
    public static TransformationValuesBI createAdapter(String p_key, TransformationValuesBI p_delegate) {
        return createAdapter(p_key, p_delegate, false);
    }
}
