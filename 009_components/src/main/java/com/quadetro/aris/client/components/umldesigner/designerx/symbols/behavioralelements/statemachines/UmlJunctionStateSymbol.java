/*
 * Pseudo-state symbol for junction states: it creates and matches pseudo-states of kind JUNCTION
 * and starts them at the default junction size.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;

public class UmlJunctionStateSymbol extends UmlPseudoStateBaseSymbol {

    protected UmlPseudoStateKind getPseudoStateKind() {
        return UmlPseudoStateKind.JUNCTION;
    }

    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_JUNCTION_STATE_DIMENSION;
    }

}
