/*
 * Turns an arbitrary object into an IAttrMaintainErrorBI by having an IAdapter narrow itself to
 * that interface, which it names by its fully qualified class name.
 */
package com.quadetro.aris.cltech.common.core.attrmaintain;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IAttrMaintainErrorHelper {
    public static final IAttrMaintainErrorBI narrow(Object oObj) {
        if (oObj instanceof IAdapter) {
            return (IAttrMaintainErrorBI) ((IAdapter) oObj)
                    ._narrow("com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorBI");
        }
        // Reached for null and for any object that is not an IAdapter.
        throw new BadParamException();
    }
}
