package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

/**
 * One notification of a human task: the notified object definition with its name, what is sent
 * (attribute 9, remark), to whom (value type of attribute 3650) and when (value type of
 * attribute 3651).
 */
public class IObjDefNotifySetting implements IObjDefInfo
{
    private IObjDef m_objDef;

    private String m_name;

    private String m_what;

    private int m_who;

    private int m_when;

    public IObjDefNotifySetting(IObjDef objDef, String name)
    {
        m_objDef = objDef;
        m_name = name;
    }

    public IObjDef getObjDef()
    {
        return m_objDef;
    }

    public void setObjDef(IObjDef objDef)
    {
        m_objDef = objDef;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public String getWhat()
    {
        return m_what;
    }

    public void setWhat(String what)
    {
        m_what = what;
    }

    public int getWho()
    {
        return m_who;
    }

    public void setWho(int who)
    {
        m_who = who;
    }

    public int getWhen()
    {
        return m_when;
    }

    public void setWhen(int when)
    {
        m_when = when;
    }
}
