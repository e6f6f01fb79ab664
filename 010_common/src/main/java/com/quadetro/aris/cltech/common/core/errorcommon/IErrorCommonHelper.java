package com.quadetro.aris.cltech.common.core.errorcommon;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * The helper class for the IErrorCommon interface.
 */
public final class IErrorCommonHelper {
    /**
     * Narrows the generic adapter stub from the CL framework to 
     * IErrorCommon.
     */
    public static final IErrorCommonBI narrow(java.lang.Object a_obj) {
        // Only IAdapter stubs can be narrowed; null fails the instanceof test and so also ends in
        // BadParamException.
        if (a_obj instanceof IAdapter) {
            return (IErrorCommonBI)((IAdapter)a_obj)._narrow(
                    "com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonBI");
        }
        throw new BadParamException();
    }
}
