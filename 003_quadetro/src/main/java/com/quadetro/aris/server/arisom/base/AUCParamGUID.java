/*
 * Wraps one IGUID reference as a use-case parameter; getParam returns the same reference that was
 * passed in.
 */
package com.quadetro.aris.server.arisom.base;

import com.quadetro.aris.common.datatypes.IGUID;

public final class AUCParamGUID extends AUCParam {
    private final IGUID m_ParamVal;

    public AUCParamGUID(IGUID paramVal) {
        m_ParamVal = paramVal;
    }

    public IGUID getParam() {
        return m_ParamVal;
    }
}
