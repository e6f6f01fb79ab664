/*
 * Holds the outcome of a macro merge operation, set once in the constructor from the rebuilt
 * mapping, success flag, error code and message.
 */
package com.quadetro.aris.client.components.merge.macro;

import java.util.Map;

public class AMergeMacroResult implements IMergeMacroResult {

    private final Map m_mapping;
    private final boolean m_bSuccessfull;
    private final int m_errorCode;
    private final String m_errorMessage;

    public AMergeMacroResult(Map mapping, boolean bSuccessful, int errorCode, String errorMessage) {

        m_bSuccessfull = bSuccessful;
        m_errorCode = errorCode;
        m_mapping = mapping;
        m_errorMessage = errorMessage;
    }

    public String getErrorMessage() {

        return m_errorMessage;
    }

    public int errorCode() {

        return m_errorCode;
    }

    public boolean success() {

        return m_bSuccessfull;
    }

    /**
     * Returns the same map object that was given to the constructor, not a copy.
     */
    public Map getMapping() {

        return m_mapping;
    }
}
