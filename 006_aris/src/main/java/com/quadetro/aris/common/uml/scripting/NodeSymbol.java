/*
 * Symbol subtype for nodes, returned by getNodeSymbol and accepted by createNodePresentation.
 */
package com.quadetro.aris.common.uml.scripting;

public final class NodeSymbol extends Symbol {
  
  NodeSymbol(String symbolKey) {
    super(symbolKey);
  }

}
