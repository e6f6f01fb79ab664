/*
 * Deep-history pseudostate symbol: through the pseudostate base it creates pseudostates of kind
 * DEEPHISTORY, matches only pseudostates of that kind, and sizes new nodes with the default
 * deep-history dimension.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.Symbols;

import java.awt.Dimension;

public class UmlDeepHistoryStateSymbol extends UmlPseudoStateBaseSymbol {

  public UmlDeepHistoryStateSymbol() {
    super(Symbols.UML_SYMBOL_DEEPHISTORYSTATE);
  }

  @Override
  protected UmlPseudoStateKind getPseudoStateKind() {
    // The base uses this kind both to set up new elements and to match existing ones.
    return UmlPseudoStateKind.DEEPHISTORY;
  }

  @Override
  public Dimension getInitialSize() {
    return UmlInitialSizeConstants.DEFAULT_DEEP_HISTORY_STATE_DIMENSION;
  }

}
