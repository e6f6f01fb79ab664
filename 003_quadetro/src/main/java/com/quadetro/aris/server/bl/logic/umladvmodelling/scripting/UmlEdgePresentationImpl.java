/*
 * Presentation wrapper for an edge element. It always reports itself as an edge and never as a
 * node, and it hands back the stored diagram element typed as an edge.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlEdgePresentation;

public class UmlEdgePresentationImpl extends UmlPresentationImpl implements IUmlEdgePresentation
{
    public UmlEdgePresentationImpl(IUmlEdgePresentationElement edgePresentationElement, UmlDiagramImpl diagram)
    {
        super(edgePresentationElement,  diagram);
    }

    public IUmlEdgePresentationElement getEdgePresentationElement()
    {
        // The cast holds because the only constructor accepts nothing but an edge presentation
        // element.
        return (IUmlEdgePresentationElement) getDiagramElement();
    }

    public boolean isNode()
    {
        return false;
    }

    public boolean isEdge()
    {
        return true;
    }
}
