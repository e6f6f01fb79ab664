/*
 * Use-case parameter holding one String, which may be null since no check is made.
 */
package com.quadetro.aris.server.arisom.base;

public final class AUCParamString extends AUCParam {
    private final String m_ParamVal;

    public AUCParamString(String paramVal) {
        m_ParamVal = paramVal;
    }

    public String getParam() {
        return m_ParamVal;
    }
}
