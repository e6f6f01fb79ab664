/*
 * Edge symbol for one association end, drawn from a participant to an association. The source
 * follows the shared participant rule in AssociationEdgeSymbolBase. The target must be a node
 * presenting an association, or, for an association class, only its main presentation. Creating
 * the edge adds an end to the target's association that points at the source's classifier.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlEdgePresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;

/**
 * Symbol for AssociationEnd
 */
public final class UmlAssociationEndSymbol extends AssociationEdgeSymbolBase
{
    public UmlAssociationEndSymbol()
    {
        super(Symbols.UML_SYMBOL_ASSOCIATIONEND, UmlMetaclass
                .fromRuntimeInterface(IUmlAssociationEnd.class));
    }

    @Override
    protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation)
    {
        return canUsePresentationAsParticipant(presentation);
    }

    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation)
    {
        // edges are never targets
        if(presentation instanceof IUmlEdgePresentation)
            return false;
        
        // The association-class check comes before the general association check. An association
        // class target is therefore decided only by whether it is the main element, so its class
        // box is refused.
        IUmlModelElement element = getModelElement(presentation);
        if (element instanceof IUmlAssociationClass)
            return UmlAssociationUtilities.isMainElementOfAssociationClass(this.getPresentationElement(presentation));

        return element instanceof IUmlAssociation;
    }

    @Override
    protected IUmlModelElement getNewModelElement(UmlDiagramImpl diagram,
                                                  UmlPresentationImpl source,
                                                  UmlPresentationImpl target)
            throws UmlScriptingException
    {
        // The target's element becomes the owning association and the source's element the end's
        // classifier. Both casts depend on the source and target checks having accepted these
        // presentations.
        return diagram.getElementFactory().createAssociationEnd(getNewElementName(), 
                                                                (IUmlAssociation) getModelElement(target), 
                                                                (IUmlClassifier) getModelElement(source),
                                                                null);
    }
}
