/*
 * Edge symbol for an association class between two classifiers. Creation runs in two steps. First
 * getNewModelElement builds the association class and its two ends. Then
 * createNewEdgePresentationElement draws the edge and hangs the class box and connecting line off
 * the edge's middle point. A stored edge matches only if its element is an association class
 * between the edge's source and target elements.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;
import com.quadetro.aris.common.uml.utilities.UmlEdgePresentationElementHelper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;

/**
 * Symbol for an association class between two classifiers.
 * 
 * Creating it creates an association class with one association end at
 * each of the two classifiers. Besides the edge between the classifiers,
 * a class element for the association class and a line from the middle
 * of the edge to that class element are added to the diagram.
 */
public final class UmlBinaryAssociationClassSymbol extends AssociationEdgeSymbolBase
{
    public UmlBinaryAssociationClassSymbol()
    {
        super(Symbols.UML_SYMBOL_BINARYASSOCIATIONCLASS,
            UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class));
    }

    @Override
    protected boolean isSymbolForEdgePresentationElement(IUmlEdgePresentationElement edgePresentation)
    {
        // The superclass metaclass check runs first. The model check then compares the edge's
        // element with its source and target elements.
        if (!super.isSymbolForEdgePresentationElement(edgePresentation))
            return false;
        
        return UmlAssociationUtilities.isAssociationClassBetween(
                edgePresentation.getModelElement(),
                edgePresentation.getSourceModelElement(),
                edgePresentation.getTargetModelElement());
    }

    @Override
    protected boolean canBeReflexive()
    {
        // A classifier may take part in an association class with itself, so the same presentation
        // can be both source and target.
        return true;
    }

    @Override
    protected IUmlEdgePresentationElement createNewEdgePresentationElement(UmlDiagramImpl diagram, 
                                                                           UmlPresentationImpl source, 
                                                                           UmlPresentationImpl target, 
                                                                           IUmlModelElement newEdgeElement)
        throws UmlScriptingException
    {
        // The edge must be created first because the anchor for the class box and line is its
        // middle point. For example, a straight edge from (100, 100) to (500, 100) puts the line's
        // top at (300, 100) and the node's top at y 300.
        IUmlEdgePresentationElement assElement = 
            super.createNewEdgePresentationElement(diagram, source, target, newEdgeElement);
       
        AssociationClassUtilities.createAdditionalAssociationClassElements(diagram, assElement, 
                UmlEdgePresentationElementHelper.getMiddlePoint(assElement));
        
        return assElement;
    }     

    @Override
    protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation)
    {
        // Source and target use the same participant rule, so swapping them is accepted just the
        // same; only the order in which the ends are created changes.
        return canUsePresentationAsParticipant(presentation);
    }

    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation)
    {
        return canUsePresentationAsParticipant(presentation);
    }

    @Override
    protected IUmlModelElement getNewModelElement(final UmlDiagramImpl diagram,
                                                  final UmlPresentationImpl source,
                                                  final UmlPresentationImpl target)
            throws UmlScriptingException
    {
        // Both ends get the metaclass's simple name rather than a generated name, so the two ends
        // share one name. The source's end is created before the target's.
        IUmlAssociationClass assoClass = diagram.getElementFactory().createAssociationClass(getNewElementName(), null);
        String assEndClassName = UmlMetaclass.fromRuntimeInterface(IUmlAssociationEnd.class).getSimpleMetaclassName();
        //end at the source classifier
        diagram.getElementFactory().createAssociationEnd(assEndClassName, assoClass, (IUmlClassifier) getModelElement(source), null);
        //end at the target classifier
        diagram.getElementFactory().createAssociationEnd(assEndClassName, assoClass, (IUmlClassifier) getModelElement(target), null);
                
        // The association class, not either end, becomes the model element of the new edge.
        return assoClass;
    }
}
