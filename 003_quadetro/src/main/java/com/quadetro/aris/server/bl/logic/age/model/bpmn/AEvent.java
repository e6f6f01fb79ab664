package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * An event. Timer events carry their cycle (ISO 8601 period), date and scheduling period; a
 * terminating event cancels the activity it is attached to.
 */
public abstract class AEvent extends AFlow
{
    private static final long serialVersionUID = 1L;

    private String m_timerCycle;
    private String m_timerDate;
    private String m_schedulingPeriod;
    private boolean m_terminating;
    private AEventType m_eventType;

    protected AEvent(IBPMNObject template)
    {
        super(template);
    }

    public String getTimerCycle()
    {
        return m_timerCycle;
    }

    public void setTimerCycle(String timerCycle)
    {
        m_timerCycle = timerCycle;
    }

    public String getTimerDate()
    {
        return m_timerDate;
    }

    public void setTimerDate(String timerDate)
    {
        m_timerDate = timerDate;
    }

    public String getSchedulingPeriod()
    {
        return m_schedulingPeriod;
    }

    public void setSchedulingPeriod(String schedulingPeriod)
    {
        m_schedulingPeriod = schedulingPeriod;
    }

    public boolean isTerminating()
    {
        return m_terminating;
    }

    public void setTerminating(boolean terminating)
    {
        m_terminating = terminating;
    }

    public AEventType getEventType()
    {
        return m_eventType;
    }

    public void setEventType(AEventType eventType)
    {
        m_eventType = eventType;
    }
}
