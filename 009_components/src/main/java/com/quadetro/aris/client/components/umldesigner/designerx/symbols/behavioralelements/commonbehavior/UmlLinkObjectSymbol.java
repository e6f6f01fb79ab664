/*
 * Provides the diagram symbol for UML link objects. It picks which node presentation elements it
 * draws, creates the link-object model element and its node presentation, and attaches handlers to
 * each presentation. When the node presentation is created, further link-object elements are
 * added, anchored at the bottom centre of the new element's bounds. Link objects start at the
 * default link dimension, and their resize operation is NONE.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.LinkObjectEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.LinkObjectEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.UmlLinkObjectHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Symbol for UML link objects.
 */
public final class UmlLinkObjectSymbol extends UmlNodePresentationElementSymbol {
    /** Constructor. */
    public UmlLinkObjectSymbol() {
        // The metaclass comes from the IUmlLinkObject runtime interface, and the false flag is
        // passed to the base constructor unchanged.
        super(UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class), false);
    }

    /** {@inheritDoc} */
    @Override
    protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement nodePresentationElement) {
        // The base test runs first and a rejection ends the check, so the link-object tests below
        // can only narrow what the base accepts.
        if (!super.isSymbolForNodePresentationElement(nodePresentationElement)) {
            return false;
        }

        // Both conditions must hold: the model element is a link object, and this presentation is
        // its main element according to UmlLinkUtilities. Other presentations of the same link
        // object are left to other symbols. The && stops early, so the main-element test only runs
        // for link objects.
        return (nodePresentationElement.getModelElement() instanceof IUmlLinkObject) &&
               UmlLinkUtilities.isMainElementOfLinkObject(nodePresentationElement);
    }

    /** {@inheritDoc} */
    @Override
    protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement diagramElement) {
        // Base initialisation runs before the link-object handlers are added on top of it.
        super.initPresentationImpl(presentation, diagramElement);

        // Both casts assume a NodePresentation and an IUmlNodePresentationElement; any other type
        // raises ClassCastException here.
        presentation.registerHandler(new UmlLinkObjectHandler((NodePresentation) presentation,
                                                              (IUmlNodePresentationElement) diagramElement));
        // Embedding is handled by the link-object action and location handlers.
        registerEmbeddingActionHandler(presentation, new LinkObjectEmbeddingActionHandler());
        registerEmbeddingLocationHandler(presentation, new LinkObjectEmbeddingLocationHandler());
    }

    /** {@inheritDoc} */
    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, INodePresentationCreateData createData)
        throws UmlDesignerException {
        // The new link object is named with this symbol's text in the component's locale.
        return component.getElementFactory().createLinkObject(getSymbolText(component.getLocale()), null);
    }

    /** {@inheritDoc} */
    @Override
    protected IUmlNodePresentationElement createNewNodePresentationElement(UmlDesignerComponent component,
                                                                           IUmlModelElement newModelElement,
                                                                           Rectangle bounds,
                                                                           INodePresentationCreateData createData)
        throws UmlDesignerException {
        IUmlNodePresentationElement linkObject
            = super.createNewNodePresentationElement(component, newModelElement, bounds, createData);
        // The bounds are read back from the created element rather than taken from the bounds
        // parameter, so any change the base creation makes is respected.
        Rectangle boundingRectangle = linkObject.getBounds();
        // The anchor is the horizontal centre of the last row inside the rectangle. For x=100,
        // y=50, width=40, height=20 it is (120, 69). Integer division drops the half pixel, so a
        // width of 41 still gives 120.
        LinkObjectUtilities.createAdditionalLinkObjectElements(component, linkObject,
                                                               new Point(boundingRectangle.x + boundingRectangle.width / 2,
                                                                         boundingRectangle.y + boundingRectangle.height - 1));
        return linkObject;
    }

    /** {@inheritDoc} */
    @Override
    public Dimension getInitialSize() {
        // New link objects share the default link dimension with plain links.
        return UmlInitialSizeConstants.DEFAULT_LINK_DIMENSION;
    }

    /** {@inheritDoc} */
    @Override
    public ResizeOperation getResizeOperation() {
        // Link objects cannot be resized.
        return ResizeOperation.NONE;
    }
}
