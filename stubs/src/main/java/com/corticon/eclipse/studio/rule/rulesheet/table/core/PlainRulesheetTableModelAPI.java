/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.rule.rulesheet.table.core;

/** What RulesheetTableModelAPIFactory.getInstance() hands out. */
class PlainRulesheetTableModelAPI extends com.corticon.eclipse.core.PlainModelAPI implements IRulesheetTableModelAPI
{
    public void addActionRowsToEnd()
    {
    }

    public void addConditionRowsToEnd()
    {
    }

    public void addFilterRowsToEnd()
    {
    }

    public void addRuleColumnsToEnd()
    {
    }

    public void addRuleStatementRowsToEnd()
    {
    }

    public Object addScopeAssociation(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0, com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p1)
    {
        return null;
    }

    public Object addScopeAttribute(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0, com.corticon.eclipse.studio.vocabulary.core.IAttribute p1)
    {
        return null;
    }

    public Object addScopeEntity(com.corticon.eclipse.studio.vocabulary.core.IEntity p0)
    {
        return null;
    }

    public void checkForLogicalLoops()
    {
    }

    public boolean clearAnalysisResults()
    {
        return false;
    }

    public Object convertRowIndexToRowIdentifier(int p0, int p1)
    {
        return null;
    }

    public void copy(com.corticon.eclipse.core.util.Selection p0)
    {
    }

    public void createRulesheet(org.eclipse.emf.common.util.URI p0)
    {
    }

    public void cut(com.corticon.eclipse.core.util.Selection p0)
    {
    }

    public void delete(com.corticon.eclipse.core.util.Selection p0)
    {
    }

    public void deleteActionRows(int p0, int p1)
    {
    }

    public void deleteColumns(int p0, int p1, int p2)
    {
    }

    public void deleteConditionRows(int p0, int p1)
    {
    }

    public void deleteFilterRows(int p0, int p1)
    {
    }

    public void deleteRuleStatementRows(int p0, int p1)
    {
    }

    public void disableActionRow(int p0, boolean p1)
    {
    }

    public void disableConditionRow(int p0, boolean p1)
    {
    }

    public void disableFilter(int p0, boolean p1)
    {
    }

    public void disableRuleColumn(int p0, boolean p1)
    {
    }

    public void disableRuleStatement(int p0, boolean p1)
    {
    }

    public com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ActionSection findActionSection()
    {
        return null;
    }

    public com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ConditionSection findConditionSection()
    {
        return null;
    }

    public com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.FilterSection findFilterSection()
    {
        return null;
    }

    public com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.RuleStatementSection findRuleStatementSection()
    {
        return null;
    }

    public com.corticon.rulesemf.canonicalrulemodel.rulesheet.PRuleset findRuleset()
    {
        return null;
    }

    public com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeSection findScopeSection()
    {
        return null;
    }

    public int getCellEditorType(int p0, int p1, int p2)
    {
        return 0;
    }

    public String getCellValue(int p0, int p1, int p2)
    {
        return null;
    }

    public int getColumnCountDisplayed(int p0)
    {
        return 0;
    }

    public java.util.List getListCellItems(int p0, int p1, int p2)
    {
        return new java.util.ArrayList();
    }

    public String getOperatorDropExpression(com.corticon.rulesemf.operationsmodel.OperatorNode p0)
    {
        return null;
    }

    public int getRowCountDisplayed(int p0)
    {
        return 0;
    }

    public String getRuleIdForColumn(int p0, boolean p1)
    {
        return null;
    }

    public String getScopeDropExpression(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0)
    {
        return null;
    }

    public String getScopeNodeAliasName(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeAlias p0)
    {
        return null;
    }

    public org.eclipse.emf.common.util.EList getScopeNodeChildren(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0, boolean p1)
    {
        return new org.eclipse.emf.common.util.BasicEList();
    }

    public int getScopeNodeIcon(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0)
    {
        return 0;
    }

    public String getScopeNodeText(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0)
    {
        return null;
    }

    public String getToolTip(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0)
    {
        return null;
    }

    public String getToolTip(int p0, int p1, int p2)
    {
        return null;
    }

    public String getVocabularyDropExpression(java.util.List p0)
    {
        return null;
    }

    public Object getVocabularyModelAPI()
    {
        return null;
    }

    public boolean hasErrors(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0, boolean p1)
    {
        return false;
    }

