package com.quadetro.age.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Details of a fault raised by the process engine: code, sub-code, text and text parameters.
 */
public class AGEFaultInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The parameters of the fault text, in order; the list is live.
     */
    public static class Parameters implements Serializable
    {
        private static final long serialVersionUID = 1L;

        private final List<Object> m_parameter = new ArrayList<Object>();

        public List<Object> getParameter()
        {
            return m_parameter;
        }
    }

    private int m_code;
    private int m_subCode;
    private String m_message;
    private Parameters m_parameters;

    public AGEFaultInfo()
    {
    }

    public AGEFaultInfo(int code, int subCode, String message)
    {
        m_code = code;
        m_subCode = subCode;
        m_message = message;
    }

    public int getCode()
    {
        return m_code;
    }

    public void setCode(int code)
    {
        m_code = code;
    }

    public int getSubCode()
    {
        return m_subCode;
    }

    public void setSubCode(int subCode)
    {
        m_subCode = subCode;
    }

    public String getMessage()
    {
        return m_message;
    }

    public void setMessage(String message)
    {
        m_message = message;
    }

    /**
     * May be null when the fault has no parameters.
     */
    public Parameters getParameters()
    {
        return m_parameters;
    }

    public void setParameters(Parameters parameters)
    {
        m_parameters = parameters;
    }
}
