package com.quadetro.age.process;

/**
 * Creates the data flow types of a process.
 */
public class ObjectFactory
{
    public ActivityDataFlowModel createActivityDataFlowModel()
    {
        return new ActivityDataFlowModel();
    }

    public ActivityDataFlowNode createActivityDataFlowNode()
    {
        return new ActivityDataFlowNode();
    }

    public ActivityDataFlowNodeList createActivityDataFlowNodeList()
    {
        return new ActivityDataFlowNodeList();
    }

    public ProcessInstanceStatusArray createProcessInstanceStatusArray()
    {
        return new ProcessInstanceStatusArray();
    }
}
