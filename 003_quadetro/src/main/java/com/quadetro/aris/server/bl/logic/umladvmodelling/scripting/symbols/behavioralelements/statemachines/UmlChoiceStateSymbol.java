/*
 * Choice pseudostate symbol: through the pseudostate base it creates pseudostates of kind CHOICE,
 * matches only pseudostates of that kind, and sizes new nodes with the default choice-state
 * dimension.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.Symbols;

import java.awt.Dimension;

public class UmlChoiceStateSymbol extends UmlPseudoStateBaseSymbol {

  public UmlChoiceStateSymbol() {
    super(Symbols.UML_SYMBOL_CHOICESTATE);
  }

  @Override
  protected UmlPseudoStateKind getPseudoStateKind() {
    // The base uses this kind both to set up new elements and to match existing ones.
    return UmlPseudoStateKind.CHOICE;
  }

  @Override
  public Dimension getInitialSize() {
    return UmlInitialSizeConstants.DEFAULT_CHOICE_STATE_DIMENSION;
  }

}
