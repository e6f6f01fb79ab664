/*
 * Carries a diagram element together with the rectangle meant to become its new bounds. Both
 * references are fixed in the constructor and are not checked for null, and the getters return the
 * stored references.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;

import java.awt.Rectangle;

/**
 * The data required for setting the bounds of a diagram element.
 */
public final class SetBoundsData {

    private final IUmlDiagramElement diagramElement;
    private final Rectangle newBounds;

    public SetBoundsData(IUmlDiagramElement diagramElement, Rectangle newBounds) {
        this.diagramElement = diagramElement;
        this.newBounds = newBounds;
    }

    public final IUmlDiagramElement getDiagramElement() {
        return diagramElement;
    }

    public final Rectangle getNewBounds() {
        return newBounds;
    }
}
