/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.rule.ruleflow.core;

public interface IRuleflowModelAPI extends com.corticon.eclipse.core.IModelAPI
{
    com.corticon.rulesemf.canonicalrulemodel.ruleflow.Ruleflow findRuleflow();

    String getAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge p0, String p1);

    void setAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge p0, String p1, String p2);

    void setLocale(java.util.Locale p0);

    boolean setVocabulary(com.corticon.eclipse.studio.vocabulary.core.IDomain p0);

    com.corticon.rulesemf.assetmodel.RuleflowAsset findRuleflowAsset();

    com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI getRulesheetTableModelAPI(com.corticon.rulesemf.canonicalrulemodel.rulesheet.PRuleset p0);

    boolean hasErrors();

}
