/*
 * Turns an arbitrary object into a HandshakeResultValuesBI by having an IAdapter narrow itself to
 * that interface, named by its fully qualified class name.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class HandshakeResultValuesHelper {
    public static final HandshakeResultValuesBI narrow(Object oObj) {
        if (oObj instanceof IAdapter) {
            return (HandshakeResultValuesBI) ((IAdapter) oObj)
                    ._narrow("com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesBI");
        }
        // Null and non-adapter inputs both end here.
        throw new BadParamException();
    }
}
