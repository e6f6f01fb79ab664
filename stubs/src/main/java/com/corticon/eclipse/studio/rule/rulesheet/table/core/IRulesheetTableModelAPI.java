/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.rule.rulesheet.table.core;

public interface IRulesheetTableModelAPI extends com.corticon.eclipse.core.IModelAPI
{
    void addActionRowsToEnd();

    void addConditionRowsToEnd();

    void addFilterRowsToEnd();

    void addRuleColumnsToEnd();

    void addRuleStatementRowsToEnd();

    Object addScopeAssociation(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0, com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p1);

    Object addScopeAttribute(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0, com.corticon.eclipse.studio.vocabulary.core.IAttribute p1);

    Object addScopeEntity(com.corticon.eclipse.studio.vocabulary.core.IEntity p0);

    void checkForLogicalLoops();

    boolean clearAnalysisResults();

    Object convertRowIndexToRowIdentifier(int p0, int p1);

    void copy(com.corticon.eclipse.core.util.Selection p0);

    void createRulesheet(org.eclipse.emf.common.util.URI p0);

    void cut(com.corticon.eclipse.core.util.Selection p0);

    void delete(com.corticon.eclipse.core.util.Selection p0);

    void deleteActionRows(int p0, int p1);

    void deleteColumns(int p0, int p1, int p2);

    void deleteConditionRows(int p0, int p1);

    void deleteFilterRows(int p0, int p1);

    void deleteRuleStatementRows(int p0, int p1);

    void disableActionRow(int p0, boolean p1);

    void disableConditionRow(int p0, boolean p1);

    void disableFilter(int p0, boolean p1);

    void disableRuleColumn(int p0, boolean p1);

    void disableRuleStatement(int p0, boolean p1);

    com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ActionSection findActionSection();

    com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ConditionSection findConditionSection();

    com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.FilterSection findFilterSection();

    com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.RuleStatementSection findRuleStatementSection();

    com.corticon.rulesemf.canonicalrulemodel.rulesheet.PRuleset findRuleset();

    com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeSection findScopeSection();

    int getCellEditorType(int p0, int p1, int p2);

    String getCellValue(int p0, int p1, int p2);

    int getColumnCountDisplayed(int p0);

    java.util.List getListCellItems(int p0, int p1, int p2);

    String getOperatorDropExpression(com.corticon.rulesemf.operationsmodel.OperatorNode p0);

    int getRowCountDisplayed(int p0);

    String getRuleIdForColumn(int p0, boolean p1);

    String getScopeDropExpression(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0);

    String getScopeNodeAliasName(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeAlias p0);

    org.eclipse.emf.common.util.EList getScopeNodeChildren(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0, boolean p1);

    int getScopeNodeIcon(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0);

    String getScopeNodeText(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0);

    String getToolTip(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0);

    String getToolTip(int p0, int p1, int p2);

    String getVocabularyDropExpression(java.util.List p0);

    Object getVocabularyModelAPI();

    boolean hasErrors(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0, boolean p1);

    boolean hasWarnings(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0, boolean p1);

    void insertActionRows(int p0, int p1);

    void insertConditionRows(int p0, int p1);

    void insertFilterRows(int p0, int p1);

    void insertRuleColumns(int p0, int p1);

    void insertRuleStatementRows(int p0, int p1);

    boolean isAllowedDropScope(com.corticon.eclipse.studio.vocabulary.core.IElement p0, com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p1);

    boolean isAmbiguityFilterOn();

    boolean isCellDisabled(int p0, int p1, int p2);

    boolean isCellEditable(int p0, int p1, int p2);

    boolean isCellEmpty(int p0, int p1, int p2);

    boolean isCellRuleStatementHighlighted(int p0, int p1, int p2);

    boolean isCellValid(int p0, int p1, int p2);

    boolean isEnabledCheckForLogicalLoops(com.corticon.eclipse.core.util.Selection p0);

    boolean isEnabledCopy(com.corticon.eclipse.core.util.Selection p0);

    boolean isEnabledCut(com.corticon.eclipse.core.util.Selection p0);

    boolean isEnabledDelete(com.corticon.eclipse.core.util.Selection p0);

    boolean isEnabledPaste(com.corticon.eclipse.core.util.Selection p0);

    boolean isEnabledRenumberRules(com.corticon.eclipse.core.util.Selection p0);

    boolean isFilterMinimum(int p0);

    boolean isFilterPrecondition(int p0);

    boolean isProcessAllLogicalLoops();

    boolean isProcessMultiRuleLogicalLoops();

    boolean isRuleColumnAddedByCompletenessCheck(int p0);

    boolean isRuleColumnAmbiguous(int p0);

    boolean isRuleMatrix(int p0);

    boolean isScopeNodeExpanded(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0);

    boolean isScopeNodeFilterDisabled(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeFilter p0);

    boolean isScopeNodeInherited(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0);

    java.util.Collection paste(com.corticon.eclipse.core.util.Selection p0);

    boolean remapResource(org.eclipse.emf.common.util.URI p0, org.eclipse.emf.common.util.URI p1);

    void removeScopeNode(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0);

    void renumberRules(com.corticon.eclipse.core.util.Selection p0);

    void setAmbiguityFilter(boolean p0);

    void setCellValue(int p0, int p1, int p2, Object p3);

    boolean setFilterMinimum(int p0, boolean p1);

    boolean setFilterPrecondition(int p0, boolean p1);

    void setLocale(java.util.Locale p0);

    void setProcessAllLogicalLoops(boolean p0);

    void setProcessMultiRuleLogicalLoops(boolean p0);

    void setScopeNodeAliasName(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeAlias p0, String p1);

    void setScopeNodeExpanded(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0, boolean p1);

    void setSelection(com.corticon.eclipse.core.util.MatrixSelection p0);

    boolean setVocabulary(Object p0);

    com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode findScopeAlias(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0, String p1, com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p2);

    String getScopeNodeName(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0);

    com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode getScopeNodeParent(com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode p0);
    int getColumnCountActual(int p0);
    int getRowCountActual(int p0);
}
