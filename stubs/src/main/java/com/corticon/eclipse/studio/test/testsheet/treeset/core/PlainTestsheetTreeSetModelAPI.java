/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: no rule engine, so running a rule test gives no outputs. The test sheet's trees are
 * kept in the rule test's test sheets (see PlainRuletestTabFolderModelAPI): an entity dropped into a
 * tree with its attributes, each referring to the vocabulary's class or attribute and shown by its
 * name. Values, associations, messages and the validation of results are not kept. Only the members
 * the project calls.
 */
package com.corticon.eclipse.studio.test.testsheet.treeset.core;

/** What TestsheetTreeSetModelAPIFactory.getInstance() hands out. */
class PlainTestsheetTreeSetModelAPI extends com.corticon.eclipse.core.PlainModelAPI implements ITestsheetTreeSetModelAPI
{
    private com.corticon.eclipse.studio.test.ruletest.tabfolder.core.IRuletestTabFolderModelAPI m_ruletest;

    /** The test node of an annotation of a test sheet's tree; null for null. */
    private static com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode node(org.eclipse.emf.ecore.EObject data)
    {
        com.corticon.eclipse.core.PlainElement node = com.corticon.eclipse.core.PlainElement.of(data);
        if (node == null && data != null)
        {
            String source = ((org.eclipse.emf.ecore.EAnnotation) data).getSource();
            node = ("entity".equals(source) ? new Entity() : "attribute".equals(source) ? new Attribute() : new Node()).keep((org.eclipse.emf.ecore.EAnnotation) data);
        }
        return (com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode) node;
    }

    /** A new node referring to the vocabulary's element among the parent's contents. */
    private static org.eclipse.emf.ecore.EAnnotation add(org.eclipse.emf.ecore.EAnnotation parent, String source, com.corticon.eclipse.studio.vocabulary.core.IElement element)
    {
        org.eclipse.emf.ecore.EAnnotation added = com.corticon.eclipse.core.PlainElement.add(parent, source);
        added.getReferences().add(element.getNamedElement());
        return added;
    }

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
        org.eclipse.emf.ecore.EAnnotation entity = add(((com.corticon.eclipse.core.PlainElement) findTestRoot(p0)).data(), "entity", p1);
        for (com.corticon.eclipse.studio.vocabulary.core.IAttribute attribute : p1.getAllAttributes())
        {
            add(entity, "attribute", attribute);
        }
        return (com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestEntity) node(entity);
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
        return findTestRoot(m_ruletest == null ? 0 : m_ruletest.getSelectedTestsheetIndex(), p0);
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
        return p0.getChildren();
    }

    public int getTestNodeIcon(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return 0;
    }

    public String getTestNodeName(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        java.util.List references = ((com.corticon.eclipse.core.PlainElement) p0).data().getReferences();
        return references.isEmpty() ? null : ((org.eclipse.emf.ecore.ENamedElement) references.get(0)).getName();
    }

    public com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode getTestNodeParent(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return p0.getParent();
    }

    public String getTestNodeText(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return getTestNodeName(p0);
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
        return p1 instanceof com.corticon.eclipse.studio.vocabulary.core.IEntity && p2 == null;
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
        return p0.isExpanded();
    }

    public boolean isNodeLinkToPreviousOverride(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return false;
    }

    public boolean isNodePassed(com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode p0)
    {
        return true;
    }

    public java.util.Collection paste(com.corticon.eclipse.core.util.TreeviewSelection p0)
    {
        return new java.util.ArrayList();
    }

    public void setAPIState(com.corticon.eclipse.studio.test.ruletest.tabfolder.core.IRuletestTabFolderModelAPI p0)
    {
        m_ruletest = p0;
        setModelAPIState(p0.getModelAPIState());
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
        ((com.corticon.eclipse.core.PlainElement) p0).set("expanded", p1);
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
        org.eclipse.emf.ecore.EAnnotation ruletest = annotation("ruletest", false);
        if (ruletest == null || p0 >= ruletest.getContents().size())
        {
            return null;
        }
        return node(((org.eclipse.emf.ecore.EAnnotation) ruletest.getContents().get(p0)).getContents().get(p1 - 1));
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

    /** A tree's root, or an entity or attribute in it. */
    private static class Node extends com.corticon.eclipse.core.PlainElement implements com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode
    {
        public org.eclipse.emf.common.util.EList getChildren()
        {
            org.eclipse.emf.common.util.EList children = new org.eclipse.emf.common.util.BasicEList();
            for (org.eclipse.emf.ecore.EObject child : data().getContents())
            {
                children.add(node(child));
            }
            return children;
        }

        /** A tree's root has none. */
        public com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode getParent()
        {
            return "tree".equals(data().getSource()) ? null : node(data().eContainer());
        }

        public int getNodeID()
        {
            return 0;
        }

        public boolean isExpanded()
        {
            return !"false".equals(get("expanded"));
        }

        public boolean isNewOrModified()
        {
            return false;
        }
    }

    private static class Entity extends Node implements com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestEntity
    {
    }

    private static class Attribute extends Node implements com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAttribute
    {
        public String getValue()
        {
            return null;
        }
    }
}
