/*
 * Holds eight shared DiagramType constants, one per UML diagram kind, each created once when the
 * interface initializes.
 */
package com.quadetro.aris.common.uml.scripting;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(alias = "DiagramTypes", toclocation = TOCLocation.CONSTANTS)
public interface DiagramTypes
{
    /**
     * DiagramType declares no equals, so compare these constants by reference or by getTypeName;
     * the quoted name string, not the field name, is what toString returns.
     */
    public static final DiagramType UML_DIAGRAM_CLASS_DIAGRAM = new DiagramType("ClassDiagram");
    public static final DiagramType UML_DIAGRAM_USECASE_DIAGRAM = new DiagramType("UseCaseDiagram");
    public static final DiagramType UML_DIAGRAM_COMPONENT_DIAGRAM = new DiagramType("ComponentDiagram");
    public static final DiagramType UML_DIAGRAM_DEPLOYMENT_DIAGRAM = new DiagramType("DeploymentDiagram");
    public static final DiagramType UML_DIAGRAM_STATECHART_DIAGRAM = new DiagramType("StateChartDiagram");
    public static final DiagramType UML_DIAGRAM_ACTIVITY_DIAGRAM = new DiagramType("ActivityDiagram");
    public static final DiagramType UML_DIAGRAM_COLLABORATION_DIAGRAM = new DiagramType("CollaborationDiagram");
    public static final DiagramType UML_DIAGRAM_SEQUENCE_DIAGRAM = new DiagramType("SequenceDiagram");
}
