/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable;

public interface ScopeSection extends org.eclipse.emf.ecore.EObject
{
    com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode getRootNode();

}
