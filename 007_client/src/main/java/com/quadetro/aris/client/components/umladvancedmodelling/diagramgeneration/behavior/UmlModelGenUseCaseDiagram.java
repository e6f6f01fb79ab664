/*
 * Use case diagram generator that adds nothing to UmlModelGenSimpleDiagram and only passes the
 * designer component and generation action on to its constructor.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior;

import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlDiagramGenerationAction;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;

public class UmlModelGenUseCaseDiagram extends UmlModelGenSimpleDiagram  
{

	public UmlModelGenUseCaseDiagram(UmlDesignerComponent umlDesignerComponent, UmlDiagramGenerationAction diagramGenerationAction)
	{
		super (umlDesignerComponent, diagramGenerationAction);
	}
}
