/*
 * Describes the binary association edge symbol. It recognises an existing edge only when that
 * edge's model element is an association between the edge's source and target elements. Either
 * end, and the same element at both ends, may be any presentation that the inherited participant
 * check admits. A new association is built with one end for each connected element.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;

public final class UmlBinaryAssociationSymbol extends AssociationEdgeSymbolBase
{
    public UmlBinaryAssociationSymbol()
    {
        super(Symbols.UML_SYMBOL_BINARYASSOCIATION, UmlMetaclass.fromRuntimeInterface(IUmlAssociation.class));
    }

    @Override
    protected boolean isSymbolForEdgePresentationElement(IUmlEdgePresentationElement edgePresentationElement)
    {
        // The inherited check runs first and short-circuits, so the association lookup runs only
        // for edges that the base class already accepts.
        if (!super.isSymbolForEdgePresentationElement(edgePresentationElement))
            return false;

        // The edge's own element is passed with its source and target elements, so an association
        // drawn between some other pair of elements is not matched.
        return UmlAssociationUtilities.isAssociationBetween(edgePresentationElement.getModelElement(),
                edgePresentationElement.getSourceModelElement(),
                edgePresentationElement.getTargetModelElement());
    }
    
    @Override
    protected boolean canBeReflexive()
    {
        // Returning true lets one element be both source and target; in that case both ends
        // created below point at the same classifier.
        return true;
    }

    @Override
    protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation)
    {
        // Source and target use the same inherited participant rule, so the two ends of a binary
        // association are interchangeable when they are checked.
        return canUsePresentationAsParticipant(presentation);
    }

    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation)
    {
        return canUsePresentationAsParticipant(presentation);
    }

    @Override
    protected IUmlModelElement getNewModelElement(UmlDiagramImpl umlDiagram, UmlPresentationImpl sourcePresentation, UmlPresentationImpl targetPresentation) throws UmlScriptingException
    {
        IUmlAssociation association = umlDiagram.getElementFactory().createAssociation(getNewElementName(), null);
        // Ends are created by metaclass name, so the simple name of the association-end metaclass
        // is looked up once and reused for both ends.
        String associationEndMetaclassName = UmlMetaclass.fromRuntimeInterface(IUmlAssociationEnd.class).getSimpleMetaclassName();
        // The source end is created before the target end, and both casts require the participant
        // elements to be classifiers.
        umlDiagram.getElementFactory().createAssociationEnd(associationEndMetaclassName, association, (IUmlClassifier)getModelElement(sourcePresentation), null);
        umlDiagram.getElementFactory().createAssociationEnd(associationEndMetaclassName, association, (IUmlClassifier)getModelElement(targetPresentation), null);
        return association;
    }
}
