/*
 * Shallow-history pseudostate symbol: through the pseudostate base it creates pseudostates of kind
 * SHALLOWHISTORY, matches only pseudostates of that kind, and sizes new nodes with the default
 * shallow-history dimension.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.Symbols;

import java.awt.Dimension;

public class UmlShallowHistoryStateSymbol extends UmlPseudoStateBaseSymbol {

  public UmlShallowHistoryStateSymbol() {
    super(Symbols.UML_SYMBOL_SHALLOWHISTORYSTATE);
  }

  @Override
  protected UmlPseudoStateKind getPseudoStateKind() {
    // The base uses this kind both to set up new elements and to match existing ones.
    return UmlPseudoStateKind.SHALLOWHISTORY;
  }

  @Override
  public Dimension getInitialSize() {
    return UmlInitialSizeConstants.DEFAULT_SHALLOW_HISTORY_STATE_DIMENSION;
  }

}
