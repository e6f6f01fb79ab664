/*
 * Pseudo-state symbol drawn as a decision: it creates and matches pseudo-states of kind JUNCTION,
 * the same kind the junction symbol uses, but starts them at the default decision size.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;

public class UmlDecisionSymbol extends UmlPseudoStateBaseSymbol {

    protected UmlPseudoStateKind getPseudoStateKind() {
        return UmlPseudoStateKind.JUNCTION;
    }

    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_DECISION_DIMENSION;
    }

}
