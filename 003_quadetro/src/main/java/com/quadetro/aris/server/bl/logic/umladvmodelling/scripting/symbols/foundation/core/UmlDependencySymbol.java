/*
 * Describes the plain dependency edge symbol. It overrides the base's reject-all default with one
 * shared end check that depends on the kind of diagram the presentation sits in. Creation builds a
 * named dependency between the source and target elements.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;

public final class UmlDependencySymbol extends UmlDependencyBaseSymbol
{
    public UmlDependencySymbol()
    {
        super(Symbols.UML_SYMBOL_DEPENDENCY, UmlMetaclass.fromRuntimeInterface(IUmlDependency.class));
    }

    @Override
    protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation)
    {
        // Source and target share one rule, so a dependency is allowed in either direction between
        // the same kinds of element.
        return canUsePresentation(presentation);
    }

    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation)
    {
        return canUsePresentation(presentation);
    }

    private boolean canUsePresentation(UmlPresentationImpl presentation)
    {
        //Not all symbols can be used as dependency ends.

        if (presentation.getUmlDiagram() instanceof IUmlActivityDiagram)
        {
            IUmlModelElement modelElement = getModelElement(presentation);
            //Dependency to objects and transitions allowed
            return modelElement instanceof IUmlObject || modelElement instanceof IUmlTransition;
        }
        else
        {
            // Every presentation on any other kind of diagram is accepted at either end.
            return true;
        }
    }

    @Override
    protected IUmlModelElement getNewModelElement(UmlDiagramImpl umlDiagram, UmlPresentationImpl sourcePresentation, UmlPresentationImpl targetPresentation) throws UmlScriptingException
    {
        // The source element is passed before the target element, so the edge's direction is kept
        // in the new dependency; null is passed as the last factory argument.
        return umlDiagram.getElementFactory().createDependency(getNewElementName(), getModelElement(sourcePresentation), getModelElement(targetPresentation), null);
    }
}
