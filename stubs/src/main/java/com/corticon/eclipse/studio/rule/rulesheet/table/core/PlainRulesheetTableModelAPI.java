/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: no rule engine, no analysis; this table model only stores the rows of the
 * rulesheet's sections, its rule columns and the cell values it is given, and its vocabulary (a
 * reference to the vocabulary's package), in the primary resource (an annotation saved and loaded
 * with the file). Only the members the project calls.
 */
package com.corticon.eclipse.studio.rule.rulesheet.table.core;

/**
 * What RulesheetTableModelAPIFactory.getInstance() hands out. Matrices as the designer's tables name
 * them: 1 conditions and 2 their rule cells, 3 actions and 4 their rule cells, 9 overrides, 5 rule
 * statements, 8 filters. A cell is kept under "matrix.column.row".
 */
class PlainRulesheetTableModelAPI extends com.corticon.eclipse.core.PlainModelAPI implements IRulesheetTableModelAPI
{
    private static final String SOURCE = "rulesheet";

    private final ScopeSection m_scope = new ScopeSection();

    /** The sheet's annotation in the primary resource, made when create is true and none is there. */
    private org.eclipse.emf.common.util.EMap<String, String> sheet(boolean create)
    {
        org.eclipse.emf.ecore.resource.Resource resource = getPrimaryResource();
        if (resource == null)
        {
            return null;
        }
        for (Object content : resource.getContents())
        {
            if (content instanceof org.eclipse.emf.ecore.EAnnotation && SOURCE.equals(((org.eclipse.emf.ecore.EAnnotation) content).getSource()))
            {
                return ((org.eclipse.emf.ecore.EAnnotation) content).getDetails();
            }
        }
        if (!create)
        {
            return null;
        }
        org.eclipse.emf.ecore.EAnnotation annotation = org.eclipse.emf.ecore.EcoreFactory.eINSTANCE.createEAnnotation();
        annotation.setSource(SOURCE);
        resource.getContents().add(annotation);
        return annotation.getDetails();
    }

    private int count(String key)
    {
        org.eclipse.emf.common.util.EMap<String, String> sheet = sheet(false);
        return sheet == null || sheet.get(key) == null ? 0 : Integer.parseInt(sheet.get(key));
    }

    /** The row count a matrix shares with its section. */
    private static String rowsKey(int matrix)
    {
        switch (matrix)
        {
            case 1: case 2: return "rows.condition";
            case 3: case 4: return "rows.action";
            case 5: return "rows.rulestatement";
            case 8: return "rows.filter";
            default: return "rows." + matrix;
        }
    }

    private static boolean isRuleColumnMatrix(int matrix)
    {
        return matrix == 2 || matrix == 4 || matrix == 9;
    }

    /** Inserts (count > 0) or deletes (count < 0) rows or columns at index, moving the cells after them. */
    private void move(java.util.List<Integer> matrices, boolean columns, int index, int count, String countKey)
    {
        org.eclipse.emf.common.util.EMap<String, String> sheet = sheet(true);
        java.util.Map<String, String> moved = new java.util.LinkedHashMap<String, String>();
        for (java.util.Map.Entry<String, String> cell : new java.util.ArrayList<java.util.Map.Entry<String, String>>(sheet))
        {
            String[] key = cell.getKey().split("\\.");
            if (key.length != 3 || !matrices.contains(Integer.valueOf(key[0])))
            {
                continue;
            }
            int position = Integer.parseInt(columns ? key[1] : key[2]);
            if (position >= index)
            {
                sheet.removeKey(cell.getKey());
                if (count > 0 || position >= index - count)
                {
                    position += count;
                    moved.put(key[0] + "." + (columns ? position + "." + key[2] : key[1] + "." + position), cell.getValue());
                }
            }
        }
        sheet.putAll(moved);
        sheet.put(countKey, String.valueOf(Math.max(0, count(countKey) + count)));
    }

    private void addRows(int matrix, int index, int count)
    {
        // the conditions' and actions' rows run on through their rule cells (matrices 2 and 4)
        move(matrix == 1 || matrix == 3 ? java.util.Arrays.asList(matrix, matrix + 1) : java.util.Arrays.asList(matrix), false, index, count, rowsKey(matrix));
    }

