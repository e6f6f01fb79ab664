/*
 * Immutable use-case parameter holding a single short value.
 */
package com.quadetro.aris.server.arisom.base;

public final class AUCParamShort extends AUCParam {
    private final short m_ParamVal;

    public AUCParamShort(short paramVal) {
        m_ParamVal = paramVal;
    }

    public short getParam() {
        return m_ParamVal;
    }
}
