/*
 * Join pseudostate symbol: through the pseudostate base it creates and matches pseudostates of
 * kind JOIN.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.Symbols;

import java.awt.Dimension;

public class UmlJoinStateSymbol extends UmlPseudoStateBaseSymbol {

  public UmlJoinStateSymbol() {
    super(Symbols.UML_SYMBOL_JOINSTATE);
  }

  @Override
  protected UmlPseudoStateKind getPseudoStateKind() {
    return UmlPseudoStateKind.JOIN;
  }

  @Override
  public Dimension getInitialSize() {
    // This horizontal dimension is shared with UmlForkStateSymbol, so new join and fork nodes
    // start at the same size.
    return UmlInitialSizeConstants.DEFAULT_HORIZONTAL_JOIN_AND_FORK_DIMENSION;
  }

}
