/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.rule.optimizer.completeness.core;

public interface ICompletenessCheckAPI
{
    boolean checkForCompleteness();

    boolean isEnabledCheckForCompleteness();

    boolean isEnabledClearAnalysisResults();

    void setAPIState(com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI p0);

    void setLocale(java.util.Locale p0);
    void setPrimaryResource(org.eclipse.emf.ecore.resource.Resource p0);
}
