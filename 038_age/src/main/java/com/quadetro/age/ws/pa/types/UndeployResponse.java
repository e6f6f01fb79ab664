package com.quadetro.age.ws.pa.types;

import com.quadetro.age.common.ExecutionResult;

import java.io.Serializable;

/**
 * The result of an undeploy request.
 */
public class UndeployResponse implements Serializable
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
