package com.quadetro.age.process;

import com.quadetro.age.common.GUID;
import com.quadetro.age.schedule.Schedule;
import com.quadetro.aris.common.ARISModelVersion;

import java.io.Serializable;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A deployed process version as listed: its GUID, name, model version, deploy time, form, execution context (XML text) and schedule.
 */
public class AGEProcessLight implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_id;
    private String m_name;
    private ARISModelVersion m_model;
    private XMLGregorianCalendar m_deployTime;
    private GUID m_AFormID;
    private String m_oldEc;
    private Schedule m_schedule;

    public GUID getId()
    {
        return m_id;
    }

    public void setId(GUID id)
    {
        m_id = id;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public ARISModelVersion getModel()
    {
        return m_model;
    }

    public void setModel(ARISModelVersion model)
    {
        m_model = model;
    }

    public XMLGregorianCalendar getDeployTime()
    {
        return m_deployTime;
    }

    public void setDeployTime(XMLGregorianCalendar deployTime)
    {
        m_deployTime = deployTime;
    }

    public GUID getAFormID()
    {
        return m_AFormID;
    }

    public void setAFormID(GUID AFormID)
    {
        m_AFormID = AFormID;
    }

    public String getOldEc()
    {
        return m_oldEc;
    }

    public void setOldEc(String oldEc)
    {
        m_oldEc = oldEc;
    }

    public Schedule getSchedule()
    {
        return m_schedule;
    }

    public void setSchedule(Schedule schedule)
    {
        m_schedule = schedule;
    }
}
