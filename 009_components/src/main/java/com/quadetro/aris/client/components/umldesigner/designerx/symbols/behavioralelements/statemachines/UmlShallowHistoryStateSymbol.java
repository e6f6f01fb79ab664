/*
 * Pseudo-state symbol for shallow history states: it creates and matches pseudo-states of kind
 * SHALLOWHISTORY and starts them at the default shallow-history size.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;

public class UmlShallowHistoryStateSymbol extends UmlPseudoStateBaseSymbol {

    protected UmlPseudoStateKind getPseudoStateKind() {
        return UmlPseudoStateKind.SHALLOWHISTORY;
    }

    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_SHALLOW_HISTORY_STATE_DIMENSION;
    }

}
