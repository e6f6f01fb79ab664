/*
 * Pseudo-state symbol for initial states: it creates and matches pseudo-states of kind INITIAL,
 * which cannot be resized, and starts them at the default initial-state size.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;

public final class UmlInitialStateSymbol extends UmlPseudoStateBaseSymbol {

    protected UmlPseudoStateKind getPseudoStateKind() {
        return UmlPseudoStateKind.INITIAL;
    }

    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_INITIAL_STATE_DIMENSION;
    }

}
