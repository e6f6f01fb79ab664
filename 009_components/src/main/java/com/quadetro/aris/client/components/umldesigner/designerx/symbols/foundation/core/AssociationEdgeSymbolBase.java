/*
 * Abstract base for reusable edge symbols whose ends must be association participants. It adds a
 * single final check, canUsePresentationAsParticipant, that decides whether a presentation can
 * serve as such an end. Everything else, including the reuse behaviour, comes from
 * UmlEdgePresentationElementReuseSymbol.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementReuseSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;

/**
 * Basisklasse fuer Kantensymbole, deren Enden Assoziationsteilnehmer sind.
 */
abstract class AssociationEdgeSymbolBase extends UmlEdgePresentationElementReuseSymbol {

    protected AssociationEdgeSymbolBase(UmlMetaclass metaclass, boolean stereotypeEnabled) {
        super(metaclass, stereotypeEnabled);
    }

    /**
     * The association class case is tested before the general association case, because an
     * association class that is also an association would otherwise be rejected. The method is
     * final, so subclasses share this rule unchanged.
     */
    protected final boolean canUsePresentationAsParticipant(Presentation presentation) {
        if (presentation instanceof EdgePresentation) {
            return false; // edges cannot be participants
        }

        IUmlModelElement modelElement = getModelElement(presentation);

        if (modelElement instanceof IUmlAssociationClass) {
            // An association class qualifies only through the presentation that is its class
            // element.
            return UmlAssociationUtilities.isClassElementOfAssociationClass(getPresentationElement(presentation));
        }

        if (modelElement instanceof IUmlAssociation) {
            return false; // associations other than the class element of an association class cannot be participants
        }

        // Anything else qualifies only if it is a classifier, and a null model element fails this
        // test.
        return modelElement instanceof IUmlClassifier;
    }

}
