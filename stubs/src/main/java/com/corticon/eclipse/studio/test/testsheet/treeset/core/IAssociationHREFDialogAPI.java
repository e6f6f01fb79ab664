/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.test.testsheet.treeset.core;

public interface IAssociationHREFDialogAPI
{
    boolean addHREFAssociations(java.util.List<String> p0);

    void displayNoPotentialTargetsMessageBox();

    boolean existsPotentialTargets();

    java.util.List<String> getListPotentialTargets();

    void setAssociationEnd(com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p0);

    void setTestNodeTarget(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0);

    void setTestsheetTreeSetModelAPI(com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI p0);

    void setTreeviewID(int p0);

}
