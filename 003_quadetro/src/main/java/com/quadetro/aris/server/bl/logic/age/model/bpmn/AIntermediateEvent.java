package com.quadetro.aris.server.bl.logic.age.model.bpmn;

import java.util.Collection;
import java.util.Collections;

/**
 * An event that waits for a trigger within a process. It knows the elements whose connections
 * can trigger it, gathered over all occurrences of its definition.
 */
public class AIntermediateEvent extends AEvent
{
    private static final long serialVersionUID = 1L;

    private Collection<IBPMNObject> m_canBeTriggeredObjects = Collections.emptyList();

    protected AIntermediateEvent(IBPMNObject template)
    {
        super(template);
    }

    public static AIntermediateEvent newInstance(IBPMNObject template)
    {
        return new AIntermediateEvent(template);
    }

    public Collection<IBPMNObject> getCanBeTriggeredObjects()
    {
        return m_canBeTriggeredObjects;
    }

    public void setCanBeTriggeredObjects(Collection<IBPMNObject> canBeTriggeredObjects)
    {
        m_canBeTriggeredObjects = canBeTriggeredObjects != null ? canBeTriggeredObjects : Collections.<IBPMNObject>emptyList();
    }
}
