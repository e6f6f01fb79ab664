package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * An activity; plain instances stand for elements whose symbol the engine does not know.
 */
public class AActivity extends AFlow
{
    private static final long serialVersionUID = 1L;

    protected AActivity(IBPMNObject template)
    {
        super(template);
    }

    public static AActivity newInstance(IBPMNObject template)
    {
        return new AActivity(template);
    }
}
