package com.quadetro.age.schedule;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The schedule of a process version.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Schedule implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "view")
    private ScheduleView m_view;

    public ScheduleView getView()
    {
        return m_view;
    }

    public void setView(ScheduleView view)
    {
        m_view = view;
    }
}
