/*
 * Junction pseudostate symbol: through the pseudostate base it creates pseudostates of kind
 * JUNCTION and sizes new nodes with the default junction dimension.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.Symbols;

import java.awt.Dimension;

public class UmlJunctionStateSymbol extends UmlPseudoStateBaseSymbol {

  public UmlJunctionStateSymbol() {
    super(Symbols.UML_SYMBOL_JUNCTIONSTATE);
  }

  @Override
  protected UmlPseudoStateKind getPseudoStateKind() {
    // UmlDecisionSymbol returns the same kind, so a junction pseudostate matches both symbols.
    return UmlPseudoStateKind.JUNCTION;
  }

  @Override
  public Dimension getInitialSize() {
    return UmlInitialSizeConstants.DEFAULT_JUNCTION_STATE_DIMENSION;
  }

}
