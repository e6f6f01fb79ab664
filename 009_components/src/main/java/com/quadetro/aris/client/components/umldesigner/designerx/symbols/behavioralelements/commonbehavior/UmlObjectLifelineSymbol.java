/*
 * Provides the symbol for the object part of a sequence-diagram lifeline. It claims elements that
 * UmlSequenceDiagramUtilities identifies as lifeline objects and creates an object model element.
 * When it builds the node presentation it also creates the matching line element, which
 * UmlObjectLifelineLineSymbol claims. Newly created lifelines are not resized, and the lifeline
 * embedding handlers are attached during initialisation.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.ObjectLifelineEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.ObjectLifelineEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.SequenceDiagramUtilities;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlSequenceDiagramUtilities;

import java.awt.Rectangle;

/**
 * Symbol for UML object lifelines.
 */
public final class UmlObjectLifelineSymbol extends UmlNodePresentationElementSymbol {

    /** Constructor. */
    public UmlObjectLifelineSymbol() {
        // The flag is true here but false in UmlObjectLifelineLineSymbol, even though both use the
        // IUmlObject metaclass.
        super(UmlMetaclass.fromRuntimeInterface(IUmlObject.class), true);
    }

    /** {@inheritDoc} */
    @Override
    protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement nodePresentationElement) {
        // No base test is made, so only the object-element check decides whether this symbol
        // applies.
        return UmlSequenceDiagramUtilities.isObjectLifelineObjectElement(nodePresentationElement);
    }

    /** {@inheritDoc} */
    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, INodePresentationCreateData createData)
        throws UmlDesignerException {
        // The new object is named with the symbol text in the component's locale.
        return component.getElementFactory().createObject(getSymbolText(component.getLocale()), null);
    }

    /**
     * {@inheritDoc} - Additionally creates the line element of the object lifeline.
     */
    @Override
    protected IUmlNodePresentationElement createNewNodePresentationElement(UmlDesignerComponent component,
                                                                           IUmlModelElement newModelElement,
                                                                           Rectangle bounds,
                                                                           INodePresentationCreateData createData)
        throws UmlDesignerException {
        // The object presentation must exist before the line is created, because the line element
        // is created for it.
        IUmlNodePresentationElement object = super.createNewNodePresentationElement(component, newModelElement, bounds, createData);
        // The line receives the requested bounds parameter, not the object's stored bounds, which
        // UmlLinkObjectSymbol reads back instead.
        SequenceDiagramUtilities.createLineElement(component, object, bounds);
        return object;
    }

    /** {@inheritDoc} */
    @Override
    protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement diagramElement) {
        // Base initialisation runs before the lifeline embedding action and location handlers are
        // registered.
        super.initPresentationImpl(presentation, diagramElement);
        registerEmbeddingActionHandler(presentation, new ObjectLifelineEmbeddingActionHandler());
        registerEmbeddingLocationHandler(presentation, new ObjectLifelineEmbeddingLocationHandler());
    }

    /**
     * Returns that new elements are not resized.
     */
    @Override
    public ResizeOperation getResizeOperationForNewElements() {
        // Only the operation for newly created elements is overridden here; getResizeOperation
        // keeps the inherited behaviour.
        return ResizeOperation.NONE;
    }
}
