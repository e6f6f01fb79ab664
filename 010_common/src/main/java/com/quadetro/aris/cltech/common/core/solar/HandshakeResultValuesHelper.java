/*
 * Converts an adapter object into a HandshakeResultValuesBI by asking it to narrow itself to that
 * interface's fully qualified name; anything that is not an IAdapter raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class HandshakeResultValuesHelper {
    public static final HandshakeResultValuesBI narrow(Object obj) {
        if (obj instanceof IAdapter)
            return (HandshakeResultValuesBI) ((IAdapter) obj)
                    ._narrow("com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI");
        else
            throw new BadParamException();
    }
}
