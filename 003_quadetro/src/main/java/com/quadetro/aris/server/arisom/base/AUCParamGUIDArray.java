/*
 * Wraps an IGUID array as a use-case parameter without copying it, so later changes to the array
 * show through getParam.
 */
package com.quadetro.aris.server.arisom.base;

import com.quadetro.aris.common.datatypes.IGUID;

public final class AUCParamGUIDArray extends AUCParam {
    private final IGUID[] m_ParamVal;

    public AUCParamGUIDArray(IGUID[] paramVal) {
        m_ParamVal = paramVal;
    }

    public IGUID[] getParam() {
        return m_ParamVal;
    }
}
