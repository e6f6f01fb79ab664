package com.quadetro.aris.common.age.processadministration.context.selection.gen;

/**
 * Creates the types of the selection context.
 */
public class ObjectFactory
{
    public Context createContext()
    {
        return new Context();
    }

    public SelectedGuidList createSelectedGuidList()
    {
        return new SelectedGuidList();
    }

    public SelectedNameList createSelectedNameList()
    {
        return new SelectedNameList();
    }

    public SelectedTypeAPINameList createSelectedTypeAPINameList()
    {
        return new SelectedTypeAPINameList();
    }

    public SelectedTypeNameList createSelectedTypeNameList()
    {
        return new SelectedTypeNameList();
    }
}
