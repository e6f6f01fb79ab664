/*
 * Holds the description of one operation of an AGEService: its display and technical names, an
 * XPath, its input and output parameter names and a linked IObjDef, all set through plain setters.
 * Operations sort by display name through compareTo.
 */
package com.quadetro.aris.client.components.age.common.data.services;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

public class AGEServiceOperation implements Comparable
{
    AGEService m_service;
    
    String m_xpath;
    
    String m_techName;
    String m_name;
    
    String m_outParamName;
    String m_inParamName;
    
    IObjDef m_objDef;

    public AGEService getService()
    {
        return m_service;
    }

    public void setService(AGEService p_service)
    {
        m_service = p_service;
    }

    /**
     * Falls back to the display name when no technical name was set, so callers get one name or
     * the other; both can still be null.
     */
    public String getTechName()
    {
        if (m_techName == null)
        {
            return getName();
        }
        else
        {
            return m_techName;
        }
    }

    public void setTechName(String p_techName)
    {
        m_techName = p_techName;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String p_name)
    {
        m_name = p_name;
    }
    
    public void setOutParamName(String p_name)
    {
        m_outParamName = p_name;
    }
    
    public String getOutParamName()
    {
        return m_outParamName;
    }
    
    public void setInParamName(String p_name)
    {
        m_inParamName = p_name;
    }
    
    public String getInParamName()
    {
        return m_inParamName;
    }

    public String getXPath()
    {
        return m_xpath;
    }

    public void setXPath(String p_xpath)
    {
        m_xpath = p_xpath;
    }

    /**
     * Orders by display name only, and both names must be non-null because String.compareTo is
     * called on them. Any object that is not an operation gives -1, placing this operation before
     * it.
     */
    public int compareTo(Object p_obj)
    {
        if (p_obj instanceof AGEServiceOperation)
        {
            String n1 = this.getName();
            String n2 = ((AGEServiceOperation)p_obj).getName();
            return n1.compareTo(n2);
        }
        else
            return -1;
    }

    public IObjDef getObjDef()
    {
        return m_objDef;
    }

    public void setObjDef(IObjDef def)
    {
        m_objDef = def;
    }
}
