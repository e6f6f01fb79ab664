/*
 * Common base for the scripting wrappers of diagram elements, holding the element and its diagram
 * wrapper. createPresentation picks the subclass from the element's type. Equality and hashing
 * follow the wrapped element, so lists of presentations can be searched with indexOf and remove.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;

public abstract class UmlPresentationImpl implements IUmlPresentation
{
    private final IUmlDiagramElement diagramElement;
    private final UmlDiagramImpl diagram;

    protected UmlPresentationImpl(IUmlDiagramElement diagramElement, UmlDiagramImpl diagram)
    {
        // Both arguments are expected to be non-null. The hash and equality methods dereference
        // the element without a further check.
        ADebug.Assert(diagramElement != null);
        ADebug.Assert(diagram != null);
        this.diagramElement = diagramElement;
        this.diagram = diagram;
    }

    public static UmlPresentationImpl createPresentation(IUmlDiagramElement diagramElement, UmlDiagramImpl diagram)
    {
        // Edge elements get an edge wrapper, and every other element becomes a node wrapper.
        if (diagramElement instanceof IUmlEdgePresentationElement) {
            return new UmlEdgePresentationImpl((IUmlEdgePresentationElement) diagramElement, diagram);
        }
        else {
            return new UmlNodePresentationImpl(diagramElement, diagram);
        }
    }

    public final IUmlDiagramElement getDiagramElement()
    {
        return diagramElement;
    }

    public final UmlDiagramImpl getDiagram()
    {
        return diagram;
    }

    public final IUmlDiagram getUmlDiagram()
    {
        return this.diagram.getDiagram();
    }

    // overrides java.lang.Object
    public final int hashCode()
    {
        return diagramElement.hashCode();
    }

    // overrides java.lang.Object
    public final boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof UmlPresentationImpl))
            return false;
        UmlPresentationImpl other = (UmlPresentationImpl) obj;
        // Only the elements are compared, so two wrappers of one element are equal even when they
        // hold different diagram wrappers.
        return diagramElement.equals(other.diagramElement);
    }
}
