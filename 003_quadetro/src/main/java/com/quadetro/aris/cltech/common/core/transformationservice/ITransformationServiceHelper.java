/*
 * Turns an untyped object into ITransformationServiceBI by asking an IAdapter for that interface
 * by its fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.transformationservice;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ITransformationServiceHelper {
    public static final ITransformationServiceBI narrow(Object p_object) {
        if (p_object instanceof IAdapter) {
            return (ITransformationServiceBI) ((IAdapter) p_object)
                    ._narrow("com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI");
        }
        // Anything that is not an IAdapter, null included, is rejected with BadParamException.
        throw new BadParamException();
    }
}
