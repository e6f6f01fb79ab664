package com.quadetro.aris.server.bl.logic.age.server.exception;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An error of the process engine connection, identified by code and sub-code; the parameters
 * fill the message text that the code names ("AGE.MESSAGE.code.subcode.ERR").
 */
public class AAGEException extends Exception
{
    private static final long serialVersionUID = 1L;

    private final int m_code;
    private final int m_subCode;
    private final List<Object> m_parameters;

    public AAGEException(int code, int subCode, String message, Throwable cause, Object... parameters)
    {
        super(message != null ? message : defaultMessage(code, subCode, parameters), cause);
        m_code = code;
        m_subCode = subCode;
        m_parameters = new ArrayList<Object>(parameters == null ? new ArrayList<Object>() : Arrays.asList(parameters));
    }

    /**
     * E.g. "AGE error 300/342: Order, Shipping".
     */
    private static String defaultMessage(int code, int subCode, Object[] parameters)
    {
        StringBuilder sb = new StringBuilder("AGE error ").append(code).append('/').append(subCode);
        if (parameters != null && parameters.length > 0)
        {
            sb.append(':');
            for (int i = 0; i < parameters.length; i++)
            {
                sb.append(i == 0 ? " " : ", ").append(parameters[i]);
            }
        }
        return sb.toString();
    }

    public int getCode()
    {
        return m_code;
    }

    public int getSubCode()
    {
        return m_subCode;
    }

    /**
     * The message parameters in order; the list is live.
     */
    public List<Object> getParameters()
    {
        return m_parameters;
    }
}
