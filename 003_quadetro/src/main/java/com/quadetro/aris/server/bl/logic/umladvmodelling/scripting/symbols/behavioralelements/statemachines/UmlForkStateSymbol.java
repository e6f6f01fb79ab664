/*
 * Fork pseudostate symbol: through the pseudostate base it creates and matches pseudostates of
 * kind FORK.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.Symbols;

import java.awt.Dimension;

public class UmlForkStateSymbol extends UmlPseudoStateBaseSymbol {

  public UmlForkStateSymbol() {
    super(Symbols.UML_SYMBOL_FORKSTATE);
  }

  @Override
  protected UmlPseudoStateKind getPseudoStateKind() {
    return UmlPseudoStateKind.FORK;
  }

  @Override
  public Dimension getInitialSize() {
    // This horizontal dimension is shared with UmlJoinStateSymbol, so new fork and join nodes
    // start at the same size.
    return UmlInitialSizeConstants.DEFAULT_HORIZONTAL_JOIN_AND_FORK_DIMENSION;
  }

}
