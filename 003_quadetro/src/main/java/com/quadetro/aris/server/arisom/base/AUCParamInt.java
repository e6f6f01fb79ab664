/*
 * Immutable use-case parameter carrying one int value.
 */
package com.quadetro.aris.server.arisom.base;

public final class AUCParamInt extends AUCParam {
    private final int m_ParamVal;

    public AUCParamInt(int paramVal) {
        m_ParamVal = paramVal;
    }

    public int getParam() {
        return m_ParamVal;
    }
}
