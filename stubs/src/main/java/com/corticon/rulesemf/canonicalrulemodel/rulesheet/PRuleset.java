/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.rulesemf.canonicalrulemodel.rulesheet;

public interface PRuleset extends com.corticon.rulesemf.canonicalrulemodel.ruleflow.RuleActivity
{
    org.eclipse.emf.ecore.EPackage getVocabulary();

}
