package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * A sequence flow taken only when its condition holds.
 */
public class AConditionConnection extends ASequenceConnection
{
    private static final long serialVersionUID = 1L;

    private String m_conditionExpression;

    protected AConditionConnection(IBPMNConnection template)
    {
        super(template);
    }

    public static AConditionConnection newInstance(IBPMNConnection template)
    {
        return new AConditionConnection(template);
    }

    public String getConditionExpression()
    {
        return m_conditionExpression;
    }

    public void setConditionExpression(String conditionExpression)
    {
        m_conditionExpression = conditionExpression;
    }
}
