/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: no rule engine. The rule flow's diagram keeps the activity shapes placed on the flow
 * and the edges between them in the flow its rule flow model keeps (see PlainRuleflowModelAPI). Only
 * the members the project calls.
 */
package com.corticon.eclipse.studio.rule.ruleflow.diagram.core;

/** What RuleflowDiagramModelAPIFactory.getInstance() hands out. */
class PlainRuleflowDiagramModelAPI extends com.corticon.eclipse.studio.rule.ruleflow.core.PlainRuleflowModelAPI implements IRuleflowDiagramModelAPI
{
    public com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape addActivityShape(Object p0, com.corticon.eclipse.core.util.Coordinates p1)
    {
        return addActivityShape(p0 instanceof org.eclipse.emf.common.util.URI ? (org.eclipse.emf.common.util.URI) p0 : null, p1);
    }

    public com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape addActivityShape(org.eclipse.emf.common.util.URI p0, com.corticon.eclipse.core.util.Coordinates p1)
    {
        Shape shape = (Shape) element(com.corticon.eclipse.core.PlainElement.add(flow(), SHAPE));
        shape.set("guid", org.eclipse.emf.ecore.util.EcoreUtil.generateUUID());
        if (p0 != null)
        {
            shape.set("rulesheet", p0);
        }
        setCoordinates(shape, p1);
        return shape;
    }

