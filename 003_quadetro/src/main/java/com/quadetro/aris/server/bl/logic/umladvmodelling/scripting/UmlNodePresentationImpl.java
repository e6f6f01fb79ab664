/*
 * Presentation wrapper for any diagram element that is not an edge; it always reports itself as a
 * node.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlNodePresentation;

public class UmlNodePresentationImpl extends UmlPresentationImpl implements IUmlNodePresentation
{
    public UmlNodePresentationImpl(IUmlDiagramElement nodePresentationElement, UmlDiagramImpl diagram)
    {
        super(nodePresentationElement,  diagram);
        // Guards the split made in UmlPresentationImpl.createPresentation. Edge elements belong in
        // UmlEdgePresentationImpl, so a node wrapper around one is flagged by this debug
        // assertion.
        ADebug.Assert(! (nodePresentationElement instanceof IUmlEdgePresentationElement));
    }

    public boolean isNode()
    {
        return true;
    }

    public boolean isEdge()
    {
        return false;
    }
}
