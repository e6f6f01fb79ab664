package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.EdgeSymbol;
import com.quadetro.aris.common.uml.scripting.IUmlEdgePresentation;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

/**
 * Base class for UML Association and Association Class edge symbols, allowing association classes as participants
 * of the association.
 * 
 * This class implements {@link #canUsePresentationAsParticipant(UmlPresentationImpl)} for symbols that can
 * use the presentation of an AssociationClass as source or target for edges, but not edges themselves.
 */
abstract class AssociationEdgeSymbolBase extends UmlEdgePresentationElementSymbol
{
    protected AssociationEdgeSymbolBase(EdgeSymbol symbol, UmlMetaclass metaclass)
    {
        super(symbol, metaclass);
    }

    /**
     * Final, so every subclass gets the same rules: edges are never accepted, an association class
     * only through its class element, a plain association never, and any other classifier always.
     */
    protected final boolean canUsePresentationAsParticipant(UmlPresentationImpl presentation)
    {
        // edges are never participants
        if(presentation instanceof IUmlEdgePresentation)
            return false;
        
        IUmlModelElement element = getModelElement(presentation);
        // This test runs before the association test, so an association class is decided here and
        // never reaches the rejection below.
        if (element instanceof IUmlAssociationClass)
            return UmlAssociationUtilities.isClassElementOfAssociationClass(this.getPresentationElement(presentation));

        if (element instanceof IUmlAssociation)
            return false;

        return element instanceof IUmlClassifier;
    }
}
