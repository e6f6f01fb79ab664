/*
 * Provides the symbol for the line part of an object lifeline. It claims exactly those node
 * presentation elements that UmlSequenceDiagramUtilities identifies as lifeline lines. It creates
 * no model element of its own, requires a parent presentation and is hidden from the symbol bar.
 * Initialisation attaches hit-test, line, edge-connector and anchor-point handlers, plus embedding
 * handlers for activations.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.ActivationEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.ActivationEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.ObjectLifeLineEdgeConnectorHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.ObjectLifelineAnchorPointHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.ObjectLifelineLineHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.ObjectLifelineLineHittestHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.utilities.UmlSequenceDiagramUtilities;

import java.awt.Dimension;

/**
 * A presentation symbol for the line of an object lifeline.
 */
public final class UmlObjectLifelineLineSymbol extends UmlNodePresentationElementSymbol {
    /** Constructor. */
    public UmlObjectLifelineLineSymbol() {
        // The metaclass is the same IUmlObject one used by UmlObjectLifelineSymbol, so the two
        // symbols are told apart by isSymbolForNodePresentationElement.
        super(UmlMetaclass.fromRuntimeInterface(IUmlObject.class), false);
    }

    /** {@inheritDoc} */
    @Override
    protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement nodePresentationElement) {
        // The base test is not called, so selection rests entirely on the utility check. This
        // keeps the line part separate from the object part, which UmlObjectLifelineSymbol claims
        // through isObjectLifelineObjectElement.
        return UmlSequenceDiagramUtilities.isObjectLifelineLineElement(nodePresentationElement);
    }

    /** {@inheritDoc} - This part of a lifeline creates no model element itself.*/
    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, INodePresentationCreateData createData)
        throws UmlDesignerException {
        return null;
    }

    /**
     * Returns that a parent presentation is needed.
     */
    @Override
    public final boolean needParentPresentation() {
        // Returns true unconditionally, for every element this symbol creates.
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public final Dimension getInitialSize() {
        // New lines start at the default object lifeline dimension.
        return UmlInitialSizeConstants.DEFAULT_OBJECT_LIFELINE_DIMENSION;
    }

    /** {@inheritDoc} */
    @Override
    public final boolean isVisibleInSymbolBar() {
        // The line cannot be picked from the symbol bar. In these files a lifeline line is created
        // next to a lifeline object, through SequenceDiagramUtilities.createLineElement in
        // UmlObjectLifelineSymbol.
        return false;
    }

    /** {@inheritDoc} */
    @Override
    protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement diagramElement) {
        // Base handlers are in place before the lifeline-specific handlers are added.
        super.initPresentationImpl(presentation, diagramElement);
        // The hit-test handler needs only the presentation. The line and edge-connector handlers
        // also take the diagram element, cast to IUmlNodePresentationElement.
        presentation.registerHandler(new ObjectLifelineLineHittestHandler((NodePresentation) presentation));
        presentation.registerHandler(new ObjectLifelineLineHandler((NodePresentation) presentation,
                                                                   (IUmlNodePresentationElement) diagramElement));
        presentation.registerHandler(new ObjectLifeLineEdgeConnectorHandler((NodePresentation) presentation,
                                                                            (IUmlNodePresentationElement) diagramElement));
        // The anchor-point handler is the last of the four handlers registered directly on the
        // presentation.
        presentation.registerHandler(new ObjectLifelineAnchorPointHandler((NodePresentation) presentation));
        // The embedding handlers are the activation ones rather than lifeline ones, which governs
        // what this line accepts as embedded content.
        registerEmbeddingActionHandler(presentation, new ActivationEmbeddingActionHandler());
        registerEmbeddingLocationHandler(presentation, new ActivationEmbeddingLocationHandler());
    }
}
