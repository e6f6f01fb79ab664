package com.quadetro.aris.server.bl.logic.age.model.bpmn;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * A pool with its lanes and BPMN process type.
 */
public class APool extends ABPMNObject
{
    private static final long serialVersionUID = 1L;

    private Collection<ILane> m_lanes = new LinkedHashSet<ILane>();
    private EProcessType m_processType;

    protected APool(IBPMNObject template)
    {
        super(template);
    }

    public static APool newInstance(IBPMNObject template)
    {
        return new APool(template);
    }

    public Collection<ILane> getLanes()
    {
        return m_lanes;
    }

    public void setLanes(Collection<ILane> lanes)
    {
        m_lanes = lanes;
    }

    public EProcessType getProcessType()
    {
        return m_processType;
    }

    public void setProcessType(EProcessType processType)
    {
        m_processType = processType;
    }
}
