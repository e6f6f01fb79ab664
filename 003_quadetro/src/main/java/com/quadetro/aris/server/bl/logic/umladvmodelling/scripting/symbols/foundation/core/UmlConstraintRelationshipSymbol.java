/*
 * Describes the edge that ties a constraint to a constrained element. The source end must hold a
 * constraint and the target end may hold any element. Creation asks the element factory for a
 * constraint relationship from the constraint to the target element.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

public class UmlConstraintRelationshipSymbol extends UmlEdgePresentationElementSymbol
{
    public UmlConstraintRelationshipSymbol()
    {
        super(Symbols.UML_SYMBOL_CONSTRAINTRELATIONSHIP, UmlMetaclass.fromRuntimeInterface(IUmlConstrainedElementRelationship.class));
    }

    @Override
    protected IUmlModelElement getNewModelElement(UmlDiagramImpl umlDiagram, UmlPresentationImpl sourcePresentation, UmlPresentationImpl targetPresentation) throws UmlScriptingException
    {
        // The cast to constraint matches the source check below, which admits only presentations
        // whose element is a constraint.
        return umlDiagram.getElementFactory().createConstraintRelationship((IUmlConstraint)getModelElement(sourcePresentation), getModelElement(targetPresentation));
    }

    @Override
    protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation)
    {
        // Only the source end is restricted, so the edge always starts at the constraint.
        return getModelElement(presentation) instanceof IUmlConstraint;
    }

    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation)
    {
        // Any target is accepted, so a constraint can be tied to an element of any kind.
        return true;
    }
}
