/*
 * Pseudo-state symbol for horizontally drawn forks: it creates pseudo-states of kind FORK at the
 * horizontal join-and-fork default size. It claims an existing fork only when its bounds are at
 * least as wide as they are tall.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;
import java.awt.Rectangle;

public class UmlForkStateSymbol extends UmlPseudoStateBaseSymbol {

    protected UmlPseudoStateKind getPseudoStateKind() {
        return UmlPseudoStateKind.FORK;
    }

    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_HORIZONTAL_JOIN_AND_FORK_DIMENSION;
    }

    @Override
    protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement nodePresentationElement) {
        if (!super.isSymbolForNodePresentationElement(nodePresentationElement)) {
            return false;
        }

        // Only, if join or fork is horizontal, use this symbol.
        Rectangle bounds = nodePresentationElement.getBounds();
        // Example: bounds of 80 by 8 match this symbol and 8 by 80 do not; a square of 10 by 10
        // still matches because the test uses >=.
        return bounds.width >= bounds.height;
    }

}
