/*
 * Initial pseudostate symbol: through the pseudostate base it creates pseudostates of kind
 * INITIAL, matches only pseudostates of that kind, and sizes new nodes with the default
 * initial-state dimension.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.Symbols;

import java.awt.Dimension;

public final class UmlInitialStateSymbol extends UmlPseudoStateBaseSymbol {

  public UmlInitialStateSymbol() {
    super(Symbols.UML_SYMBOL_INITIALSTATE);
  }

  @Override
  protected UmlPseudoStateKind getPseudoStateKind() {
    // The base uses this kind both to set up new elements and to match existing ones.
    return UmlPseudoStateKind.INITIAL;
  }
  
  @Override
  public Dimension getInitialSize() {
    return UmlInitialSizeConstants.DEFAULT_INITIAL_STATE_DIMENSION;
  }

}
