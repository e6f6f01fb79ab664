/*
 * Serializable parameter object carrying a single document id string in a public field. That field
 * is null unless the one-argument constructor sets it.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SolarDocViewParams implements Serializable, ICLObject
{
    static final long serialVersionUID = -250216002092976040L;
    public String m_sDocId;

    public SolarDocViewParams()
    {
    }

    public SolarDocViewParams(String _m_sDocId)
    {
        m_sDocId = _m_sDocId;
    }

    /**
     * Returns a constant IDL repository-style identifier for this type.
     */
    public String _getCLID()
    {
        return "IDL:webconnectivity/SolarDocViewParams:1.0";
    }
}
