/*
 * Defines the trace symbol as an abstraction symbol that carries the predefined trace stereotype
 * kind, under its own symbol constant.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.scripting.Symbols;

public class UmlTraceSymbol extends UmlAbstractionSymbol
{
  public UmlTraceSymbol()
  {
    super(Symbols.UML_SYMBOL_TRACE, UmlPredefinedStereotypeKind.TRACE);
  }
}
