package com.quadetro.age.ws.pa.types;

import com.quadetro.age.common.ExecutionResult;

import java.io.Serializable;

/**
 * The result of a resume request.
 */
public class ResumeInstanceResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    private ExecutionResult m_result;

    public ExecutionResult getResult()
    {
        return m_result;
    }

    public void setResult(ExecutionResult result)
    {
        m_result = result;
    }
}
