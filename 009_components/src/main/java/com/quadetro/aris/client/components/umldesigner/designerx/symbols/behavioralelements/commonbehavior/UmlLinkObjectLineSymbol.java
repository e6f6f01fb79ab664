/*
 * Represents the line part of a link object, the edge that runs from the link object's object
 * element to its main element. It matches an existing edge presentation element only when the base
 * test passes and UmlLinkUtilities reports that element as the link object's line element. Each
 * presentation it initializes gets a NoEdgesEdgeConnectorHandler. The symbol is kept out of the
 * symbol bar, and getNewModelElement returns null instead of creating an element.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.NoEdgesEdgeConnectorHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;

public final class UmlLinkObjectLineSymbol extends UmlEdgePresentationElementSymbol {
    /**
     * Constructor.
     */
    public UmlLinkObjectLineSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class), false);
    }

    protected boolean isSymbolForEdgePresentationElement(IUmlEdgePresentationElement edgePresentationElement) {
        // Both the base test and the line-element test must pass, so an edge presentation of a
        // link object that is not its line element is not matched by this symbol.
        if (!super.isSymbolForEdgePresentationElement(edgePresentationElement)) {
            return false;
        }

        return UmlLinkUtilities.isLineElementOfLinkObject(edgePresentationElement);
    }

    protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement diagramElement) {
        // Base initialization runs first, and the handler is then registered on top of whatever
        // the base set up.
        super.initPresentationImpl(presentation, diagramElement);
        presentation.registerHandler(new NoEdgesEdgeConnectorHandler());
    }

    /**
     * Checks, whether a symbol will be shown in the symbol bar.
     *
     * @return <code>True</code>, if the symbol will be visible in the symbol bar, <code>false</code> otherwise
     */
    public final boolean isVisibleInSymbolBar() {
        // Returns false on every call, so this symbol is never offered in the symbol bar.
        return false;
    }

    protected IUmlModelElement getNewModelElement(UmlDesignerComponent component,
                                                  Presentation source,
                                                  Presentation target)
            throws UmlDesignerException {

        // Returns null rather than creating a model element.
        return null;
    }

    protected boolean canUsePresentationAsSource(Presentation presentation) {
        // The two ends use different helpers: the source must be the link object's object element,
        // and the target must be its main element.
        return UmlLinkUtilities.isObjectElementOfLinkObject(getPresentationElement(presentation));
    }

    protected boolean canUsePresentationAsTarget(Presentation presentation) {
        return UmlLinkUtilities.isMainElementOfLinkObject(getPresentationElement(presentation));
    }

    protected boolean canBeReflexive() {
        return true;
    }
}
