/*
 * Serializable pair of an int context id and a method name, both public. The two-argument
 * constructor sets them; the no-argument one leaves them at 0 and null.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Helper class for _CoContextSelectionMap
 * 
 */
public class _CoContextSelectionMapHelper implements Serializable, ICLObject
{
    static final long   serialVersionUID  = -5087387802215301818L;

    public int    m_nCIDContext;

    public String m_sMethodName;

    public _CoContextSelectionMapHelper()
    {}

    public _CoContextSelectionMapHelper(int _m_nCIDContext,
            String _m_sMethodName)
    {
        m_nCIDContext = _m_nCIDContext;
        m_sMethodName = _m_sMethodName;
    }

    /**
     * Returns the same constant identifier string for every instance, whatever the field values.
     */
    public String _getCLID()
    {
        return "IDL:scriptadmin/_CoContextSelectionMapHelper:1.0";
    }
}
