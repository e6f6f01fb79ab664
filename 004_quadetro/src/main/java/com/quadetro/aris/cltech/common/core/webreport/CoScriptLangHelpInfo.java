/*
 * Carries three strings, a help id, a name and a parameters text, as one serializable value whose
 * type is identified by the fixed string from _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptLangHelpInfo implements Serializable, ICLObject
{
  
    static final long serialVersionUID = 254364419203580022L;

    public CoScriptLangHelpInfo()
    {
        m_sHelpId = null;
        m_sName = null;
        m_sParameters = null;
    }

    /**
     * Nulls are assigned first and then replaced by the arguments, so a null argument leaves its
     * field null.
     */
    public CoScriptLangHelpInfo(String helpId, String name, String parameters)
    {
        m_sHelpId = null;
        m_sName = null;
        m_sParameters = null;
        m_sHelpId = helpId;
        m_sName = name;
        m_sParameters = parameters;
    }

    public String _getCLID()
    {
        return "IDL:webreport/CoScriptLangHelpInfo:1.0";
    }

    public String m_sHelpId;
    public String m_sName;
    public String m_sParameters;
}
