/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.operations.core;

public interface IOperationsModelAPI
{
    Object findOperatorNodeRoot();

    int getOperatorIcon(com.corticon.rulesemf.operationsmodel.OperatorNode p0);

    String getOperatorText(com.corticon.rulesemf.operationsmodel.OperatorNode p0);

    String getOperatorTooltip(com.corticon.rulesemf.operationsmodel.OperatorNode p0);

    void load();

    void setLocale(java.util.Locale p0);

}
