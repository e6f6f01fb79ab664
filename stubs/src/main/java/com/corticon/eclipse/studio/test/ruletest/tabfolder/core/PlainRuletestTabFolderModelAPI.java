/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.test.ruletest.tabfolder.core;

/** What RuletestTabFolderModelAPIFactory.getInstance() hands out. */
class PlainRuletestTabFolderModelAPI extends com.corticon.eclipse.core.PlainModelAPI implements IRuletestTabFolderModelAPI
{
    public boolean addTestsheet()
    {
        return false;
    }

    public boolean copyTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public void createRuletest(org.eclipse.emf.common.util.URI p0)
    {
    }

    public void cutTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
    }

    public void deleteTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
    }

    public com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTabFolder findTestTabFolder()
    {
        return null;
    }

    public int getFlowIcon(int p0)
    {
        return 0;
    }

    public String getNewTestsheetName()
    {
        return null;
    }

    public int getSelectedTestsheetIndex()
    {
        return 0;
    }

    public org.eclipse.emf.common.util.URI getTestSubjectURI()
    {
        return null;
    }

    public String getTooltip(int p0)
    {
        return null;
    }

    public boolean hasErrors(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean hasWarnings(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledAddTestsheet()
    {
        return false;
    }

    public boolean isEnabledCopyTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledCopyToExpected()
    {
        return false;
    }

    public boolean isEnabledCutTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledDeleteTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledExecuteTest()
    {
        return false;
    }

    public boolean isEnabledGoToEntity()
    {
        return false;
    }

    public boolean isEnabledLinkToPrevious()
    {
        return false;
    }

    public boolean isEnabledMoveBackward(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledMoveForward(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledMoveToBeginning(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledMoveToEnd(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledPasteTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledProperties()
    {
        return false;
    }

    public boolean isEnabledRenameTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledRunAllTests()
    {
        return false;
    }

    public boolean isEnabledSetToNull()
    {
        return false;
    }

    public boolean isEnabledSortEntities()
    {
        return false;
    }

    public boolean isEnabledValidateTestResults()
    {
        return false;
    }

    public boolean isTestsheetNameUsed(String p0)
    {
        return false;
    }

    public void moveBackward(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
    }

    public void moveForward(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
    }

    public void moveToBeginning(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
    }

    public void moveToEnd(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
    }

    public boolean pasteTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean renameTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0, String p1)
    {
        return false;
    }

    public boolean runAllTests()
    {
        return false;
    }

    public boolean runTest()
    {
        return false;
    }

    public void setLocale(java.util.Locale p0)
    {
    }

    public boolean setRuleActivity(Object p0)
    {
        return false;
    }

    public boolean setRuleActivity(com.corticon.rulesemf.canonicalrulemodel.ruleflow.RuleActivity p0)
    {
        return false;
    }

    public void setTestsheetIndex(int p0)
    {
    }

    private com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI m_testsheetTreeSetModelAPI;

    /** The test tree set of this ruletest, created on first use. */
    public com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI getTestsheetTreeSetModelAPI()
    {
        if (m_testsheetTreeSetModelAPI == null)
            m_testsheetTreeSetModelAPI = com.corticon.eclipse.studio.test.testsheet.treeset.core.TestsheetTreeSetModelAPIFactory.getInstance();
        return m_testsheetTreeSetModelAPI;
    }

    public java.util.List<Object> getValidationMessages()
    {
        return new java.util.ArrayList<Object>();
    }

    public boolean hasErrors()
    {
        return false;
    }

    public boolean hasWarnings()
    {
        return false;
    }

    public void saveAll()
    {
    }

}
