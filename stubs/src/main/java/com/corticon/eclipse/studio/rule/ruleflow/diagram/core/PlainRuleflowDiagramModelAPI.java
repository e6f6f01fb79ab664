/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.rule.ruleflow.diagram.core;

/** What RuleflowDiagramModelAPIFactory.getInstance() hands out. */
class PlainRuleflowDiagramModelAPI extends com.corticon.eclipse.core.PlainModelAPI implements IRuleflowDiagramModelAPI
{
    public com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape addActivityShape(Object p0, com.corticon.eclipse.core.util.Coordinates p1)
    {
        return null;
    }

    public com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape addActivityShape(org.eclipse.emf.common.util.URI p0, com.corticon.eclipse.core.util.Coordinates p1)
    {
        return null;
    }

    public void addAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, String p1, String p2)
    {
    }

    public void addAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram p0, String p1, String p2)
    {
    }

    public com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge addFlowEdge(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p1)
    {
        return null;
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
    }

    public void cut(com.corticon.eclipse.core.util.DiagramSelection p0)
    {
    }

    public void deleteAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, String p1)
    {
    }

    public void deleteAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram p0, String p1)
    {
    }

    public void deleteAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge p0, String p1)
    {
    }

    public com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram findFlowDiagram()
    {
        return null;
    }

    public Object findFlowShapeByGUID(Object p0)
    {
        return null;
    }

    public com.corticon.rulesemf.canonicalrulemodel.ruleflow.Ruleflow findRuleflow()
    {
        return null;
    }

    public String getAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, String p1)
    {
        return null;
    }

    public String getAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram p0, String p1)
    {
        return null;
    }

    public String getAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0, String p1)
    {
        return null;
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
        return false;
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
        return false;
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
    }

    public void setAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram p0, String p1, String p2)
    {
    }

    public void setAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge p0, String p1, String p2)
    {
    }

    public void setAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0, String p1, String p2)
    {
    }

    public void setCoordinates(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, com.corticon.eclipse.core.util.Coordinates p1)
    {
    }

    public void setCoordinates(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0, com.corticon.eclipse.core.util.Coordinates p1)
    {
    }

    public void setDimensions(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, com.corticon.eclipse.core.util.Dimensions p1)
    {
    }

    public void setDimensions(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0, com.corticon.eclipse.core.util.Dimensions p1)
    {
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

    public void setLocale(java.util.Locale p0)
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
        return false;
    }

    public boolean setVocabulary(com.corticon.eclipse.studio.vocabulary.core.IDomain p0)
    {
        return false;
    }

    public void setWorkDocumentEntity(Object p0)
    {
    }

    public com.corticon.rulesemf.assetmodel.RuleflowAsset findRuleflowAsset()
    {
        return null;
    }

    public com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI getRulesheetTableModelAPI(com.corticon.rulesemf.canonicalrulemodel.rulesheet.PRuleset p0)
    {
        return null;
    }

    public boolean hasErrors()
    {
        return false;
    }

}