    private void addRuleColumns(int index, int count)
    {
        move(java.util.Arrays.asList(2, 4, 9), true, index, count, "columns.rule");
    }

    public void addActionRowsToEnd()
    {
        addRows(3, count(rowsKey(3)), 1);
    }

    public void addConditionRowsToEnd()
    {
        addRows(1, count(rowsKey(1)), 1);
    }

    public void addFilterRowsToEnd()
    {
        addRows(8, count(rowsKey(8)), 1);
    }

    public void addRuleColumnsToEnd()
    {
        addRuleColumns(count("columns.rule"), 1);
    }

    public void addRuleStatementRowsToEnd()
    {
        addRows(5, count(rowsKey(5)), 1);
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
        setPrimaryResource(state().getResourceSet().createResource(p0));
        sheet(true);
    }

    public void cut(com.corticon.eclipse.core.util.Selection p0)
    {
    }

    public void delete(com.corticon.eclipse.core.util.Selection p0)
    {
    }

    public void deleteActionRows(int p0, int p1)
    {
        addRows(3, p0, -p1);
    }

    public void deleteColumns(int p0, int p1, int p2)
    {
        if (isRuleColumnMatrix(p0))
        {
            addRuleColumns(p1, -p2);
        }
    }

    public void deleteConditionRows(int p0, int p1)
    {
        addRows(1, p0, -p1);
    }

    public void deleteFilterRows(int p0, int p1)
    {
        addRows(8, p0, -p1);
    }

    public void deleteRuleStatementRows(int p0, int p1)
    {
        addRows(5, p0, -p1);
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
        return getPrimaryResource() == null ? null : new ActionSection(rowsKey(3));
    }

    public com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ConditionSection findConditionSection()
    {
        return getPrimaryResource() == null ? null : new ConditionSection(rowsKey(1));
    }

    public com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.FilterSection findFilterSection()
    {
        return getPrimaryResource() == null ? null : new FilterSection(rowsKey(8));
    }

    public com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.RuleStatementSection findRuleStatementSection()
    {
        return getPrimaryResource() == null ? null : new RuleStatementSection();
    }

    /** The sheet's ruleset: its vocabulary as setVocabulary keeps it; null while the sheet holds nothing. */
    public com.corticon.rulesemf.canonicalrulemodel.rulesheet.PRuleset findRuleset()
    {
        org.eclipse.emf.ecore.EAnnotation sheet = annotation(SOURCE, false);
        if (sheet == null)
        {
            return null;
        }
        com.corticon.eclipse.core.PlainElement kept = com.corticon.eclipse.core.PlainElement.of(sheet);
        return (com.corticon.rulesemf.canonicalrulemodel.rulesheet.PRuleset) (kept != null ? kept : new Ruleset().keep(sheet));
    }

    private static class Ruleset extends com.corticon.eclipse.core.PlainElement implements com.corticon.rulesemf.canonicalrulemodel.rulesheet.PRuleset
    {
        public org.eclipse.emf.ecore.EPackage getVocabulary()
        {
            return data().getReferences().isEmpty() ? null : (org.eclipse.emf.ecore.EPackage) data().getReferences().get(0);
        }

        public com.corticon.rulesemf.canonicalrulemodel.ruleflow.RuleActivity getInvokes()
        {
            return null;
        }

        public String getName()
        {
            return get("name");
        }

        public void setName(String name)
        {
            set("name", name);
        }

        public boolean isEnabled()
        {
            return true;
        }

        public void setEnabled(boolean enabled)
        {
        }
    }

    /** The scope holds no vocabulary entities: a root without children. */
    public com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeSection findScopeSection()
    {
        return getPrimaryResource() == null ? null : m_scope;
    }

    public int getCellEditorType(int p0, int p1, int p2)
    {
        return 0;
    }

    public String getCellValue(int p0, int p1, int p2)
    {
        org.eclipse.emf.common.util.EMap<String, String> sheet = sheet(false);
        return sheet == null ? null : sheet.get(p0 + "." + p1 + "." + p2);
    }

    public int getColumnCountDisplayed(int p0)
    {
        return getColumnCountActual(p0);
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
        return getRowCountActual(p0);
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
        addRows(3, p0, p1);
    }

