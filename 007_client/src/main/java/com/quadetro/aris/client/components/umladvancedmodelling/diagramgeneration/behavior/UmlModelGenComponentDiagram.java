/*
 * Generates component diagrams from exactly the elements handed in, adding nothing to them; all
 * other generation steps are inherited unchanged.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior;

import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlDiagramGenerationAction;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

import java.util.List;

public class UmlModelGenComponentDiagram extends UmlModelGenSimpleDiagram {

    public UmlModelGenComponentDiagram(UmlDesignerComponent diagramDesignerComponent, UmlDiagramGenerationAction action) {
        super(diagramDesignerComponent, action);
    }

    /**
     * Returns the same list object it receives, without copying or filtering it.
     */
    protected List getUmlModelElements(List listOfUmlElements) throws ServerException {
        return listOfUmlElements;
    }
}
