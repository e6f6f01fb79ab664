/*
 * Describes the deploy relationship edge, which runs from a node to a component. The end checks
 * admit only a node as source and only a component as target. Creation hands both elements, cast
 * to those types, to the element factory.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDeployRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

public class UmlDeployRelationshipSymbol extends UmlEdgePresentationElementSymbol
{
    public UmlDeployRelationshipSymbol()
    {
        super(Symbols.UML_SYMBOL_DEPLOYRELATIONSHIP, UmlMetaclass.fromRuntimeInterface(IUmlDeployRelationship.class));
    }

    @Override
    protected IUmlModelElement getNewModelElement(UmlDiagramImpl umlDiagram, UmlPresentationImpl sourcePresentation, UmlPresentationImpl targetPresentation) throws UmlScriptingException
    {
        // The casts match the end checks below, which admit only a node at the source and only a
        // component at the target.
        return umlDiagram.getElementFactory().createDeployRelationship((IUmlNode)getModelElement(sourcePresentation), (IUmlComponent)getModelElement(targetPresentation));
    }

    @Override
    protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation)
    {
        // Any other element at the source, including a component, is refused, so the edge cannot
        // be drawn in the reverse direction.
        return getModelElement(presentation) instanceof IUmlNode;
    }

    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation)
    {
        // The target must hold a component; a node here is refused even though nodes are valid
        // sources.
        return getModelElement(presentation) instanceof IUmlComponent;
    }
}
