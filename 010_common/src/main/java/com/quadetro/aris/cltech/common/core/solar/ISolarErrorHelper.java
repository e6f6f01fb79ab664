/*
 * Converts an adapter object into an ISolarErrorBI by having it narrow to that interface's full
 * name; non-IAdapter input raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ISolarErrorHelper {
    public static final ISolarErrorBI narrow(Object obj) {
        if (obj instanceof IAdapter)
            return (ISolarErrorBI) ((IAdapter) obj)
                    ._narrow("com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI");
        else
            throw new BadParamException();
    }
}
