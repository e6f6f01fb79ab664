/*
 * Decision symbol built on the pseudostate base, giving new nodes the default decision size.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.Symbols;

import java.awt.Dimension;

public class UmlDecisionSymbol extends UmlPseudoStateBaseSymbol {

  public UmlDecisionSymbol() {
    super(Symbols.UML_SYMBOL_DECISION);
  }

  @Override
  protected UmlPseudoStateKind getPseudoStateKind() {
    // The kind is JUNCTION, the same one UmlJunctionStateSymbol returns, so the base's matching
    // accepts junction pseudostates for both symbols; only the symbol and initial size differ.
    return UmlPseudoStateKind.JUNCTION;
  }

  @Override
  public Dimension getInitialSize() {
    return UmlInitialSizeConstants.DEFAULT_DECISION_DIMENSION;
  }

}
