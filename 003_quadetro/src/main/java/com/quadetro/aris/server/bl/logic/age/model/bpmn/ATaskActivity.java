package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * A task: an atomic activity.
 */
public class ATaskActivity extends AActivity
{
    private static final long serialVersionUID = 1L;

    protected ATaskActivity(IBPMNObject template)
    {
        super(template);
    }

    public static ATaskActivity newInstance(IBPMNObject template)
    {
        return new ATaskActivity(template);
    }
}
