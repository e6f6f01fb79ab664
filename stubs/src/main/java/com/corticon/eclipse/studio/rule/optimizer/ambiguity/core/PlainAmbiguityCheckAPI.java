/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.rule.optimizer.ambiguity.core;

/** What AmbiguityCheckAPIFactory.getInstance() hands out. */
class PlainAmbiguityCheckAPI implements IAmbiguityCheckAPI
{
    public boolean checkForAmbiguities()
    {
        return false;
    }

    public boolean firstAmbiguity()
    {
        return false;
    }

    public boolean isEnabledCheckForAmbiguities()
    {
        return false;
    }

    public boolean isEnabledClearAmbiguityResults()
    {
        return false;
    }

    public boolean isEnabledFirstAmbiguity()
    {
        return false;
    }

    public boolean isEnabledLastAmbiguity()
    {
        return false;
    }

    public boolean isEnabledNextAmbiguity()
    {
        return false;
    }

    public boolean isEnabledPreviousAmbiguity()
    {
        return false;
    }

    public boolean lastAmbiguity()
    {
        return false;
    }

    public boolean nextAmbiguity()
    {
        return false;
    }

    public boolean previousAmbiguity()
    {
        return false;
    }

    public void setAPIState(com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI p0)
    {
    }

    public void setLocale(java.util.Locale p0)
    {
    }
    public void setPrimaryResource(org.eclipse.emf.ecore.resource.Resource p0)
    {
    }

}
