/*
 * Adapter delegate for TransformationValuesBI. It keeps the wrapped implementation given to the
 * constructor in ADelegate. It returns fixed names for the interface, for its provider registry
 * class and for a JNDI lookup.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class TransformationValuesDelegate extends ADelegate implements TransformationValuesBI {
    public TransformationValuesDelegate(String p_key, TransformationValuesBI p_delegate, boolean p_bClient) {
        super(p_key, p_delegate, p_bClient);
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI";
    }

    public String _getProvider() {
        return "com.quadetro.aris.cltech.common.core.solar.TransformationValuesProvider";
    }

    public String _getJndiName() {
        return "quadetro.com/aris/solar.TransformationValuesBean";
    }

    /**
     * Casts the object held by ADelegate back to the interface type, fetched anew on each call.
     */
    private TransformationValuesBI _delegate() {
        return (TransformationValuesBI) _getDelegate();
    }
}
