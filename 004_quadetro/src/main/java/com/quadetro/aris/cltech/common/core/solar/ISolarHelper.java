/*
 * Converts an object to ISolarBI through the adapter mechanism.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ISolarHelper {

    /**
     * A null or non-IAdapter argument fails the instanceof test and throws BadParamException; an
     * adapter is asked for the interface by its fully qualified name.
     */
    public static final ISolarBI narrow(Object obj) {
        if(obj instanceof IAdapter)
            return (ISolarBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.solar.ISolarBI");
        else
            throw new BadParamException();
    }

}