    public void insertConditionRows(int p0, int p1)
    {
        addRows(1, p0, p1);
    }

    public void insertFilterRows(int p0, int p1)
    {
        addRows(8, p0, p1);
    }

    public void insertRuleColumns(int p0, int p1)
    {
        addRuleColumns(p0, p1);
    }

    public void insertRuleStatementRows(int p0, int p1)
    {
        addRows(5, p0, p1);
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
        return getCellValue(p0, p1, p2) == null;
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
        String key = p0 + "." + p1 + "." + p2;
        if (p3 == null || "".equals(p3.toString()))
        {
            sheet(true).removeKey(key);
        }
        else
        {
            sheet(true).put(key, p3.toString());
        }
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

    /** The vocabulary (its package) is kept as the sheet's reference, saved and loaded with the file. */
    public boolean setVocabulary(Object p0)
    {
        if (!(p0 instanceof com.corticon.eclipse.studio.vocabulary.core.IDomain) || getPrimaryResource() == null)
        {
            return false;
        }
        org.eclipse.emf.ecore.EAnnotation sheet = annotation(SOURCE, true);
        sheet.getReferences().clear();
        sheet.getReferences().add(((com.corticon.eclipse.studio.vocabulary.core.IDomain) p0).getEPackage());
        return true;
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

    /** The conditions' and actions' tables show an identifier, an expression and a value column, a filter its expression. */
    public int getColumnCountActual(int p0)
    {
        if (isRuleColumnMatrix(p0))
        {
            return count("columns.rule");
        }
        return p0 == 1 || p0 == 3 ? 3 : p0 == 8 ? 1 : 0;
    }

    public int getRowCountActual(int p0)
    {
        return count(rowsKey(p0));
    }

    /** A section's row count as the sheet holds it now. */
    private class Section extends org.eclipse.emf.ecore.impl.MinimalEObjectImpl.Container
    {
        private final String m_rowsKey;

        Section(String rowsKey)
        {
            m_rowsKey = rowsKey;
        }

        public int getRowCount()
        {
            return count(m_rowsKey);
        }
    }

    private class ConditionSection extends Section implements com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ConditionSection
    {
        ConditionSection(String rowsKey)
        {
            super(rowsKey);
        }
    }

    private class ActionSection extends Section implements com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ActionSection
    {
        ActionSection(String rowsKey)
        {
            super(rowsKey);
        }
    }

    /** No widths are stored: each column keeps a table column's default width. */
    private static class RuleStatementSection extends org.eclipse.emf.ecore.impl.MinimalEObjectImpl.Container implements com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.RuleStatementSection
    {
        private static final int WIDTH = new javax.swing.table.TableColumn().getPreferredWidth();

        public int getColumnWidthAlias()
        {
            return WIDTH;
        }

        public int getColumnWidthCategory()
        {
            return WIDTH;
        }

        public int getColumnWidthComments()
        {
            return WIDTH;
        }

        public int getColumnWidthID()
        {
            return WIDTH;
        }

        public int getColumnWidthPostSeverity()
        {
            return WIDTH;
        }

        public int getColumnWidthReference()
        {
            return WIDTH;
        }

        public int getColumnWidthRuleLink()
        {
            return WIDTH;
        }

        public int getColumnWidthRuleName()
        {
            return WIDTH;
        }

        public int getColumnWidthSourceLink()
        {
            return WIDTH;
        }

        public int getColumnWidthSourceName()
        {
            return WIDTH;
        }

        public int getColumnWidthText()
        {
            return WIDTH;
        }
    }

    private static class ScopeNode extends org.eclipse.emf.ecore.impl.MinimalEObjectImpl.Container implements com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode
    {
        public java.util.List getChildren()
        {
            return java.util.Collections.EMPTY_LIST;
        }

        public boolean isExpanded()
        {
            return false;
        }
    }

    private static class ScopeSection extends org.eclipse.emf.ecore.impl.MinimalEObjectImpl.Container implements com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeSection
    {
        private final ScopeNode m_root = new ScopeNode();

        public com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode getRootNode()
        {
            return m_root;
        }
    }

    private class FilterSection extends Section implements com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.FilterSection
    {
        FilterSection(String rowsKey)
        {
            super(rowsKey);
        }
    }
}
