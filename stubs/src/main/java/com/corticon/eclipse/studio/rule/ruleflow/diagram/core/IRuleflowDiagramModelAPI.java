/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.rule.ruleflow.diagram.core;

public interface IRuleflowDiagramModelAPI extends com.corticon.eclipse.studio.rule.ruleflow.core.IRuleflowModelAPI
{
    com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape addActivityShape(Object p0, com.corticon.eclipse.core.util.Coordinates p1);

    com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape addActivityShape(org.eclipse.emf.common.util.URI p0, com.corticon.eclipse.core.util.Coordinates p1);

    void addAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, String p1, String p2);

    void addAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram p0, String p1, String p2);

    void addAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge p0, String p1, String p2);

    com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge addFlowEdge(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p1);

    com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape addSubflow(com.corticon.eclipse.core.util.Coordinates p0);

    void copy(com.corticon.eclipse.core.util.DiagramSelection p0);

    void createRuleflow(org.eclipse.emf.common.util.URI p0);

    void cut(com.corticon.eclipse.core.util.DiagramSelection p0);

    void deleteAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, String p1);

    void deleteAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram p0, String p1);

    void deleteAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge p0, String p1);

    com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram findFlowDiagram();

    Object findFlowShapeByGUID(Object p0);

    com.corticon.rulesemf.canonicalrulemodel.ruleflow.Ruleflow findRuleflow();

    String getAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, String p1);

    String getAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram p0, String p1);

    String getAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge p0, String p1);

    String getAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0, String p1);

    java.util.List getAnnotations(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, String p1);

    com.corticon.eclipse.core.util.Coordinates getCoordinates(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0);

    com.corticon.eclipse.core.util.Dimensions getDimensions(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0);

    java.util.Date getEffectiveDateStart();

    java.util.Date getExpirationDate();

    java.util.List<String> getListEntityNames();

    int getMajorVersion();

    int getMinorVersion();

    String getRuleflowDescription();

    java.util.Collection getShapes(com.corticon.rulesemf.canonicalrulemodel.ruleflow.Subflow p0);

    String getToolTip(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0);

    String getToolTip(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0);

    Object getTotalNumberOfRules();

    String getVersionLabel();

    String getWorkDocumentEntityName();

    boolean hasErrors(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0);

    boolean hasWarnings(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0);

    boolean isEnabled(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0);

    boolean isEnabledCopy(com.corticon.eclipse.core.util.DiagramSelection p0);

    boolean isEnabledCut(com.corticon.eclipse.core.util.DiagramSelection p0);

    boolean isEnabledDelete(com.corticon.eclipse.core.util.DiagramSelection p0);

    boolean isEnabledPaste(com.corticon.eclipse.core.util.DiagramSelection p0);

    boolean isIterative(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0);

    boolean isRulesheet(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0);

    boolean isSubflow(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0);

    boolean isValid();

    boolean isValidConnection(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p1);

    void moveNode(com.corticon.rulesemf.canonicalrulemodel.ruleflow.Flow p0, com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p1, com.corticon.eclipse.core.util.Coordinates p2);

    java.util.Collection paste(com.corticon.eclipse.core.util.DiagramSelection p0);

    void removeFlowEdge(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge p0);

    void removeFlowShape(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0);

    void saveAll();

    void setAPIState(com.corticon.eclipse.studio.rule.ruleflow.core.IRuleflowModelAPI p0);

    void setAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram p0, String p1, String p2);

    void setAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge p0, String p1, String p2);

    void setAnnotation(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0, String p1, String p2);

    void setCoordinates(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, com.corticon.eclipse.core.util.Coordinates p1);

    void setCoordinates(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0, com.corticon.eclipse.core.util.Coordinates p1);

    void setDimensions(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, com.corticon.eclipse.core.util.Dimensions p1);

    void setDimensions(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape p0, com.corticon.eclipse.core.util.Dimensions p1);

    void setEffectiveDateStart(java.util.Date p0);

    void setEnabled(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, boolean p1);

    void setExpirationDate(java.util.Date p0);

    void setIterative(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, boolean p1);

    void setLocale(java.util.Locale p0);

    void setRuleflowDescription(String p0);

    void setRulesheetURI(com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape p0, org.eclipse.emf.common.util.URI p1);

    void setVersionLabel(String p0);

    boolean setVocabulary(Object p0);

    void setWorkDocumentEntity(Object p0);

}
