/*
 * Holds an ADate as a use-case parameter; the reference is stored and returned as given, possibly
 * null.
 */
package com.quadetro.aris.server.arisom.base;

import com.quadetro.aris.common.datatypes.ADate;

public final class AUCParamDate extends AUCParam {
    private final ADate m_ParamVal;

    public AUCParamDate(ADate paramVal) {
        m_ParamVal = paramVal;
    }

    public ADate getParam() {
        return m_ParamVal;
    }
}
