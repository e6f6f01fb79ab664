/*
 * Serializable pair of a type string and a description string, identified by the fixed string
 * _getCLID returns.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DocumentationType
    implements Serializable, ICLObject
{

    public DocumentationType()
    {
    }

    /**
     * m_Type fills m_sType and m_Description fills m_sDescription; neither is checked, so null
     * passes through.
     */
    public DocumentationType(String m_Type, String m_Description)
    {
        m_sType = m_Type;
        m_sDescription = m_Description;
    }

    public String _getCLID()
    {
        return "IDL:bimodeler/DocumentationType:1.0";
    }

    public String m_sType;
    public String m_sDescription;
    static final long serialVersionUID = -6772725824535198186L;
}
