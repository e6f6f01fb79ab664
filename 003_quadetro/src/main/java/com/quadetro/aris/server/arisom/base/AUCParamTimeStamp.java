/*
 * Carries an ATimeStamp as a use-case parameter; the final field keeps the same reference for the
 * object's lifetime.
 */
package com.quadetro.aris.server.arisom.base;

import com.quadetro.aris.common.datatypes.ATimeStamp;

public final class AUCParamTimeStamp extends AUCParam {
    private final ATimeStamp m_ParamVal;

    public AUCParamTimeStamp(ATimeStamp paramVal) {
        m_ParamVal = paramVal;
    }

    public ATimeStamp getParam() {
        return m_ParamVal;
    }
}
