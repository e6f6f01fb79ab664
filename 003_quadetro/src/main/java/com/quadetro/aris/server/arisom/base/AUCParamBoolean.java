/*
 * Immutable wrapper that carries one boolean value as a use-case parameter.
 */
package com.quadetro.aris.server.arisom.base;

public final class AUCParamBoolean extends AUCParam {
    private final boolean m_ParamVal;

    public AUCParamBoolean(boolean paramVal) {
        m_ParamVal = paramVal;
    }

    public boolean getParam() {
        return m_ParamVal;
    }
}
