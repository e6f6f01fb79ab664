/*
 * Pseudo-state symbol for deep history states: new pseudo-states get kind DEEPHISTORY, existing
 * ones match only with that kind, and their initial size is the default deep-history dimension.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;

public class UmlDeepHistoryStateSymbol extends UmlPseudoStateBaseSymbol {

    protected UmlPseudoStateKind getPseudoStateKind() {
        return UmlPseudoStateKind.DEEPHISTORY;
    }

    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_DEEP_HISTORY_STATE_DIMENSION;
    }

}
