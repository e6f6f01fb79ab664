/*
 * Builds ITransformationServiceBI adapters. The given implementation is wrapped in an
 * ITransformationServiceDelegate, and the ACLManager singleton creates the adapter, which is cast
 * back to the interface.
 */
package com.quadetro.aris.cltech.common.core.transformationservice;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ITransformationServiceFactory {
    public static ITransformationServiceBI createAdapter(String p_key, ITransformationServiceBI p_delegate, boolean p_bClient) {
        ITransformationServiceDelegate delegate = new ITransformationServiceDelegate(p_key, p_delegate, p_bClient);
        return (ITransformationServiceBI) ACLManager.theInstance().createAdapter(delegate);
    }

    /**
     * Same as the three-argument form with the client flag set to false.
     */
    public static ITransformationServiceBI createAdapter(String p_key, ITransformationServiceBI p_delegate) {
        return createAdapter(p_key, p_delegate, false);
    }
}
