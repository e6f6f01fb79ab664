/*
 * Turns a CL framework adapter stub into IAGEBI by having the adapter narrow itself by that
 * interface's qualified name; null or any non-IAdapter raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IAGEHelper {
    public static final IAGEBI narrow(java.lang.Object a_obj) {
        if (a_obj instanceof IAdapter) {
            return (IAGEBI)((IAdapter)a_obj)._narrow(
                    "com.quadetro.aris.cltech.common.core.georchestration.IAGEBI");
        }
        throw new BadParamException();
    }
}
