/*
 * Immutable use-case parameter holding a single double value for execUseCase.
 */
package com.quadetro.aris.server.arisom.base;

public final class AUCParamDouble extends AUCParam {
    private final double m_ParamVal;

    public AUCParamDouble(double paramVal) {
        m_ParamVal = paramVal;
    }

    public double getParam() {
        return m_ParamVal;
    }
}
