/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.operations.core;

/** What OperationsModelAPIFactory.getInstance() hands out. */
class PlainOperationsModelAPI implements IOperationsModelAPI
{
    public Object findOperatorNodeRoot()
    {
        return null;
    }

    public int getOperatorIcon(com.corticon.rulesemf.operationsmodel.OperatorNode p0)
    {
        return 0;
    }

    public String getOperatorText(com.corticon.rulesemf.operationsmodel.OperatorNode p0)
    {
        return null;
    }

    public String getOperatorTooltip(com.corticon.rulesemf.operationsmodel.OperatorNode p0)
    {
        return null;
    }

    public void load()
    {
    }

    public void setLocale(java.util.Locale p0)
    {
    }

}
