/*
 * Describes the edge that attaches a comment to an annotated element. The source end must hold a
 * comment and the target end may hold any element. Creation asks the element factory for an
 * annotated-element relationship from the comment to the target.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAnnotatedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

public class UmlCommentRelationshipSymbol extends UmlEdgePresentationElementSymbol
{
    public UmlCommentRelationshipSymbol()
    {
        super(Symbols.UML_SYMBOL_COMMENTRELATIONSHIP, UmlMetaclass.fromRuntimeInterface(IUmlAnnotatedElementRelationship.class));
    }

    @Override
    protected IUmlModelElement getNewModelElement(UmlDiagramImpl umlDiagram, UmlPresentationImpl sourcePresentation, UmlPresentationImpl targetPresentation) throws UmlScriptingException
    {
        // The cast to comment matches the source check below, which admits only presentations
        // whose element is a comment.
        return umlDiagram.getElementFactory().createAnnotatedElementRelationship((IUmlComment)getModelElement(sourcePresentation), getModelElement(targetPresentation));
    }

    @Override
    protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation)
    {
        // Only the source end is restricted, so this edge always starts at the comment.
        return getModelElement(presentation) instanceof IUmlComment;
    }

    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation)
    {
        // Any target is accepted, so a comment can be attached to an element of any kind,
        // including another comment.
        return true;
    }
}
