/*
 * Narrows a CL framework adapter stub to IConstantsPoolBI by passing that interface's fully
 * qualified name to _narrow; null or any other non-IAdapter argument raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IConstantsPoolHelper {
    public static final IConstantsPoolBI narrow(java.lang.Object a_obj) {
        if (a_obj instanceof IAdapter) {
            return (IConstantsPoolBI)((IAdapter)a_obj)._narrow(
                    "com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolBI");
        }
        throw new BadParamException();
    }
}
