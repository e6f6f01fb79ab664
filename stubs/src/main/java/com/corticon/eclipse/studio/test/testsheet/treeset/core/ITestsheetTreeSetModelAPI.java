/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.test.testsheet.treeset.core;

public interface ITestsheetTreeSetModelAPI extends com.corticon.eclipse.core.IModelAPI
{
    com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAssociationImbedded addTestAssociationImbeddedAndTargetEntityAttributes(int p0, com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p1, com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p2);

    Object addTestAttribute(int p0, com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p1, com.corticon.eclipse.studio.vocabulary.core.IAttribute p2);

    com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestEntity addTestEntityAndAttributes(int p0, com.corticon.eclipse.studio.vocabulary.core.IEntity p1);

    void copy(com.corticon.eclipse.core.util.TreeviewSelection p0);

    boolean copyToExpected();

    void cut(com.corticon.eclipse.core.util.TreeviewSelection p0);

    void delete(com.corticon.eclipse.core.util.TreeviewSelection p0);

    com.corticon.rulesemf.viewtestmodel.testsheet.treeset.MessageSection findMessageSection(boolean p0);

    Object findTestRoot(int p0);

    com.corticon.rulesemf.viewtestmodel.testsheet.treeset.Testsheet findTestsheet();

    String getCellValue(int p0, int p1, int p2);

    Object getComments(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0);

    int getEditorType(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0);

    com.corticon.eclipse.studio.vocabulary.core.IElement getFacade(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0);

    java.util.List getListCellItems(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0);

    int getMessageSeverity(int p0, int p1);

    Object getNodeIssue(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0);

    int getRowCountActual(int p0);

    com.corticon.eclipse.core.util.Selection getSelection();

    org.eclipse.emf.common.util.EList getTestNodeChildren(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0);

    int getTestNodeIcon(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0);

    String getTestNodeName(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0);

    com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode getTestNodeParent(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0);

    String getTestNodeText(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0);

    String getToolTip(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0);

    boolean goToEntity(com.corticon.eclipse.core.util.TreeviewSelection p0);

    boolean hasErrors(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0, boolean p1);

    boolean hasWarnings(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0, boolean p1);

    boolean isAllowedDropTestNode(int p0, com.corticon.eclipse.studio.vocabulary.core.IElement p1, com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p2);

    boolean isEnabledCopy(com.corticon.eclipse.core.util.TreeviewSelection p0);

    boolean isEnabledCut(com.corticon.eclipse.core.util.TreeviewSelection p0);

    boolean isEnabledDelete(com.corticon.eclipse.core.util.TreeviewSelection p0);

    boolean isEnabledPaste(com.corticon.eclipse.core.util.TreeviewSelection p0);

    boolean isNodeExpanded(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0);

    boolean isNodeLinkToPreviousOverride(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0);

    boolean isNodePassed(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0);

    java.util.Collection paste(com.corticon.eclipse.core.util.TreeviewSelection p0);

    void setAPIState(com.corticon.eclipse.studio.test.ruletest.tabfolder.core.IRuletestTabFolderModelAPI p0);

    void setCascade(boolean p0);

    void setComments(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0, String p1);

    void setLocale(java.util.Locale p0);

    void setNodeExpanded(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0, boolean p1);

    void setNodeID(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0, int p1);

    void setNodeValue(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAttribute p0, String p1);

    void setSelection(com.corticon.eclipse.core.util.TreeviewSelection p0);

    void setToNull(com.corticon.eclipse.core.util.TreeviewSelection p0);

    boolean sortEntities(int p0);

    boolean sortMessageView(int p0);

    boolean validateTestResults();

    com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode findTestRoot(int p0, int p1);

    com.corticon.eclipse.studio.rule.ruleflow.core.IRuleflowModelAPI getRuleflowModelAPI();

    com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI getRulesheetTableModelAPI();

    String getTestNodeValue(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0);

    boolean isTestSubjectRuleflow();

    boolean isTestSubjectRulesheet();

    void setTestNodeValue(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0, String p1);

}
