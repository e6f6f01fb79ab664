package com.quadetro.age.pa.dataaccess;

import com.quadetro.age.common.AGEFaultInfo;

/**
 * A fault the process administration service answers with.
 */
public class AGEFault extends Exception
{
    private static final long serialVersionUID = 1L;

    private final AGEFaultInfo m_faultInfo;

    public AGEFault(String message, AGEFaultInfo faultInfo)
    {
        super(message);
        m_faultInfo = faultInfo;
    }

    public AGEFaultInfo getFaultInfo()
    {
        return m_faultInfo;
    }
}
