package com.quadetro.aris.common.age.processadministration.context.execution.gen;

/**
 * Creates the types of the execution context.
 */
public class ObjectFactory
{
    public ExecutionContext createExecutionContext()
    {
        return new ExecutionContext();
    }

    public NoContext createNoContext()
    {
        return new NoContext();
    }

    public ItemContext createItemContext()
    {
        return new ItemContext();
    }

    public SelectedType createSelectedType()
    {
        return new SelectedType();
    }
}
