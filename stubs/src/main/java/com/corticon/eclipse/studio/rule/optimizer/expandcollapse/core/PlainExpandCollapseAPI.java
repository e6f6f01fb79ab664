/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.rule.optimizer.expandcollapse.core;

/** What ExpandCollapseAPIFactory.getInstance() hands out. */
class PlainExpandCollapseAPI implements IExpandCollapseAPI
{
    public boolean collapseAllRules()
    {
        return false;
    }

    public boolean collapseSelectedRules()
    {
        return false;
    }

    public boolean compressAllRules()
    {
        return false;
    }

    public boolean expandAllRules()
    {
        return false;
    }

    public boolean expandSelectedRules()
    {
        return false;
    }

    public boolean isEnabledCollapseAllRules()
    {
        return false;
    }

    public boolean isEnabledCompressAllRules()
    {
        return false;
    }

    public boolean isEnabledExpandAllRules()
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
