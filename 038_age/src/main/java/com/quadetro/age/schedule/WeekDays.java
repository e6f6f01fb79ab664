package com.quadetro.age.schedule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Days of the week of a schedule.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WeekDays implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "day")
    private final List<WeekDay> m_day = new ArrayList<WeekDay>();

    /**
     * Live list.
     */
    public List<WeekDay> getDay()
    {
        return m_day;
    }
}
