/*
 * Edge symbol that attaches a link to one of the instances it connects, creating an IUmlLinkEnd.
 * The source must be a node-shaped presentation of a link, or the main element of a link object.
 * The target rule is inherited from canUsePresentationAsInstance in the superclass.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlEdgePresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;

public final class UmlLinkEndSymbol extends LinkEdgeSymbolbase
{
    public UmlLinkEndSymbol()
    {
        super(Symbols.UML_SYMBOL_LINKEND, UmlMetaclass.fromRuntimeInterface(IUmlLinkEnd.class));
    }

    @Override
    protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation)
    {
        // Edge presentations are refused before anything else, so a link drawn as a line cannot
        // start a link end; only node-shaped presentations go on to the type checks.
        if (presentation instanceof IUmlEdgePresentation)
        {
            return false;
        }
        IUmlModelElement element = getModelElement(presentation);
        // This test comes before the plain link test so that a link object takes the stricter
        // path: only its main presentation element qualifies, as decided by UmlLinkUtilities.
        if (element instanceof IUmlLinkObject)
        {
            return UmlLinkUtilities.isMainElementOfLinkObject(getPresentationElement(presentation));
        }
        return (element instanceof IUmlLink);
    }

    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation)
    {
        // Targets follow the superclass's instance rule unchanged.
        return canUsePresentationAsInstance(presentation);
    }

    @Override
    protected IUmlModelElement getNewModelElement(UmlDiagramImpl diagram, UmlPresentationImpl presentationSource, UmlPresentationImpl presentationTarget) throws UmlScriptingException
    {
        // The casts hold only for presentations that passed the source and target checks; any
        // other pair would throw ClassCastException here.
        return diagram.getElementFactory().createLinkEnd(getNewElementName(),
                                                         (IUmlLink)getModelElement(presentationSource),
                                                         (IUmlInstance)getModelElement(presentationTarget), null);
    }
}
