/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.rule.ruleflow.core;

/** What RuleflowModelAPIFactory.getInstance() hands out. */
class PlainRuleflowModelAPI extends com.corticon.eclipse.core.PlainModelAPI implements IRuleflowModelAPI
{
    public com.corticon.rulesemf.canonicalrulemodel.ruleflow.Ruleflow findRuleflow()
    {
        return null;
    }

    public void setAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge p0, String p1, String p2)
    {
    }

    public void setLocale(java.util.Locale p0)
    {
    }

    public boolean setVocabulary(com.corticon.eclipse.studio.vocabulary.core.IDomain p0)
    {
        return false;
    }

    public com.corticon.rulesemf.assetmodel.RuleflowAsset findRuleflowAsset()
    {
        return null;
    }

    public com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI getRulesheetTableModelAPI(com.corticon.rulesemf.canonicalrulemodel.rulesheet.PRuleset p0)
    {
        return null;
    }

    public boolean hasErrors()
    {
        return false;
    }

}