    public void addAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, String p1, String p2)
    {
    }

    public void addAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram p0, String p1, String p2)
    {
        annotations(p0).put(p1, p2);
    }

    public com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge addFlowEdge(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p1)
    {
        org.eclipse.emf.ecore.EAnnotation edge = com.corticon.eclipse.core.PlainElement.add(flow(), EDGE);
        edge.getReferences().add(((Shape) p0).data());
        edge.getReferences().add(((Shape) p1).data());
        return (com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge) element(edge);
    }

    public com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape addSubflow(com.corticon.eclipse.core.util.Coordinates p0)
    {
        return null;
    }

    public void copy(com.corticon.eclipse.core.util.DiagramSelection p0)
    {
    }

    public void createRuleflow(org.eclipse.emf.common.util.URI p0)
    {
        setPrimaryResource(state().getResourceSet().createResource(p0));
        annotation(FLOW, true);
    }

    public void cut(com.corticon.eclipse.core.util.DiagramSelection p0)
    {
    }

    public void deleteAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, String p1)
    {
    }

    public void deleteAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram p0, String p1)
    {
        annotations(p0).removeKey(p1);
    }

    public void deleteAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge p0, String p1)
    {
    }

    public com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram findFlowDiagram()
    {
        return (com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram) element(flow());
    }

    public Object findFlowShapeByGUID(Object p0)
    {
        return null;
    }

    public String getAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, String p1)
    {
        return null;
    }

    public String getAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram p0, String p1)
    {
        return annotations(p0).get(p1);
    }

    public String getAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0, String p1)
    {
        return annotations(p0).get(p1);
    }

    public java.util.List getAnnotations(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, String p1)
    {
        return new java.util.ArrayList();
    }

    public com.corticon.eclipse.core.util.Coordinates getCoordinates(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0)
    {
        return null;
    }

    public com.corticon.eclipse.core.util.Dimensions getDimensions(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0)
    {
        return null;
    }

    public java.util.Date getEffectiveDateStart()
    {
        return null;
    }

    public java.util.Date getExpirationDate()
    {
        return null;
    }

    public java.util.List<String> getListEntityNames()
    {
        return new java.util.ArrayList();
    }

    public int getMajorVersion()
    {
        return 0;
    }

    public int getMinorVersion()
    {
        return 0;
    }

    public String getRuleflowDescription()
    {
        return null;
    }

    public java.util.Collection getShapes(com.corticon.rulesemf.canonicalrulemodel.ruleflow.Subflow p0)
    {
        return new java.util.ArrayList();
    }

    public String getToolTip(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0)
    {
        return null;
    }

    public String getToolTip(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0)
    {
        return null;
    }

    public Object getTotalNumberOfRules()
    {
        return null;
    }

    public String getVersionLabel()
    {
        return null;
    }

    public String getWorkDocumentEntityName()
    {
        return null;
    }

    public boolean hasErrors(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0)
    {
        return false;
    }

    public boolean hasWarnings(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0)
    {
        return false;
    }

    public boolean isEnabled(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0)
    {
        return false;
    }

    public boolean isEnabledCopy(com.corticon.eclipse.core.util.DiagramSelection p0)
    {
        return false;
    }

    public boolean isEnabledCut(com.corticon.eclipse.core.util.DiagramSelection p0)
    {
        return false;
    }

    public boolean isEnabledDelete(com.corticon.eclipse.core.util.DiagramSelection p0)
    {
        return false;
    }

    public boolean isEnabledPaste(com.corticon.eclipse.core.util.DiagramSelection p0)
    {
        return false;
    }

    public boolean isIterative(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0)
    {
        return false;
    }

    public boolean isRulesheet(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0)
    {
        return p0 instanceof Shape;
    }

    public boolean isSubflow(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0)
    {
        return false;
    }

    public boolean isValid()
    {
        return false;
    }

    public boolean isValidConnection(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p1)
    {
        for (Object edge : findFlowDiagram().getFlowEdgeList())
        {
            if (((com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge) edge).getSourceShape() == p0
                && ((com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge) edge).getTargetShape() == p1)
            {
                return false;
            }
        }
        return p0 != p1;
    }

    public void moveNode(com.corticon.rulesemf.canonicalrulemodel.ruleflow.Flow p0, com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p1, com.corticon.eclipse.core.util.Coordinates p2)
    {
    }

    public java.util.Collection paste(com.corticon.eclipse.core.util.DiagramSelection p0)
    {
        return new java.util.ArrayList();
    }

    public void removeFlowEdge(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge p0)
    {
    }

    public void removeFlowShape(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0)
    {
    }

    public void saveAll()
    {
    }

    public void setAPIState(com.corticon.eclipse.studio.rule.ruleflow.core.IRuleflowModelAPI p0)
    {
        setModelAPIState(p0.getModelAPIState());
    }

    public void setAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram p0, String p1, String p2)
    {
        annotations(p0).put(p1, p2);
    }

    public void setAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0, String p1, String p2)
    {
        annotations(p0).put(p1, p2);
    }

    public void setCoordinates(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, com.corticon.eclipse.core.util.Coordinates p1)
    {
        p0.setX(p1.x);
        p0.setY(p1.y);
    }

    public void setCoordinates(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0, com.corticon.eclipse.core.util.Coordinates p1)
    {
        setCoordinates((com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape) p0, p1);
    }

    public void setDimensions(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, com.corticon.eclipse.core.util.Dimensions p1)
    {
        p0.setWidth(p1.width);
        ((Shape) p0).setHeight(p1.height);
    }

    public void setDimensions(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0, com.corticon.eclipse.core.util.Dimensions p1)
    {
        setDimensions((com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape) p0, p1);
    }

    public void setEffectiveDateStart(java.util.Date p0)
    {
    }

    public void setEnabled(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, boolean p1)
    {
    }

    public void setExpirationDate(java.util.Date p0)
    {
    }

    public void setIterative(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, boolean p1)
    {
    }

    public void setRuleflowDescription(String p0)
    {
    }

    public void setRulesheetURI(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, org.eclipse.emf.common.util.URI p1)
    {
    }

    public void setVersionLabel(String p0)
    {
    }

    public boolean setVocabulary(Object p0)
    {
        return p0 instanceof com.corticon.eclipse.studio.vocabulary.core.IDomain && setVocabulary((com.corticon.eclipse.studio.vocabulary.core.IDomain) p0);
    }

    public void setWorkDocumentEntity(Object p0)
    {
    }

}
