/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram;

public interface ActivityShape extends com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape
{
    com.corticon.rulesemf.canonicalrulemodel.ruleflow.ActivityNode getActivityNode();

    int getHeight();

    org.eclipse.emf.common.util.EList getInboundEdges();

    int getWidth();

    int getX();

    int getY();

    void setWidth(int p0);

    void setX(int p0);

    void setY(int p0);

}
