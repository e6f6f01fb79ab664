/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.test.ruletest.tabfolder.core;

public interface IRuletestTabFolderModelAPI extends com.corticon.eclipse.core.IModelAPI
{
    boolean addTestsheet();

    boolean copyTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    void createRuletest(org.eclipse.emf.common.util.URI p0);

    void cutTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    void deleteTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTabFolder findTestTabFolder();

    int getFlowIcon(int p0);

    String getNewTestsheetName();

    int getSelectedTestsheetIndex();

    org.eclipse.emf.common.util.URI getTestSubjectURI();

    String getTooltip(int p0);

    boolean hasErrors(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    boolean hasWarnings(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    boolean isEnabledAddTestsheet();

    boolean isEnabledCopyTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    boolean isEnabledCopyToExpected();

    boolean isEnabledCutTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    boolean isEnabledDeleteTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    boolean isEnabledExecuteTest();

    boolean isEnabledGoToEntity();

    boolean isEnabledLinkToPrevious();

    boolean isEnabledMoveBackward(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    boolean isEnabledMoveForward(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    boolean isEnabledMoveToBeginning(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    boolean isEnabledMoveToEnd(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    boolean isEnabledPasteTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    boolean isEnabledProperties();

    boolean isEnabledRenameTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    boolean isEnabledRunAllTests();

    boolean isEnabledSetToNull();

    boolean isEnabledSortEntities();

    boolean isEnabledValidateTestResults();

    boolean isTestsheetNameUsed(String p0);

    void moveBackward(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    void moveForward(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    void moveToBeginning(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    void moveToEnd(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    boolean pasteTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0);

    boolean renameTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0, String p1);

    boolean runAllTests();

    boolean runTest();

    void setLocale(java.util.Locale p0);

    boolean setRuleActivity(Object p0);

    boolean setRuleActivity(com.corticon.rulesemf.canonicalrulemodel.ruleflow.RuleActivity p0);

    void setTestsheetIndex(int p0);

    com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI getTestsheetTreeSetModelAPI();

    java.util.List<Object> getValidationMessages();

    boolean hasErrors();

    boolean hasWarnings();

    void saveAll();

}
