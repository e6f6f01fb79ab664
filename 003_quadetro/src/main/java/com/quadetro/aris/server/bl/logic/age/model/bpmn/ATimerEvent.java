package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * An event triggered at a date or after a period.
 */
public class ATimerEvent extends AIntermediateEvent
{
    private static final long serialVersionUID = 1L;

    protected ATimerEvent(IBPMNObject template)
    {
        super(template);
    }

    public static ATimerEvent newInstance(IBPMNObject template)
    {
        return new ATimerEvent(template);
    }
}
