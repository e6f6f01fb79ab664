/*
 * Shared DiagramType instances, one per diagram kind, for passing to IUmlScripting.createDiagram
 * and for checking what getDiagramType returns.
 */
package com.quadetro.aris.common.uml.scripting;

public interface DiagramTypes {

  // basic diagram types
  public static final DiagramType UML_DIAGRAM_CLASS_DIAGRAM = new DiagramType("ClassDiagram");
  /**
   * DiagramType defines no equals, so equality is identity, and its package-private constructor
   * keeps outside callers from making new instances; use these constants.
   */
  public static final DiagramType UML_DIAGRAM_USECASE_DIAGRAM = new DiagramType("UseCaseDiagram");
  public static final DiagramType UML_DIAGRAM_COMPONENT_DIAGRAM = new DiagramType("ComponentDiagram");
  public static final DiagramType UML_DIAGRAM_DEPLOYMENT_DIAGRAM = new DiagramType("DeploymentDiagram");
  public static final DiagramType UML_DIAGRAM_STATECHART_DIAGRAM = new DiagramType("StateChartDiagram");
  public static final DiagramType UML_DIAGRAM_ACTIVITY_DIAGRAM = new DiagramType("ActivityDiagram");
  public static final DiagramType UML_DIAGRAM_COLLABORATION_DIAGRAM = new DiagramType("CollaborationDiagram");
  public static final DiagramType UML_DIAGRAM_SEQUENCE_DIAGRAM = new DiagramType("SequenceDiagram");

}
