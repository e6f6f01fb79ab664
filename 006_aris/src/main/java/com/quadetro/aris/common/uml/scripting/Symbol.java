/*
 * Abstract, immutable symbol key holder whose getSymbolKey and toString return the key. Its
 * package-private constructor limits subclasses to this package.
 */
package com.quadetro.aris.common.uml.scripting;

public abstract class Symbol {
  
  private final String symbolKey;
  
  Symbol(String symbolKey) {
    this.symbolKey = symbolKey;
  }
  
  public final String getSymbolKey() {
    return symbolKey;
  }
  
  public final String toString() {
    return symbolKey;
  }

}
