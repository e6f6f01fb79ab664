/*
 * Pseudo-state symbol for choice states: it creates and matches pseudo-states of kind CHOICE and
 * starts them at the default choice-state size, with resizing disabled by the base class.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;

public class UmlChoiceStateSymbol extends UmlPseudoStateBaseSymbol {

    protected UmlPseudoStateKind getPseudoStateKind() {
        return UmlPseudoStateKind.CHOICE;
    }

    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_CHOICE_STATE_DIMENSION;
    }

}
