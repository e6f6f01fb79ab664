/*
 * Holds an APeriod reference as a use-case parameter, set once in the constructor and returned by
 * getParam.
 */
package com.quadetro.aris.server.arisom.base;

import com.quadetro.aris.common.datatypes.APeriod;

public final class AUCParamPeriod extends AUCParam {
    private final APeriod m_ParamVal;

    public AUCParamPeriod(APeriod paramVal) {
        m_ParamVal = paramVal;
    }

    public APeriod getParam() {
        return m_ParamVal;
    }
}
