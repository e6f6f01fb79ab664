/*
 * Converts an adapter object into a TransformationValuesBI by having it narrow to that interface's
 * full name; non-IAdapter input raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class TransformationValuesHelper {
    public static final TransformationValuesBI narrow(Object obj) {
        if (obj instanceof IAdapter)
            return (TransformationValuesBI) ((IAdapter) obj)._narrow("com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI");
        else
            throw new BadParamException();
    }
}
