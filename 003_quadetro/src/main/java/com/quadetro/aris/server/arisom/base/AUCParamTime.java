/*
 * Holds an ATime reference as a use-case parameter, fixed at construction.
 */
package com.quadetro.aris.server.arisom.base;

import com.quadetro.aris.common.datatypes.ATime;

public final class AUCParamTime extends AUCParam {
    private final ATime m_ParamVal;

    public AUCParamTime(ATime paramVal) {
        m_ParamVal = paramVal;
    }

    public ATime getParam() {
        return m_ParamVal;
    }
}
