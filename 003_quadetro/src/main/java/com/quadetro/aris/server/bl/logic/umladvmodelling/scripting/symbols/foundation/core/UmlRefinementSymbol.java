/*
 * Defines the refinement symbol as an abstraction symbol that carries the predefined refine
 * stereotype kind, under its own symbol constant.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.scripting.Symbols;

public class UmlRefinementSymbol extends UmlAbstractionSymbol
{
  public UmlRefinementSymbol()
  {
    super(Symbols.UML_SYMBOL_REFINEMENT, UmlPredefinedStereotypeKind.REFINE);
  }
}
