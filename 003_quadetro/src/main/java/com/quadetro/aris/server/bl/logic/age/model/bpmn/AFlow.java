package com.quadetro.aris.server.bl.logic.age.model.bpmn;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;

/**
 * A flow object: an activity, event or gateway. When its execution fails the engine retries it
 * the given number of cycles, waiting the delay (in milliseconds) between them; null means the
 * engine's default.
 */
public abstract class AFlow extends ABPMNObject
{
    private static final long serialVersionUID = 1L;

    private Integer m_cycles;
    private Long m_delay;

    protected AFlow(IARISOIDRef id, IARISGUIDRef defGuid, IARISGUIDRef occGuid)
    {
        super(id, defGuid, occGuid);
    }

    protected AFlow(IBPMNObject template)
    {
        super(template);
    }

    public Integer getCycles()
    {
        return m_cycles;
    }

    public void setCycles(Integer cycles)
    {
        m_cycles = cycles;
    }

    public Long getDelay()
    {
        return m_delay;
    }

    public void setDelay(Long delay)
    {
        m_delay = delay;
    }
}
