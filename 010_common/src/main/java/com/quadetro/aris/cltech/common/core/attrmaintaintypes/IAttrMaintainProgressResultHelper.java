/*
 * Turns an arbitrary object into an IAttrMaintainProgressResultBI by having an IAdapter narrow
 * itself to that interface, which it names by its fully qualified class name.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IAttrMaintainProgressResultHelper {
    public static final IAttrMaintainProgressResultBI narrow(Object oObj) {
        if (oObj instanceof IAdapter) {
            return (IAttrMaintainProgressResultBI) ((IAdapter) oObj)
                    ._narrow("com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI");
        }
        // Reached for null and for any object that is not an IAdapter.
        throw new BadParamException();
    }
}
