/*
 * Immutable value object for a merge outcome: a success flag, an error code, a message and an
 * untyped mapping, all fixed in the constructor.
 */
package com.quadetro.aris.client.serverproxy.merge.common;

import java.util.HashMap;
import java.util.Map;

public class AMergeResult implements IMergeResult {
    private final Map m_mapping;
    private final int m_errorCode;
    private final String m_errorMessage;
    private final boolean m_bSuccessfull;

    public AMergeResult() {
        // The default is a failure with error code -1, an empty message and an empty mapping.
        this(new HashMap(), false, -1, "");
    }

    public AMergeResult(Map mapping, boolean bSuccessfull, int errorCode, String errorMessage) {
        m_bSuccessfull = bSuccessfull;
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

    public Map getMapping() {
        // Returns the constructor's map itself, not a copy.
        return m_mapping;
    }
}