    public boolean hasWarnings(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0, boolean p1)
    {
        return false;
    }

    public void insertActionRows(int p0, int p1)
    {
    }

    public void insertConditionRows(int p0, int p1)
    {
    }

    public void insertFilterRows(int p0, int p1)
    {
    }

    public void insertRuleColumns(int p0, int p1)
    {
    }

    public void insertRuleStatementRows(int p0, int p1)
    {
    }

    public boolean isAllowedDropScope(com.corticon.eclipse.studio.vocabulary.core.IElement p0, com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p1)
    {
        return false;
    }

    public boolean isAmbiguityFilterOn()
    {
        return false;
    }

    public boolean isCellDisabled(int p0, int p1, int p2)
    {
        return false;
    }

    public boolean isCellEditable(int p0, int p1, int p2)
    {
        return false;
    }

    public boolean isCellEmpty(int p0, int p1, int p2)
    {
        return false;
    }

    public boolean isCellRuleStatementHighlighted(int p0, int p1, int p2)
    {
        return false;
    }

    public boolean isCellValid(int p0, int p1, int p2)
    {
        return false;
    }

    public boolean isEnabledCheckForLogicalLoops(com.corticon.eclipse.core.util.Selection p0)
    {
        return false;
    }

    public boolean isEnabledCopy(com.corticon.eclipse.core.util.Selection p0)
    {
        return false;
    }

    public boolean isEnabledCut(com.corticon.eclipse.core.util.Selection p0)
    {
        return false;
    }

    public boolean isEnabledDelete(com.corticon.eclipse.core.util.Selection p0)
    {
        return false;
    }

    public boolean isEnabledPaste(com.corticon.eclipse.core.util.Selection p0)
    {
        return false;
    }

    public boolean isEnabledRenumberRules(com.corticon.eclipse.core.util.Selection p0)
    {
        return false;
    }

    public boolean isFilterMinimum(int p0)
    {
        return false;
    }

    public boolean isFilterPrecondition(int p0)
    {
        return false;
    }

    public boolean isProcessAllLogicalLoops()
    {
        return false;
    }

    public boolean isProcessMultiRuleLogicalLoops()
    {
        return false;
    }

    public boolean isRuleColumnAddedByCompletenessCheck(int p0)
    {
        return false;
    }

    public boolean isRuleColumnAmbiguous(int p0)
    {
        return false;
    }

    public boolean isRuleMatrix(int p0)
    {
        return false;
    }

    public boolean isScopeNodeExpanded(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0)
    {
        return false;
    }

    public boolean isScopeNodeFilterDisabled(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeFilter p0)
    {
        return false;
    }

    public boolean isScopeNodeInherited(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0)
    {
        return false;
    }

    public java.util.Collection paste(com.corticon.eclipse.core.util.Selection p0)
    {
        return new java.util.ArrayList();
    }

    public boolean remapResource(org.eclipse.emf.common.util.URI p0, org.eclipse.emf.common.util.URI p1)
    {
        return false;
    }

    public void removeScopeNode(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0)
    {
    }

    public void renumberRules(com.corticon.eclipse.core.util.Selection p0)
    {
    }

    public void setAmbiguityFilter(boolean p0)
    {
    }

    public void setCellValue(int p0, int p1, int p2, Object p3)
    {
    }

    public boolean setFilterMinimum(int p0, boolean p1)
    {
        return false;
    }

    public boolean setFilterPrecondition(int p0, boolean p1)
    {
        return false;
    }

    public void setLocale(java.util.Locale p0)
    {
    }

    public void setProcessAllLogicalLoops(boolean p0)
    {
    }

    public void setProcessMultiRuleLogicalLoops(boolean p0)
    {
    }

    public void setScopeNodeAliasName(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeAlias p0, String p1)
    {
    }

    public void setScopeNodeExpanded(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0, boolean p1)
    {
    }

    public void setSelection(com.corticon.eclipse.core.util.MatrixSelection p0)
    {
    }

    public boolean setVocabulary(Object p0)
    {
        return false;
    }

    public com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode findScopeAlias(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0, String p1, com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p2)
    {
        return null;
    }

    public String getScopeNodeName(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0)
    {
        return null;
    }

    public com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode getScopeNodeParent(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0)
    {
        return null;
    }

    public int getColumnCountActual(int p0)
    {
        return 0;
    }

    public int getRowCountActual(int p0)
    {
        return 0;
    }
}
