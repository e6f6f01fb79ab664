/*
 * Wraps one object ID as a use-case parameter; the stored IOID reference is returned as given.
 */
package com.quadetro.aris.server.arisom.base;

import com.quadetro.aris.common.datatypes.IOID;

public final class AUCParamOID extends AUCParam {
    private final IOID m_ParamVal;

    public AUCParamOID(IOID paramVal) {
        m_ParamVal = paramVal;
    }

    public IOID getParam() {
        return m_ParamVal;
    }
}
