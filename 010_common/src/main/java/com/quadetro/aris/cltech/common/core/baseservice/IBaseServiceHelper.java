/*
 * Turns an arbitrary object into an IBaseServiceBI by having an IAdapter narrow itself to that
 * interface, named by its fully qualified class name.
 */
package com.quadetro.aris.cltech.common.core.baseservice;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBaseServiceHelper {
    public static final IBaseServiceBI narrow(Object oObj) {
        if (oObj instanceof IAdapter) {
            return (IBaseServiceBI) ((IAdapter) oObj)
                    ._narrow("com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI");
        }
        // Null and non-adapter inputs both end here.
        throw new BadParamException();
    }
}
