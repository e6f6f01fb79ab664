/*
 * Symbol subtype for edges, returned by getEdgeSymbol and accepted by createEdgePresentation.
 */
package com.quadetro.aris.common.uml.scripting;

public final class EdgeSymbol extends Symbol {
  
  EdgeSymbol(String symbolKey) {
    super(symbolKey);
  }
  
}
