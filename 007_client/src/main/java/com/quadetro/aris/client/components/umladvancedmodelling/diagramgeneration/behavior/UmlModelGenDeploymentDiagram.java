/*
 * Generates deployment diagrams using only inherited behaviour; the constructor just passes the
 * designer component and action to the superclass.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior;

import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlDiagramGenerationAction;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;

public class UmlModelGenDeploymentDiagram extends UmlModelGenSimpleDiagram
{
    public UmlModelGenDeploymentDiagram(UmlDesignerComponent diagramDesignerComponent, UmlDiagramGenerationAction action)
    {
        super(diagramDesignerComponent, action);
    }

}
