/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.test.testsheet.treeset.core;

/** What TestsheetTreeSetModelAPIFactory.getInstance() hands out. */
class PlainTestsheetTreeSetModelAPI extends com.corticon.eclipse.core.PlainModelAPI implements ITestsheetTreeSetModelAPI
{
    public com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAssociationImbedded addTestAssociationImbeddedAndTargetEntityAttributes(int p0, com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p1, com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p2)
    {
        return null;
    }

    public Object addTestAttribute(int p0, com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p1, com.corticon.eclipse.studio.vocabulary.core.IAttribute p2)
    {
        return null;
    }

    public com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestEntity addTestEntityAndAttributes(int p0, com.corticon.eclipse.studio.vocabulary.core.IEntity p1)
    {
        return null;
    }

    public void copy(com.corticon.eclipse.core.util.TreeviewSelection p0)
    {
    }

    public boolean copyToExpected()
    {
        return false;
    }

    public void cut(com.corticon.eclipse.core.util.TreeviewSelection p0)
    {
    }

    public void delete(com.corticon.eclipse.core.util.TreeviewSelection p0)
    {
    }

    public com.corticon.rulesemf.viewtestmodel.testsheet.treeset.MessageSection findMessageSection(boolean p0)
    {
        return null;
    }

    public Object findTestRoot(int p0)
    {
        return null;
    }

    public com.corticon.rulesemf.viewtestmodel.testsheet.treeset.Testsheet findTestsheet()
    {
        return null;
    }

    public String getCellValue(int p0, int p1, int p2)
    {
        return null;
    }

    public Object getComments(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return null;
    }

    public int getEditorType(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return 0;
    }

    public com.corticon.eclipse.studio.vocabulary.core.IElement getFacade(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return null;
    }

    public java.util.List getListCellItems(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return new java.util.ArrayList();
    }

    public int getMessageSeverity(int p0, int p1)
    {
        return 0;
    }

    public Object getNodeIssue(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return null;
    }

    public int getRowCountActual(int p0)
    {
        return 0;
    }

    public com.corticon.eclipse.core.util.Selection getSelection()
    {
        return null;
    }

    public org.eclipse.emf.common.util.EList getTestNodeChildren(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return new org.eclipse.emf.common.util.BasicEList();
    }

    public int getTestNodeIcon(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return 0;
    }

    public String getTestNodeName(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return null;
    }

    public com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode getTestNodeParent(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return null;
    }

    public String getTestNodeText(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return null;
    }

    public String getToolTip(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return null;
    }

    public boolean goToEntity(com.corticon.eclipse.core.util.TreeviewSelection p0)
    {
        return false;
    }

    public boolean hasErrors(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0, boolean p1)
    {
        return false;
    }

    public boolean hasWarnings(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0, boolean p1)
    {
        return false;
    }

    public boolean isAllowedDropTestNode(int p0, com.corticon.eclipse.studio.vocabulary.core.IElement p1, com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p2)
    {
        return false;
    }

    public boolean isEnabledCopy(com.corticon.eclipse.core.util.TreeviewSelection p0)
    {
        return false;
    }

    public boolean isEnabledCut(com.corticon.eclipse.core.util.TreeviewSelection p0)
    {
        return false;
    }

    public boolean isEnabledDelete(com.corticon.eclipse.core.util.TreeviewSelection p0)
    {
        return false;
    }

    public boolean isEnabledPaste(com.corticon.eclipse.core.util.TreeviewSelection p0)
    {
        return false;
    }

    public boolean isNodeExpanded(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return false;
    }

    public boolean isNodeLinkToPreviousOverride(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return false;
    }

    public boolean isNodePassed(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return false;
    }

    public java.util.Collection paste(com.corticon.eclipse.core.util.TreeviewSelection p0)
    {
        return new java.util.ArrayList();
    }

    public void setAPIState(com.corticon.eclipse.studio.test.ruletest.tabfolder.core.IRuletestTabFolderModelAPI p0)
    {
    }

    public void setCascade(boolean p0)
    {
    }

    public void setComments(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0, String p1)
    {
    }

    public void setLocale(java.util.Locale p0)
    {
    }

    public void setNodeExpanded(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0, boolean p1)
    {
    }

    public void setNodeID(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0, int p1)
    {
    }

    public void setNodeValue(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAttribute p0, String p1)
    {
    }

    public void setSelection(com.corticon.eclipse.core.util.TreeviewSelection p0)
    {
    }

    public void setToNull(com.corticon.eclipse.core.util.TreeviewSelection p0)
    {
    }

    public boolean sortEntities(int p0)
    {
        return false;
    }

    public boolean sortMessageView(int p0)
    {
        return false;
    }

    public boolean validateTestResults()
    {
        return false;
    }

    public com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode findTestRoot(int p0, int p1)
    {
        return null;
    }

    public com.corticon.eclipse.studio.rule.ruleflow.core.IRuleflowModelAPI getRuleflowModelAPI()
    {
        return null;
    }

    public com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI getRulesheetTableModelAPI()
    {
        return null;
    }

    public String getTestNodeValue(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return null;
    }

    public boolean isTestSubjectRuleflow()
    {
        return false;
    }

    public boolean isTestSubjectRulesheet()
    {
        return false;
    }

    public void setTestNodeValue(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0, String p1)
    {
    }

}
