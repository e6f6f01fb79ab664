/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.test.testsheet.treeset.core;

/** What AssociationHREFDialogAPIFactory.getInstance() hands out. */
class PlainAssociationHREFDialogAPI implements IAssociationHREFDialogAPI
{
    public boolean addHREFAssociations(java.util.List<String> p0)
    {
        return false;
    }

    public void displayNoPotentialTargetsMessageBox()
    {
    }

    public boolean existsPotentialTargets()
    {
        return false;
    }

    public java.util.List<String> getListPotentialTargets()
    {
        return new java.util.ArrayList();
    }

    public void setAssociationEnd(com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p0)
    {
    }

    public void setTestNodeTarget(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
    }

    public void setTestsheetTreeSetModelAPI(com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI p0)
    {
    }

    public void setTreeviewID(int p0)
    {
    }

}
